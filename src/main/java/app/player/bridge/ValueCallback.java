package app.player.bridge;

/**
 * 代替Java8的Consumer
 *
 * @param <T> the type of the value
 */
public interface ValueCallback<T> {
    /**
     * Single-method callback, so an anonymous class can supply it.
     */
    void accept(T value);
}
