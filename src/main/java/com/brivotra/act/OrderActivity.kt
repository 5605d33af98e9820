/*
 * Shows two record lists, order records and payment records, as pages of a ViewPager with a tab
 * strip. doInit first drops any fragments the manager restored, then fills mFragments. The adapter
 * serves pages straight from that list, and the tab strip takes its titles from nameList in the
 * same order.
 */
package com.brivotra.act

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.brivotra.frag.OrderFragment
import com.brivotra.frag.PaymentFragment
import com.up.mine.databinding.ActOrderBinding
import com.up.util.PageHelper

class OrderActivity : BaseMVVMActivity<BaseViewModel, ActOrderBinding>() {

    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/OrderActivity")
        }
    }

    /**
     * Titles are matched to mFragments by index, so both arrays must keep the same order and
     * length.
     */
    var nameList = arrayOf("订购记录", "支付记录")
    private val mFragments = ArrayList<Fragment>()

    override fun getViewBinding(): ActOrderBinding {
        return ActOrderBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // Pages the fragment manager restored after recreation are dropped, as the adapter keeps
        // no state; the pages are rebuilt from the fragments in this list.
        supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        mFragments.add(OrderFragment())
        mFragments.add(PaymentFragment())

        // With this behavior only the visible page is resumed, and the other page stays at most
        // started.
        binding.mViewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = mFragments.size

            // Returns the same instances held in the list rather than creating new ones per call.
            override fun getItem(position: Int): Fragment = mFragments[position]

            // Returning null skips saving the adapter's state.
            override fun saveState(): Parcelable? = null
        }

        // The limit equals the page count (2), so the other page stays attached while one is
        // shown.
        binding.mViewPager.offscreenPageLimit = mFragments.size

        binding.tabs.setViewPager(binding.mViewPager, nameList)
    }

    override fun doListener() {
    }
}
