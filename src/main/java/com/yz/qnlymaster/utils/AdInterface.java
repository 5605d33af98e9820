package com.yz.qnlymaster.utils;

import android.os.Bundle;

/**
 * Callbacks for ad lifecycle events; SimpleAdInterface supplies empty defaults.
 */
public interface AdInterface {

    /**
     * 开始展示
     */
    void onAdShow();
    /**
     * 广告点击
     */
    void onAdVideoBarClick();

    /**
     * 视频加载错误
     */
    void onVideoError();

    /**
     * 视频播放完成
     */
    void onVideoComplete();

    /**
     * 奖励
     * @param isReward 是否到达激励条件
     */
    void onRewardArrived(boolean isReward, int rewardType, Bundle extraInfo);

    /**
     * 广告关闭
     *
     * @param isReward 是否到达激励条件
     */
    void onAdClose(boolean isReward);
}
