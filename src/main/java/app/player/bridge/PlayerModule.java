package app.player.bridge;

/**
 * 播放模块
 */
public enum PlayerModule {
    AUDIO,  // 音频播放模块
    VIDEO,  // 视频播放模块
    EFFECT, // 效果播放模块
    /**
     * Has no case in PlayerInjector, so fields tagged with it are never set.
     */
    DEFAULT; // 默认不指定
}
