/*
 * Feeds a list of banners to the banner view, loading each banner's url into its image view with
 * Glide.
 */
package com.brivotra.adapter

import com.bumptech.glide.Glide
import com.data.mine.BannerBean
import com.youth.banner.holder.BannerImageHolder

class BannerImageAdapter(bannerList: MutableList<BannerBean>) :
    com.youth.banner.adapter.BannerImageAdapter<BannerBean>(bannerList) {

    override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
        Glide.with(holder.imageView).load(data.url).into(holder.imageView)
    }

    fun updateData(list: List<BannerBean?>?) {
        // Null entries are dropped before the list is handed on; a null list is passed on as null.
        setDatas(list?.filterNotNull())
    }
}
