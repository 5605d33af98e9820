/*
 * Loads one banner express ad through TTAdSdk and shows it in a FrameLayout supplied by the
 * caller. Inst() gives a shared instance, and Init sets it up by storing the context and
 * container, creating the ad loader and requesting an ad at once. The ad slot id comes from a JSON
 * config kept in KVUtils. The load, render and dislike callbacks all act on the same container: a
 * rendered view replaces its contents, while a load error or a chosen dislike reason empties it.
 */
package com.callenor.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.data.app.AdConfigBean;
import com.up.util.KVUtils;

import java.util.List;

public class BannerManage {

    private TTAdDislike mTTAdDislike;
    private Context mContext;

    /**
     * Creates the single shared instance on the first call; later calls return the same object,
     * along with the container it last stored.
     */
    public static BannerManage Inst() {
        if (_Insstance == null) {
            _Insstance = new BannerManage();
        }
        return _Insstance;
    }
    private static BannerManage _Insstance;

    /**
     * 容器，用于展示Banner广告
     */
    private FrameLayout mExpressContainer;

    private TTAdNative mTTAdNative;

    /**
     * 是否有过下载中的提示，仅在判断包含有下载类广告时才有用
     */
    private boolean mHasShowDownloadActive = false;

    private long startTime = 0;

    /**
     * Must run before any load, since it sets the context, container and TTAdNative that
     * loadBannerAd and every callback use. Each call reassigns them and starts a new request.
     */
    public void Init(Context context, FrameLayout container) {
        mContext = context;
        mExpressContainer = container;
        //step2:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
        //step3:申请部分权限
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mContext);
        //step5:请求广告，对请求回来的广告做处理
        loadBannerAd();
    }

    private void loadBannerAd() {
        // Recorded so the render callbacks can log how many milliseconds have passed since this
        // request began.
        startTime = System.currentTimeMillis();
        String adcodeid = "";
        // A missing or empty config, or any exception while parsing it, leaves the code id at its
        // initial value.
        try {
            String value = KVUtils.get().getString("AdConfigBean");
            if (!TextUtils.isEmpty(value)) {
                AdConfigBean Ad = GsonUtils.fromJson(value, AdConfigBean.class);
                adcodeid = Ad.getGromore().getBannerAdId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Requests a single ad sized to the container's current width and a height of 60. The
        // width is read at call time, so a container that has not been laid out yet reports 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adcodeid) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(mExpressContainer.getWidth(),60) //期望模板广告view的size
                .setAdLoadType(TTAdLoadType.LOAD)//标注此次的广告请求为实时加载
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort("load error : " + code + ", " + message);
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad in the list is used; a null first entry ends the callback
                // without rendering.
                if (ads.get(0) == null){
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(30 * 1000);
                // Listeners are attached before render() so the render success and failure
                // callbacks are in place when rendering reports back.
                bindAdListener(mTTAd);
                mTTAd.render();
                ToastUtils.showShort("load success!");
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Logs the time elapsed since the load started.
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                // Clearing first leaves the container holding only the newly rendered banner,
                // replacing any earlier one.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // 仅下载类广告(交互类型 4)设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is set once, on the first active download progress callback, and later
                // callbacks leave it true.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }

    /**
     * 设置广告的不喜欢回调
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // The context stored by Init is cast to Activity here, so Init has to receive an Activity
        // for this call to succeed.
        ad.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
