/*
 * Shows a comic as a vertical list of page images whose URLs are imgurl plus the page number plus
 * ".jpg", up to total pages. doInit shows page 1 at once. A worker thread then adds pages 2 to 10
 * after a one-second pause. After that, reaching the list bottom calls loadMoreData for the next
 * ten pages. isLoading is set and cleared on the main thread and allows only one load at a time,
 * while currentPage counts the ten-page blocks already shown.
 */
package com.yz.qnlymaster.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.BaseMVVMActivity
import com.data.app.MangaItem
import com.brivotra.viewmodel.MineViewModel
import com.yz.qnlymaster.adapter.MangaAdapter
import com.yz.qnlymaster.databinding.ActivityComicDetailBinding

class ComicDetailActivity : BaseMVVMActivity<MineViewModel, ActivityComicDetailBinding>()  {

    // Filled in by the ARouter syringe from the launching intent
    @JvmField
    var total = 0
    @JvmField
    var imgurl = ""
    @JvmField
    var title = ""
    private val adapter by lazy { MangaAdapter(mangaList) }
    private var isLoading = false
    var mangaList: MutableList<MangaItem> = mutableListOf<MangaItem>()

    private val PAGE_SIZE = 10  // 每次加载的数据量
    private var currentPage = 1

    override fun getViewBinding(): ActivityComicDetailBinding {
        return ActivityComicDetailBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        loadInitialData()
    }

    override fun doListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) returning false means the list cannot scroll further
                // down. The isLoading check stops repeated scroll events from starting extra
                // threads.
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    isLoading = true
                    loadMoreData()  // 加载更多数据
                }
            }
        })
    }

    private fun loadInitialData() {
        binding.titleBar.title = title
        // Set before page 1 is added, so scrolling cannot call loadMoreData until
        // loadRemainingData has appended pages 2 to 10 and cleared the flag.
        isLoading = true
        "${imgurl}1.jpg".let { mangaList.add(MangaItem(it)) }
        adapter.notifyDataSetChanged()
        loadRemainingData()
    }
    private fun loadRemainingData() {

        Thread {
            try {
                Thread.sleep(1000)

                val remainingData = mutableListOf<MangaItem>()
                // Caps the first block at total. For example, total 25 gives pages 2..10, total 4
                // gives 2..4, and total 0 or 1 gives an empty range.
                var totalCount = if(PAGE_SIZE>total){
                    total
                }else{
                    PAGE_SIZE
                }
                for (i in 2..totalCount) {
                    "${imgurl}${i}.jpg".let { remainingData.add(MangaItem(it)) }
                }

                // The list and adapter changes are posted to the main thread because this block
                // runs on a worker thread.
                runOnUiThread {
                    mangaList.addAll(remainingData)
                    adapter.notifyDataSetChanged()
                    isLoading = false
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()

                runOnUiThread {

                }
            }
        }.start()
    }
    private fun loadMoreData() {
        Thread {
            try {
                Thread.sleep(500)
                val data = mutableListOf<MangaItem>()
                // With currentPage 1 this covers pages 11 to 20. For total 25 the next call covers
                // 21 to 30, capped to 25. After that, firstIndex 31 exceeds lastIndex 25, so the
                // range is empty.
                var firstIndex = (currentPage * PAGE_SIZE) + 1
                var lastIndex =  ((currentPage+1) * PAGE_SIZE)
                if(lastIndex>total){
                    lastIndex = total
                }
                for (i in firstIndex..lastIndex) {
                    "${imgurl}${i}.jpg".let { data.add(MangaItem(it)) }
                }
                runOnUiThread {
                    // currentPage advances only when pages were added. Once all pages are shown,
                    // each further bottom scroll builds an empty range and just clears isLoading.
                    if (data.isNotEmpty()) {
                        mangaList.addAll(data)
                        adapter.notifyDataSetChanged()
                        isLoading = false
                        currentPage++
                    } else {
                        isLoading = false
                    }
                }
            } catch (e: InterruptedException) {
                e.printStackTrace()
                runOnUiThread {
                    isLoading = false
                }
            }
        }.start()
    }
}
