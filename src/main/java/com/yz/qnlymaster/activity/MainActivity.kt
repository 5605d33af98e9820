/*
 * Hosts the main tabbed screen. On init it bumps a stored counter and builds one tab entry and one
 * fragment per MainTab entry, then wires them to the pager and the bottom bar. Tab taps move the
 * pager and record currentPosition. The runnable assigned in doInit shows an interstitial:
 * onResume posts it, while onPause and onDestroy remove it, so these callbacks rely on doInit
 * having run first. findOrder looks up an order through the view model and, on a non-null result,
 * posts an event and refreshes.
 */
package com.yz.qnlymaster.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callenor.BaseMVVMActivity
import com.callenor.extension.toast
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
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
import org.greenrobot.eventbus.EventBus
import unnamed.FindOrderBean
import java.util.Random
import kotlin.math.abs

@RouteLoginAnnotation(false)
class MainActivity : BaseMVVMActivity<MineViewModel, ActivityMainBinding>() {

    /**
     * Filled in the same order as mTabEntities, so a tab index is also the adapter's fragment
     * index.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Index of the page last shown; onTabSelect compares the new index against it to decide
     * whether to animate.
     */
    var currentPosition = 0

    /**
     * Time of the last back press that showed the exit hint; because it starts at 0, the first
     * press always shows the hint.
     */
    private var exitTime: Long = 0

    private var adCount = 0

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        vm?.login()
        // Clearing both lists first keeps a repeated doInit from appending duplicate tabs.
        mTabEntities.clear()
        mFragments.clear()
        // 用户计数随机累加
        val decodeLong = MMKV.defaultMMKV()
            .decodeLong("COUNTUSER", 491327)
        val random = Random()
        // nextInt(31) yields 0..30, so each call raises the stored count by 50 to 80; with the
        // absent-key default 491327, the new value lies in 491377..491407.
        val randomIntInRange = random.nextInt(80 + 1 - 50) + 50
        MMKV.defaultMMKV().encode("COUNTUSER",decodeLong + randomIntInRange)
        MainTab.entries.forEach {
            mTabEntities.add(TabEntity(it.title, it.selectIds, it.unselectIds))
            mFragments.add(it.fragment)
        }
        binding.apply {
            mViewPager.isSaveEnabled = false
            mViewPager.adapter =
                object : FragmentStatePagerAdapter(
                    supportFragmentManager,
                    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                    override fun getCount(): Int {
                        return mFragments.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return mFragments[position]
                    }

                    // Returning null, together with isSaveEnabled = false, leaves the pager no
                    // page state to restore.
                    override fun saveState(): Parcelable? {
                        return null
                    }
                }
            mViewPager.setNoScroll(true)
            // A limit equal to the page count keeps every fragment attached, so revisiting a tab
            // does not recreate it.
            mViewPager.offscreenPageLimit = mFragments.size
            bottomBar.setTabData(mTabEntities)
        }
        // After showing the ad, the runnable drops any pending post of itself, so each resume
        // yields at most one interstitial.
        runnable = Runnable {
            InterstitialManage(this@MainActivity, object : SimpleAdInterface() {
            }).show()
            handler.removeCallbacks(runnable!!)
        }
        handler.removeCallbacks(runnable!!)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun doListener() {
        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.mViewPager.setCurrentItem(
                    position,
                    abs(position - currentPosition) == 1
                )
                currentPosition = position
                val layoutParams = binding.mViewPager.layoutParams
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                switchTab(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // ADCOUNT defaults to 0, so until it reaches 2 the user is sent to LoginFalseActivity
        // instead of getting the tracked entry event and an interstitial.
        if (MMKV.defaultMMKV().decodeInt("ADCOUNT",0) < 2){
            startActivity(Intent(this, LoginFalseActivity::class.java))
        }else {
            Tracker.get().addClickEvent(window.decorView, "进入首页")
            InterstitialManage(this, object : SimpleAdInterface() {
            }).show()
        }

    }

    private fun switchTab(index: Int) {
        binding.bottomBar.setCurrentTab(index)
        binding.mViewPager.setCurrentItem(index, false)
        currentPosition = index
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A second press within 2000 ms of the hint exits; a slower press shows the hint again and
        // restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast("再按一次退出应用")
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    private val handler = Handler()
    private var runnable: Runnable? = null
    private var isFirst = true
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable!!)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable!!)
    }
    override fun onResume() {
        super.onResume()
        // Rescheduled 20 seconds out on each resume and cancelled in onPause, so the ad appears
        // only after that long in the foreground.
        handler.postDelayed(runnable!!, 20000)
    }

    fun findOrder(orderId:String){
        vm?.launchFlow(
            { ApiFactory.mine.findOrder(orderId) },
            {
                // The success block acts only on a non-null result; EventBean type 2 is posted
                // before the view model refreshes.
                it?.run {
                    Tracker.get().addClickEvent(window.decorView, "支付成功")
                    toast("支付成功")
                    EventBus.getDefault().post(EventBean(2,null))
                    vm?.refresh()
                }
            })
    }
}
