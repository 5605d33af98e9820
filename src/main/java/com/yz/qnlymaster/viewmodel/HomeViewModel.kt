/*
 * Fetches module categories via ApiFactory.api and publishes them to homeTab for observers.
 */
package com.yz.qnlymaster.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.callenor.BaseViewModel
import com.data.app.HomeTabBean
import com.evsarix.ApiFactory

class HomeViewModel : BaseViewModel() {

    val homeTab =  MediatorLiveData<List<HomeTabBean>>()

    fun getModuleCategory(){
        launchFlow ({
            ApiFactory.api.getModuleCategory()
        }, {
            // A null result is skipped, so observers keep the previous list.
            it?.let {
                homeTab.value = it
            }
        })

    }
}
