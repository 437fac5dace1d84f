/*
 * Declares the publish module's HTTP endpoints as a Retrofit service interface, one method per
 * server path. GET methods pass their arguments as URL query parameters. POST methods send an
 * ArrayMap, a list of BusinessBean or an Integer array as the request body, converted by whatever
 * converter the Retrofit instance is built with. Every method returns a LiveData of ApiResponse
 * wrapping BaseResponse, so the Retrofit instance needs a call adapter that produces LiveData. The
 * interface holds no state and needs no call order, but related lookups share ids:
 * getModelListByCatalogId takes the same catalogId as getBrandListByCatalogId, plus a brandId.
 */
package io.dcloud.publish_module.api;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.publish_module.entity.BusinessBean;
import io.dcloud.publish_module.entity.GoodEditDetailBean;
import io.dcloud.publish_module.entity.GoodsTypeBean;
import io.dcloud.publish_module.entity.LookQueryPhoneBean;
import io.dcloud.publish_module.entity.MaterialSpecBean;
import io.dcloud.publish_module.entity.ShopBean;
import io.dcloud.publish_module.entity.TreeTypeBean;
import io.dcloud.publish_module.entity.UploadImageBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL, path included.
 * ArrayMap bodies are untyped, so their keys must match the server's field names exactly, as in
 * the documented publishGood and editGood bodies. Retrofit drops a String query parameter whose
 * value is null, but an int parameter such as catalogType is always sent. uploadImage is
 * multipart, yet only the file part goes in the body; businessType, videoCoverUrl and fileType
 * travel in the URL.
 */
public interface PublishApiService {

    //根据父级查询分类列表
    @GET("good/goodCatalog/getGoodCatalogListByParent")
    LiveData<ApiResponse<BaseResponse<List<GoodsTypeBean>>>> getGoodCatalogListByParent(@Query("catalogType") String catalogType, @Query("parentId") String parentId);

    //根据分类id查询品牌列表
    @GET("good/goodBrand/getBrandListByCatalogId")
    LiveData<ApiResponse<BaseResponse<List<MaterialSpecBean>>>> getBrandListByCatalogId(@Query("catalogId") String catalogId);


    //根据品牌+分类获取型号list
    @GET("good/goodModel/getModelListByCatalogId")
    LiveData<ApiResponse<BaseResponse<List<MaterialSpecBean>>>> getModelListByCatalogId(@Query("catalogId") String catalogId, @Query("brandId") String brandId);

    //根据分类+类型获取单位list
    @GET("good/goodUnit/getUnitListByCatalogId")
    LiveData<ApiResponse<BaseResponse<List<MaterialSpecBean>>>> getUnitListByCatalogId(@Query("catalogId") String catalogId, @Query("type")int catalogType);

    //创建店铺
    @POST("good/goodStore/createGoodStore")
    LiveData<ApiResponse<BaseResponse>> createGoodStore(@Body ArrayMap<String, Object> map);

    //获取树形分类结构
    @GET("good/goodCatalog/getTreeList")
    LiveData<ApiResponse<BaseResponse<List<TreeTypeBean>>>> getTreeList(@Query("catalogType") int type);

    //根据当前选择的分类选择它最低一级
    @POST("good/goodCatalog/getLastLevelGoodCatalog")
    LiveData<ApiResponse<BaseResponse<List<TreeTypeBean>>>> getLastLevelGoodCatalog(@Body ArrayMap<String, Object> map);

    //查看联系电话记录
    @POST("good/goodStore/listCheckPhone")
    LiveData<ApiResponse<BaseResponse<List<LookQueryPhoneBean>>>> listCheckPhone(@Body ArrayMap<String, Object> map);

    //保存仓库信息
    @POST("good/goodStore/saveGoodStoreInfo")
    LiveData<ApiResponse<BaseResponse<String>>> saveGoodStoreInfo(@Body ArrayMap<String, Object> map);

    //保存添图片和视频
    @POST("good/goodStore/editFiles")
    LiveData<ApiResponse<BaseResponse>> editGoodStore(@Body ArrayMap<String, Object> map);

    /**
     * @param businessBeanList [{"businessType": 0, "onOff": 0 },]
     */
    @POST("good/goodStore/saveBusiness")
    LiveData<ApiResponse<BaseResponse>> saveBusiness(@Body List<BusinessBean> businessBeanList);


    /**
     * 商品发布
     *
     * @param map { "addressId": 0, "businessId": 0, "businessType": 0, "detail": "string", "price": 0.01, "prominent": "string", "specification": "string", "subCatalogId": "string", "subCatalogName": "string", "unitId": 0, "unitName": "string" }
     */
    @POST("good/good/publishGood")
    LiveData<ApiResponse<BaseResponse>> publishGood(@Body ArrayMap<String, Object> map);

    /**
     * 编辑商品
     *
     * @param map { "addressId": 0, "businessId": 0, "businessType": 0, "detail": "string", "id": "string", "price": 0.01, "prominent": "string", "specification": "string", "subCatalogId": "string", "subCatalogName": "string", "unitId": 0, "unitName": "string" }
     */
    @POST("good/good/editGood")
    LiveData<ApiResponse<BaseResponse>> editGood(@Body ArrayMap<String, Object> map);

    //根据业务类型 删除主营业务数据
    @POST("good/goodStore/removeBusinessByBusinessType")
    LiveData<ApiResponse<BaseResponse>> removeBusinessByBusinessType(@Body Integer[] businessTypes);

    /**
     * 上传文件
     */
    @Multipart
    @POST("good/fileUpload/putFile")
    LiveData<ApiResponse<BaseResponse<UploadImageBean>>> uploadImage(@Query("businessType") int businessType,
                                                                     @Part MultipartBody.Part part,
                                                                     @Query("videoCoverUrl") String videoCoverUrl,
                                                                     @Query("fileType") int mediaType);

    /**
     * Sends no query or body, so which store comes back depends only on what the request carries
     * outside this declaration, such as headers. The result is a single ShopBean, not a list.
     */
    @GET("good/goodStore/getOwnGoodStore")
    LiveData<ApiResponse<BaseResponse<ShopBean>>> getOwnGoodStore();

    /**
     * The id goes out as the id query parameter. The same id belongs in the id key of the editGood
     * body, whose documented fields match the publishGood body apart from that key.
     */
    @GET("good/good/getGoodDetailForEdit")
    LiveData<ApiResponse<BaseResponse<GoodEditDetailBean>>> getGoodDetailForEdit(@Query("id") String id);


}
