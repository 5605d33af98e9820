/*
 * Receives the result of one feed-ad request that AssortAdapter.loadListAd made for a single
 * position, and keeps the position and the container that request targeted. An error is only
 * logged and nothing is stored, so the next bind of that position requests an ad again.
 */
package com.yz.qnlymaster.adapter

import android.util.Log
import android.widget.FrameLayout
import com.callenor.utils.DrawLoadUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class ListFeedAdListener(
    private val adapter: AssortAdapter,
    private val position: Int,
    private val mFeedContainer: FrameLayout
) :
    TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String) {
        Log.d("TAG", "onError: $code ---$message")
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        // A null or empty list stores nothing. Of the several ads requested, only the first is
        // used.
        val ad = ads?.getOrNull(0)
        if (ad != null) {
            adapter.feedAds[position] = ad
            // Only express ads are rendered here. Other ads are kept in feedAds but not shown by
            // this listener.
            if (ad.mediationManager?.isExpress == true) {
                ad.setExpressRenderListener { view, width, height, isExpress ->
                    if (mFeedContainer.tag != position) return@setExpressRenderListener
                    val adView = ad.adView
                    DrawLoadUtils.removeFromParent(adView)
                    mFeedContainer.removeAllViews()
                    mFeedContainer.addView(adView)
                }
                ad.render()
            }
        }
    }
}
