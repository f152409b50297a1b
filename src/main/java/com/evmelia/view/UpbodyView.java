/*
 * Told by UpbodyPresenter whether submitting gender, height and weight succeeded.
 */
package com.evmelia.view;

public interface UpbodyView {

    void onUpbodyError(String msg);

    void onUpbodySuccess();
}
