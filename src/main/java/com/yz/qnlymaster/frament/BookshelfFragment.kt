/*
 * Bookshelf screen with two lists of ComicLikeBean: history in a horizontal strip and likes in a
 * three-column grid. Both lists are refetched on every onResume. One private adapter class serves
 * both lists. show gives each list its layout manager and a click handler that opens
 * ComicItemActivity with the tapped item's id and name.
 */
package com.yz.qnlymaster.frament

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.ComicLikeBean
import com.up.util.GlideUtil
import com.evsarix.ApiFactory
import com.yz.qnlymaster.R
import com.yz.qnlymaster.activity.ComicItemActivity
import com.yz.qnlymaster.databinding.FragmentBookshelfBinding

/**
 * The bookshelf tab: the user's reading history and the comics liked with it.
 */
class BookshelfFragment : BaseMVVMFragment<BaseViewModel, FragmentBookshelfBinding>() {
    /**
     * LIKE_COLUMNS is passed here, so each history item takes a third of the strip's width, for
     * example 360 px on a 1080 px list. The likes adapter gets 0 and is sized by its
     * GridLayoutManager.
     */
    private val history = ComicsAdapter(LIKE_COLUMNS)
    private val like = ComicsAdapter()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBookshelfBinding.inflate(inflater)

    override fun initView() {
        show(binding.rvHistory, history, LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        show(binding.rvLike, like, GridLayoutManager(context, LIKE_COLUMNS))
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not once, so both lists reload when the screen returns from a
        // comic. The two requests are independent.
        vm?.launchFlow({ ApiFactory.api.getHistory() }, { history.submitList(it) })
        vm?.launchFlow({ ApiFactory.api.getUserLike() }, { like.submitList(it) })
    }

    override fun doListener() {
    }

    private fun show(view: RecyclerView, adapter: ComicsAdapter, manager: RecyclerView.LayoutManager) {
        view.layoutManager = manager
        view.adapter = adapter
        // getItem may return null, in which case the click does nothing.
        adapter.setOnItemClickListener { a, _, position ->
            a.getItem(position)?.let { ComicItemActivity.start(requireContext(), it.id, it.name) }
        }
    }

    /** perRow > 0 sizes each item to 1/perRow of the list's width, as a row of the likes grid. */
    private class ComicsAdapter(private val perRow: Int = 0) : BaseQuickAdapter<ComicLikeBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_comic, parent).apply {
                // The width is read from the parent when the holder is created. Existing holders
                // keep it if the list is later resized.
                if (perRow > 0) itemView.layoutParams.width = parent.width / perRow
            }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ComicLikeBean?) {
            // A null item returns before any view is set.
            item ?: return
            holder.setText(R.id.text_title, item.name)
            // For example, end "X" and total 12 give "X 共12话".
            holder.setText(R.id.text_status, "${item.end} 共${item.total}话")
            GlideUtil.loadCircular(context, item.path, holder.getView(R.id.ivImg), 8)
        }
    }

    companion object {
        private const val LIKE_COLUMNS = 3
    }
}
