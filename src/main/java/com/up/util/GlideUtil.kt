package com.up.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideUtil {
    /**
     * Loads the image cropped to fill, with corners rounded by radius dp.
     */
    @JvmStatic
    fun loadCircular(context: Context, url: String?, imageView: ImageView, radius: Int) {
        // Cropped first, then rounded, so corners apply to the visible image. The radius is kept
        // at least 1px, so 0 dp or less still gives a valid radius.
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(radius).coerceAtLeast(1)))
            .into(imageView)
    }
}
