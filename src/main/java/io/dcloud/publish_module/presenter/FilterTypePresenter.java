/*
 * Loads the three levels of a product picker: categories under a parent code, brands under a
 * category, and models under a category plus brand. Each method shows loading, observes a network
 * LiveData bound to the presenter's lifecycle owner and passes the response through filterData.
 * When that yields null it returns without calling the view. Otherwise the view gets a title, one
 * of the level constants, and the catalog id for brand results only.
 */
package io.dcloud.publish_module.presenter;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.view.FilterTypeView;

import java.util.List;

public class FilterTypePresenter extends BasePresenter<FilterTypeView> {
    /**
     * Level tags passed to resultTypeData so the view can tell which list arrived.
     */
    public static final int TYPE_1 = 1;
    public static final int BRAND_2 = 2;
    public static final int SPEC_3 = 3;

    public void getTypeByGoodType(int code) {
        mView.loading();
        // The parent code is sent as a string, with the second argument fixed at "0".
        NetWorkApi.getService(PublishApiService.class).getGoodCatalogListByParent(code + "", "0").observe(mLifecycleOwner, response -> {
            List<? extends PublishBeanInterface> list = filterData(response);
            if (null == list) {
                return;
            }
            mView.resultTypeData("类别", TYPE_1, null, list);
        });
    }

    public void getBrandByTypeId(String catalogId) {
        mView.loading();
        NetWorkApi.getService(PublishApiService.class).getBrandListByCatalogId(catalogId).observe(mLifecycleOwner, response -> {
            List<? extends PublishBeanInterface> list = filterData(response);
            if (null == list) {
                return;
            }
            mView.resultTypeData("品牌", BRAND_2, catalogId, list);
        });
    }

    public void getSpec(String catalogId, String brandId) {
        mView.loading();
        NetWorkApi.getService(PublishApiService.class).getModelListByCatalogId(catalogId, brandId).observe(mLifecycleOwner, response -> {
            List<? extends PublishBeanInterface> list = filterData(response);
            if (null == list) {
                return;
            }
            mView.resultTypeData("规格", SPEC_3, null, list);
        });
    }
}
