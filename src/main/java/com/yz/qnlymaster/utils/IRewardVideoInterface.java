/*
 * Contract for a reward video: load and show it, then release it.
 */
package com.yz.qnlymaster.utils;

public interface IRewardVideoInterface {

    /**
     * 展示广告
     */
    void showAd();

    /**
     * 销毁广告
     */
    void onDestroy();
}
