/*
 * Builds a home screen fragment that fills a banner, a looping local video tile, three ad slots
 * and three comic sections from two requests made through the view model's launchFlow. initView
 * starts both requests, creates the three section adapters and starts the video. The list callback
 * later writes section ids and titles into fields and hands each section's items to its adapter.
 * doListener reads those same fields on taps, so the video tap uses id 0 and an empty name until
 * the list response has been handled. Banner and row taps open ComicItemActivity with the item's
 * id.
 */
package com.yz.qnlymaster.frament

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.callenor.BaseMVVMFragment
import com.callenor.utils.DrawLoadUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.HomeBannerBean
import com.data.app.HomeIndexBean
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.tencent.mmkv.MMKV
import com.tracker.Tracker
import com.up.util.GlideUtil
import com.up.util.UIHandler
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.yz.qnlymaster.R
import com.yz.qnlymaster.activity.BenefitActivity
import com.yz.qnlymaster.activity.ComicItemActivity
import com.yz.qnlymaster.activity.ComicListActivity
import com.yz.qnlymaster.databinding.FragmentHomeNewBinding
import com.yz.qnlymaster.viewmodel.HomeViewModel

class HomeNewFragment :
    BaseMVVMFragment<HomeViewModel, FragmentHomeNewBinding>() {
    private var isSecond: Boolean = false
    private var currentPosition: Int = 0
    /**
     * Id and name of entry 0 of the home index response. That entry is never listed; the video
     * tile opens it instead.
     */
    private var hideId: Int = 0
    private var hideName: String = ""
    /**
     * Ids of entries 1, 2 and 3, used by the matching "more" links. They stay 0 until the response
     * sets them, and become 0 when the entry or its id is null.
     */
    private var oneMoreId: Int = 0
    private var twoMoreId: Int = 0
    private var threeMoreId: Int = 0
    private var mediaPlayer: MediaPlayer? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Created in setAdapter and filled by getHomeList's callback, which catches and prints any
     * exception thrown while submitting.
     */
    private lateinit var adapterOne: BaseQuickAdapter<HomeIndexBean.DetailListBean, QuickViewHolder>
    private lateinit var adapterTwo: BaseQuickAdapter<HomeIndexBean.DetailListBean, QuickViewHolder>
    private lateinit var adapterThree: BaseQuickAdapter<HomeIndexBean.DetailListBean, QuickViewHolder>
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeNewBinding {
        return FragmentHomeNewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        getTaskPhotoBanner()
        getHomeList()
        setAdapter()
        val videoPath = "android.resource://" + requireActivity().packageName + "/" + R.raw.bixue
        val uri = Uri.parse(videoPath)
        binding.videoView.setVideoURI(uri)

        // 设置循环播放
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            binding.videoView.start() // 自动播放视频
        }
        //获取广告
        UIHandler.get().post {
            // The three ad loads are posted rather than run inline, so each container's measured
            // width and height are read later than initView itself. Before measurement both report
            // 0.
            DrawLoadUtils(activity).loadAd(
                binding.flAd.getMeasuredWidth(),
                binding.flAd.getMeasuredHeight(),
                binding.flAd
            )
            //第二条
            DrawLoadUtils(activity).loadAd(
                binding.flAd2.getMeasuredWidth(),
                binding.flAd2.getMeasuredHeight(),
                binding.flAd2
            )
            //第三条
            DrawLoadUtils(activity).loadAd(
                binding.flAd3.getMeasuredWidth(),
                binding.flAd3.getMeasuredHeight(),
                binding.flAd3
            )

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the VideoView's playback when the fragment is destroyed.
        binding.videoView.stopPlayback()
    }

    private fun getTaskPhotoBanner() {
        // The second lambda receives the banner list and installs a new adapter over it each time
        // it is called.
        vm?.launchFlow({
            ApiFactory.api.get_my_banner()
        }, { data ->
            binding.banner.setAdapter(object :
                BannerImageAdapter<HomeBannerBean?>(data) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: HomeBannerBean?,
                    position: Int,
                    size: Int
                ) {
                    // A null holder or item is skipped, so that page stays blank instead of
                    // throwing.
                    if (holder == null || data == null) {
                        return;
                    }
                    // Glide.with(fragment) ties the image load to the fragment's lifecycle.
                    Glide.with(this@HomeNewFragment)
                        .load(data.path)
                        .into(holder.imageView)
                    holder.imageView.setOnClickListener {
                        try {
                            // context is null once the fragment is detached, so a late tap does
                            // nothing.
                            val context = context
                            if (context != null) {
                                // Banners carry no title here, so the item screen is given an
                                // empty name.
                                ComicItemActivity.start(
                                    context, data.id, ""
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        })
    }

    private fun getHomeList() {
        vm?.launchFlow({
            ApiFactory.api.getHomeIndex()
        }, { data ->
            try {
                // The response is read by position. For a four-entry list, entry 0 feeds the video
                // tile and entries 1 to 3 feed sections one to three. With fewer entries, get
                // throws as soon as it reaches a missing index. The catch prints the error, and
                // every assignment made before that point stays.
                hideId = data?.get(0)?.id ?: 0
                hideName = data?.get(0)?.name ?: ""
                // A null data or entry sets null text, which shows the title as empty.
                binding.homeTitle1.text = data?.get(1)?.name
                binding.homeTitle2.text = data?.get(2)?.name
                binding.homeTitle3.text = data?.get(3)?.name
                oneMoreId = data?.get(1)?.id ?: 0
                twoMoreId = data?.get(2)?.id ?: 0
                threeMoreId = data?.get(3)?.id ?: 0
                adapterOne.submitList(data?.get(1)?.detail_list)
                adapterTwo.submitList(data?.get(2)?.detail_list)
                adapterThree.submitList(data?.get(3)?.detail_list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    override fun doListener() {
        binding.videoView.setOnClickListener {
            // Records the tap against the activity's decor view before any navigation.
            Tracker.get().addClickEvent(activity?.window?.decorView, "点击鼻血专区")
            // Users for whom UserBiz.isBiXue() is true go straight to the entry 0 list. Everyone
            // else depends on the stored counter.
            if (UserBiz.isBiXue()) {
                context?.let { ComicListActivity.start(it, hideId, hideName) }
            } else {
                // The counter defaults to 0 when absent. At 2 the tap opens BenefitActivity; at 3
                // or more it opens the list directly.
                if (MMKV.defaultMMKV().decodeInt("BENEFITADCOUNT", 0) >= 3) {
                    context?.let { ComicListActivity.start(it, hideId, hideName) }
                } else {
                    context?.let {
                        BenefitActivity.start(
                            it,
                            hideId,
                            hideName
                        )
                    }
                }
            }
        }
        binding.tvMore1.setOnClickListener {
            // The title is read from the TextView, so the list screen shows whatever the section
            // header currently displays.
            context?.let { ComicListActivity.start(it, oneMoreId, binding.homeTitle1.text.toString()) }
        }
        binding.tvMore2.setOnClickListener {
            context?.let { ComicListActivity.start(it, twoMoreId, binding.homeTitle2.text.toString()) }
        }
        binding.tvMore3.setOnClickListener {
            context?.let { ComicListActivity.start(it, threeMoreId, binding.homeTitle3.text.toString()) }
        }
    }

    private fun setAdapter() {

        // All three section adapters share identical binding code, so a change to row content has
        // to be made in each one.
        adapterOne = object :
            BaseQuickAdapter<HomeIndexBean.DetailListBean, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: HomeIndexBean.DetailListBean?
            ) {
                if (item == null) return;
                GlideUtil.loadCircular(
                    context,
                    item.path,
                    holder.getView(R.id.ivImg),
                    12
                )
                holder.setText(R.id.text_title, item.name)
                // Status line joins end and total. For example, end "X" with total 12 gives "X
                // 共12话".
                holder.setText(R.id.text_status, "${item.end} 共${item.total}话")
                holder.itemView.setOnClickListener {
                    ComicItemActivity.start(
                        context, item.id, item.name
                    )
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                // Every row, whatever its view type, inflates item_comic.
                return QuickViewHolder(R.layout.item_comic, parent)
            }
        }

        binding.recyclerView1.adapter = adapterOne
        // Section one is a vertical staggered grid with 3 columns, so rows of differing height
        // interlock.
        binding.recyclerView1.layoutManager =
            StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        binding.recyclerView1.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        adapterTwo = object :
            BaseQuickAdapter<HomeIndexBean.DetailListBean, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: HomeIndexBean.DetailListBean?
            ) {
                if (item == null) return;
                GlideUtil.loadCircular(
                    context,
                    item.path,
                    holder.getView(R.id.ivImg),
                    12
                )
                holder.setText(R.id.text_title, item.name)
                holder.setText(R.id.text_status, "${item.end} 共${item.total}话")
                holder.itemView.setOnClickListener {
                    ComicItemActivity.start(
                        context, item.id, item.name
                    )
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_comic, parent)
            }
        }
        binding.recyclerView2.adapter = adapterTwo
        binding.recyclerView2.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView2.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        adapterThree = object :
            BaseQuickAdapter<HomeIndexBean.DetailListBean, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: HomeIndexBean.DetailListBean?
            ) {
                if (item == null) return;
                GlideUtil.loadCircular(
                    context,
                    item.path,
                    holder.getView(R.id.ivImg),
                    12
                )
                holder.setText(R.id.text_title, item.name)
                holder.setText(R.id.text_status, "${item.end} 共${item.total}话")
                holder.itemView.setOnClickListener {
                    ComicItemActivity.start(
                        context, item.id, item.name
                    )
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_comic, parent)
            }
        }
        binding.recyclerView3.adapter = adapterThree
        binding.recyclerView3.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView3.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }
}
