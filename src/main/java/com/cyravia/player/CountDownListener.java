/*
 * Declares a listener type with no methods, accepted by attachCountDownListener.
 */
package com.cyravia.player;

public interface CountDownListener {
}
