package com.yz.qnlymaster.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.brivotra.biz.UserBiz
import com.brivotra.viewmodel.MineViewModel
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.evsarix.ApiFactory
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mmkv.MMKV
import com.up.util.KVUtils
import com.yz.qnlymaster.AppTest
import com.yz.qnlymaster.R
import com.yz.qnlymaster.dialog.CopyPop
import com.yz.qnlymaster.dialog.PromptPop
import com.yz.qnlymaster.utils.AdConfigManager
import com.yz.qnlymaster.utils.TTAdManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Follows the app from launch through the splash screen to the game box and the ad-gated screens
 * reached from it. Launcher and splash tests check which activity starts next, depending on the
 * backend, the ad config and TTAdManagerHolder.initSuccess. The other tests tap buttons that show
 * a rewarded ad behind a LoadingPopupView. They check that only a valid reward, toggled through
 * TTAdSdk.setWatchToEnd, copies links, opens popups, counts under MMKV keys or finishes the
 * screen. Popups are looked up among the window decor view's direct children.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherPathTest : AppTest() {
    private val apkUrl = "https://uxdl.bigeyes.com/ux-landscape/app-apk/42db/81/11/GameHub_5.1.0_42db81116bf3c74e52e6f6afb4ec9f91.apk"
    private val gameUrl = "https://apkdownloader.cc/storage/files/2025/07/secret-flasher-manaka-modbibo_1753959161.zip"
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /** Saves the backend's ad config, with ads on or off. */
    private fun ads(on: Boolean = true) = runBlocking { ApiFactory.api.getAdConfig("0").data!! }
        .also { it.is_show = if (on) 1 else 0; AdConfigManager.saveAdConfig(it) }

    /**
     * Returns the first direct child of the decor view that has type T, or null; views nested
     * deeper are not found.
     */
    private inline fun <reified T : View> Activity.popup(): T? =
        (window.decorView as ViewGroup).children.filterIsInstance<T>().firstOrNull()

    /** Waits until a rewarded ad started by a tap has shown and closed. */
    private fun adOver(activity: Activity) {
        // The loading popup appearing and then leaving marks the ad's start and end; the short
        // pass runs any work posted when it closes.
        waitFor { activity.popup<LoadingPopupView>() != null }
        waitFor { activity.popup<LoadingPopupView>() == null }
        pass(100)
    }

    /**
     * Text of the clipboard's first item, or null when nothing has been copied.
     */
    private fun clip() = clipboard.primaryClip?.getItemAt(0)?.text?.toString()

    private fun started() = nextStarted()?.component?.className

    /**
     * performClick returns false when a view has no click listener, so the assertion also proves
     * the button is wired.
     */
    private fun Activity.tap(id: Int) = assertTrue(findViewById<View>(id)!!.performClick())

    @Test
    fun launchSavesTheConfigsStartsTheAdSdkAndGoesToTheSplash() {
        // The flag is cleared first, so the assertion after launch shows that the launcher itself
        // initialised the ad SDK.
        TTAdManagerHolder.initSuccess = false
        val launcher = start(LauncherActivity::class.java)
        waitFor { launcher.isFinishing }
        assertEquals(MediationSplashActivity::class.java.name, started())
        assertTrue(TTAdManagerHolder.initSuccess)
        // The splash ad id is taken from the gromore config the backend served during launch.
        assertEquals("887000001", AdConfigManager.getGromore()!!.splashAId)
        // The online config and the user are saved asynchronously, so both are polled after the
        // launcher has finished.
        waitFor { KVUtils.get().getString("OnlineConfig").isNotBlank() }
        waitFor { UserBiz.getUser() != null }
    }

    @Test
    fun launchWithoutTheBackendGoesToGameBox() {
        // With the server down, the launcher goes to GameBoxActivity and saves no user.
        server.stop()
        val launcher = start(LauncherActivity::class.java)
        waitFor { launcher.isFinishing }
        assertEquals(GameBoxActivity::class.java.name, started())
        assertNull(UserBiz.getUser())
    }

    @Test
    fun launchFlowRunsItsCompletionAfterAFailedRequest() {
        phoneUser()
        server.stop()
        // Logoff against a stopped server still clears the saved user, which shows its completion
        // runs after a failed request.
        MineViewModel().logoff()
        waitFor { UserBiz.getUser() == null }
    }

    @Test
    fun splashShowsTheAdAndGoesToGameBoxWhenItCloses() {
        ads()
        TTAdManagerHolder.initSuccess = true
        val splash = start(MediationSplashActivity::class.java)
        waitFor { splash.isFinishing }
        // The ad placed in the splash container is a TextView, and its text identifies the splash
        // ad.
        assertEquals("广告 splash", (splash.findViewById<ViewGroup>(R.id.splash_container)!!.getChildAt(0) as TextView).text)
        assertEquals(GameBoxActivity::class.java.name, started())
    }

    @Test
    fun splashGoesToGameBoxWithAdsOffOrWithoutTheAdSdk() {
        // With ads off, the splash forwards at once; with ads on but the SDK not initialised,
        // nothing starts at 1.9 s and GameBoxActivity starts by 2.1 s.
        ads(on = false)
        start(MediationSplashActivity::class.java)
        assertEquals(GameBoxActivity::class.java.name, started())
        ads()
        TTAdManagerHolder.initSuccess = false
        val splash = start(MediationSplashActivity::class.java)
        pass(1900)
        assertNull(started())
        pass(200)
        assertTrue(splash.isFinishing)
        assertEquals(GameBoxActivity::class.java.name, started())
    }

    @Test
    fun aHotSplashOnlyFinishesBackToTheOpenScreen() {
        ads(on = false)
        start(GameBoxActivity::class.java)
        // The extra marks a hot start, so the splash only finishes, and nothing is started.
        val splash = start(MediationSplashActivity::class.java, Intent(app, MediationSplashActivity::class.java).putExtra("MediationSplashActivity", true))
        assertTrue(splash.isFinishing)
        assertNull(started())
    }

    @Test
    fun gameBoxOpensCopyPopOnlyAfterAValidReward() {
        ads()
        // Registers an activity that handles https VIEW intents, so the copy buttons' browser
        // intents resolve and get started.
        shadowOf(app.packageManager).run {
            val browser = ComponentName("org.browser", "org.browser.Main")
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
        val box = start(GameBoxActivity::class.java)
        // The test waits for the banner ad to attach before tapping.
        waitFor { box.binding.bannerAd.childCount == 1 }
        box.tap(R.id.line_try)
        // An ad not watched to the end leaves no popup and no count.
        adOver(box)
        assertNull(box.popup<CopyPop>())
        assertEquals(0, MMKV.defaultMMKV().decodeInt("ADDCOUNT", 0))

        TTAdSdk.setWatchToEnd(true)
        box.tap(R.id.line_try)
        adOver(box)
        assertEquals(1, MMKV.defaultMMKV().decodeInt("ADDCOUNT", 0))
        val pop = box.popup<CopyPop>()!!
        // Each button copies its url, opens that url in the browser and shows the copied toast.
        for ((button, url) in listOf(R.id.tv_copy to gameUrl, R.id.tv_copy_pan to apkUrl)) {
            assertTrue(pop.findViewById<View>(button)!!.performClick())
            assertEquals(url, clip())
            assertEquals(url, nextStarted()!!.dataString)
            assertEquals("复制成功", toast())
        }

        // A fresh screen shows the popup at once with no ad, because ADDCOUNT is already 1.
        val again = start(GameBoxActivity::class.java)
        again.tap(R.id.line_try)
        assertNotNull(again.popup<CopyPop>())
        assertNull(again.popup<LoadingPopupView>())
    }

    @Test
    fun gameBoxLeavesOnTwoBackPressesWithinTwoSeconds() {
        // The first press only shows a toast; a second press within two seconds finishes the
        // screen.
        val box = start(GameBoxActivity::class.java)
        box.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        assertFalse(box.isFinishing)
        box.onBackPressed()
        assertTrue(box.isFinishing)
    }

    @Test
    fun gameStartCopiesTheLinkAfterAValidRewardThenAtOnce() {
        ads()
        val game = start(GameStartActivity::class.java)
        game.tap(R.id.tv_down)
        adOver(game)
        // A reward not watched to the end copies nothing.
        assertNull(clip())

        TTAdSdk.setWatchToEnd(true)
        game.tap(R.id.tv_down)
        adOver(game)
        val notice = "无法直接打开游戏，已帮您复制游戏链接，可去浏览器中粘贴打开"
        assertEquals(apkUrl, clip())
        assertEquals(notice, toast())

        // After one valid reward, a later tap copies the link and shows the toast at once, with no
        // ad popup.
        clipboard.clearPrimaryClip()
        ShadowToast.reset()
        game.tap(R.id.tv_down)
        assertEquals(apkUrl, clip())
        assertEquals(notice, toast())
        assertNull(game.popup<LoadingPopupView>())
    }

    @Test
    fun loginFalseClosesAfterTwoValidRewards() {
        ads()
        val page = start(LoginFalseActivity::class.java)
        fun prompt() = page.popup<PromptPop>()?.findViewById<TextView>(R.id.tv_prompt)?.text?.toString()
        // Each of the five buttons shows the same unlock prompt asking for 2 videos, and cancel
        // removes it.
        for (id in listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv_zhuce, R.id.tv_login)) {
            page.tap(id)
            assertEquals("本产品限时开放免费试用，观看 2 个视频即可解锁，是否解锁", prompt())
            page.popup<PromptPop>()!!.findViewById<View>(R.id.tv_cancel)!!.performClick()
            assertNull(page.popup<PromptPop>())
        }
        // Back is ignored while the page is locked.
        page.onBackPressed()
        assertFalse(page.isFinishing)

        page.tap(R.id.tv_login)
        page.popup<PromptPop>()!!.findViewById<View>(R.id.tv_confirm)!!.performClick()
        adOver(page)
        assertNull(page.popup<PromptPop>())
        assertEquals(0, MMKV.defaultMMKV().decodeInt("ADCOUNT", 0))

        TTAdSdk.setWatchToEnd(true)
        page.tap(R.id.tv_login)
        page.popup<PromptPop>()!!.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // After one valid reward the count is 1 and the prompt returns asking for 1 video;
        // confirming the second ad brings the count to 2 and closes the page.
        waitFor { prompt() != null }
        assertEquals(1, MMKV.defaultMMKV().decodeInt("ADCOUNT", 0))
        assertTrue(prompt()!!.contains("观看 1 个视频"))
        page.popup<PromptPop>()!!.findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor { page.isFinishing }
        assertEquals(2, MMKV.defaultMMKV().decodeInt("ADCOUNT", 0))
    }

    @Test
    fun unInstallOpensAppSettingsAfterAValidRewardElseTheLauncher() {
        ads()
        TTAdSdk.setWatchToEnd(true)
        // The screen shows its ad without a tap; with a valid reward it finishes no sooner than
        // 1.5 s of uptime and opens the app details settings.
        val startedAt = SystemClock.uptimeMillis()
        val page = start(UnInstallActivity::class.java)
        waitFor { page.isFinishing }
        assertTrue(SystemClock.uptimeMillis() - startedAt >= 1500)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()!!.action)

        TTAdSdk.setWatchToEnd(false)
        val other = start(UnInstallActivity::class.java)
        waitFor { other.isFinishing }
        // An invalid reward starts LauncherActivity exactly once, and the following null shows
        // nothing else was started.
        assertEquals(LauncherActivity::class.java.name, started())
        assertNull(started())

        // A screen destroyed right after setup starts nothing once its delay has passed.
        Robolectric.buildActivity(UnInstallActivity::class.java).setup().pause().stop().destroy()
        Thread.sleep(1700)
        pass(2000)
        assertNull(started())
    }
}
