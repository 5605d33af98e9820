/*
 * String constants whose values mostly repeat their constant names. A few differ, so callers must
 * match the value, not the name. Editing a value changes the string every caller uses, while
 * renaming a constant does not.
 */
package com.up.constant

object MMKVConstant {
    const val USER_TOKEN: String = "USER_TOKEN"
    const val USER_ID: String = "USER_ID"
    const val USER_INFO: String = "USER_INFO"
    const val CONFIG_INFO = "CONFIG_INFO"
    /**
     * The value is all upper case, unlike the mixed-case name.
     */
    const val NewSingFirst = "NEWSINGFIRST"
    const val SINGPATH = "SINGPATH"
    const val SINGPATH_LIST = "SINGPATH_LIST"
    const val TTSDKVERSION = "TTSDKVERSION"

    //穿山甲
    const val TTCHANNEL = "TTCHANNEL"
    const val UA = "UA"

    const val USER_LOGIN_TIP = "USER_LOGIN_TIP"
    const val USER_EMAIL_TIP = "USER_EMAIL_TIP"
    const val APK_UPDATE_TIP = "APK_UPDATE_TIP"
    const val DESKTOPBG = "DESKTOPBG"  //桌面tips 背景
    const val SUBVALUE = "SUBVALUE" //订阅价格
    const val WallpaperDetailsJoin = "WallpaperDetailsJoin"
    const val joinNum = "joinNum"
    const val Privacy = "Privacy"
    const val IMEI = "IMEI"
    const val APPChannel = "APPChannel"
    const val DeviceMODEL = "DeviceMODEL"
    const val AndroidID = "AndroidID"
    const val oaid = "oaid"
    const val MAC = "MAC"
    /**
     * The value is "OnlineConfig", which differs in case from the name.
     */
    const val ONLINECONFIG = "OnlineConfig"
    const val PAGETYPE = "PAGETYPE"
    const val CLOSE_VOLUME = "CLOSE_VOLUME"
    const val CallInActivity = "CallInActivity"
    const val POP_SING = "POP_SING"
    const val BUY_VIP_HOME_TIP = "BUY_VIP_HOME_TIP"
    const val WallpaperBean = "WallpaperBean"
    const val BUY_VIP_LIST = "BUY_VIP_LIST"
    const val RE_FUND_POP_FIRST = "RE_FUND_POP_FIRST"

    /**
     * The name is lower case but the value is "FIRST_LOGIN".
     */
    const val first_login = "FIRST_LOGIN"
}
