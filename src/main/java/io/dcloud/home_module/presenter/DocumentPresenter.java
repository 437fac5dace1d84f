/*
 * Loads certificate data for the document screens: the institution list of a city, activity
 * discounts, paged certificate lists, school and model options for a certificate, certificate
 * detail and the detection area. Each method makes one request observed against mLifecycleOwner,
 * filters it with filterData and calls a single DocumentView method. Most of them stop without a
 * view call when the result is null, and two show a message instead.
 */
package io.dcloud.home_module.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.AreaEntity;
import io.dcloud.home_module.entity.DocumentDetailEntity;
import io.dcloud.home_module.entity.DocumentInfo;
import io.dcloud.home_module.entity.DocumentSchoolResult;
import io.dcloud.home_module.view.DocumentView;

import java.util.List;

public class DocumentPresenter extends BasePresenter<DocumentView> {

    /**
     * The address string is sent as "cityCode". Unlike the other methods, the result is passed on
     * even when filterData yields null, so resultInstitutionList must handle a null list.
     */
    public void getInstitutionList(String address) {
        mView.loading();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>(1);
        arrayMap.put("cityCode", address);
        NetWorkApi.getService(HomeAPiService.class)
                .getInstitutionsList(arrayMap)
                .observe(mLifecycleOwner, response -> {
                    List entities = filterData(response);
                    mView.resultInstitutionList(entities);
                });
    }

    /**
     * No loading state is shown for this request.
     */
    public void getActivityDiscount(int id) {
        NetWorkApi.getService(HomeAPiService.class)
                .getActivityDiscount(id)
                .observe(mLifecycleOwner, response -> {
                    ActivityDiscountEntity activityDiscountEntity = filterData(response);
                    if (activityDiscountEntity == null) return;
                    mView.resultActivityDiscount(activityDiscountEntity);
                });
    }

    /**
     * The caller supplies the paging and filter map. A page whose records are null is dropped, so
     * the view only gets pages that have a record list.
     */
    public void getDocumentList(ArrayMap<String, Object> args) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .getCertificateList(args)
                .observe(mLifecycleOwner, response -> {
                    DocumentInfo infos = filterData(response);
                    if (infos == null || infos.getRecords() == null) return;
                    mView.resultDocumentList(infos);
                });
    }

    public void getDocumentById(int id) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .clientQueryCertificateSchool(id)
                .observe(mLifecycleOwner, response -> {
                    // A null result means the certificate has no model to choose, so the view gets
                    // a message instead of an empty selection.
                    DocumentSchoolResult result = filterData(response);
                    if (result == null) {
                        mView.showMessage("产品没有对应型号可供选择，无法添加");
                        return;
                    }
                    mView.resultDocumentSchool(result);
                });
    }

    public void getDocumentDetail(int documentId) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .getCertificateDetail(documentId)
                .observe(mLifecycleOwner, response -> {
                    DocumentDetailEntity entity = filterData(response);
                    if (entity == null) {
                        mView.showMessage("数据有误");
                        return;
                    }
                    mView.resultDocumentDetail(entity);
                });
    }

    /**
     * The query sends type 1 along with the certificate id.
     */
    public void getDetectionAreaById(int id) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("type", 1);
        arrayMap.put("id", id);
        NetWorkApi.getService(HomeAPiService.class)
                .getAreaByDeviceDocumentId(arrayMap)
                .observe(mLifecycleOwner, response -> {
                    AreaEntity areaEntity = filterData(response);
                    if (areaEntity == null) return;
                    mView.resultArea(areaEntity);
                });
    }
}
