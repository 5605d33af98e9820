// Stand-in for the ad SDK (CSJ/GroMore): the dislike menu, which the placeholders never show.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }
}
