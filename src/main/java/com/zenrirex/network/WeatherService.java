/*
 * Declares no methods; ApiClient passes it to Retrofit's create to build its service.
 */
package com.zenrirex.network;

public interface WeatherService {
}
