/*
 * Integer event ids. ExceptionHandler = 3 tags the EventBean that ExceptionHandler posts with an
 * ApiException.
 */
package com.up.constant

object EventConstant {
    const val refreshUser = 0           //刷新用户信息
    const val bindEmail = 1             //刷新用户打开邮箱
    const val PaySuccess = 2            //支付成功
    const val ExceptionHandler = 3      //接口报错
    const val showPlaque = 4
    const val showVIPWEB = 5
    const val showNewP = 6
    const val RingtoneViewAc: Int = 19

}
