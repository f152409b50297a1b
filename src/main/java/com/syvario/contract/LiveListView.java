/*
 * Lets a presenter hand the fetched live class list to its screen.
 */
package com.syvario.contract;

import com.syvario.entity.LiveItemEntity;

import java.util.List;

public interface LiveListView {
    /**
     * 直播列表
     */
    void showLiveList(List<LiveItemEntity> liveList);
}
