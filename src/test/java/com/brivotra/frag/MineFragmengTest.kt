/*
 * Robolectric tests of MineFragmeng hosted in a bare FragmentActivity. Each test shows the
 * fragment and then checks one area: the user texts, the VIP and update rows, popups, the
 * clipboard copy, the screen each row opens, cache clearing, or the phone-login rules for logout
 * and log-off. Update offers are set by editing version_code in the backend catalogue and running
 * UpdateApkBiz.check again.
 */
package com.brivotra.frag

import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.brivotra.MineTest
import com.brivotra.act.AboutActivity
import com.brivotra.act.FeedBackActivity
import com.brivotra.act.LogOffActivity
import com.brivotra.act.OrderActivity
import com.brivotra.act.SelfHelpActivity
import com.brivotra.act.SetActivity
import com.brivotra.act.UpdateApkActivity
import com.brivotra.act.WebViewActivity
import com.brivotra.biz.RefundContentBiz
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.biz.UserBiz
import com.brivotra.dialog.MianZeDialog
import com.brivotra.dialog.RefundConfirmPop
import com.brivotra.dialog.SimpleTwoButtonDialog
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.mine.R
import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MineFragmengTest : MineTest() {
    /**
     * The host is set only in show, so activity and b may be read only after show has run.
     */
    private lateinit var host: ActivityController<FragmentActivity>
    private val activity get() = host.get()
    private val frag = MineFragmeng()
    private val b get() = frag.binding

    private fun show() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow attaches the fragment at once, and the 100 ms step lets delayed view updates
        // land before the assertions.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        pass(100)
    }

    private fun updateOffered(code: Int) {
        catalogue("update").addProperty("version_code", code)
        UpdateApkBiz.check()
        // Codes above 112 count as an update. For 113 the wait ends when isUpdateApk is true, for
        // 112 when it is false.
        waitFor { UpdateApkBiz.isUpdateApk() == code > 112 }
    }

    @Test
    fun showsTheSavedUserAndRefreshesOnResumeAndOnEventZero() {
        val guest = guest()
        updateOffered(113)
        show()
        assertEquals("ID:${guest.name}", b.idMineName.text)
        assertEquals("未绑定", b.idMinePhone.text)
        assertEquals("未绑定", b.idMineEmail.right())
        assertEquals("尊享全部高级功能>", b.idVipTime.text)
        assertEquals("发现新版本:1.1.3", b.idMineUpdate.right())

        val phone = phoneUser("13911112222")
        // The fragment reads the saved user again on resume.
        host.pause().resume()
        assertEquals("ID:${phone.name}", b.idMineName.text)
        assertEquals("13911112222", b.idMinePhone.text)

        val vip = paidVip()
        // An EventBean of type 1 leaves the VIP text unchanged. Type 0 refreshes it to show
        // vipEnd.
        EventBus.getDefault().post(EventBean(1, null))
        assertEquals("尊享全部高级功能>", b.idVipTime.text)
        EventBus.getDefault().post(EventBean(0, null))
        assertEquals("VIP有效期至：${vip.vipEnd}", b.idVipTime.text)
    }

    @Test
    fun refundOpensItsPopupOnceThenShowsTheLongToast() {
        guest()
        show()
        // The first click opens the refund popup. Once it is closed, later clicks show the
        // RefundContentBiz totas text as a toast instead.
        b.idMineRefund.performClick()
        val pop = activity.popup<RefundConfirmPop>()!!
        pop.tap(R.id.iv_close)
        assertTrue(pop.isDismiss)
        b.idMineRefund.performClick()
        assertNull(activity.popup<RefundConfirmPop>())
        assertEquals(RefundContentBiz.get().strTotas(), toast())
    }

    @Test
    fun disclaimerAndCopyingTheText() {
        guest()
        show()
        b.idMianZe.performClick()
        activity.popup<MianZeDialog>()!!.tap(R.id.btn_confirm)
        assertNull(activity.popup<MianZeDialog>())
        // The toast uses a custom view, so its message is read from that view's
        // android.R.id.message.
        b.tv111.performClick()
        pass(100)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("联系客服", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制到剪贴板", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!.text)
    }

    @Test
    fun eachRowOpensItsScreen() {
        guest()
        show()
        for ((row, screen) in listOf(b.idMineOrder to OrderActivity::class, b.idMineSelfService to SelfHelpActivity::class,
            b.idMineFeedBack to FeedBackActivity::class, b.idMineAbout to AboutActivity::class, b.idMineSet to SetActivity::class)) {
            // Each row opens its own activity. The three agreement rows below open WebViewActivity
            // with matching url and title extras.
            row.performClick()
            assertEquals(screen.java.name, openedClass())
        }
        for ((row, url, title) in listOf(Triple(b.idMineService, AppConstant.getServiceProtocol(), "用户服务协议"),
            Triple(b.idMinePrivacy, AppConstant.getPrivacyGreement(), "用户隐私政策"),
            Triple(b.idMineUsage, AppConstant.getAccountGreement(), "账号使用协议"))) {
            row.performClick()
            val page = opened()
            assertEquals(WebViewActivity::class.java.name, page.component?.className)
            assertEquals(url, page.getStringExtra("url"))
            assertEquals(title, page.getStringExtra("title"))
        }
    }

    @Test
    fun clearingTheCacheRefreshesItsSize() {
        guest()
        File(app.cacheDir, "pages.bin").writeBytes(ByteArray(2048))
        show()
        // 2048 bytes reads as 2.00KB.
        assertEquals("2.00KB", b.idMineClearCache.right())
        b.idMineClearCache.performClick()
        waitFor { b.idMineClearCache.right() == "0B" }

        // The user leaves the screen before the clearing starts: every worker is busy until then.
        val cache = File(app.cacheDir, "pages.bin").apply { writeBytes(ByteArray(2048)) }
        // Blocks every worker of the cached pool, so the clearing task waits until busy is
        // released after the fragment is removed. The file must still be deleted.
        val pool = ThreadUtils.getCachedPool() as ThreadPoolExecutor
        val busy = CountDownLatch(1)
        repeat(pool.maximumPoolSize) { pool.execute { busy.await() } }
        // The one-second step keeps this click apart from the earlier one.
        pass(1000)
        b.idMineClearCache.performClick()
        activity.supportFragmentManager.beginTransaction().remove(frag).commitNow()
        busy.countDown()
        waitFor { !cache.exists() }
    }

    @Test
    fun updateRowOpensTheUpdateScreenOnlyForANewVersion() {
        guest()
        updateOffered(113)
        show()
        b.idMineUpdate.performClick()
        assertEquals(UpdateApkActivity::class.java.name, openedClass())
        // Code 112 is the current version, so the row shows V1.1.2, and the click toasts and
        // starts nothing.
        updateOffered(112)
        host.pause().resume()
        assertEquals("V1.1.2", b.idMineUpdate.right())
        b.idMineUpdate.performClick()
        assertEquals("当前已是最新版本", toast())
        assertNull(nextStarted())
    }

    @Test
    fun logoutAndLogOffNeedAPhoneLogin() {
        guest()
        show()
        // A guest's log-off click toasts, and logout opens no confirmation.
        b.idMineLogOff.performClick()
        assertEquals("请先手机号登录", toast())
        b.idMineLogout.performClick()
        assertNull(activity.popup<SimpleTwoButtonDialog>())
        pass(1000)

        val phone = phoneUser()
        b.idMineLogOff.performClick()
        assertEquals(LogOffActivity::class.java.name, openedClass())
        b.idMineLogout.performClick()
        activity.popup<SimpleTwoButtonDialog>()!!.tap(R.id.btn_confirm)
        // A confirmed logout leaves an account without a phone login that has a new id and a
        // token, and the header shows that account's name.
        waitFor { UserBiz.isLogin() && !UserBiz.isPhoneLogin() }
        assertTrue(UserBiz.getUserId() != phone.id)
        assertEquals("ID:${UserBiz.getName()}", b.idMineName.text)
        assertNotNull(UserBiz.token)
    }
}
