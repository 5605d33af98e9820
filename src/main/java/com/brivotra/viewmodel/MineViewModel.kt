/*
 * Keeps the account screen's user, VIP image and support-link data in LiveData, filled by server
 * calls run through launchFlow. The login and refresh paths fall back to temporaryLogin when no
 * usable stored session exists. Email binding, VIP transfer, logout and logoff all end by calling
 * refresh or temporaryLogin, so user is reloaded after each account change. User responses are
 * saved to UserBiz before being published.
 */
package com.brivotra.viewmodel

import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.data.mine.MenuUseBean
import com.data.mine.VipImgBean
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.up.util.TelephoneUtil
import unnamed.User

open class MineViewModel : BaseViewModel() {

    private val vipImg = MutableLiveData<VipImgBean>()
    private val keFuLink = MutableLiveData<VipImgBean>()
    @JvmField
    val user = MutableLiveData<User>()
    private val menuUseList = MutableLiveData<List<MenuUseBean>>()

    fun getVipImg(): MutableLiveData<VipImgBean> = vipImg
    fun getKeFuLink(): MutableLiveData<VipImgBean> = keFuLink

    fun getUser(): MutableLiveData<User> = user
    fun getMenuUseList(): MutableLiveData<List<MenuUseBean>> = menuUseList

    fun login() {
        if (UserBiz.getUser() != null) refresh() else temporaryLogin()
    }

    open fun temporaryLogin() {
        launchFlow({ ApiFactory.mine.temporaryLogin(AppConstant.getProductNum()) }, {
            if (it != null) {
                // Saving before setting user.value means observers that read UserBiz see the same
                // user.
                UserBiz.save(it)
                user.value = it
            }
        })
    }

    fun userVipTransfer(oldUser: User){
        launchFlow({ ApiFactory.mine.userVipTransfer(TelephoneUtil.androidId,AppConstant.getProductNum(),oldUser.id,1) }, {
            if (it != null) {
                // Only a non-null response reloads the user; a null response leaves user
                // unchanged.
                refresh()
            }
        })
    }

    open fun refresh() {
        if (!UserBiz.isLogin()){
            temporaryLogin()
            return
        }
        // A stored login with a blank token still goes to temporaryLogin instead of getMe.
        if (UserBiz.token.isBlank()){
            temporaryLogin()
            return
        }
        launchFlow({ ApiFactory.mine.getMe(AppConstant.getProductNum()) }, {
            if (it != null) {
                UserBiz.save(it)
                user.value = it
            }
        })
    }

    open fun bindEmail(email: String) {
        launchFlow({ ApiFactory.mine.bindEmail(email) }, {
            if (it != null) {
                toast("绑定成功")
                refresh()
            }
        })
    }

    open fun unbindEmail() {
        launchFlow({ ApiFactory.mine.unbindEmail() }, {
            if (it != null) {
                toast("解绑成功")
                refresh()
            }
        })
    }

    open fun logout() {
        launchFlow({ ApiFactory.mine.logout() }, {
            // The stored user is cleared, then a fresh temporary account is requested.
            UserBiz.clean()
            temporaryLogin()
        }, {})
    }

    open fun logoff() {
        // Unlike logout, cleanup here sits in the third launchFlow argument and the second is
        // empty.
        launchFlow({ ApiFactory.mine.logoff() }, {}, {
            UserBiz.clean()
            temporaryLogin()
        })
    }



    open fun loadMenuUseList() {
    }



    open fun getVipImage() {
        launchFlow({ ApiFactory.mine.getVipImage() }, {
            // A null response keeps the previously published image.
            if (it != null) vipImg.value = it
        })
    }

    open fun loadKeFuLink() {
        launchFlow({ ApiFactory.mine.getKeFuLink() }, {
            if (it != null) keFuLink.value = it
        })
    }
}
