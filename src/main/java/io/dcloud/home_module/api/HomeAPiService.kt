/*
 * Declares the home module's HTTP endpoints as a Retrofit interface. Every method returns LiveData
 * of ApiResponse wrapping BaseResponse of the payload type, so the Retrofit instance that builds
 * it needs a call adapter factory that produces LiveData, which Retrofit's built-in adapters do
 * not provide. GET calls take their input as query parameters, and POST calls take it as a body:
 * an ArrayMap, a list of strings or a bare string, each encoded by the converter installed on that
 * instance. Paths that start with a slash resolve from the host root, while the rest resolve
 * relative to the base URL's path.
 */
package io.dcloud.home_module.api

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import io.dcloud.common_lib.entity.AddressBean
import io.dcloud.common_lib.entity.CityEntity
import io.dcloud.common_lib.entity.PriceBean
import io.dcloud.common_lib.net.entity.ApiResponse
import io.dcloud.common_lib.net.entity.BaseResponse
import io.dcloud.home_module.entity.ActivityDiscountEntity
import io.dcloud.home_module.entity.AreaEntity
import io.dcloud.home_module.entity.BannerEntity
import io.dcloud.home_module.entity.CheckDeviceEntity
import io.dcloud.home_module.entity.DetectionDetailEntity
import io.dcloud.home_module.entity.DetectionEntity
import io.dcloud.home_module.entity.DocumentDetailEntity
import io.dcloud.home_module.entity.DocumentInfo
import io.dcloud.home_module.entity.DocumentSchoolResult
import io.dcloud.home_module.entity.FilterSearchTopTypeBean
import io.dcloud.home_module.entity.GoodResultBean
import io.dcloud.home_module.entity.GoodsDetailBean
import io.dcloud.home_module.entity.GoodsEntity
import io.dcloud.home_module.entity.GoodsMoneyBean
import io.dcloud.home_module.entity.GoodsPublishUserPhone
import io.dcloud.home_module.entity.GoodsRecordBean
import io.dcloud.home_module.entity.HomeStoreEntity
import io.dcloud.home_module.entity.InspectionOrderEntity
import io.dcloud.home_module.entity.InstitutionEntity
import io.dcloud.home_module.entity.ObTailCityBean
import io.dcloud.home_module.entity.ReportBean
import io.dcloud.home_module.entity.SearchKeyBean
import io.dcloud.home_module.entity.VideoEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeAPiService {
    /**
     * Posts with no body; Retrofit sends an empty request body for such POST methods.
     */
    @POST("user/app-banner/findBannerData")
    fun getBanner(): LiveData<ApiResponse<BaseResponse<BannerEntity>>>

    @GET("good/report/getContentList")
    fun getContentList(): LiveData<ApiResponse<BaseResponse<MutableList<ReportBean>>>>

    /**
     * The body map's value type is nullable, so entries may map to null; whether null entries
     * reach the server depends on the converter.
     */
    @POST("good/report/saveReportGood")
    fun saveReportGood(@Body map: ArrayMap<String, Any?>): LiveData<ApiResponse<BaseResponse<Any>>>

    @POST("user/sys-adcode/getPostion")
    fun getCityPoi(@Body map: ArrayMap<String, Any?>): LiveData<ApiResponse<BaseResponse<ObTailCityBean>>>


    /**
     * Overloads the two-argument getMobileByGoodId further down. Both hit the same path, and this
     * one adds beViewedUserId as an extra query parameter.
     */
    @GET("good/good/checkPhoneHistory")
    fun getMobileByGoodId(
        @Query("beViewedUserId") beViewedUserId: String,
        @Query("goodId") goodId: String,
        @Query("checkType") checkType: Int
    ): LiveData<ApiResponse<BaseResponse<GoodsPublishUserPhone>>>


    /**
     * Also a POST with no body; the payload is a list of CityEntity.
     */
    @POST("user/sys-adcode/getAdcodes")
    fun getCity(): LiveData<ApiResponse<BaseResponse<MutableList<CityEntity>>>>


    /**
     * Elements are nullable, so callers must skip null entries in the returned list.
     */
    @POST("good/good/getRecommendList")
    fun getRecommendList(@Body map: ArrayMap<String, Any>): LiveData<ApiResponse<BaseResponse<MutableList<GoodsRecordBean?>>>>

    @GET("good/good/queryCollectedGoods")
    fun getCollectionData(@Query("goodType") type: Int): LiveData<ApiResponse<BaseResponse<MutableList<GoodsRecordBean>>>>

    /**
     * This and the next three calls take the same list-of-strings body and return an untyped Any
     * payload. A caller gets no typed data back, only what ApiResponse and BaseResponse carry.
     */
    @POST("good/good/deleteGoods")
    fun deleteGoods(@Body list: MutableList<String>): LiveData<ApiResponse<BaseResponse<Any>>>

    @POST("good/good/refreshGood")
    fun refreshGood(@Body list: MutableList<String>): LiveData<ApiResponse<BaseResponse<Any>>>

    @POST("good/good/stopSellingGood")
    fun stopSellingGood(@Body list: MutableList<String>): LiveData<ApiResponse<BaseResponse<Any>>>

    @POST("good/good/startSellingGood")
    fun startSellingGood(@Body list: MutableList<String>): LiveData<ApiResponse<BaseResponse<Any>>>


    @POST("good/equipmentInspection/clientPageQueryEquipment")
    fun getCheckDeviceList(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<CheckDeviceEntity>>>

    /**
     * The id here is a String, while the certificate lookups below take an Int id.
     */
    @GET("good/equipmentInspection/getEquipmentDetailById")
    fun getEquipmentDetailById(@Query("id") id: String):
            LiveData<ApiResponse<BaseResponse<DetectionDetailEntity>>>

    /**
     * Because of the leading slash, a base URL whose path ends in a segment such as api/ resolves
     * this to host/good/certificate/… and drops that segment. Relative paths such as
     * good/equipmentInspection/… above keep it.
     */
    @POST("/good/certificate/clientPageQueryCertificate")
    fun getCertificateList(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<DocumentInfo>>>

    @POST("/good/certificate/createCertificateOrder")
    fun createCertificateOrder(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<InspectionOrderEntity>>>

    @GET("good/equipmentInspection/clientQueryEquipmentModel")
    fun getCheckDeviceModelById(@Query("id") id: String):
            LiveData<ApiResponse<BaseResponse<DetectionEntity>>>

    @POST("good/equipmentInspection/createInspectionOrder")
    fun createInspectionOrder(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<InspectionOrderEntity>>>

    @POST("/good/equipmentInspection/clientQueryArea")
    fun getAreaByDeviceDocumentId(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<AreaEntity>>>

    @POST("user/app-address/getDefaultAddress")
    fun getDefault(): LiveData<ApiResponse<BaseResponse<AddressBean>>>

    @GET("/order/appActivity/clientQueryActivityDiscount")
    fun getActivityDiscount(@Query("goodType") goodType: Int): LiveData<ApiResponse<BaseResponse<ActivityDiscountEntity>>>

    /**
     * Sends the same activityId query as clientQueryMemberActivityDiscount below, but on a
     * different path, and parses the reply into ActivityDiscountEntity instead of a Double.
     */
    @GET("/order/appActivity/clientQueryMemberActivityDiscountInfo")
    fun clientQueryMemberActivityDiscountInfo(@Query("activityId") activityId: Int):
            LiveData<ApiResponse<BaseResponse<ActivityDiscountEntity>>>

    /**
     * hotSearch2 posts to this same path but parses the reply as HomeStoreEntity instead of
     * GoodsEntity; only the declared return type differs.
     */
    @POST("good/good/hotSearch")
    fun hotSearch(@Body map: ArrayMap<String, Any>): LiveData<ApiResponse<BaseResponse<GoodsEntity>>>

    /**
     * A POST with no body whose payload is a bare Int.
     */
    @POST("good/good/getRefreshTimes")
    fun getRefreshCount(): LiveData<ApiResponse<BaseResponse<Int>>>

    @POST("good/good/hotSearch")
    fun hotSearch2(@Body map: ArrayMap<String, Any>): LiveData<ApiResponse<BaseResponse<HomeStoreEntity>>>

    @GET("/good/certificate/getClientCertificateDetailById")
    fun getCertificateDetail(
        @Query("id") id: Int
    ): LiveData<ApiResponse<BaseResponse<DocumentDetailEntity>>>

    @GET("/good/certificate/clientQueryCertificateSchool")
    fun clientQueryCertificateSchool(@Query("id") id: Int): LiveData<ApiResponse<BaseResponse<DocumentSchoolResult>>>

    @GET("/order/appActivity/clientQueryMemberActivityDiscount")
    fun clientQueryMemberActivityDiscount(@Query("activityId") activityId: Int): LiveData<ApiResponse<BaseResponse<Double>>>

    @POST("/good/certificateInstitution/clientPageQueryInstitution")
    fun getInstitutionsList(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<MutableList<InstitutionEntity>>>>

    @GET("good/priceManagement/getTopPrice")
    fun getGoodsSetTopMoney():
            LiveData<ApiResponse<BaseResponse<GoodsMoneyBean>>>

    @POST("good/goodCatalog/getTopGoodCatalog")
    fun getGoodCatalogListByLevel(
        @Body arrayMap: ArrayMap<String, Any>
    ): LiveData<ApiResponse<BaseResponse<MutableList<FilterSearchTopTypeBean>>>>

    @GET("good/priceManagement/queryPriceByCode")
    fun queryPriceByCode(@Query("code") code: String):
            LiveData<ApiResponse<BaseResponse<PriceBean>>>

    /**
     * good/good/queryList backs three methods. This one and queryGoodsList2 parse a
     * GoodResultBean, while queryGoodsList parses a list of nullable GoodsRecordBean from the same
     * endpoint.
     */
    @POST("good/good/queryList")
    fun getUserPublishList(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<GoodResultBean>>>

    /**
     * Two-argument overload of the earlier getMobileByGoodId, without beViewedUserId. Retrofit
     * treats each overload as a separate method, so both can coexist.
     */
    @GET("good/good/checkPhoneHistory")
    fun getMobileByGoodId(
        @Query("goodId") goodId: String,
        @Query("checkType") checkType: Int
    ): LiveData<ApiResponse<BaseResponse<GoodsPublishUserPhone>>>

    @POST("good/good/queryList")
    fun queryGoodsList(@Body argument: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<MutableList<GoodsRecordBean?>>>>

    @POST("good/good/queryOwnGoods")
    fun queryMyGoods(@Body argument: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<MutableList<GoodsRecordBean?>>>>

    /**
     * The payload is declared nullable, so callers must handle a null detail object.
     */
    @POST("good/good/getDetailById")
    fun queryGoodsDetailById(@Body arrayMap: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<GoodsDetailBean?>>>

    /**
     * Unlike selectHomeCommend below, the GoodsEntity payload here is declared nullable.
     */
    @POST("good/good/selectHotTradingLeasing")
    fun selectHotTradingLeasing(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<GoodsEntity?>>>

    @POST("good/good/selectHomeCommend")
    fun selectHomeCommend(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<GoodsEntity>>>

    @POST("good/good/queryCheckPhoneHistory")
    fun queryCheckPhoneHistory(@Body map: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<MutableList<GoodsRecordBean?>>>>

    @POST("good/good/queryList")
    fun queryGoodsList2(@Body argument: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<GoodResultBean>>>

    @GET("good/hotSearchKeyword/queryhotSearchKeyword")
    fun queryHotSearchKeyword(): LiveData<ApiResponse<BaseResponse<MutableList<SearchKeyBean>>>>

    @POST("good/setTop")
    fun setGoodsTop(@Body argument: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<Any>>>

    @POST("good/goodStore/recommendGood")
    fun recommendGood(@Body argument: ArrayMap<String, Any>):
            LiveData<ApiResponse<BaseResponse<Any>>>

    /**
     * The bare string is the entire body, and cancelCollecton below takes the same shape. With a
     * JSON converter such as Gson, it is sent as a quoted string, not inside an object.
     */
    @POST("good/goodCollection/collectGood")
    fun collectGood(@Body goodId: String):
            LiveData<ApiResponse<BaseResponse<Any>>>

    @POST("good/goodCollection/cancelCollecton")
    fun cancelCollecton(@Body goodId: String):
            LiveData<ApiResponse<BaseResponse<Any>>>

    /**
     * Returns a single VideoEntity rather than a list, unlike the other query calls that post a
     * map.
     */
    @POST("good/publicVideo/queryListPage")
    fun queryVideoListPage(@Body dat: ArrayMap<String, Any>): LiveData<ApiResponse<BaseResponse<VideoEntity>>>


}
