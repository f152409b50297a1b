package com.zenrirex.viewmodel;

import com.zenrirex.network.ApiClient;

import io.reactivex.disposables.CompositeDisposable;

/**
 * ViewModel 基类
 */

public abstract class BaseViewModel {
    protected CompositeDisposable disposable;

    public BaseViewModel() {
        ApiClient.getInstance().getService();
    }

    /**
     * Dispose of any held disposables to prevent leaks
     */
    public void dispose() {
        // Stays null unless a subclass assigns it, and then dispose does nothing.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
