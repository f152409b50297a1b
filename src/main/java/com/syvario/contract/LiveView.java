/*
 * Callbacks through which a live presenter drives the playback screen.
 */
package com.syvario.contract;

import com.syvario.entity.LiveResponseEntity;

public interface LiveView {
    /**
     * 直播信息
     */
    void showLiveInfo(LiveResponseEntity response);

    /**
     * 是否加载成功
     */
    void onCheckResult(Boolean load);

    /**
     * 报告id
     */
    void onReportId(String reportId);

    /**
     * 网络异常
     */
    void onLoadError(String message);

    /**
     * Called by status polling to halt playback.
     */
    void stopPlayer();
}
