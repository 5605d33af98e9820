/*
 * A debug tool entry that opens the main screen through the router when its icon is clicked.
 */
package com.callenor.manage

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.up.basemodel.R
import com.up.constant.RoutePath
import com.up.util.PageHelper

/**
 * A DoKit tool that opens the main screen through the router.
 */
class AouteKit : AbstractKit() {
    /**
     * String resource id used as the tool's label.
     */
    override val name: Int get() = R.string.aoute_kit

    override val icon: Int get() = R.drawable.ic_aoute_kit

    override fun onClickWithReturn(activity: Activity): Boolean {
        PageHelper.showActivity(RoutePath.Main)
        return true
    }

    /**
     * Nothing to set up when the app starts.
     */
    override fun onAppInit(context: Context?) {}
}
