/*
 * Route path strings, each made of a group segment from Group followed by an activity name, such
 * as "/mine/LoginActivity" in group "/mine". The routes here use only "/app" and "/mine";
 * "/selector" has none.
 */
package com.up.constant

object RoutePath {

    object Group{
        const val mine: String = "/mine"
        const val app: String = "/app"
        const val selector: String = "/selector"

    }

    const val Main:String ="/app/MainActivity"
    const val Mine:String ="/mine/MineActivity"
    const val Login:String ="/mine/LoginActivity"
    const val BuyVip: String="/mine/BuyVipActivity"
    const val About="/mine/AboutActivity"
    const val SelfHelp="/mine/SelfHelpActivity"
    const val Customer="/mine/CustomerActivity"
    const val FeedBack="/mine/FeedBackActivity"
    const val Order="/mine/OrderActivity"
    const val Refund="/mine/RefundActivity"
    const val Device="/mine/DeviceActivity"
    const val UnbindDevice="/mine/UnbindDeviceActivity"
    const val LogOff="/mine/LogOffActivity"
    const val Setting="/mine/SetActivity"
    const val UpdateApk="/mine/UpdateApkActivity"
    const val ComicDetailActivity="/app/ComicDetailActivity"
    const val WebAct ="/mine/WebViewActivity"
    /**
     * Same string as Main, so both constants name one route.
     */
    const val MainActivity ="/app/MainActivity"
    const val RingtoneView ="/app/RingtoneViewActivity"

}
