/*
 * Gives every AdInterface callback an empty body, so a listener overrides only the events it
 * needs. Being abstract, it is used through a subclass.
 */
package com.yz.qnlymaster.utils;

import android.os.Bundle;

public abstract class SimpleAdInterface implements AdInterface{

    public SimpleAdInterface() {
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onRewardArrived(boolean isReward , int rewardType, Bundle extraInfo) {

    }

    @Override
    public void onAdClose(boolean isReward) {

    }
}
