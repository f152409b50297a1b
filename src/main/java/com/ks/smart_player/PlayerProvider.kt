/*
 * Generic marker interface parameterized by the provided type T; declares no members.
 */
package com.ks.smart_player

interface PlayerProvider<T>
