/*
 * Callback with no argument and no result, the same shape as ActionCallback.
 */
package app.player.bridge;

/**
 * 代替Java8的Callback无返回值和参数
 */
public interface VoidCallback {
    public void call();
}
