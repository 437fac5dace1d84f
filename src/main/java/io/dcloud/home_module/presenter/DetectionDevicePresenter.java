/*
 * Loads data for the detection-device selection screen: paged device lists, the area for a device,
 * activity discounts, per-device models and equipment details. Each is fetched through
 * HomeAPiService and delivered to DetectionDeviceView. Model lookups are memoised in cacheDevice,
 * keyed by id, so selecting the same device again skips the network. onDestory empties and nulls
 * that cache, and getDeviceModelById rebuilds it if called afterwards.
 */
package io.dcloud.home_module.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.AreaEntity;
import io.dcloud.home_module.entity.CheckDeviceEntity;
import io.dcloud.home_module.entity.DetectionDetailEntity;
import io.dcloud.home_module.entity.DetectionEntity;
import io.dcloud.home_module.view.DetectionDeviceView;

import java.util.List;

public class DetectionDevicePresenter extends BasePresenter<DetectionDeviceView> {

    /**
     * Maps a device id to its fetched model; it is filled only by getDeviceModelById and only with
     * non-null results.
     */
    private ArrayMap<String,DetectionEntity> cacheDevice=new ArrayMap<>();

    public void getDeviceList(ArrayMap<String, Object> params) {

        // Overwrites any caller-supplied pageSize with 10; the caller's map is changed in place.
        params.put("pageSize",10);

        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).getCheckDeviceList(params).observe(mLifecycleOwner, (response) -> {
            CheckDeviceEntity deviceEntityList = filterData(response);

            if (deviceEntityList == null) return;
            List<DetectionEntity> entityList = deviceEntityList.getRecords();


            mView.resultDevice(entityList);
        });
    }

    public void getDetectionAreaById(int equipmentDetailId) {
        ArrayMap<String,Object> params=new ArrayMap<>();
        // Requests the area for an equipment detail id with type fixed at 1; unlike the other
        // calls, this one does not show loading first.
        params.put("type",1);
        params.put("id",equipmentDetailId);
        NetWorkApi.getService(HomeAPiService.class).getAreaByDeviceDocumentId(params).observe(mLifecycleOwner, (response) -> {
            AreaEntity areaEntity = filterData(response);
            if (areaEntity == null) return;

            mView.resultArea(areaEntity);
        });
    }

    public void getActivityDiscount(int activityId) {
        NetWorkApi.getService(HomeAPiService.class).getActivityDiscount(activityId).observe(mLifecycleOwner, (response) -> {
            ActivityDiscountEntity discount = filterData(response);

            if (discount == null) return;


            mView.resultActivityDiscount(discount);
        });
    }
    public void getDeviceModelById(String id, String image) {
        // onDestory leaves the field null, so the map is recreated before use.
        if (cacheDevice==null){
            cacheDevice=new ArrayMap<>();
        }

        // A cache hit answers at once with the stored model and the caller's image, with no
        // loading state and no request.
        DetectionEntity entity = cacheDevice.get(id);
        if (entity != null) {
           mView.resultDetailModel(entity, image);
            return;
        }

        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).getCheckDeviceModelById(id).observe(mLifecycleOwner, (response) -> {
            DetectionEntity model = filterData(response);

            // A null model is not cached, so a later call for the same id tries the server again.
            if (model == null) {
                mView.showMessage("产品没有对应型号可供选择，无法添加");
                return;
            }
            cacheDevice.put(id,model);
            mView.resultDetailModel(model, image);
        });
    }

    public void getEquipmentDetailById(String equipmentId) {

        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).getEquipmentDetailById(equipmentId).observe(mLifecycleOwner, (response) -> {
            DetectionDetailEntity detail = filterData(response);

            if (detail == null) {
                mView.showMessage(response.msg);
                return;
            }

            mView.resultDetectionDetail(detail);
        });
    }

    @Override
    protected void onDestory() {
        cacheDevice.clear();
        cacheDevice=null;
        super.onDestory();

    }
}
