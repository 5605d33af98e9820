/*
 * Runs a phone-number-and-code login screen. doInit builds the agreement text with two linked
 * terms, registers the two input fields with the login button and, after a short delay, attaches a
 * soft-keyboard listener. doListener wires the phone watcher, the agreement checkbox, the login
 * button and the send-code button. Both buttons check the phone number first, and login() then
 * either opens an agreement dialog or calls the view model directly, depending on the checkbox's
 * isSelected state. finish() always reports RESULT_OK to the caller.
 */
package com.brivotra.act

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.callenor.BaseMVVMActivity
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.Tools
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.brivotra.dialog.AgreeLoginDialog
import com.brivotra.viewmodel.LoginViewModel
import com.up.constant.AppConstant
import com.up.mine.databinding.ActLoginBinding
import com.up.util.InputTextManager
import com.up.util.KeyboardWatcher
import com.up.util.PageHelper

/**
 * Description   : 登录
 */
class LoginActivity : BaseMVVMActivity<LoginViewModel, ActLoginBinding>(),
    KeyboardWatcher.SoftKeyboardStateListener {

    /**
     * Remembers whether the send-code text already shows the valid-number color, so the color is
     * only changed when the number turns valid; any rejected text resets it to false.
     */
    private var selected = false
    private val mAnimTime = 300

    companion object {
        /**
         * Opens the screen by route path through PageHelper and passes no extras.
         */
        fun startActivity() {
            PageHelper.showActivity("/mine/LoginActivity")
        }
    }

    override fun getViewBinding(): ActLoginBinding {
        return ActLoginBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        //协议文字处理
        binding.idLoginCheckTv.run { initPrivacyTv(this) }

        InputTextManager.with(this)
            .addView(binding.etPhone)
            .addView(binding.etCode)
            .setMain(binding.phoneLogin)
            .build()

        // The keyboard listener is attached 500 ms after init; both of its callbacks below are
        // empty.
        postDelayed({ KeyboardWatcher.with(this).setListener(this) }, 500)
    }

    override fun doListener() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any text the exact-mobile pattern rejects, including a partly typed number,
                // restores the grey color on every keystroke.
                if (TextUtils.isEmpty(s) || !RegexUtils.isMobileExact(s)) {
                    selected = false
                    binding.sentCode.setTextColor(Color.parseColor("#FF717484"))
                    return
                }
                // Once valid, further valid keystrokes skip the recolor because selected is
                // already true.
                if (!selected) {
                    selected = true
                    binding.sentCode.setTextColor(Color.parseColor("#FF8579FF"))
                }
            }
        })

        ClickUtils.expandClickArea(binding.idLoginCheck, 40)
        // The agreement state lives only in the view's isSelected flag, which login() reads.
        binding.idLoginCheck.setOnClickListener { binding.idLoginCheck.isSelected = !binding.idLoginCheck.isSelected }

        binding.phoneLogin.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            // The phone is checked before the code, and each failure shows a toast and returns, so
            // the keyboard is hidden only when both checks pass.
            if (!RegexUtils.isMobileExact(phone)) return@setOnClickListener toast("请输入正确的手机号")

            val code = binding.etCode.text.toString().trim()
            if (code.isBlank()) return@setOnClickListener toast("请输入验证码")

            KeyboardUtils.hideSoftInput(this)
            login(1, phone, code)
        }

        binding.sentCode.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            if (!RegexUtils.isMobileExact(phone)) return@setOnClickListener toast("请输入正确的手机号")
            // The code request and the sentCode start() call are reached only for a phone the
            // pattern accepts.
            vm?.sendCode(phone)
            binding.sentCode.start()
        }
    }

    /**
     * loginType 1 logs in by phone and code, and 2 calls wxLogin with the phone; this file only
     * passes 1, and any other value does nothing.
     */
    private fun login(loginType: Int, phone: String, code: String) {
        if (!binding.idLoginCheck.isSelected) {
            // With the checkbox unticked, a dialog opens that back press and outside taps cannot
            // close. Confirm ticks the box and continues the same login, while cancel leaves it
            // unticked and sends no request.
            showPopup().dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                AgreeLoginDialog(this, object : OnDialogClickListener {
                    override fun onConfirm() {
                        binding.idLoginCheck.isSelected = true
                        when (loginType) {
                            1 -> {
                                KeyboardUtils.hideSoftInput(this@LoginActivity)
                                vm?.phoneLogin(phone, code)
                            }
                            2 -> vm?.wxLogin(phone)
                        }
                    }

                    override fun onCancel() {

                    }
                })
            ).show()
        } else {
            when (loginType) {
                1 -> {
                    KeyboardUtils.hideSoftInput(this)
                    vm?.phoneLogin(phone, code)
                }
                2 -> vm?.wxLogin(phone)
            }
        }
    }

    private fun initPrivacyTv(tv: TextView) {
        tv.setLineSpacing(8f, 1f)
        tv.movementMethod = LinkMovementMethod.getInstance()
        // Clearing before appending keeps a repeated call from duplicating the text;
        // LinkMovementMethod makes the two spans clickable.
        tv.text = ""
        tv.append("已阅读并同意")
        tv.append(Tools.generateSpan("《服务条款》", AppConstant.getServiceProtocol()))
        tv.append("及")
        tv.append(Tools.generateSpan("《隐私条款》", AppConstant.getPrivacyGreement()))
    }

    override fun onSoftKeyboardClosed() {
    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
    }

    override fun finish() {
        // RESULT_OK is set on every finish, including leaving without logging in.
        setResult(RESULT_OK)
        super.finish()
    }
}
