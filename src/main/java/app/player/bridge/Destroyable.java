/*
 * Interface for an object that can be torn down through its one method, destroy().
 */
package app.player.bridge;

/**
 * 销毁
 */
public interface Destroyable {
    void destroy();
}
