/*
 * Shows a splash ad from the bytedance ad SDK at launch, then moves on to GameBoxActivity.
 * onCreate reads the hot-start flag and the splash code id. It skips the ad and leaves at once
 * when the id is empty, ads are switched off, or the SDK is still not initialised after one
 * 2-second wait. Otherwise loadAndShowSplashAd builds both listeners and requests the ad. Render
 * success puts the ad view in the container, while render fail, load fail and ad close all lead to
 * goToMainActivity. onDestroy clears views, pending callbacks, video players and the ad's
 * mediation manager.
 */
package com.yz.qnlymaster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callenor.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.up.util.UIHandler;
import com.yz.qnlymaster.R;
import com.yz.qnlymaster.utils.AdConfigManager;
import com.yz.qnlymaster.utils.TTAdManagerHolder;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * GroMore开屏广告Activity（使用代码位配置方式）
 */

public class MediationSplashActivity extends BaseActivity implements CancelAdapt {
    public static final String TAG = "MediationSplashActivity";
    /**
     * Filled only in onSplashRenderSuccess, where it receives the ad view.
     */
    private FrameLayout mSplashContainer;
    /**
     * Set on render success so that onDestroy can destroy the ad's mediation manager; it stays
     * null when no ad rendered.
     */
    private CSJSplashAd mCsjSplashAd;
    /**
     * Created during construction, so it runs on that thread's looper. It carries only the delayed
     * SDK retry, which onDestroy removes.
     */
    private final Handler handler=new Handler(Looper.myLooper());
    /**
     * Read from the intent extra "MediationSplashActivity". When true and other activities are
     * alive, goToMainActivity only finishes, back to them.
     */
    private boolean isHot=false;
    /**
     * Both listener fields are assigned together in initListeners before the load request starts,
     * so the render callback always finds this one set.
     */
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;

    /**
     * Stays empty when reading the config throws; the empty check in onCreate then sends the user
     * straight on.
     */
    String mCodeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);
        mSplashContainer = findViewById(R.id.splash_container);

        if (getIntent() != null) {
            // Defaults to false when the extra is absent, which counts as a cold start.
            isHot = getIntent().getBooleanExtra("MediationSplashActivity", false);
        }

        try {

            // Any exception here is swallowed and leaves mCodeId empty, which turns the failure
            // into the no-ad path.
            mCodeId = AdConfigManager.getGromore().getSplashAId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(mCodeId)) {
            goToMainActivity();
        }else {
            if (!AdConfigManager.showAd()){
                goToMainActivity();
                return;
            }
            // TTAdManagerHolder.initSuccess is read once now. If it is not yet true, there is
            // exactly one second check after 2000 ms.
            if (TTAdManagerHolder.initSuccess){
                UIHandler.get().post(this::loadAndShowSplashAd);
            }else {
                // SDK 尚未初始化完成，稍后再试一次
                handler.postDelayed(()->{
                    // This is the only retry: if the SDK is still not ready after the wait, the ad
                    // is dropped instead of waiting longer.
                    if (TTAdManagerHolder.initSuccess) {
                        loadAndShowSplashAd();
                    }else {
                        goToMainActivity();
                    }
                },2000);
            }
        }


    }

    private void loadAndShowSplashAd(){
        // The requested image size is the full screen in pixels, for example 1080 x 2400 on such a
        // screen.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次广告请求用途为预加载
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // Must run before loadSplashAd, because the load listener field is passed in as an
        // argument and would otherwise still be null.
        initListeners();
        // The last argument is the load timeout in milliseconds. A load that does not succeed is
        // expected to end in onSplashLoadFail, which moves on.
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 2000);
    }

    private void initListeners(){
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash render success");
                // The interaction listener is attached only now, once a rendered ad exists, so
                // show, click and close events reach mCSJSplashInteractionListener.
                mCsjSplashAd = csjSplashAd;
                mCsjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View splashView = csjSplashAd.getSplashView();
                if (splashView != null) {
                    // A view that already has a parent cannot be added to another ViewGroup, so it
                    // is detached from any earlier parent first.
                    if (splashView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) (splashView.getParent())).removeAllViews();
                    }
                }
                // Clears anything the container held before, so only this ad's view is shown.
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(splashView);
                //展示广告
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d(TAG, "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                goToMainActivity();
            }

            // Left empty, because display waits for onSplashRenderSuccess; success or failure of
            // the render decides the next step.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d(TAG, "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                goToMainActivity();
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d(TAG, "splash show");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                //开屏广告关闭
                Log.d(TAG, "splash close");
                // The close type is ignored, so a skip, a countdown end or any other close all
                // continue the same way.
                goToMainActivity();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                //开屏广告点击
                Log.d(TAG, "splash click");
            }
        };

    }

    /**
     * May be called more than once, for example after a load fail and then a close. For a hot
     * start (isHot true) with other activities still alive, it only finishes.
     */
    private void goToMainActivity() {
        Log.d(TAG, "goToMainActivity: ");
        // Example: on a hot start with two activities alive, the size is 2 and isHot is true, so
        // nothing is started and the activity only finishes. On a cold start, or when this is the
        // only activity, GameBoxActivity is started.
        if (ActivityUtils.getActivityList().size()<=1||!isHot){
            startActivity(new Intent(this,GameBoxActivity.class));
        }
        // finish runs in every case, so the splash never stays in the back stack.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSYVideoPlayer instance held by GSYVideoManager, not just ones belonging
        // to this screen.
        GSYVideoManager.releaseAllVideos();
        if (mSplashContainer!=null){
            mSplashContainer.removeAllViews();
        }
        // A null token removes all callbacks and messages, including the pending 2-second retry,
        // so it cannot start loading after destroy.
        handler.removeCallbacksAndMessages(null);
        // Only an ad that rendered has a reference here; its mediation manager is destroyed when
        // present.
        if (mCsjSplashAd!=null&&mCsjSplashAd.getMediationManager()!=null){
            mCsjSplashAd.getMediationManager().destroy();
        }
    }
}
