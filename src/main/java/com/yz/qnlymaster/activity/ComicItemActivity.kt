/*
 * Shows one comic fetched by id. doInit sets the title from the launching intent, loads the detail
 * through the view model's launchFlow, fills the header views and hands the chapters to the
 * chapters adapter. doListener then opens a route for a tapped chapter. The id and name arrive as
 * intent extras under the private keys that start writes, so launching through start keeps the
 * keys in step with what doInit reads.
 */
package com.yz.qnlymaster.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.ChapterBean
import com.evsarix.ApiFactory
import com.up.constant.RoutePath
import com.up.util.GlideUtil
import com.yz.qnlymaster.R
import com.yz.qnlymaster.databinding.ActivityComicItemBinding

/**
 * One comic: its cover, name, description and chapters; a chapter opens the reader.
 */
class ComicItemActivity : BaseMVVMActivity<BaseViewModel, ActivityComicItemBinding>() {
    /**
     * Binds each ChapterBean to an item_chapter row: its name goes into the title, the VIP badge
     * is hidden on every row, and the image at its path is loaded into ivImg. A null item returns
     * at once and leaves the holder as it was.
     */
    private val chapters = object : BaseQuickAdapter<ChapterBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: android.view.ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_chapter, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ChapterBean?) {
            item ?: return
            holder.setText(R.id.text_title, item.name)
            holder.getView<View>(R.id.iv_vip).visibility = View.GONE
            GlideUtil.loadCircular(context, item.path, holder.getView(R.id.ivImg), 4)
        }
    }

    override fun getViewBinding() = ActivityComicItemBinding.inflate(layoutInflater)

    override fun doInit() {
        // A missing name extra gives an empty title, which the detail callback below replaces with
        // the comic's own name.
        binding.titleBar.title = intent.getStringExtra(NAME) ?: ""
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = chapters
        // The id extra falls back to 0 when absent. A null detail response returns early, so no
        // header view or list is touched.
        vm?.launchFlow({ ApiFactory.api.getComicDetail(intent.getIntExtra(ID, 0)) }, {
            it ?: return@launchFlow
            binding.textName.text = it.name
            if (binding.titleBar.title.isEmpty()) binding.titleBar.title = it.name
            binding.textDescription.text = it.description
            GlideUtil.loadCircular(this, it.path, binding.imgCenter, 8)
            // submitList replaces the adapter's contents instead of appending, so a repeated load
            // shows only the latest chapters.
            chapters.submitList(it.chapter)
        })
    }

    override fun doListener() {
        chapters.setOnItemClickListener { adapter, _, position ->
            val chapter = adapter.getItem(position) ?: return@setOnItemClickListener
            // Sends the chapter's total, imgurl and name under the keys total, imgurl and title. A
            // null item at the tapped position opens nothing.
            ARouter.getInstance().build(RoutePath.ComicDetailActivity)
                .withInt("total", chapter.total)
                .withString("imgurl", chapter.imgurl)
                .withString("title", chapter.name)
                .navigation(this)
        }
    }

    companion object {
        private const val ID = "id"
        private const val NAME = "name"

        fun start(context: Context, id: Int, name: String) {
            context.startActivity(Intent(context, ComicItemActivity::class.java).putExtra(ID, id).putExtra(NAME, name))
        }
    }
}
