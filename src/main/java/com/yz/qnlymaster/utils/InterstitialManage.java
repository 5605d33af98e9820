/*
 * Loads a full screen video interstitial through the ad SDK, shows it as soon as it is cached, and
 * forwards show, click, error, completion and close events to a callback. show starts a load only
 * when ads are enabled and the shared busyMarks list is empty. The load listener shows the ad, and
 * the close or error callback clears busyMarks, so one interstitial runs at a time across all
 * instances. showDelay starts a main-thread tick that counts seconds in the static time field and
 * creates a new instance once the configured interval has passed; closing an ad resets the count.
 * The callback is static, so each new instance replaces it for all.
 */
package com.yz.qnlymaster.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.data.mine.Config;
import com.brivotra.biz.ConfigBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and shows a full screen interstitial; a show is allowed only while busyMarks is empty,
 * which marks that no interstitial is loading or on screen.
 */
public class InterstitialManage {

    private static final String TAG = "InterstitialManage";
    // 展示广告，展示之前需要注意广告是否已经缓存成功
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    // 广告加载监听器
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    // 广告操作监听器
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    // 广告回调接口
    private static AdInterface adInterface;

    /**
     * Used both to create the ad loader and to present the ad.
     */
    Activity activity;

    /**
     * Holds "0" while an ad loads and "1" while it is showing, and is cleared on close or a failed
     * load; it works as a busy flag shared by all instances.
     */
    private final static List<String> busyMarks = new ArrayList<>();

    public InterstitialManage(Activity context, AdInterface adInterface) {
        activity = context;
        // Stored statically so instances created by the timer handler reuse the most recent
        // callback.
        InterstitialManage.adInterface = adInterface;
    }

    // 插屏广告定时展示
    private static int time;
    /**
     * Runs on the main looper; each handled message reschedules itself one second later, so one
     * showDelay call keeps a once-per-second tick going.
     */
    private final static Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time++;
            Activity activity = ActivityUtils.getTopActivity();
            // With no top activity or no interstitial id, no next message is scheduled, so the
            // tick stops until showDelay is called again.
            if (activity == null) {
                return;
            }
            if (AdConfigManager.getGromore() == null
                    || TextUtils.isEmpty(AdConfigManager.getGromore().interstitialAdId)) {
                return;
            }
            sendEmptyMessageDelayed(0, 1000);
            Config config = ConfigBiz.INSTANCE.getConfig();
            // With no config or an interval of 0, the threshold is 60: from tick 61 onward every
            // tick calls show, which returns early while busyMarks is not empty. With
            // advertisement_time 30, a show is tried from tick 31 onward, and only while busyMarks
            // is empty.
            if (config == null || config.getAdvertisement_time() == 0) {
                if (time > 60) {
                    new InterstitialManage(activity, adInterface).show();
                }
            } else if (time > config.getAdvertisement_time() && busyMarks.isEmpty()) {
                new InterstitialManage(activity, adInterface).show();
            }
        }
    };

    private void loadInterstitialFullAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();

        // A new loader is created for each load, bound to this instance's activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Listeners are rebuilt for each load, so they capture this instance's ad field.
        initListeners();
        // 请求广告，缓存完成后展示
        mTTAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }

    private void initListeners() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + message);
                // Clearing the marks after a failed load lets the next show or tick try again.
                busyMarks.clear();
                adInterface.onVideoError();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Only stored here; showing waits for the cached callback.
                mTTFullScreenVideoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mTTFullScreenVideoAd = ad;
                // Shows as soon as it is cached, once, ending this load's busy mark.
                if (busyMarks.remove("0")) {
                    showInterstitialFullAd();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            boolean isRewardValid;

            @Override
            public void onAdShow() {
                // Marks the ad as on screen so ticks and show calls stay idle while it is visible.
                busyMarks.add("1");
                adInterface.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                adInterface.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // Clearing busyMarks and resetting time restarts the countdown to the next
                // interstitial; this close always reports a reward of true.
                busyMarks.clear();
                time = 0;
                adInterface.onAdClose(true);
            }

            @Override
            public void onVideoComplete() {
                adInterface.onVideoComplete();
            }

            @Override
            public void onSkippedVideo() {
                // A skip is followed by onAdClose, which reports the close.
            }
        };
    }

    void showInterstitialFullAd() {
        // Returns after logging when no ad has been received yet.
        if (mTTFullScreenVideoAd == null) {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // The interaction listener is attached before showing so the onAdShow and onAdClose
        // bookkeeping runs.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    public void show() {
        if (!AdConfigManager.showAd()) {
            return;
        }
        if (!busyMarks.isEmpty()) {
            return;
        }
        ActivityUtils.getTopActivity();
        try {
            // If getGromore returns null, the exception is caught and logged and no busy mark is
            // added.
            String interstitialAdId = AdConfigManager.getGromore().interstitialAdId;
            if (!TextUtils.isEmpty(interstitialAdId)) {
                // The "0" mark is added before loading, so a second show or tick during the load
                // returns early.
                busyMarks.add("0");
                loadInterstitialFullAd(interstitialAdId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDelay() {
        handler.sendEmptyMessage(0);
    }

    public void onDestroy() {
        // Releases only the mediation resources of the ad this instance loaded.
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
    }
}
