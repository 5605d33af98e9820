/*
 * Tests the two membership screens. HomePayActivity's buttons create orders on the local backend,
 * and the screen finishes only once an order is paid. HomeAdActivity counts valid rewarded ads
 * under ADCOUNT in MMKV and closes at three. Payment outcome is driven by installing a
 * payment-client package and by PayHelper.setPaid; ad outcome is driven by TTAdSdk.setWatchToEnd.
 * AppTest resets both flags after each test.
 */
package com.yz.qnlymaster.activity

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.evsarix.ApiFactory
import com.mb.pay.PayHelper
import com.tencent.mmkv.MMKV
import com.up.util.KVUtils
import com.yz.qnlymaster.AppTest
import com.yz.qnlymaster.utils.AdConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePayAdTest : AppTest() {

    @Test
    fun homePayShowsCountsAndBothButtonsBuyTheLoadedPlan() {
        // With 1000 stored, the first label reads 1000 and the year label reads 1583, a figure
        // derived from the stored count.
        MMKV.defaultMMKV().encode("COUNTUSER", 1000L)
        phoneUser()
        val act = start(HomePayActivity::class.java)
        assertEquals("1000人正在使用", act.binding.textAdPeople.text.toString())
        assertEquals("1583人正在使用", act.binding.textAdPeopleYear.text.toString())
        // The click is repeated inside waitFor until the missing-client toast appears; the empty
        // order list afterwards shows that no order was created.
        waitFor { act.binding.lineAd.performClick(); toast() == "未安装支付宝客户端" }
        pass(500)
        assertTrue(server.orderNumbers().isEmpty())

        // Registering this package in the shadow package manager makes the app treat the payment
        // client as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.eg.android.AlipayGphone"
            applicationInfo = ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone" }
        })
        act.binding.lineAd.performClick()
        // Without setPaid the payment is cancelled, yet both buttons still create orders, checked
        // as two on the server and through getOrderList.
        waitFor { toast() == "支付取消" }
        act.binding.lineAdYear.performClick()
        waitFor { server.orderNumbers().size == 2 }
        val orders = runBlocking { ApiFactory.mine.getOrderList(1, 1, 10).data!!.list!! }
        // Both orders carry the same plan name and pay type 2, so both buttons buy the same loaded
        // plan.
        assertEquals(listOf("月卡会员" to 2, "月卡会员" to 2), orders.map { it.vip_name to it.pay_type })
        // An unpaid screen ignores back.
        act.onBackPressed()
        assertFalse(act.isFinishing)

        PayHelper.setPaid(true)
        act.binding.lineAdYear.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val end = System.currentTimeMillis() + 8000
        // Polls without idling the looper until a third order number reaches the server.
        while (server.orderNumbers().size == 2) {
            assertTrue("no order", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
        // Marking that order paid on the server is what produces the success toast and finishes
        // the screen.
        server.markPaid(server.orderNumbers().last())
        waitFor { toast() == "支付成功" }
        assertTrue(act.isFinishing)
    }

    @Test
    fun homeAdCountsValidRewardsChainsAndClosesAtThird() {
        // Starting from 1 makes the label read 1/3 before any ad is shown.
        MMKV.defaultMMKV().encode("ADCOUNT", 1)
        val user = guest()
        AdConfigManager.get_ad_config()
        // The screen starts only after the ad config has been saved under AdConfigBean.
        waitFor { KVUtils.get().getString("AdConfigBean").isNotEmpty() }
        val act = start(HomeAdActivity::class.java)
        assertEquals("ID:" + user.name, act.binding.textId.text.toString())
        assertEquals("免费领取会员(1/3)", act.binding.textAdCount.text.toString().replace(" ", ""))

        act.binding.lineAd.performClick()
        pass(2000)
        assertEquals("免费领取会员(1/3)", act.binding.textAdCount.text.toString().replace(" ", ""))
        assertEquals(1, MMKV.defaultMMKV().decodeInt("ADCOUNT", 0))

        TTAdSdk.setWatchToEnd(true)
        act.binding.lineAd.performClick()
        // One valid reward moves the label to 2/3 while the screen stays open; the chained ads
        // then take the count to 3 and close it.
        waitFor { act.binding.textAdCount.text.toString() == "免费领取会员(2/3)" }
        assertFalse(act.isFinishing)
        waitFor { act.isFinishing }
        assertEquals(3, MMKV.defaultMMKV().decodeInt("ADCOUNT", 0))
    }

    @Test
    fun homeAdChainsNoAdOnceTheScreenIsGone() {
        guest()
        AdConfigManager.get_ad_config()
        waitFor { KVUtils.get().getString("AdConfigBean").isNotEmpty() }
        chainsNoAdOnceGone(HomeAdActivity::class.java, "ADCOUNT") { it.binding.lineAd.performClick() }
    }
}
