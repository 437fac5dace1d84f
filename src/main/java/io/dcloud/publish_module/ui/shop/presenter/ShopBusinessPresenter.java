/*
 * Collects the filtered children of every product group into one list and posts it to the server
 * as the shop's business selection. When nothing is selected it shows a message to the view
 * instead of sending the request.
 */
package io.dcloud.publish_module.ui.shop.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.entity.BusinessBean;
import io.dcloud.publish_module.entity.ProductGroupBean;
import io.dcloud.publish_module.ui.shop.view.IShopBusinessView;

import java.util.ArrayList;
import java.util.List;

public class ShopBusinessPresenter extends BasePresenter<IShopBusinessView> {

    private static final String TAG = "ShopBusinessPresenter";

    public ShopBusinessPresenter() {

    }


    /**
     * Reused between calls and cleared each time, so it holds only the latest selection; this is
     * the list handed to the request.
     */
    private List<BusinessBean> array;

    public void saveBusiness(ArrayList<ProductGroupBean> data) {
        if (data == null || data.isEmpty()) return;
        if (array == null) {
            array = new ArrayList<>();
        }
        array.clear();
        for (ProductGroupBean bean : data) {
            ArrayList<BusinessBean> filterChild = bean.getFilterChild();
            array.addAll(filterChild);
        }
        // Reached when no group has a filtered child, so the request is never sent with an empty
        // list.
        if (array.isEmpty()) {
            mView.showMessage("请选择您的主营业务");
            return;
        }
        mView.loading();
        NetWorkApi.getService(PublishApiService.class)
                .saveBusiness(array)
                .observe(mLifecycleOwner, stringApiResponse -> {
                    if (filterData2(stringApiResponse)) {
                        // Success hands back the original groups, not the flattened list.
                        mView.saveSuccess(data);
                    }
                });
    }
}
