/*
 * Loads a rewarded video through the ad SDK's mediation, shows it half a second after it loads,
 * and relays its events to an AdInterface while a loading popup covers the wait. showAd clears the
 * destroyed flag, shows the popup and starts a load. Each load rebuilds both listeners, so the
 * reward state starts fresh for every ad. The popup is dismissed when the ad shows, when a load or
 * the video fails, when no ad id is configured, and on onDestroy. onDestroy sets isDestroy, which
 * drops a show still waiting on the delayed post, and releases the ad's mediation resources.
 */
package com.yz.qnlymaster.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.up.util.UIHandler;

public class MediationRewardVideo implements IRewardVideoInterface {
    private static final String TAG = "MediationRewardVideo";
    // 穿山甲广告
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private TTRewardVideoAd mTTRewardVideoAd;
    private final Activity context;
    private final AdInterface adInterface;
    private MediationRewardManager rewardManager;
    /**
     * Built once per instance, without a shadow background, and reused by every showAd.
     */
    private final LoadingPopupView loading;

    public MediationRewardVideo(Activity context, AdInterface adInterface) {
        this.context = context;
        this.adInterface = adInterface;
        loading = new XPopup.Builder(context)
                .hasShadowBg(false)
                .asLoading("正在加载中...");
    }

    private void loadRewardVideoAd() {
        String mDefaultRvId = "";
        try {
            // If getGromore returns null, the exception is caught and the id stays empty, which
            // leads to the failure toast below.
            mDefaultRvId = AdConfigManager.getGromore().rewardedAdId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(mDefaultRvId)) {
            loading.dismiss();
            ToastUtils.showShort("广告加载失败");
            return;
        }

        // 竖屏
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(mDefaultRvId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(1)
                .build();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);

        // Fresh listeners per load mean isRewardValid starts as false for each ad.
        initListeners();
        mTTAdNative.loadRewardVideoAd(mAdSlot, mRewardVideoListener);
    }

    private void showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            ToastUtils.showShort("请先加载广告或等待广告加载完毕");
            return;
        }
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(context);
    }

    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Log.i(TAG, "reward load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                // Load failures report onVideoError, the same callback used when playback fails.
                adInterface.onVideoError();
                loading.dismiss();
                ToastUtils.showShort(errMsg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(TAG, "reward load success");
                mTTRewardVideoAd = ad;
                // Kept so onAdShow can log the eCPM.
                rewardManager = mTTRewardVideoAd.getMediationManager();
                // Shows on load without waiting for caching; the delayed show is skipped if
                // onDestroy ran in the meantime.
                UIHandler.get().postDelayed(() -> {
                    if (isDestroy) return;
                    showRewardVideoAd();
                }, 500);
                ToastUtils.showLong("只有点击广告并安装试玩2分钟，才能获得完整版游戏特权。");
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i(TAG, "onRewardVideoCached");
                // A cached ad that arrives within the 500 ms replaces the loaded one and is the
                // one shown.
                mTTRewardVideoAd = ad;
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            // Holds the latest reward result for this ad, false until onRewardArrived sets it;
            // onAdClose reports this value.
            boolean isRewardValid;

            @Override
            public void onAdShow() {
                Log.i(TAG, "reward show");
                loading.dismiss();
                adInterface.onAdShow();
                // Logs a placeholder when there is no manager or no eCPM.
                if (rewardManager != null && rewardManager.getShowEcpm() != null) {
                    Log.d(TAG, "onRewardVideoAdLoad: " + rewardManager.getShowEcpm().getEcpm());
                } else {
                    Log.d(TAG, "onRewardVideoAdLoad: ------");
                }
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
                adInterface.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                adInterface.onAdClose(isRewardValid);
                Log.i(TAG, "reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
                adInterface.onVideoComplete();
            }

            @Override
            public void onVideoError() {
                adInterface.onVideoError();
                Log.i(TAG, "reward onVideoError");
                loading.dismiss();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // The callback gets the result at once; the stored copy is what onAdClose reports
                // later.
                adInterface.onRewardArrived(isRewardValid, rewardType, extraInfo);
                this.isRewardValid = isRewardValid;
                Log.i(TAG, "reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                // A skip makes the close report no reward, whatever arrived before.
                isRewardValid = false;
                Log.i(TAG, "reward onSkippedVideo");
            }
        };
    }

    private boolean isDestroy = false;

    @Override
    public void onDestroy() {
        loading.dismiss();
        isDestroy = true;
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public void showAd() {
        // Reset so a show after an earlier onDestroy is not dropped by the delayed post.
        isDestroy = false;
        loading.show();
        loadRewardVideoAd();
    }
}
