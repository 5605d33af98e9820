// Stand-in for the ad SDK (CSJ/GroMore): a rewarded video, rewarded only if TTAdSdk.setWatchToEnd(true), else skipped.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/**
 * No video plays: the reward outcome comes only from TTAdSdk.watchToEnd, read when the show
 * starts, with a reward amount of 0 and an empty name.
 */
public class TTRewardVideoAd {
    private final MediationRewardManager mediationManager = new MediationRewardManager(() -> listener = null);
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        boolean watched = TTAdSdk.watchToEnd;
        TTAdSdk.post(() -> listener, RewardAdInteractionListener::onAdShow);
        if (watched) {
            TTAdSdk.post(() -> listener, RewardAdInteractionListener::onVideoComplete);
        } else {
            TTAdSdk.post(() -> listener, RewardAdInteractionListener::onSkippedVideo);
        }
        TTAdSdk.post(() -> listener, l -> l.onRewardVerify(watched, 0, "", 0, ""));
        TTAdSdk.post(() -> listener, l -> l.onRewardArrived(watched, 0, new Bundle()));
        TTAdSdk.post(() -> listener, RewardAdInteractionListener::onAdClose);
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onSkippedVideo();
    }
}
