/*
 * Marker interface with no methods; the weather binding class implements it.
 */
package com.zenrirex.listener.view;

public interface WeatherViewListener {
}
