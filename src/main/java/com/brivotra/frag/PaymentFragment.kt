/*
 * Lists payment records page by page, like OrderFragment, using the paymentList data of its own
 * OrderViewModel and the shared showPage helper. The base class creates the view model with
 * ViewModelProvider(this), so this fragment's instance is separate from the one OrderFragment
 * uses.
 */
package com.brivotra.frag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivotra.viewmodel.OrderViewModel
import com.callenor.BaseMVVMFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.up.mine.R
import com.up.mine.databinding.FragPaymentBinding
import unnamed.OrderBean

class PaymentFragment : BaseMVVMFragment<OrderViewModel, FragPaymentBinding>() {
    /**
     * Next page to request; it goes up only when a result arrives.
     */
    private var page = 1
    private val adapter = object : BaseQuickAdapter<OrderBean.Item, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_payment, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderBean.Item?) {
            item ?: return
            // pay_type 1 picks one payment label and any other value picks the other; status 1
            // likewise picks the paid label.
            val payName = if (item.pay_type == 1) "微信支付" else "支付宝支付"
            holder.setText(R.id.id_item_payment_name, "${item.vip_name} ￥${item.order_price}")
                .setText(R.id.id_item_payment_state, "$payName · " + if (item.status == 1) "已支付" else "未支付")
                .setText(R.id.id_item_payment_start_time, item.created_at)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragPaymentBinding.inflate(inflater)

    override fun initView() {
        binding.idRv.adapter = adapter
        // page++ hands the current page to showPage, which replaces the list on page 1 and adds to
        // it after that.
        vm?.paymentList?.observe(viewLifecycleOwner) {
            adapter.showPage(page++, it, binding.idSrf, binding.tv)
        }
        // A failure stops load-more without moving the page, so the next load-more retries it.
        vm?.failure?.observe(viewLifecycleOwner) { binding.idSrf.finishLoadMore(false) }
        vm?.getPaymentList(page)
    }

    override fun doListener() {
        binding.idSrf.setOnLoadMoreListener { vm?.getPaymentList(page) }
    }
}
