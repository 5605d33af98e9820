/*
 * Two-pane category screen. getComicSort fills the left category list, and choosing a category
 * loads the first page of its comics into a two-column grid on the right. The index `selected` is
 * shared by the click listener, which sets it, and the category adapter's binding, which paints
 * only that row white and all others transparent. initView loads the first category's comics so
 * the grid is filled at start.
 */
package com.yz.qnlymaster.frament

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.CategorizeBean
import com.evsarix.ApiFactory
import com.yz.qnlymaster.R
import com.yz.qnlymaster.adapter.AssortAdapter
import com.yz.qnlymaster.databinding.FragmentAssortBinding

/**
 * The category tab: the categories on the left, the comics of the chosen one on the right.
 */
class AssortFragment : BaseMVVMFragment<BaseViewModel, FragmentAssortBinding>() {
    /**
     * This is a position in the category list, not a category id. It starts at 0 to match the
     * first category, which initView loads.
     */
    private var selected = 0
    private val comics = AssortAdapter()
    private val categories = object : BaseQuickAdapter<CategorizeBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_home_tab, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CategorizeBean?) {
            holder.setText(R.id.tvClassification, item?.name)
            holder.itemView.setBackgroundColor(if (position == selected) Color.WHITE else Color.TRANSPARENT)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentAssortBinding.inflate(inflater)

    override fun initView() {
        binding.rvCategory.layoutManager = LinearLayoutManager(context)
        binding.rvCategory.adapter = categories
        binding.rvItem.layoutManager = GridLayoutManager(context, 2)
        binding.rvItem.adapter = comics
        // Does nothing if vm is null; the lists then stay empty.
        vm?.launchFlow({ ApiFactory.api.getComicSort() }, {
            categories.submitList(it)
            // A null or empty category list loads no comics.
            it?.firstOrNull()?.let { first -> loadComics(first.id) }
        })
    }

    override fun doListener() {
        categories.setOnItemClickListener { adapter, _, position ->
            selected = position
            // Rebinds every row, so the previous row turns transparent and the clicked one white.
            adapter.notifyDataSetChanged()
            // Sends the category's id, not its position, to loadComics.
            adapter.getItem(position)?.let { loadComics(it.id) }
        }
    }

    private fun loadComics(categoryId: Int) {
        // Requests only page 1 with at most PAGE_SIZE (30) items; no later pages are fetched here.
        // The result's list, not the result itself, is submitted.
        vm?.launchFlow({ ApiFactory.api.getComicList(categoryId, 1, PAGE_SIZE) }, { comics.submitList(it?.list) })
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
