/*
 * Retrofit service interface that RunRequests instantiates via Retrofit.create; it declares no
 * members.
 */
package com.fenribex.network

interface ApiService
