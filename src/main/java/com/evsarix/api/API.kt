/*
 * Declares Retrofit suspend endpoints for ad and online configuration, comic categories, lists,
 * details and chapter images, plus refund content, a refund log and a VIP purchase. Paths without
 * a scheme resolve against the Retrofit base URL. Each call returns a BaseResponse wrapper, and
 * the converter configured on the Retrofit instance decodes it.
 */
package com.evsarix.api

import com.data.app.AdConfigBean
import com.data.app.CategorizeBean
import com.data.app.ChapterBean
import com.data.app.ComicBean
import com.data.app.ComicDetailBean
import com.data.app.ComicLikeBean
import com.data.app.ComicPhotoBean
import com.data.app.EvaluateBean
import com.data.app.HomeBannerBean
import com.data.app.HomeIndexBean
import com.data.app.HomeTabBean
import com.data.app.OnlineConfigBean
import com.evsarix.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import unnamed.BuyVipBean
import unnamed.RefundContentBean

interface API {
    @FormUrlEncoded
    @POST("api/v1/get_ad_config")
    suspend fun getAdConfig(@Field("uid") uid: String?): BaseResponse<AdConfigBean>

    @POST("api/v5/get_module_category")
    suspend fun getModuleCategory(): BaseResponse<List<HomeTabBean>>

    //banner
    @POST("api/v1/comic_banner")
    suspend fun get_my_banner(): BaseResponse<List<HomeBannerBean>>


    //漫画首页
    @POST("api/v1/comic_list_index")
    suspend fun getHomeIndex(): BaseResponse<List<HomeIndexBean>>


    //漫画分类
    @POST("api/v1/comic_all_cate")
    suspend fun getComicSort(): BaseResponse<List<CategorizeBean>>

    //漫画首页分类
    @FormUrlEncoded
    @POST("api/v1/comic_list_index_cate")
    suspend fun getComicCate(
        @Field("id") id: Int,
        @Field("current_page") page: Int,
        @Field("page_size") page_size: Int
    ): BaseResponse<ComicBean>

    //漫画列表
    @FormUrlEncoded
    @POST("api/v1/comic_list_by_cate")
    suspend fun getComicList(
        @Field("cid") category_id: Int,
        @Field("current_page") page: Int,
        @Field("page_size") page_size: Int
    ): BaseResponse<ComicPhotoBean>

    //漫画评论
    @POST("api/v1/comic_comment")
    suspend fun getComment(): BaseResponse<List<EvaluateBean>>

    //历史记录
    @POST("api/v1/comic_history_by_user")
    suspend fun getHistory(): BaseResponse<List<ComicLikeBean>>

    //看了就看
    @POST("api/v1/comic_like")
    suspend fun getUserLike(): BaseResponse<List<ComicLikeBean>>

    //漫画详情
    @FormUrlEncoded
    @POST("api/v1/comic_detail")
    suspend fun getComicDetail(@Field("id") id: Int): BaseResponse<ComicDetailBean>

    //漫画详情图片
    @FormUrlEncoded
    @POST("api/v1/comic_image")
    suspend fun getComicImage(@Field("chapter_id") id: Int): BaseResponse<List<ChapterBean>>

    /**
     * A full URL in the annotation replaces the base URL, so this request goes to its own host no
     * matter which base the Retrofit instance was built with.
     */
    @POST("https://ktapi.service.example/api/v1/get_refund_content")
    suspend fun get_refund_content(): BaseResponse<RefundContentBean>

    //在线配置接口
    @POST("api/v5/online_config")
    suspend fun online_config(): BaseResponse<OnlineConfigBean>

    //埋点上报
    @FormUrlEncoded
    @POST("https://api.service.example/api/v1/refund_log")
    suspend fun refund_log(@Field("uid") uid: String
            , @Field("product_id") product_id: String): BaseResponse<Any>

    /**
     * Posts to the same path as MINE.buyVip but sends none of that method's seven form fields.
     */
    @POST("api/v9/buy_vip")
    suspend fun buyVip(): BaseResponse<BuyVipBean>
}
