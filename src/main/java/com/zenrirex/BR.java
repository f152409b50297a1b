/*
 * Shared int keys naming the bindable properties, which callers compare against.
 */
package com.zenrirex;

/**
 * Ids of the bindable properties: _all (every property) and the binding variable viewModel.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
