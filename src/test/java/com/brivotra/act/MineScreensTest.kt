/*
 * Robolectric tests that drive the mine screens through their view bindings. Each test sets up a
 * guest or phone user, starts one activity, clicks views and taps popups. It then checks toasts,
 * visibility, texts and what the backend recorded. Countdowns are checked by stepping time with
 * pass, and replies from the backend are awaited with waitFor. Some tests edit the backend
 * catalogue through the MineTest helper before starting a screen.
 */
package com.brivotra.act

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.brivotra.MineTest
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.biz.UserBiz
import com.brivotra.dialog.AgreeLoginDialog
import com.brivotra.dialog.SimpleTwoButtonDialog
import com.brivotra.dialog.UpdateApkDialog
import com.google.gson.JsonParser
import com.up.constant.AppConstant
import com.up.mine.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineScreensTest : MineTest() {

    @Test
    fun loginChecksItsInputAsksForAgreementAndMovesTheGuestsVip() {
        val guest = guest()
        // The guest becomes a VIP first. The final isVip check after the phone login therefore
        // shows that the guest's VIP carries over to the phone account.
        paidVip()
        val act = start(LoginActivity::class.java)
        val b = act.binding
        // A seven-digit number is rejected. The login click toasts, and the send-code click leaves
        // its button enabled, so no code request starts.
        b.etPhone.setText("1380000")
        b.etCode.setText("1234")
        b.phoneLogin.performClick()
        assertEquals("请输入正确的手机号", toast())
        b.sentCode.performClick()
        assertTrue(b.sentCode.isEnabled)

        val phone = "13912345678"
        b.etPhone.setText(phone)
        // A code of only spaces is expected to give the empty-code toast, so blank input counts as
        // missing.
        b.etCode.setText("  ")
        b.phoneLogin.performClick()
        assertEquals("请输入验证码", toast())
        b.sentCode.performClick()
        // The button stays disabled once the backend holds a code for this number. After 60 000 ms
        // it must be enabled again and show its original label.
        waitFor { server.lastCode(phone) != null }
        assertFalse(b.sentCode.isEnabled)
        pass(60_000)
        assertTrue(b.sentCode.isEnabled)
        assertEquals("获取验证码", b.sentCode.text)

        val code = server.lastCode(phone)
        // Picks a code that surely differs from the issued one: if the server sent 0000, the test
        // uses 0001; otherwise it uses 0000.
        b.etCode.setText(if (code == "0000") "0001" else "0000")
        b.phoneLogin.performClick()
        // The agreement box starts unselected, so this click raises AgreeLoginDialog. Confirming
        // it selects the box and sends the login. The wrong code ends with status 400, and the
        // guest is still the saved user.
        act.popup<AgreeLoginDialog>()!!.tap(R.id.btn_confirm)
        waitFor { act.vm!!.loginStatus.value == 400 }
        assertTrue(b.idLoginCheck.isSelected)
        assertEquals(guest.id, UserBiz.getUserId())

        // With the box now selected, no dialog appears. Success sets the status to 0 and saves the
        // phone number.
        b.etCode.setText(code)
        b.phoneLogin.performClick()
        assertNull(act.popup<AgreeLoginDialog>())
        waitFor { UserBiz.isPhoneLogin() && UserBiz.isVip() }
        assertEquals(phone, UserBiz.getPhone())
        assertEquals(0, act.vm!!.loginStatus.value)
        assertEquals("登录成功", toast())
    }

    @Test
    fun settingsShowsAccountRowsOnlyForAPhoneLoginAndLogsOutAfterConfirming() {
        guest()
        // For a guest, both the logout and log-off rows are hidden.
        start(SetActivity::class.java).binding.run {
            assertEquals(View.GONE, idMineLogout.visibility)
            assertEquals(View.GONE, idMineLogOff.visibility)
        }
        phoneUser()
        // A controller is kept so that the test itself can drive pause, stop and destroy once the
        // screen finishes.
        val screen = Robolectric.buildActivity(SetActivity::class.java).setup()
        val b = screen.get().binding
        assertEquals(View.VISIBLE, b.idMineLogOff.visibility)
        b.idMineLogout.performClick()
        screen.get().popup<SimpleTwoButtonDialog>()!!.tap(R.id.btn_confirm)
        // As the system does once a finished screen has gone.
        if (screen.get().isFinishing) screen.pause().stop().destroy()
        // After logout the app is logged in again, but not by phone.
        waitFor { UserBiz.isLogin() && !UserBiz.isPhoneLogin() }
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun settingsClearsTheCacheAfterConfirming() {
        // A 1024-byte file reads as 1.00KB. The right helper takes this text from the row's second
        // child.
        val file = File(app.cacheDir, "pages.bin").apply { writeBytes(ByteArray(1024)) }
        val act = start(SetActivity::class.java)
        assertEquals("1.00KB", act.binding.idMineClearCache.right())
        act.binding.idMineClearCache.performClick()
        // The click only opens the confirmation. The file survives until confirm is tapped, after
        // which the row reads 0B.
        assertTrue(file.exists())
        act.popup<SimpleTwoButtonDialog>()!!.tap(R.id.btn_confirm)
        waitFor { act.binding.idMineClearCache.right() == "0B" }
        assertFalse(file.exists())
    }

    @Test
    fun logOffCountsDownThenLogsOffIntoAGuestAccount() {
        val phone = phoneUser()
        val act = start(LogOffActivity::class.java)
        val confirm = act.binding.btnConfirm
        // The confirm label counts down from 30 seconds. At 29 000 ms it shows 1, and a click
        // opens no dialog.
        assertEquals("确定(30)", confirm.text)
        pass(29_000)
        assertEquals("确定(1)", confirm.text)
        confirm.performClick()
        assertNull(act.popup<SimpleTwoButtonDialog>())
        // At 30 000 ms the count suffix is dropped, and the next click opens the confirmation.
        pass(1000)
        assertEquals("确定", confirm.text)
        confirm.performClick()
        act.popup<SimpleTwoButtonDialog>()!!.tap(R.id.btn_confirm)
        waitFor { act.isFinishing }
        // Log-off ends in a logged-in account without a phone login, whose id differs from the
        // phone account's.
        assertTrue(UserBiz.isLogin() && !UserBiz.isPhoneLogin())
        assertTrue(UserBiz.getUserId() != phone.id)
    }

    @Test
    fun unbindDeviceShowsTheAccountAndClosesThreeSecondsAfterUnbinding() {
        val phone = phoneUser()
        val act = start(UnbindDeviceActivity::class.java)
        val b = act.binding
        // The screen shows the user id, the phone number and Build.MODEL as the device.
        assertEquals(phone.id.toString(), b.idUserId.text.toString())
        assertEquals(phone.phone, b.idUserPhone.text.toString())
        assertEquals(Build.MODEL, b.idUserDevice.text.toString())
        b.idUnbindSubmit.performClick()
        // After submitting, the form hides and the info view shows a 3-second countdown. Two 1000
        // ms steps bring it to 1, and the screen finishes only after the third step.
        waitFor { b.idUnbindDevInfo.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.idUnbindDevLl.visibility)
        assertEquals("3秒后窗口关闭…", b.idUnbindDevTime.text.toString())
        pass(1000)
        pass(1000)
        assertEquals("1秒后窗口关闭…", b.idUnbindDevTime.text.toString())
        assertFalse(act.isFinishing)
        pass(1000)
        assertTrue(act.isFinishing)
    }

    @Test
    fun feedbackRefusesBlankOrShortTextAndSendsAValidOne() {
        guest()
        val act = start(FeedBackActivity::class.java)
        val b = act.binding
        // An issue of only spaces counts as empty, even though the result field is filled.
        b.idIssue.setText("   ")
        b.idResult.setText("快一点")
        b.idSubmit.performClick()
        assertEquals("填写完整问题需求处理速度更快哦", toast())
        // The one-second steps keep clicks apart, since MineTest notes that a pending debounced
        // click can swallow the next one.
        pass(1000)
        // Nine characters is one short: the minimum is ten, as the next attempt shows.
        b.idIssue.setText("123456789")
        b.idSubmit.performClick()
        assertEquals("内容描述不少于10字", toast())
        pass(1000)
        b.idIssue.setText("1234567890")
        b.idSubmit.performClick()
        waitFor { act.isFinishing }
        assertEquals("提交成功", toast())
        // The backend records the issue and the result joined by a pipe, in that order.
        assertEquals(listOf("1234567890|快一点"), server.feedback)
    }

    @Test
    fun selfHelpRowsFollowTheServiceList() {
        // The refund label is changed in the backend's service list before the screen loads, so
        // the row's text must come from the server.
        catalogue("service_list").getAsJsonObject("refund_application").addProperty("name", "我要退款")
        guest()
        val act = start(SelfHelpActivity::class.java)
        val b = act.binding
        // Waiting for the invoicing row to become GONE marks the point where the service list has
        // been applied.
        waitFor { b.idMineInvoicing.visibility == View.GONE }
        assertEquals(View.VISIBLE, b.idMineRefund.visibility)
        assertEquals("我要退款", (b.idMineRefund.getChildAt(0) as TextView).text)
        b.idMineRefund.performClick()
        assertEquals(RefundActivity::class.java.name, openedClass())
        // Unbinding needs a phone login. After phoneUser, the same open screen lets the click
        // through, so the check reads the current user at click time.
        b.idMineUnbindDevice.performClick()
        assertEquals("请先手机号登录", toast())
        phoneUser()
        b.idMineUnbindDevice.performClick()
        assertEquals(UnbindDeviceActivity::class.java.name, openedClass())
    }

    @Test
    fun customerServiceOpensOneAnswerAtATimeAndActsOnTheConfig() {
        guest()
        val act = start(CustomerActivity::class.java)
        val list = act.binding.idCustomerRv
        // The test waits for both the adapter count and the laid-out children, because
        // findViewHolderForAdapterPosition returns null for rows that are not bound.
        waitFor { list.adapter!!.itemCount == 3 && list.childCount == 3 }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Returns the positions among 0..2 whose answer view is visible.
        fun open() = (0..2).filter { row(it).findViewById<View>(R.id.id_item_common)!!.visibility == View.VISIBLE }
        assertEquals(listOf<Int>(), open())
        // Rows act like an accordion. Opening row 1 closes row 0, and clicking an open row closes
        // it. The 100 ms steps let each toggle settle.
        row(0).performClick()
        pass(100)
        assertEquals(listOf(0), open())
        row(1).performClick()
        pass(100)
        assertEquals(listOf(1), open())
        row(1).performClick()
        pass(100)
        assertEquals(listOf<Int>(), open())

        act.binding.idCustomerBtu.performClick()
        val page = opened()
        assertEquals(Intent.ACTION_VIEW, page.action)
        // With kefu_url set, the button opens it via ACTION_VIEW. After the URL is blanked in the
        // catalogue, the same screen shows the no-service toast, so the URL from the first click
        // is not reused.
        assertEquals(server.url() + "h5/kefu.html", page.dataString)
        catalogue("kefu").addProperty("kefu_url", "")
        pass(1000)
        act.binding.idCustomerBtu.performClick()
        waitFor { toast() == "暂无在线客服" }
    }

    @Test
    fun webViewLoadsWithHeaderParametersShowsTitleAndProgressAndAsksCameraForFiles() {
        val user = guest()
        // The static starter's intent is picked up with opened() and used to launch the screen.
        WebViewActivity.startActivity(AppConstant.getServiceProtocol(), "用户服务协议", referer = server.url())
        val act = start(WebViewActivity::class.java, opened())
        val web = act.binding.flContent.getChildAt(0) as WebView
        val loaded = shadowOf(web).lastLoadedUrl
        // The loaded URL carries the request headers as a JSON query value with no whitespace.
        // Authorization is left out of that JSON and sent only as a real Bearer header, next to
        // the Referer.
        assertTrue(loaded.startsWith(AppConstant.getServiceProtocol() + "?header="))
        assertFalse(loaded.any { it.isWhitespace() })
        val header = JsonParser.parseString(Uri.parse(loaded).getQueryParameter("header")).asJsonObject
        assertNull(header["Authorization"])
        assertEquals(AppConstant.getProductNum(), header["product-id"].asString)
        assertEquals(server.url(), shadowOf(web).lastAdditionalHttpHeaders["Referer"])
        assertEquals("Bearer ${user.token}", shadowOf(web).lastAdditionalHttpHeaders["Authorization"])

        val chrome = web.webChromeClient!!
        chrome.onReceivedTitle(web, "服务条款")
        // A title given at launch wins over the page's own title.
        assertEquals("用户服务协议", act.binding.titleBar.title)
        chrome.onProgressChanged(web, 40)
        // Progress below 100 shows the bar. At 100 the bar becomes INVISIBLE, which keeps its
        // space in the layout.
        assertEquals(View.VISIBLE, act.binding.mProgressBar.visibility)
        assertEquals(40, act.binding.mProgressBar.progress)
        chrome.onProgressChanged(web, 100)
        assertEquals(View.INVISIBLE, act.binding.mProgressBar.visibility)

        val chosen = ArrayList<Array<Uri>?>()
        // A file chooser first requests CAMERA. Only after the grant is a chooser started, with a
        // camera intent first among its initial intents that writes to a content Uri. The picked
        // Uri reaches the callback exactly once.
        chrome.onShowFileChooser(web, { chosen.add(it) }, null)
        val asked = shadowOf(act).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted()!!.action)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals("content", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(act).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(picked), chosen.single()!!.toList())

        // Without a title extra, the page's title is used. Existing query parameters such as v=2
        // survive when the header parameter is appended.
        val untitled = start(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("url", AppConstant.getPrivacyGreement() + "?v=2"))
        val untitledWeb = untitled.binding.flContent.getChildAt(0) as WebView
        assertEquals("2", Uri.parse(shadowOf(untitledWeb).lastLoadedUrl).getQueryParameter("v"))
        untitledWeb.webChromeClient!!.onReceivedTitle(untitledWeb, "隐私政策")
        assertEquals("隐私政策", untitled.binding.titleBar.title)
    }

    @Test
    fun aboutAndUpdateScreensShowTheirVersionsAndTheDownloadGoesToTheInstaller() {
        val about = start(AboutActivity::class.java)
        // The about screen shows the app version, 1.1.2, with a V prefix.
        assertEquals("V1.1.2", about.binding.idVersionAppname.text)
        about.binding.idMinePrivacy.performClick()
        val page = opened()
        assertEquals(AppConstant.getPrivacyGreement(), page.getStringExtra("url"))
        assertEquals("用户隐私政策", page.getStringExtra("title"))

        // The check must finish before UpdateApkActivity starts, because the screen shows the
        // offered version 1.1.3 and its content.
        UpdateApkBiz.check()
        waitFor { UpdateApkBiz.isUpdateApk() }
        val update = start(UpdateApkActivity::class.java)
        assertEquals("发现新版本 V1.1.3", update.binding.tvTitle.text)
        assertEquals("修复已知问题，优化阅读体验", update.binding.tvUpdateContent.text)
        update.binding.idUpdateApk.performClick()
        val dialog = update.popup<UpdateApkDialog>()!!
        assertEquals("V1.1.3", dialog.findViewById<TextView>(R.id.tv_title)!!.text)
        // Confirming saves update.apk under the external files dir and toasts completion. It then
        // opens the package installer through the utilcode file provider, and the saved bytes must
        // equal the bundled test resource.
        dialog.tap(R.id.btn_confirm)
        val installer = opened()
        assertEquals("下载完成", toast())
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("${app.packageName}.utilcode.fileprovider", installer.data!!.authority)
        val apk = File(app.getExternalFilesDir(null), "update.apk")
        assertTrue(installer.data!!.path!!.endsWith(apk.name))
        assertTrue(apk.readBytes().contentEquals(javaClass.getResource("/backend/update.apk")!!.readBytes()))
    }
}
