/*
 * Declares the Retrofit suspend endpoints for accounts (login, codes, guest login, logout,
 * binding), user info, VIP plans and purchases, orders, support configuration, app updates and
 * assorted images and menus. Most calls return a BaseResponse wrapper. Only download returns the
 * raw ResponseBody, so the file can be streamed instead of buffered. Some calls share a path and
 * differ only in the fields they send, such as phoneLogin and wxLogin. Retrofit drops a null
 * @Field, so userVipTransfer omits loginType unless a value is given.
 */
package com.evsarix.api

import com.data.mine.BannerBean
import com.data.mine.CommonQuestionBean
import com.data.mine.Config
import com.data.mine.MenuUseBean
import com.data.mine.SelfHelpBean
import com.data.mine.VipImgBean
import com.data.mine.VipPeriodSubscribeBean
import com.data.mine.VipPopBean
import com.evsarix.BaseResponse

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

import unnamed.BuyVipBean
import unnamed.CustomerBean
import unnamed.FindOrderBean
import unnamed.OrderBean
import unnamed.UpdateApkBean
import unnamed.User
import unnamed.VipPricePackage

/**
 * Because the methods are suspend functions with a body type, Retrofit throws HttpException on a
 * non-2xx reply instead of returning it, so callers handle failures as exceptions.
 */
interface MINE {
    //设置模块公共配置
    @POST("api/v1/start")
    suspend fun config(): BaseResponse<Config>

    // 一键登录
    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun phoneLogin(
        @Field("type")
        type: Int, @Field("phone")
        phone: String, @Field("code")
        code: String
    ): BaseResponse<User>

    /**
     * Sends the same pageType and subValue pair that buyVip and buyComicColumn also carry.
     */
    @FormUrlEncoded
    @POST("api/v1/pay_report")
    suspend fun payReport(@Field("pageType") pageType: Int, @Field("subValue") subValue: Int): BaseResponse<Any>

    //微信登录
    @FormUrlEncoded
    @POST("api/v1/login")
    suspend fun wxLogin(
        @Field("type")
        type: Int,
        @Field("thirdCode")
        thirdCode: String
    ): BaseResponse<User>

    //验证码
    @FormUrlEncoded
    @POST("api/v1/send_code")
    suspend fun sendCode(
        @Field("type")
        type: Int,
        @Field("phone")
        phone: String
    ): BaseResponse<Any>

    //游客登录
    @FormUrlEncoded
    @POST("api/v1/temporary_login")
    suspend fun temporaryLogin(
        @Field("productNum")
        productNum: String
    ): BaseResponse<User>

    //登出
    @POST("api/v1/logout")
    suspend fun logout(): BaseResponse<Any>

    //注销账号
    @POST("api/v1/logoff")
    suspend fun logoff(): BaseResponse<Any>

    //绑定邮箱
    @FormUrlEncoded
    @POST("api/v1/bind_email")
    suspend fun bindEmail(
        @Field("email")
        email: String
    ): BaseResponse<Any>

    //绑定手机号
    @FormUrlEncoded
    @POST("api/v1/change_bind_phone")
    suspend fun bindPhone(@Field("phone") phone: String, @Field("code") code: String): BaseResponse<Any>

    //解绑邮箱
    @POST("api/v1/unbind_email")
    suspend fun unbindEmail(): BaseResponse<Any>

    //用户反馈
    @FormUrlEncoded
    @POST("api/v5/uploadfulicomplaint")
    suspend fun feedBack(
        @Field("content")
        content: String,
        @Field("link_center")
        wishResult: String
    ): BaseResponse<Any>

    //mine获取用户信息
    @FormUrlEncoded
    @POST("api/v1/me")
    suspend fun getMe(@Field("productNum") productNum: String): BaseResponse<User>

    //规格列表
    @FormUrlEncoded
    @POST("api/v1/get_plan_info")
    suspend fun getPlanInfo(
        @Field("channel") channel: String,
        @Field("versionName") versionName: String,
        @Field("deviceNo") deviceNo: String,
    ): BaseResponse<VipPricePackage>

    //周期订阅的规格列表
    @POST("api/v5/is_period_subscribe")
    suspend fun getPeriodSubscribe(): BaseResponse<VipPeriodSubscribeBean>

    //转移会员
    @FormUrlEncoded
    @POST("api/v1/user_vip_transfer")
    suspend fun userVipTransfer(
        @Field("deviceNo") deviceNo: String,
        @Field("productNum") productNum: String,
        @Field("oldUid") oldUid: Int,
        @Field("loginType") loginType: Int? = null
    ): BaseResponse<User>

    //获取玩家最新版本
    @POST("api/v1/wang_update")
    suspend fun wangUpdate(): BaseResponse<UpdateApkBean?>

    //下载安装包
    @GET
    @Streaming
    suspend fun download(@Url fileUrl: String?): ResponseBody

    //解绑设备
    @FormUrlEncoded
    @POST("api/v1/unbind_device")
    suspend fun unbindDevice(@Field("deviceNo") deviceNo: String?): BaseResponse<Any>

    //客服配置
    @FormUrlEncoded
    @POST("api/v1/get_kefu_config")
    suspend fun getKefuConfig(@Field("productNum") productNum: String?): BaseResponse<CustomerBean>

    //最新发布
    @POST("api/v1/get_ly_config")
    suspend fun getLyConfig(): BaseResponse<VipPopBean>

    //vip图片
    @POST("api/v5/vip_image")
    suspend fun getVipImage(): BaseResponse<VipImgBean>

    //转换图banner广告
    @POST("api/v5/matting_banner_image")
    suspend fun mattingBannerImage(): BaseResponse<List<BannerBean>>

    //自助服务
    @POST("api/v1/get_service_list")
    suspend fun getServiceList(): BaseResponse<SelfHelpBean>

    //gpt常见问题
    @POST("api/v2/gpt_common_question")
    suspend fun gptCommonQuestion(): BaseResponse<List<CommonQuestionBean>>

    /**
     * Reuses VipImgBean, the payload type of getVipImage, instead of a type of its own.
     */
    @POST("api/v5/kefulink")
    suspend fun getKeFuLink(): BaseResponse<VipImgBean>

    //工具是否使用
    @POST("api/v2/menu_use")
    suspend fun menuUse(): BaseResponse<List<MenuUseBean>>

    /**
     * Seven fields make up the purchase, and mealCode is the only string among them. pageType and
     * subValue repeat the pair that payReport sends. API.buyVip posts to this same path with no
     * fields.
     */
    @FormUrlEncoded
    @POST("api/v9/buy_vip")
    suspend fun buyVip(@Field("deviceType") deviceType: Int,
                       @Field("appPay") appPay: Int,
                       @Field("payType") payType: Int,
                       @Field("vipLevel") vipLevel: Int,
                       @Field("mealCode") mealCode: String,
                       @Field("pageType") pageType: Int,
                       @Field("subValue") subValue: Int): BaseResponse<BuyVipBean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths elsewhere here. It takes the buyVip
     * fields except vipLevel and mealCode.
     */
    @FormUrlEncoded
    @POST("/api/v9/buy_comic_column")
    suspend fun buyComicColumn(@Field("deviceType") deviceType: Int,
                               @Field("appPay") appPay: Int,
                               @Field("payType") payType: Int,
                               @Field("pageType") pageType: Int,
                               @Field("subValue") subValue: Int): BaseResponse<BuyVipBean>

    /**
     * The nullable type argument means a successful reply may still carry no order bean, so code
     * reading the payload must null-check it.
     */
    @FormUrlEncoded
    @POST("api/v1/find_order")
    suspend fun findOrder(@Field("orderNo") orderNo: String) : BaseResponse<FindOrderBean?>

    /**
     * For example, orderType 1, page 2 and pageSize 10 post the form body
     * orderType=1&page=2&pageSize=10.
     */
    @FormUrlEncoded
    @POST("api/v1/get_order_list")
    suspend fun getOrderList(@Field("orderType") orderType: Int,
                         @Field("page") page: Int,
                         @Field("pageSize") pageSize: Int): BaseResponse<OrderBean>

    /**
     * Uses the same path as getOrderList but sends no orderType field, so the only difference
     * between the two requests is whether that field is present.
     */
    @FormUrlEncoded
    @POST("api/v1/get_order_list")
    suspend fun getPaymentList(@Field("page") page: Int,
                               @Field("pageSize") pageSize: Int): BaseResponse<OrderBean>
}
