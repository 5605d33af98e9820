// Stand-in for the ad SDK (CSJ/GroMore): a placeholder earns nothing, so its shown eCPM is "0".
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager extends MediationBaseManager {
    public MediationRewardManager(Runnable release) {
        super(release);
    }

    /**
     * Always "0" here; the real value comes from the ad that was shown.
     */
    public ShowEcpm getShowEcpm() {
        return new ShowEcpm();
    }

    public static class ShowEcpm {
        public String getEcpm() {
            return "0";
        }
    }
}
