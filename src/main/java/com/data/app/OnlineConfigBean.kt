package com.data.app

/**
 * Flags use 0 and 1 as described per field; the two ad counts default to 3.
 */
class OnlineConfigBean(
    val is_direct_payment: Int = 0, //0 开启弹窗 1 直接支付
    val pay_need_login: Int = 0, //0 不需要登录可直接支付 1 登录后可直接支付
    val showXzh: Int = 0, //0 显示邀请码 1 显示默认公众号
    val ad_count: Int = 3, //可看几次
    val benefit_ad_count: Int = 3 //适用人群可看广告次数
)
