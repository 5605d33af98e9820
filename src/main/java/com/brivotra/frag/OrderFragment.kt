/*
 * Lists the user's orders one page at a time through OrderViewModel. Each LiveData result goes to
 * showPage, which either replaces the list or adds to it, and then sets load-more and the empty
 * hint. The page counter moves forward only on success, so a failed load-more asks for the same
 * page again.
 */
package com.brivotra.frag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivotra.viewmodel.OrderViewModel
import com.callenor.BaseMVVMFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.up.mine.R
import com.up.mine.databinding.FragOrderBinding
import unnamed.OrderBean

class OrderFragment : BaseMVVMFragment<OrderViewModel, FragOrderBinding>() {
    /**
     * Next page to request; it starts at 1 and goes up after each result.
     */
    private var page = 1
    private val adapter = object : BaseQuickAdapter<OrderBean.Item, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(R.layout.item_order, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: OrderBean.Item?) {
            item ?: return
            holder.setText(R.id.id_item_order_type, item.vip_name)
                .setText(R.id.id_item_order_money, "￥${item.order_price}")
                .setText(R.id.id_item_order_num, "订单号：${item.order_no}")
                .setText(R.id.id_item_order_time, item.created_at)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragOrderBinding.inflate(inflater)

    override fun initView() {
        binding.idRv.adapter = adapter
        // page++ passes the current page to showPage, then moves on; for example, the first result
        // shows page 1 and the next request asks for page 2.
        vm?.orderBean?.observe(viewLifecycleOwner) {
            adapter.showPage(page++, it, binding.idSrf, binding.tv)
        }
        // A failure leaves the page number as it was, so the next load-more retries that page.
        vm?.failure?.observe(viewLifecycleOwner) { binding.idSrf.finishLoadMore(false) }
        // Loads the first page once the observers are set up.
        vm?.getOrderList(page)
    }

    override fun doListener() {
        // Load-more asks for the page after the last one shown.
        binding.idSrf.setOnLoadMoreListener { vm?.getOrderList(page) }
    }
}

/**
 * Shows one page of orders: the first replaces the list, later ones add to it; loading more stops
 * at the end, and the empty hint shows for no orders.
 */
internal fun BaseQuickAdapter<OrderBean.Item, *>.showPage(page: Int, orders: OrderBean, refresh: SmartRefreshLayout, empty: View) {
    // A null list is treated as empty.
    val list = orders.list.orEmpty()
    // Page 1 replaces the current items, clearing any earlier rows; later pages add to the end.
    if (page == 1) submitList(list) else addAll(list)
    refresh.finishLoadMore()
    // For example, with total 25 and pages of 10, load-more stays on at 10 and 20 items and turns
    // off at 25. An empty page also turns it off.
    refresh.setEnableLoadMore(list.isNotEmpty() && items.size < orders.total)
    // Checks the adapter's full list, not just this page, so the hint shows only when there are no
    // orders at all.
    empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
}
