/*
 * Logs a user in with a phone code or a third-party code, saves the returned user through UserBiz,
 * sets it on user, and reports the outcome through loginStatus. sendCode requests the phone code
 * and ignores the response. Only the phone login checks the account held before it.
 */
package com.brivotra.viewmodel

import androidx.lifecycle.MutableLiveData
import com.callenor.extension.toast
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.error.ApiException
import unnamed.User

open class LoginViewModel : MineViewModel() {

    /**
     * Starts at -1 before any attempt, becomes 0 on success, and takes the error's errCode on
     * failure, which is null when the error is null.
     */
    val loginStatus = MutableLiveData<Int?>(-1)

    /**
     * A null success result changes nothing, so loginStatus keeps its previous value.
     */
    fun phoneLogin(phone: String, code: String) {
        launchFlow(
            requestCall = {
                ApiFactory.mine.phoneLogin(2, phone, code)
            },
            successBlock = {
                if (it != null) {
                    // Read before UserBiz.save so it holds the account from before this login.
                    val oldUser = UserBiz.getUser()
                    UserBiz.save(it)
                    user.value = it
                    if (oldUser != null) {
                        // A transfer happens only for a loginType other than 1 with vipLevel above
                        // 0. For example, loginType 0 with vipLevel 2 transfers, and loginType 1
                        // never does.
                        if (oldUser.loginType != 1 && oldUser.vipLevel > 0) {
                            userVipTransfer(oldUser)
                        }
                    }
                    toast("登录成功")
                    loginStatus.value = 0
                }
            },
            errorCall = {
                loginStatus.value = it?.errCode
            }
        )
    }

    /**
     * Sends login type 3 where phoneLogin sends 2, and never calls userVipTransfer.
     */
    fun wxLogin(thirdCode: String) {
        launchFlow(
            requestCall = {
                ApiFactory.mine.wxLogin(3, thirdCode)
            },
            successBlock = {
                if (it != null) {
                    UserBiz.save(it)
                    user.value = it
                    toast("登录成功")
                    loginStatus.value = 0
                }
            },
            errorCall = {
                loginStatus.value = it?.errCode
            }
        )
    }

    fun sendCode(phone: String) {
        launchFlow(
            {
                ApiFactory.mine.sendCode(2, phone)
            },
            {}
        )
    }

}
