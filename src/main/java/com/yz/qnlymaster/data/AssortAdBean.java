/*
 * Adds a TTFeedAd reference to ComicPhotoBean; the ad field stays null until the setter is called.
 */
package com.yz.qnlymaster.data;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.data.app.ComicPhotoBean;

public class AssortAdBean extends ComicPhotoBean {
    private TTFeedAd ttFeedAd;

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }
}
