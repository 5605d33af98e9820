/*
 * Wraps a MediationRewardVideo and forwards showAd and onDestroy to it. When the given context is
 * not an Activity, the current top activity hosts the ad instead.
 */
package com.yz.qnlymaster.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

public class RewardVideoManage {

    private final IRewardVideoInterface topOnRewardVideo;

    public RewardVideoManage(Context context, AdInterface adInterface, int showLocation) {
        if (context instanceof Activity) {
            topOnRewardVideo = new MediationRewardVideo((Activity) context, adInterface);
        } else {
            topOnRewardVideo = new MediationRewardVideo(ActivityUtils.getTopActivity(), adInterface);
        }
    }

    public void showAd() {
        topOnRewardVideo.showAd();
    }

    public void onDestroy() {
        topOnRewardVideo.onDestroy();
    }
}
