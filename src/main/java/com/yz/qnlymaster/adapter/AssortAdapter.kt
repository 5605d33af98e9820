/*
 * Shows a mixed RecyclerView list of comic cards and feed-ad slots, and picks each row's type from
 * its id: -100 means an ad slot, and any other id means a comic. Comic rows load a cover through
 * GlideUtil, show the name and chapter text, and on tap open ComicItemActivity, or show a toast
 * when there are no chapters. An ad row renders the ad stored in feedAds for its position when
 * there is one. Otherwise it calls loadListAd, whose ListFeedAdListener later fills feedAds and
 * the container.
 */
package com.yz.qnlymaster.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.callenor.utils.DrawLoadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.data.app.ComicPhotoBean
import com.up.util.GlideUtil
import com.yz.qnlymaster.activity.ComicItemActivity
import com.yz.qnlymaster.databinding.ItemComic2Binding
import com.yz.qnlymaster.databinding.ItemTemicAdBinding
import com.yz.qnlymaster.utils.AdConfigManager

class AssortAdapter(val category: String = "1") :
    BaseMultiItemAdapter<ComicPhotoBean.ListBean>() {

    companion object {
        /**
         * These values are what onItemViewType returns, so they must match the keys passed to
         * addItemType.
         */
        private const val ITEM_TYPE = 0
        private const val SECTION_Ad = 1
    }

    class ItemVH(val viewBinding: ItemComic2Binding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ItemAdVH(val viewBinding: ItemTemicAdBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Both item types and the type chooser are registered during construction, before the list can
     * create any holder.
     */
    init {
        addItemType(
            ITEM_TYPE, object : OnMultiItemAdapterListener<ComicPhotoBean.ListBean, ItemVH> {
                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ItemVH {
                    val viewBinding = ItemComic2Binding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return ItemVH(viewBinding)
                }

                override fun onBind(
                    holder: ItemVH, position: Int, item: ComicPhotoBean.ListBean?
                ) {
                    // A null item leaves the holder as it was, with no new text and no click
                    // listener set.
                    item ?: return

                    GlideUtil.loadCircular(
                        context, item.path, holder.viewBinding.ivImg, 8
                    )
                    holder.viewBinding.textTitle.text = item.name
                    // item.end is followed by item.total inside a fixed phrase. For example, total
                    // 12 gives text ending in 共12话.
                    holder.viewBinding.textStatus.text = "${item.end} 共${item.total}话"

                    // The lambda captures the item bound now, and a later bind of this holder
                    // replaces it.
                    holder.itemView.setOnClickListener {
                        val list = arrayListOf<ComicPhotoBean.ListBean>()
                        items.forEach { bean ->
                            list.add(bean)
                        }

                        // Only a total of exactly 0 blocks navigation. Any other value opens
                        // ComicItemActivity with the item's id and name.
                        if (item.total == 0) {
                            ToastUtils.showLong("该漫画暂无章节,还在连载中")
                        } else {
                            ComicItemActivity.start(
                                context, item.id, item.name
                            )
                        }
                    }
                }

            })
            .addItemType(
                SECTION_Ad,
                object : OnMultiItemAdapterListener<ComicPhotoBean.ListBean, ItemAdVH> {
                    override fun onCreate(
                        context: Context, parent: ViewGroup, viewType: Int
                    ): ItemAdVH {
                        val viewBinding = ItemTemicAdBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                        return ItemAdVH(viewBinding)
                    }

                    override fun onBind(
                        holder: ItemAdVH, position: Int, item: ComicPhotoBean.ListBean?
                    ) {
                        // feedAds is keyed by adapter position. A position with a stored ad is
                        // rendered again from that ad, and any other position loads a new one.
                        // The container is tagged with the position it now shows.
                        holder.viewBinding.mFeedContainer.tag = position
                        if (feedAds[position] != null) {
                            feedAds[position]?.apply {
                                setExpressRenderListener { view, width, height, isExpress ->
                                    val adView = adView
                                    // A View can have only one parent, and addView throws if the
                                    // ad view is still attached to the container it was shown in
                                    // before.
                                    DrawLoadUtils.removeFromParent(adView)
                                    // The recycled container may still hold the ad of the position
                                    // it showed earlier.
                                    holder.viewBinding.mFeedContainer.removeAllViews()
                                    holder.viewBinding.mFeedContainer.addView(adView)
                                }
                                render()
                            }
                        } else {
                            loadListAd(holder.viewBinding.mFeedContainer, position)
                        }
                    }

                    // The ad row spans every column when the list uses a grid or staggered layout.
                    override fun isFullSpanItem(itemType: Int): Boolean {
                        return true
                    }
                })
            .onItemViewType { position, list ->
                if (list[position].id == -100) SECTION_Ad else ITEM_TYPE
            }

    }


    /**
     * Starts an ad request for one position. The result reaches feedAds and the container through
     * ListFeedAdListener.
     */
    private fun loadListAd(mFeedContainer: FrameLayout, position: Int) {
        // The slot id comes from the optional config and may be null. The image size is the
        // container's measured size, which is 0 before layout. Up to seven ads are requested, but
        // ListFeedAdListener keeps only the first.
        val adSlot: AdSlot =
            AdSlot.Builder() // 可改成你申请的 feed 广告位号
                .setCodeId(AdConfigManager.getGromore()?.drawAdId).setImageAcceptedSize(
                    mFeedContainer.measuredWidth, mFeedContainer.measuredHeight
                ).setAdCount(7)
                .build()
        // The listener captures this container. If the holder is recycled before the ad arrives,
        // the ad is only stored, as the container now belongs to another position.
        mTTAdNative.loadFeedAd(adSlot, ListFeedAdListener(this, position, mFeedContainer))
    }


    // 创建广告加载对象
    private val mTTAdNative: TTAdNative by lazy {
        // Created on the first loadListAd call and reused for every later request.
        TTAdSdk.getAdManager().createAdNative(context)
    }


    // 存初始加载广告的变量
    val feedAds = mutableMapOf<Int, TTFeedAd>()
}
