/*
 * Centered dialog that shows the pop_login_prompt layout. Tapping ivImg closes it, and nothing is
 * reported back to the caller.
 */
package com.yz.qnlymaster.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.yz.qnlymaster.R
import com.yz.qnlymaster.databinding.PopLoginPromptBinding

class LoginPromptPop(context: Context) :
    CenterPopupView(context) {
    private lateinit var binding: PopLoginPromptBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopLoginPromptBinding.bind(popupImplView)

        binding.ivImg.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_login_prompt
    }
}
