/*
 * Robolectric tests that drive MainActivity and OtherMainActivity through their tabs, lists,
 * banner and back key, then check which screen each click starts and what the shared interstitial
 * timer reads. Each screen is built by open, which records its controller in screens, and
 * closeScreens walks every recorded controller down after the test. The tap helpers click the real
 * child views of the tab bar and of bound list items, and started checks the target of the next
 * started intent and returns it. Tests that check a click first call nextStarted and discard its
 * result. The interstitial tests read and write InterstitialManage's private time field by
 * reflection.
 */
package com.yz.qnlymaster.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.act.BuyVipActivity
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.flyco.tablayout.CommonTabLayout
import com.tencent.mmkv.MMKV
import com.tracker.Tracker
import com.youth.banner.holder.BannerImageHolder
import android.widget.TextView
import com.yz.qnlymaster.AppTest
import com.yz.qnlymaster.R
import com.yz.qnlymaster.frament.AssortFragment
import com.yz.qnlymaster.frament.BookshelfFragment
import com.yz.qnlymaster.frament.HomeNewFragment
import com.yz.qnlymaster.utils.AdConfigManager
import com.yz.qnlymaster.utils.InterstitialManage
import com.yz.qnlymaster.utils.MainTab
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.up.wnktw.activity.MainActivity as OtherMainActivity

/**
 * The main screen, its tabs and the other version's main screen. MainTab keeps one fragment per tab for the
 * whole JVM, so every main screen is destroyed after its test.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    /**
     * Holds every controller made by open, in opening order, including detail screens opened
     * before the main screen, so closeScreens tears all of them down.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** An interstitial resets this shared timer when it closes. */
    private val adTimer = InterstitialManage::class.java.getDeclaredField("time").apply { isAccessible = true }

    /**
     * Reads the state once and then steps down in lifecycle order, skipping steps the screen is
     * already past. A screen paused by a test is not paused again, and a screen that is finishing
     * but not destroyed, as after the double back press, is still stopped and destroyed. Every
     * opened activity must be a LifecycleOwner, or the cast throws.
     */
    @After
    fun closeScreens() = screens.forEach {
        val state = (it.get() as androidx.lifecycle.LifecycleOwner).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) it.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) it.stop()
        if (state != Lifecycle.State.DESTROYED) it.destroy()
    }

    /**
     * The controller is recorded before setup, so a screen whose setup throws is still torn down.
     * setup creates, starts and resumes the activity and makes it visible.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup()

    /**
     * Requests the ad config and blocks until getAdConfig returns a value; call this before
     * opening a screen whose ad slots or interstitial a test checks.
     */
    private fun adsReady() {
        AdConfigManager.get_ad_config()
        waitFor { AdConfigManager.getAdConfig() != null }
    }

    /**
     * The tab layout's first child holds one view per tab, so the tab index is zero-based: tap(2)
     * clicks the third tab.
     */
    private fun CommonTabLayout.tap(tab: Int) = (getChildAt(0) as ViewGroup).getChildAt(tab).performClick()

    /**
     * Throws if no view holder is bound at that position, so call it only after the list has laid
     * out its items.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Uses safe calls throughout, so it returns null instead of throwing while the item is not
     * bound yet; this lets waitFor poll on it.
     */
    private fun RecyclerView.title(position: Int) =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.text_title)?.text?.toString()

    /**
     * Runs the tasks already due on the paused main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fails if no intent is pending or if it targets another class, and returns the intent so
     * callers can check its extras.
     */
    private fun started(cls: Class<*>): Intent {
        val intent = nextStarted()!!
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    @Test
    fun mainScreenLogsInAGuestCountsUsersAndSwitchesTabs() {
        // Seeded at 1000; after a guest logs in, the count must land between 1050 and 1080, so
        // opening the screen must add 50 to 80.
        MMKV.defaultMMKV().encode("COUNTUSER", 1000L)
        val main = open(MainActivity::class.java).get()
        waitFor { UserBiz.getUser() != null }
        assertTrue(MMKV.defaultMMKV().decodeLong("COUNTUSER", 0) in 1050L..1080L)
        val bar = main.binding.bottomBar
        assertEquals(listOf("首页", "分类", "书架", "我的"), (0 until bar.tabCount).map { bar.getTitleView(it).text.toString() })
        bar.tap(2)
        assertEquals(2, main.binding.mViewPager.currentItem)
        assertEquals(2, bar.currentTab)
        // For a guest, the first started intent must be LoginFalseActivity.
        started(LoginFalseActivity::class.java)
    }

    @Test
    fun interstitialShowsOnEntryAfterTwoAdsAndTwentySecondsAfterEachResume() {
        adsReady()
        guest()
        // Sets the ad count to 2 and clears earlier tracker events, so the entry event asserted
        // below can only come from this screen's creation.
        MMKV.defaultMMKV().encode("ADCOUNT", 2)
        Tracker.get().events.clear()
        adTimer.setInt(null, 1)
        val screen = open(MainActivity::class.java)
        idle()
        // The timer reads 0 after the first idle, so an interstitial ran on entry; nextStarted
        // being null shows that no other screen was opened with it.
        assertEquals(0, adTimer.getInt(null))
        assertNull(nextStarted())
        assertTrue(Tracker.get().events.contains("进入首页"))
        adTimer.setInt(null, 1)
        // The timer is set back to 1. After 19000 ms it must still read 1, and 5000 ms more while
        // paused must not count, although 24000 ms have now passed. Only 20000 ms after resume
        // does it reach 0, so the 20-second wait runs only while the screen is resumed.
        pass(19000)
        assertEquals(1, adTimer.getInt(null))
        screen.pause()
        pass(5000)
        assertEquals(1, adTimer.getInt(null))
        screen.resume()
        pass(20000)
        assertEquals(0, adTimer.getInt(null))
    }

    @Test
    fun twoBackPressesWithinTwoSecondsLeave() {
        val main = open(MainActivity::class.java).get()
        // The first press shows the exit toast and keeps the screen; the second press comes with
        // no time passing in between, which must finish the activity.
        main.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeTabListsBannersSectionsAndFeedAds() {
        adsReady()
        open(MainActivity::class.java)
        val home = MainTab.DUBBING.fragment as HomeNewFragment
        val b = home.binding
        // Waits for all three feeds together: 3 items in the last list, 3 real banner pages and
        // one view in the third ad slot. Each loads separately, so checking any one of them alone
        // would race the others.
        waitFor { b.recyclerView3.adapter!!.itemCount == 3 && b.banner.adapter?.realCount == 3 && b.flAd3.childCount == 1 }
        assertEquals(listOf("热门推荐", "新作上架", "完结佳作"), listOf(b.homeTitle1, b.homeTitle2, b.homeTitle3).map { it.text.toString() })
        assertEquals(3, b.recyclerView1.adapter!!.itemCount)
        assertEquals(3, b.recyclerView2.adapter!!.itemCount)
        assertEquals(listOf(1, 1, 1), listOf(b.flAd, b.flAd2, b.flAd3).map { it.childCount })
        nextStarted()
        // currentItem is a pager position and may not equal the real index; getRealPosition maps
        // it to 0 to 2. For example, real index 1 must start the detail screen with id 105.
        val shown = b.banner.viewPager2.currentItem
        val pages = b.banner.viewPager2.getChildAt(0) as RecyclerView
        (pages.findViewHolderForAdapterPosition(shown) as BannerImageHolder).imageView.performClick()
        assertEquals(listOf(104, 105, 107)[b.banner.adapter.getRealPosition(shown)], started(ComicItemActivity::class.java).getIntExtra("id", 0))
        // The "more" link of the second section must open the list for category 3 with that
        // section's title.
        b.tvMore2.performClick()
        started(ComicListActivity::class.java).let {
            assertEquals(3, it.getIntExtra("id", 0))
            assertEquals("新作上架", it.getStringExtra("title"))
        }
        b.recyclerView3.tap(0)
        assertEquals(110, started(ComicItemActivity::class.java).getIntExtra("id", 0))
    }

    @Test
    fun homeVideoOpensTheBiXueListForBiXueUsersElseTheBenefitScreen() {
        val user = guest()
        // Buys the comic column as the guest and marks the order paid on the server, then waits
        // until UserBiz reports isBiXue.
        runBlocking { server.markPaid(ApiFactory.mine.buyComicColumn(1, 1, 2, 0, 0).data!!.orderNo) }
        open(MainActivity::class.java)
        val b = (MainTab.DUBBING.fragment as HomeNewFragment).binding
        waitFor { UserBiz.isBiXue() && b.homeTitle1.text.isNotEmpty() }
        assertEquals(user.id, UserBiz.getUserId())
        nextStarted()
        b.videoView.performClick()
        started(ComicListActivity::class.java).let {
            assertEquals(1, it.getIntExtra("id", 0))
            assertEquals("鼻血专区", it.getStringExtra("title"))
        }
        // Clears the flag only in the locally saved user. The same click must then open
        // BenefitActivity with the same extras, and once BENEFITADCOUNT is 3 it must go back to
        // ComicListActivity.
        UserBiz.save(UserBiz.getUser()!!.copy(is_comic_bixue = 0))
        b.videoView.performClick()
        started(BenefitActivity::class.java).let {
            assertEquals(1, it.getIntExtra("id", 0))
            assertEquals("鼻血专区", it.getStringExtra("title"))
        }
        MMKV.defaultMMKV().encode("BENEFITADCOUNT", 3)
        b.videoView.performClick()
        started(ComicListActivity::class.java)
    }

    @Test
    fun categoryTabListsACategorysComicsAndOpensOne() {
        val main = open(MainActivity::class.java).get()
        main.binding.bottomBar.tap(1)
        val b = (MainTab.ASSORT.fragment as AssortFragment).binding
        waitFor { b.rvCategory.adapter!!.itemCount == 3 && b.rvItem.adapter!!.itemCount == 3 }
        // Tapping the third category must replace the item list; the wait ends only when its first
        // title changes to that category's first comic.
        b.rvCategory.tap(2)
        waitFor { b.rvItem.title(0) == "龙之谷传说" }
        nextStarted()
        b.rvItem.tap(1)
        started(ComicItemActivity::class.java).let {
            assertEquals(111, it.getIntExtra("id", 0))
            assertEquals("青春物语", it.getStringExtra("name"))
        }
    }

    @Test
    fun bookshelfTabShowsTheReadComicsSideBySideAndOthersLikeThemAndOpensOne() {
        guest()
        // Opens 108 and then 107 as the guest, and waits for each title so that each detail
        // request has completed. Below, 107 must come first in the history, so the history lists
        // the most recently read comic first.
        for ((id, name) in listOf(108 to "时光邮局", 107 to "异界餐厅")) {
            val item = open(ComicItemActivity::class.java, Intent(app, ComicItemActivity::class.java).putExtra("id", id)).get()
            waitFor { item.binding.titleBar.title == name }
        }
        val main = open(MainActivity::class.java).get()
        main.binding.bottomBar.tap(2)
        val b = (MainTab.BOOKSHELF.fragment as BookshelfFragment).binding
        waitFor { b.rvHistory.adapter!!.itemCount == 2 && b.rvLike.adapter!!.itemCount == 1 }
        // Lets layout settle before widths are read. Both history items must be within 1 px of the
        // width of the single liked item, and the second item must end inside the list, so the two
        // sit side by side.
        pass(100)
        val (first, second) = (0..1).map { b.rvHistory.findViewHolderForAdapterPosition(it)!!.itemView }
        val likeWidth = b.rvLike.findViewHolderForAdapterPosition(0)!!.itemView.width
        assertTrue(listOf(first.width, second.width).all { Math.abs(it - likeWidth) <= 1 } && second.right <= b.rvHistory.width)
        nextStarted()
        b.rvHistory.tap(0)
        started(ComicItemActivity::class.java).let {
            assertEquals(107, it.getIntExtra("id", 0))
            assertEquals("异界餐厅", it.getStringExtra("name"))
        }
        b.rvLike.tap(0)
        assertEquals(109, started(ComicItemActivity::class.java).getIntExtra("id", 0))
    }

    @Test
    fun otherMainScreenSendsNonVipToBuyVipAndShowsAnInterstitialOnTheFirstTabSwitch() {
        adsReady()
        guest()
        val main = open(OtherMainActivity::class.java).get()
        val bar = main.binding.bottomBar
        assertEquals(listOf("首页", "分类", "书架", "我的"), (0 until bar.tabCount).map { bar.getTitleView(it).text.toString() })
        var intent: Intent? = null
        // The BuyVipActivity start for a non-VIP guest can come after setup returns, so the test
        // polls until an intent appears and keeps it.
        waitFor { nextStarted()?.also { intent = it } != null }
        assertEquals(BuyVipActivity::class.java.name, intent!!.component!!.className)
        // Setting the timer to 1 and seeing 0 after the switch to tab 1 means an interstitial ran
        // on that first tab change.
        adTimer.setInt(null, 1)
        bar.tap(1)
        assertEquals(1, main.binding.mViewPager.currentItem)
        idle()
        assertEquals(0, adTimer.getInt(null))
    }

    @Test
    fun otherMainScreenLetsVipUsersStay() {
        phoneUser()
        runBlocking {
            // Pays for VIP and saves the refreshed user from getMe, so UserBiz holds VIP data
            // before the screen opens.
            server.markPaid(ApiFactory.mine.buyVip(1, 1, 2, 0, "", 0, 0).data!!.orderNo)
            UserBiz.save(ApiFactory.mine.getMe(com.up.constant.AppConstant.getProductNum()).data!!)
        }
        open(OtherMainActivity::class.java)
        // Gives background work real time to finish, then runs what it posted; any BuyVipActivity
        // start would then be pending, and none may be.
        Thread.sleep(200)
        idle()
        assertNull(nextStarted())
    }
}
