/*
 * Lists one category's comics in a three-column grid and fetches them in pages of PAGE_SIZE as the
 * user reaches the bottom. page, isLoading and hasMore are shared between the scroll listener and
 * loadPage. The listener asks for a page only when no request is running and the previous page
 * came back full, and loadPage advances page and appends the rows.
 */
package com.yz.qnlymaster.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.data.app.ComicPhotoBean
import com.evsarix.ApiFactory
import com.yz.qnlymaster.adapter.AssortAdapter
import com.yz.qnlymaster.databinding.ActivityComicListBinding

/**
 * The comics of one category, a page at a time, with an ad row after every six comics.
 */
class ComicListActivity : BaseMVVMActivity<BaseViewModel, ActivityComicListBinding>() {
    private val adapter = AssortAdapter()
    private var page = 1
    private var isLoading = false
    private var hasMore = true

    override fun getViewBinding() = ActivityComicListBinding.inflate(layoutInflater)

    override fun doInit() {
        binding.titleBar.title = intent.getStringExtra(TITLE) ?: ""
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        loadPage()
    }

    override fun doListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled fires many times per gesture. isLoading stops a bottom hit from
                // starting a second request for the same page, and canScrollVertically(1) being
                // false means the list is at its end.
                if (!isLoading && hasMore && !recyclerView.canScrollVertically(1)) loadPage()
            }
        })
    }

    private fun loadPage() {
        // Set before the request and cleared only by the last block given to launchFlow, so the
        // next page waits for that block to run.
        isLoading = true
        vm?.launchFlow({ ApiFactory.api.getComicList(intent.getIntExtra(ID, 0), page, PAGE_SIZE) }, {
            val comics = it?.list.orEmpty()
            // A page shorter than 18 ends paging, and so does an empty or null one: 14 comics set
            // hasMore false, while 18 leave it true.
            hasMore = comics.size == PAGE_SIZE
            // page moves on after every response, empty ones included. Each full chunk of six then
            // gets one extra ListBean with fixed values after it, so 18 comics become 21 entries
            // and 14 become 16 (6, extra, 6, extra, 2).
            page++
            adapter.addAll(comics.chunked(AD_EVERY).flatMap { chunk ->
                if (chunk.size == AD_EVERY) chunk + ComicPhotoBean.ListBean(-100, "", null, "", 0) else chunk
            })
        }, { isLoading = false })
    }

    companion object {
        private const val ID = "id"
        private const val TITLE = "title"
        private const val PAGE_SIZE = 18
        private const val AD_EVERY = 6

        fun start(context: Context, id: Int, title: String) {
            context.startActivity(Intent(context, ComicListActivity::class.java).putExtra(ID, id).putExtra(TITLE, title))
        }
    }
}
