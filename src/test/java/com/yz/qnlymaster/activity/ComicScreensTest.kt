/*
 * Tests the comic screens against the local backend. They cover a category list, a comic's chapter
 * list whose tapped chapter opens the reader by route, the reader's batched image list, and the
 * benefit screen, whose rewarded ads are counted under BENEFITADCOUNT in MMKV. Asynchronous loads
 * are awaited either by polling with waitFor or by advancing the main looper's clock with pass. Ad
 * outcomes are switched through TTAdSdk.setWatchToEnd, which AppTest resets after each test.
 */
package com.yz.qnlymaster.activity

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV
import com.yz.qnlymaster.AppTest
import com.yz.qnlymaster.utils.AdConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComicScreensTest : AppTest() {
    /**
     * Clicks a row through its view holder, so the row must already be laid out, or the !! throws.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.TextView>(id)!!.text.toString()

    private fun started(cls: Class<*>): Intent {
        val intent = nextStarted()!!
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /**
     * Joins the text of every TextView under a view depth-first; toasts here use custom views, so
     * their message is read from the view tree.
     */
    private fun texts(v: android.view.View): String =
        if (v is android.view.ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) } else (v as? android.widget.TextView)?.text?.toString() ?: ""

    /**
     * Requests the ad config and blocks until AdConfigManager holds it, so ad taps in the benefit
     * tests have a config to work from.
     */
    private fun adsReady() {
        AdConfigManager.get_ad_config()
        waitFor { AdConfigManager.getAdConfig() != null }
    }

    @Test
    fun comicListShowsACategorysComicsAndAComicWithoutChaptersToasts() {
        val list = start(ComicListActivity::class.java, Intent(app, ComicListActivity::class.java).putExtra("id", 3).putExtra("title", "新作上架"))
        val rv = list.binding.recyclerView
        // Category 3 yields three comics from the backend; the list is polled until all three have
        // arrived.
        waitFor { rv.adapter!!.itemCount == 3 }
        assertEquals("新作上架", list.binding.titleBar.title)
        assertEquals(listOf("异界餐厅", "时光邮局", "猫咪咖啡馆"), (0..2).map { rv.text(it, com.yz.qnlymaster.R.id.text_title) })
        // The third comic has no chapters, so the tap shows a toast and starts no screen.
        rv.tap(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("该漫画暂无章节,还在连载中", texts(ShadowToast.getLatestToast().view!!))
        assertNull(nextStarted())
        rv.tap(0)
        started(ComicItemActivity::class.java).let {
            assertEquals(107, it.getIntExtra("id", 0))
            assertEquals("异界餐厅", it.getStringExtra("name"))
        }
    }

    @Test
    fun comicItemListsChaptersAndAChapterOpensTheReaderThroughItsRoute() {
        val item = start(ComicItemActivity::class.java, Intent(app, ComicItemActivity::class.java).putExtra("id", 107).putExtra("name", "异界餐厅"))
        val rv = item.binding.recyclerView
        waitFor { rv.adapter!!.itemCount == 3 }
        assertEquals("异界餐厅", item.binding.titleBar.title)
        assertEquals("《异界餐厅》的故事简介。", item.binding.textDescription.text.toString())
        assertEquals("第2话", rv.text(1, com.yz.qnlymaster.R.id.text_title))
        rv.tap(1)
        var intent: Intent? = null
        // The chapter opens through the router, so the intent can arrive after the tap returns; it
        // is polled instead of read once.
        waitFor { nextStarted()?.also { intent = it } != null }
        intent!!.let {
            assertEquals(ComicDetailActivity::class.java.name, it.component!!.className)
            // The routed intent is reused to start the reader, which takes its total, image base
            // url and title from the extras.
            val reader = start(ComicDetailActivity::class.java, it)
            assertEquals(25, reader.total)
            assertEquals(server.url() + "img/107/2/", reader.imgurl)
            assertEquals("第2话", reader.binding.titleBar.title)
        }
    }

    @Test
    fun aComicTheBackendDoesNotHaveToastsItsMessage() {
        start(ComicItemActivity::class.java, Intent(app, ComicItemActivity::class.java).putExtra("id", 999))
        // The backend does not know id 999, and its error message is what the toast shows.
        waitFor { ShadowToast.getLatestToast()?.let { texts(it.view!!) } == "漫画不存在" }
    }

    @Test
    fun readerShowsPageOneThenTenThenTheNextTenOnScrollingToTheEndNeverPastTotal() {
        val url = server.url() + "img/101/1/"
        val reader = start(ComicDetailActivity::class.java, Intent(app, ComicDetailActivity::class.java)
            .putExtra("total", 25).putExtra("imgurl", url).putExtra("title", "第1话"))
        val rv = reader.binding.recyclerView
        // The first batch of ten is awaited, then settle checks that no further batch arrives
        // without a scroll.
        waitFor { reader.mangaList.size >= 10 }
        settle()
        assertEquals(10, reader.mangaList.size)
        // Scrolling to the last loaded item fetches the next batch, so 10 grows to 20 and then to
        // 25 rather than 30, because total caps it.
        for (size in listOf(20, 25)) {
            rv.scrollToPosition(reader.mangaList.size - 1)
            waitFor { reader.mangaList.size == size }
        }
        // A last scroll to item 24 loads nothing more, leaving urls 1.jpg through 25.jpg under the
        // base url.
        rv.scrollToPosition(24)
        settle()
        assertEquals((1..25).map { "$url$it.jpg" }, reader.mangaList.map { it.imageUrl })
        assertEquals("第1话", reader.binding.titleBar.title)
    }

    /** Lays out, then lets any page load this starts (half a second on its own thread) arrive. */
    private fun settle() {
        pass(100)
        // The sleep covers the page load's own half-second thread; the second pass then delivers
        // whatever that load posted back.
        Thread.sleep(600)
        pass(100)
    }

    @Test
    fun benefitCountsValidRewardsChainsTheNextAdAndOpensTheListAtThree() {
        adsReady()
        // The stored user count appears unchanged in the people text.
        MMKV.defaultMMKV().encode("COUNTUSER", 491400L)
        val benefit = start(BenefitActivity::class.java, Intent(app, BenefitActivity::class.java).putExtra("id", 1).putExtra("title", "鼻血专区"))
        assertEquals("491400人正在使用", benefit.binding.textAdPeople.text.toString())
        assertEquals("免费领取专区福利(0/ 3)", benefit.binding.textAdCount.text.toString())
        // Without watch-to-end the reward is not valid, so two seconds later the count is still 0.
        benefit.binding.lineAd.performClick()
        pass(2000)
        assertEquals(0, MMKV.defaultMMKV().decodeInt("BENEFITADCOUNT", 0))
        TTAdSdk.setWatchToEnd(true)
        benefit.binding.lineAd.performClick()
        // A valid reward raises the count to 1 and chains the next ad; with watch-to-end still on,
        // the chain reaches 3, finishes the screen and opens the list with the same id and title.
        waitFor { MMKV.defaultMMKV().decodeInt("BENEFITADCOUNT", 0) == 1 }
        assertEquals("看广告解锁(1/3)", benefit.binding.textAdCount.text.toString())
        waitFor { benefit.isFinishing }
        assertEquals(3, MMKV.defaultMMKV().decodeInt("BENEFITADCOUNT", 0))
        started(ComicListActivity::class.java).let {
            assertEquals(1, it.getIntExtra("id", 0))
            assertEquals("鼻血专区", it.getStringExtra("title"))
        }
    }

    @Test
    fun benefitChainsNoAdOnceTheScreenIsGone() {
        adsReady()
        chainsNoAdOnceGone(BenefitActivity::class.java, "BENEFITADCOUNT") { it.binding.lineAd.performClick() }
    }

    @Test
    fun benefitBackShowsAnAdAndOnlyAValidRewardCloses() {
        adsReady()
        val benefit = start(BenefitActivity::class.java)
        // Back shows an ad: an invalid reward leaves the screen open, while a valid one closes it
        // without counting and without opening the list.
        benefit.onBackPressed()
        pass(2000)
        assertFalse(benefit.isFinishing)
        TTAdSdk.setWatchToEnd(true)
        benefit.onBackPressed()
        waitFor { benefit.isFinishing }
        assertEquals(0, MMKV.defaultMMKV().decodeInt("BENEFITADCOUNT", 0))
        assertNull(nextStarted())
    }
}
