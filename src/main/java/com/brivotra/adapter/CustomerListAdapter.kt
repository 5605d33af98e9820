/*
 * Lists common questions. Each row shows its question, and shows its answer only when that item's
 * isShow flag is true.
 */
package com.brivotra.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.mine.CommonQuestionBean
import com.up.mine.R

class CustomerListAdapter : BaseQuickAdapter<CommonQuestionBean, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_common_question, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CommonQuestionBean?) {
        // A null item leaves the reused row as it was.
        item ?: return
        // setGone hides the answer while isShow is false; changing the flag has no effect until
        // the row is bound again.
        holder.setText(R.id.id_item_title, item.question)
            .setText(R.id.id_item_common, item.answer)
            .setGone(R.id.id_item_common, !item.isShow)
    }
}
