/*
 * Main screen that builds its bottom tabs and pager pages from MainTab, adds to a stored user
 * counter on each init, and links tab taps to pager pages. doInit fills two parallel lists and
 * installs a pager adapter that saves no state; doListener then handles tab selection, shows an
 * interstitial on a first tap, and opens BuyVipActivity for users who are not VIP. currentPosition
 * is shared by the tab listener and switchTab. Leaving takes two back presses within two seconds,
 * and findOrder announces payment success when the order lookup returns a non-null result.
 */
package com.up.wnktw.activity

import android.content.Intent
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callenor.BaseMVVMActivity
import com.callenor.extension.toast
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brivotra.act.BuyVipActivity
import com.brivotra.biz.UserBiz
import com.brivotra.manage.RouteLoginAnnotation
import com.brivotra.viewmodel.MineViewModel
import com.evsarix.ApiFactory
import com.tencent.mmkv.MMKV
import com.tracker.Tracker
import com.up.constant.EventBean
import com.yz.qnlymaster.databinding.ActivityMainBinding
import com.yz.qnlymaster.entity.TabEntity
import com.yz.qnlymaster.utils.InterstitialManage
import com.yz.qnlymaster.utils.MainTab
import com.yz.qnlymaster.utils.SimpleAdInterface
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@RouteLoginAnnotation(false)
class MainActivity : BaseMVVMActivity<MineViewModel, ActivityMainBinding>() {

    /**
     * Parallel to mFragments: index i in both lists comes from the same MainTab value, so a tab
     * position is also a pager page index.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always toasts.
     */
    private var exitTime = 0L

    var currentPosition: Int = 0

    /**
     * While true, the next tab selection shows an interstitial.
     */
    var isFirst: Boolean = true

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun doInit() {
        vm?.login()
        // Cleared so that a repeated doInit does not append duplicate tabs and pages.
        mTabEntities.clear()
        mFragments.clear()
        // 每次启动累加一个随机的用户计数
        var income = MMKV.defaultMMKV().decodeLong("COUNTUSER", 491327)
        // nextInt(31) yields 0..30, so count is 50..80; on the first run the stored value becomes
        // 491377..491407.
        var count = Random().nextInt(31) + 50
        MMKV.defaultMMKV().encode("COUNTUSER", income + count)
        MainTab.values().forEach {
            mTabEntities.add(TabEntity(it.title, it.selectIds, it.unselectIds))
            mFragments.add(it.fragment)
        }
        // Together with saveState returning null, the pager restores nothing and always takes its
        // pages from mFragments.
        binding.mViewPager.isSaveEnabled = false
        binding.mViewPager.adapter = object :
            FragmentStatePagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            //不保存页面状态
            override fun saveState(): Parcelable? {
                return null
            }
        }
        binding.mViewPager.setNoScroll(true)//设置不可滑动，只能点击tab切换
        // Equal to the page count, so no page is dropped when switching.
        binding.mViewPager.offscreenPageLimit = mFragments.size //预加载全部页面
        binding.bottomBar.setTabData(mTabEntities)
    }

    override fun doListener() {
        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.mViewPager.setCurrentItem(
                    position,
                    Math.abs(position - currentPosition) == 1
                )
                currentPosition = position
                val lp = binding.mViewPager.layoutParams as ViewGroup.MarginLayoutParams
                switchTab(position)

                if (isFirst) {

                    // Cleared before showing, so later taps skip the ad unless it closes with a
                    // valid reward, which re-arms it.
                    isFirst = false
                    InterstitialManage(this@MainActivity,
                        object : SimpleAdInterface() {
                            override fun onAdClose(isRewardValid: Boolean) {
                                super.onAdClose(isRewardValid)
                                if (isRewardValid) {
                                    isFirst = true
                                }
                            }
                        }).show()
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })

        if (!UserBiz.isVip()) {
            // Runs only for users who are not VIP and opens the purchase screen after a 10 ms
            // delay.
            GlobalScope.launch {
                delay(10)
                startActivity(Intent(this@MainActivity, BuyVipActivity::class.java))
            }
        }

    }

    private fun switchTab(index: Int) {
        binding.bottomBar.currentTab = index
        binding.mViewPager.setCurrentItem(index, false)
        currentPosition = index
    }

    override fun onBackPressed() {
        // A press at 5000 ms toasts; a second press at 6500 ms falls within 2000 ms and exits,
        // while one at 7500 ms toasts again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            "再按一次退出应用".toast()
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    fun findOrder(orderId: String) {
        vm?.launchFlow(
            { ApiFactory.mine.findOrder(orderId) }, {
                // A null result does nothing; otherwise the view logs a tracker event, shows a
                // toast, posts EventBean(2) on the default EventBus and refreshes the view model.
                if (it != null) {
                    Tracker.get().addClickEvent(
                        this@MainActivity.window.decorView,
                        "支付成功"
                    )
                    "支付成功".toast()
                    EventBus.getDefault().post(EventBean<Any>(2))
                    vm?.refresh()
                }
            }
        )
    }
}
