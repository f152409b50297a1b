/*
 * Callback with no argument and no result, invoked through call().
 */
package app.player.bridge;

/**
 * 无参数无返回值的动作回调
 */
public interface ActionCallback {
    void call();
}
