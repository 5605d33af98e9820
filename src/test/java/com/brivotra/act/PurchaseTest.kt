/*
 * Robolectric tests for buying VIP and for the order list. Plans come from a cached BUY_VIP_LIST
 * string or from the backend. The tests pick plans, toggle the payment boxes and press the price
 * button, then check client-missing toasts, the orders the backend recorded, and whether the
 * screen closes. Installed payment clients are simulated through the shadow package manager, and
 * orders are marked paid on the backend from the test thread. The last two tests drive the order
 * screen's two tabs through paging, load-more and a failed page.
 */
package com.brivotra.act

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brivotra.adapter.BannerImageAdapter
import com.brivotra.biz.UserBiz
import com.brivotra.frag.OrderFragment
import com.evsarix.ApiFactory
import com.mb.pay.PayHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.up.constant.AppConstant
import com.up.constant.RoutePath
import com.up.mine.R
import com.up.mine.view.TitleBar
import com.up.util.KVUtils
import com.yz.qnlymaster.AppTest
import kotlinx.coroutines.runBlocking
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
class PurchaseTest : AppTest() {

    /**
     * Registers a package in the shadow package manager, so the app's checks for an installed
     * client see it.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg }
    })

    /** The user's orders as the backend lists them, oldest first. */
    private fun orders() = runBlocking { ApiFactory.mine.getOrderList(1, 1, 50).data!!.list!! }

    /** Sends the order request the last tap queued and marks the new order paid before the app hears back. */
    private fun markNextOrderPaid() {
        val before = server.orderNumbers().size
        // Idling the main looper runs the queued click handler, which sends the order request.
        shadowOf(Looper.getMainLooper()).idle()
        // Polls for up to 8 s for the order count to grow and fails with "no order" otherwise. It
        // then marks the newest order paid.
        val end = System.currentTimeMillis() + 8000
        while (server.orderNumbers().size == before) {
            assertTrue("no order", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
        server.markPaid(server.orderNumbers().last())
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Works only for positions that already have a view holder, that is, rows that are laid out.
     */
    private fun BuyVipActivity.row(i: Int) = binding.idVipRv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.idVipRoot)!!

    private fun BuyVipActivity.names() = (0 until binding.idVipRv.adapter!!.itemCount).map {
        binding.idVipRv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.idVipName)!!.text.toString()
    }

    /**
     * Builds one plan's JSON with the keys PriceConfig expects. The price is 1, and only the name,
     * is_default, payment_methods and is_with vary.
     */
    private fun plan(name: String, default: Int, methods: Int, with: Int) =
        """{"name":"$name","original_price":"0","c_text":"","price":"1","price_unit":"元","is_default":$default,"agree_content":"","payment_methods":$methods,"is_with":$with,"level":1,"meal_code":"X"}"""

    @Test
    fun vipPlansReplaceCacheSelectDefaultAndSwitchPaymentUnderTheBackendsBanner() {
        // The single cached plan must be replaced once the backend answers with its three plans.
        KVUtils.get().putString("BUY_VIP_LIST", """{"price_config":[${plan("旧套餐", 1, 0, 0)}]}""")
        phoneUser()
        val act = start(BuyVipActivity::class.java)
        waitFor { act.binding.idVipRv.adapter!!.itemCount == 3 && act.binding.idVipRv.findViewHolderForAdapterPosition(2) != null }
        assertEquals(listOf("月卡会员", "季卡会员", "年卡会员"), act.names())
        // The second backend plan is the default, so it is selected on open. The agreement text
        // lacks the auto-renew wording, and the ali box starts checked.
        assertTrue(act.row(1).isSelected)
        assertFalse(act.row(0).isSelected)
        assertFalse(act.binding.idAgreementTv.text.contains("自动续费"))
        assertTrue(act.binding.idAliBox.isChecked)

        act.row(2).performClick()
        pass(100)
        assertTrue(act.row(2).isSelected)
        assertFalse(act.row(1).isSelected)
        // Selecting the third plan adds the auto-renew agreement and hides the wx row, leaving ali
        // checked.
        assertEquals("已阅读并同意《会员服务协议》及《自动续费协议》，到期自动续费，可随时取消", act.binding.idAgreementTv.text.toString())
        assertEquals(View.GONE, act.binding.idWxCl.visibility)
        assertTrue(act.binding.idAliBox.isChecked)

        act.row(0).performClick()
        pass(100)
        // The first plan offers both methods. Tapping the wx row checks its box and unchecks ali,
        // so only one box is checked at a time.
        assertEquals(View.VISIBLE, act.binding.idWxCl.visibility)
        assertEquals(View.VISIBLE, act.binding.idAilCl.visibility)
        assertTrue(act.binding.idAliBox.isChecked)
        act.binding.idWxCl.performClick()
        assertTrue(act.binding.idWxBox.isChecked)
        assertFalse(act.binding.idAliBox.isChecked)

        val banners = act.binding.banner.adapter as BannerImageAdapter
        waitFor { banners.realCount == 2 }
        // Banner images come from the backend URLs in order.
        assertEquals((1..2).map { server.url() + "img/vip_banner$it.png" }, (0..1).map { banners.getData(it).url })
        act.binding.idCheckBox.performClick()
        assertTrue(act.binding.idCheckBox.isSelected)
        act.binding.idCheckBox.performClick()
        assertFalse(act.binding.idCheckBox.isSelected)
        ((act.binding.root as ViewGroup).getChildAt(0) as TitleBar).getChildAt(0).performClick()
        assertFalse(act.isFinishing)
    }

    @Test
    fun cachedPlansStayWithoutServerAndRulesPickPayment() {
        // With the server stopped, the cached plans stay. The default plan has payment_methods 1,
        // so only wx is offered and checked. The plan with is_with 1 switches to ali only.
        KVUtils.get().putString("BUY_VIP_LIST", """{"price_config":[${plan("微信套餐", 1, 1, 0)},${plan("签约套餐", 0, 0, 1)}]}""")
        server.stop()
        val act = start(BuyVipActivity::class.java)
        pass(500)
        assertEquals(listOf("微信套餐", "签约套餐"), act.names())
        assertEquals(View.GONE, act.binding.idAilCl.visibility)
        assertTrue(act.binding.idWxBox.isChecked)

        act.row(1).performClick()
        pass(100)
        assertEquals(View.GONE, act.binding.idWxCl.visibility)
        assertEquals(View.VISIBLE, act.binding.idAilCl.visibility)
        assertTrue(act.binding.idAliBox.isChecked)
    }

    @Test
    fun payingChecksClientAppThenUnpaidAnswersShow() {
        phoneUser()
        val act = start(BuyVipActivity::class.java)
        waitFor { act.binding.idVipRv.adapter!!.itemCount == 3 }
        // The default method is ali. With no client installed, each method toasts, and after 500
        // ms the backend has no order.
        act.binding.idPriceTv.performClick()
        assertEquals("未安装支付宝客户端", toast())
        act.binding.idWxBox.performClick()
        act.binding.idPriceTv.performClick()
        assertEquals("未安装微信客户端", toast())
        pass(500)
        assertTrue(server.orderNumbers().isEmpty())

        // With both clients installed, the wx attempt creates an order on the default plan with
        // pay_type 1. The attempt ends in the cancel toast because the order stays unpaid.
        install("com.tencent.mm")
        install("com.eg.android.AlipayGphone")
        act.binding.idPriceTv.performClick()
        waitFor { toast() == "支付取消" }
        assertEquals("季卡会员" to 1, orders().single().let { it.vip_name to it.pay_type })

        // With setPaid(true) but the backend order still unpaid, the ali attempt (pay_type 2) ends
        // in the failure toast.
        PayHelper.setPaid(true)
        act.binding.idAliBox.performClick()
        act.binding.idPriceTv.performClick()
        waitFor { toast() == "支付失败" }
        assertEquals(2, orders().last().pay_type)
        // Neither the failure nor a back press closes the screen for a user without VIP.
        assertFalse(act.isFinishing)
        act.onBackPressed()
        assertFalse(act.isFinishing)
    }

    @Test
    fun paidOrderShowsSuccessAndCloses() {
        phoneUser()
        install("com.eg.android.AlipayGphone")
        val act = start(BuyVipActivity::class.java)
        waitFor { act.binding.idVipRv.adapter!!.itemCount == 3 }
        PayHelper.setPaid(true)
        act.binding.idPriceTv.performClick()
        // The order is marked paid on the backend before the app hears back, so the success toast
        // shows and the screen finishes.
        markNextOrderPaid()
        waitFor { toast() == "支付成功" }
        assertTrue(act.isFinishing)

        // Once the refreshed user is saved as VIP, a new BuyVipActivity finishes on back.
        UserBiz.save(runBlocking { ApiFactory.mine.getMe(AppConstant.getProductNum()).data!! })
        assertTrue(UserBiz.isVip())
        val again = start(BuyVipActivity::class.java)
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun webPaymentCreatesOrderLoadsFormAndNeedsAlipay() {
        phoneUser()
        // Opening PayActivity creates exactly one order and loads the backend pay page for that
        // order_no, with the Referer set.
        val controller = Robolectric.buildActivity(PayActivity::class.java).setup()
        val act = controller.get()
        assertTrue(texts(act.window.decorView).contains("进入支付宝页面\n同意协议享受会员权益"))
        // The WebView is read by reflection from the private mWebview field.
        val web = PayActivity::class.java.getDeclaredField("mWebview").apply { isAccessible = true }.get(act) as WebView
        waitFor { shadowOf(web).lastLoadedUrl != null }
        val orderNo = server.orderNumbers().single()
        assertEquals(server.url() + "h5/pay.html?order_no=" + orderNo, shadowOf(web).lastLoadedUrl)
        assertEquals(server.url(), shadowOf(web).lastAdditionalHttpHeaders["Referer"])

        val scheme = "intent://platformapi/startapp?saId=10000007#Intent;end"
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, scheme)
        assertEquals("请先安装支付宝客户端", toast())
        assertNull(nextStarted())

        install("com.eg.android.AlipayGphone")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, scheme)
        assertTrue(nextStarted()!!.dataString!!.startsWith("alipays://platformapi/startApp?saId=10000007"))
        // Resuming after the client was launched finishes the screen.
        controller.pause().resume()
        assertTrue(act.isFinishing)
    }

    /**
     * Relies on getItem returning the fragment that is already attached, because list calls
     * requireView on it.
     */
    private fun OrderActivity.page(i: Int) = (binding.mViewPager.adapter as FragmentStatePagerAdapter).getItem(i)

    private fun OrderActivity.list(i: Int) = page(i).requireView()

    private fun View.rows() = findViewById<RecyclerView>(R.id.id_rv)!!.adapter!!.itemCount

    private fun View.srf() = findViewById<SmartRefreshLayout>(R.id.id_srf)!!

    @Test
    fun ordersTabsListTheUsersOrdersPaged() {
        phoneUser()
        // Twelve orders with one marked paid. The order tab pages them 10 at a time, and the
        // payment tab lists only the paid one.
        repeat(12) { runBlocking { ApiFactory.mine.buyVip(1, 1, 2, 1, "M1", 0, 0) } }
        server.markPaid(server.orderNumbers().first())
        val firstOrder = orders().first().order_no
        // Navigating to RoutePath.Order must resolve to OrderActivity, and the captured intent
        // then starts it.
        ARouter.getInstance().build(RoutePath.Order).navigation(app)
        var route: Intent? = null
        waitFor { nextStarted().also { route = it } != null }
        assertEquals(OrderActivity::class.java.name, route!!.component!!.className)
        val act = start(OrderActivity::class.java, route)
        assertEquals(listOf("订购记录", "支付记录"), (0..1).map { act.binding.tabs.getTitleView(it).text.toString() })
        waitFor { act.list(0).rows() == 10 && act.list(1).rows() == 1 }
        assertTrue(texts(act.list(0)).contains("订单号：$firstOrder"))
        assertTrue(texts(act.list(1)).contains("支付宝支付 · 已支付"))

        // autoLoadMore returns true while more pages remain. After the last 2 rows load it returns
        // false, and the empty hint stays gone.
        assertTrue(act.list(0).srf().autoLoadMore())
        waitFor { act.list(0).rows() == 12 }
        assertFalse(act.list(0).srf().autoLoadMore())
        assertEquals(View.GONE, act.list(0).findViewById<View>(R.id.tv)!!.visibility)
    }

    @Test
    fun emptyListShowsHintAndFailedPageEndsLoading() {
        phoneUser()
        // With eleven unpaid orders, the payment tab has no rows and shows its tv hint.
        repeat(11) { runBlocking { ApiFactory.mine.buyVip(1, 1, 2, 1, "M1", 0, 0) } }
        val act = start(OrderActivity::class.java)
        waitFor { act.list(0).rows() == 10 && act.list(1).findViewById<View>(R.id.tv)!!.visibility == View.VISIBLE }
        assertEquals(0, act.list(1).rows())

        // Logging out on the backend makes the next page request fail. Loading ends in state None,
        // the 10 rows stay, and load-more can still start again.
        runBlocking { ApiFactory.mine.logout() }
        val srf = act.list(0).srf()
        assertTrue(srf.autoLoadMore())
        waitFor { (act.page(0) as OrderFragment).vm!!.failure.value != null }
        pass(1000)
        assertEquals(RefreshState.None, srf.state)
        assertEquals(10, act.list(0).rows())
        assertTrue(srf.autoLoadMore())
    }
}
