/*
 * Builds the five fixed product groups for the shop-goods editor from a flat list of business
 * entries, and turns chosen entries into a comma-joined catalog string for the view.
 * getShopGoodColumn sorts entries into groups by business type and pads any empty group with a
 * placeholder bean of that type. executeBusiness and executeProductBusiness both report through
 * setBusinessInfo. The two network calls save the store info and remove entries by type; each
 * shows loading first and tells the view of success only when the response filter passes.
 */
package io.dcloud.publish_module.ui.shop.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.entity.BusinessBean;
import io.dcloud.publish_module.entity.ProductGroupBean;
import io.dcloud.publish_module.ui.shop.view.IEditShopGoodsView;

import java.util.ArrayList;
import java.util.List;

public class EditShopGoodsPresenter extends BasePresenter<IEditShopGoodsView> {

    public EditShopGoodsPresenter() {
    }

    /**
     * Group order and type numbers 1 to 5 are fixed, and each group's list comes from
     * getBusinessData, so no group is ever empty.
     */
    public List<ProductGroupBean> getShopGoodColumn(List<BusinessBean> data) {
        List<ProductGroupBean> array = new ArrayList<>();
        array.add(new ProductGroupBean("二手材料", 1, getBusinessData(1, data)));
        array.add(new ProductGroupBean("二手设备", 2, getBusinessData(2, data)));
        array.add(new ProductGroupBean("材料出租", 3, getBusinessData(3, data)));
        array.add(new ProductGroupBean("设备出租", 4, getBusinessData(4, data)));
        array.add(new ProductGroupBean("共享仓库", 5, getBusinessData(5, data)));
        return array;
    }

    /**
     * Returns the entries whose business type equals productType, in input order. When data is
     * null or nothing matches, the list holds one new bean carrying only the type. For example,
     * type 3 with no matching entries gives a single placeholder of type 3.
     */
    private ArrayList<BusinessBean> getBusinessData(int productType, List<BusinessBean> data) {
        if (data == null) {
            ArrayList<BusinessBean> array = new ArrayList<>();
            BusinessBean bean = new BusinessBean();
            bean.setBusinessType(productType);
            array.add(bean);
            return array;
        }
        ArrayList<BusinessBean> array = new ArrayList<>();
        for (BusinessBean bean : data) {
            if (productType == bean.getBusinessType()) {
                array.add(bean);
            }
        }
        if (array.isEmpty()) {
            BusinessBean bean = new BusinessBean();
            bean.setBusinessType(productType);
            array.add(bean);
        }
        return array;
    }

    /**
     * Joins each bean's catalog in order with commas and no trailing comma, so catalogs A, B and C
     * give "A,B,C". A null or empty list sends an empty string.
     */
    public void executeBusiness(List<BusinessBean> array) {
        if (array == null || array.isEmpty()) {
            mView.setBusinessInfo("");
        } else {
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < array.size(); index++) {
                BusinessBean bean = array.get(index);
                builder.append(bean.getCatalog());
                if (index + 1 != array.size()) {
                    builder.append(",");
                }
            }
            mView.setBusinessInfo(builder.toString());
        }
    }

    /**
     * Unlike executeBusiness, this flattens the filtered children of every group. The first flag
     * puts a comma before every entry except the very first, so groups [A] and [B,C] give "A,B,C".
     * Groups with no children add nothing.
     */
    public void executeProductBusiness(List<ProductGroupBean> array) {
        if (array == null || array.isEmpty()) {
            mView.setBusinessInfo("");
        } else {
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            for (ProductGroupBean bean : array) {
                ArrayList<BusinessBean> data = bean.getFilterChild();
                // A comma goes between entries, also between the entries of different groups.
                // getFilterChild must not return null here.
                for (int index = 0; index < data.size(); index++) {
                    BusinessBean b = data.get(index);
                    if (!first) {
                        builder.append(",");
                    }
                    first = false;
                    builder.append(b.getCatalog());
                }
            }
            mView.setBusinessInfo(builder.toString());
        }
    }

    public void saveGoodStoreInfo(ArrayMap<String, Object> arrayMap) {
        mView.loading();
        NetWorkApi.getService(PublishApiService.class)
                .saveGoodStoreInfo(arrayMap)
                .observe(mLifecycleOwner, stringApiResponse -> {
                    // A null or empty store number ends the callback without telling the view.
                    String goodStoreNo = filterData(stringApiResponse);
                    if (TextUtils.isEmpty(goodStoreNo)) return;
                    mView.saveShopSuccess(goodStoreNo);
                });
    }

    public void removeBusinessByBusinessType(int businessType) {
        mView.loading();
        // The endpoint takes an array of types, so the single type is wrapped in a one-element
        // array.
        NetWorkApi.getService(PublishApiService.class)
                .removeBusinessByBusinessType(new Integer[]{businessType})
                .observe(mLifecycleOwner, stringApiResponse -> {
                    if (filterData2(stringApiResponse)) {
                        mView.removeBusinessSuccess();
                    }
                });
    }
}
