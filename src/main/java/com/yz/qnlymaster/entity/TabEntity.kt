/*
 * Adapts a title and two icon resource ids to the tab layout's CustomTabEntity, returning each
 * unchanged.
 */
package com.yz.qnlymaster.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(private val title: String, private val selectedIcon: Int, private val unselectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unselectedIcon
}
