/*
 * Sends address list, add and delete requests through the service built from AddressApiService and
 * forwards the results to the attached AddressView. Each call observes its response with
 * mLifecycleOwner and passes the raw value through an inherited filter before touching the view.
 */
package io.dcloud.gaodemap_lib.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.gaodemap_lib.api.AddressApiService;
import io.dcloud.gaodemap_lib.entity.AddressWrapEntity;
import io.dcloud.gaodemap_lib.view.AddressView;

@SuppressWarnings("ALL")
public class AddressPresenter extends BasePresenter<AddressView> {

    @Override
    protected void onCreate() {
        super.onCreate();
    }
    public void getAddress(ArrayMap<String,Object> map){
        NetWorkApi.getService(AddressApiService.class).
                getAddress(map).observe(mLifecycleOwner, it -> {
                    // A null filtered result stops here, so the view gets no list callback for
                    // that response.
                    AddressWrapEntity observeResponse = filterData(it);
                    if (observeResponse==null){
                        return;
                    }
                    mView.resultAddress(observeResponse.getRecords());
                });
    }
    public void insertAddress(ArrayMap<String,Object> map){
        NetWorkApi.getService(AddressApiService.class).
                insertAddress(map).observe(mLifecycleOwner, it -> {
                    // Only a true result triggers the success callback; false leaves the view
                    // untouched.
                    Boolean observeResponse = filterData2(it);
                    if (observeResponse){
                        mView.insertSuccess();
                    }
                });
    }
    public void delAddress(int id){
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The delete request carries nothing but the address id, under the key addressId.
        map.put("addressId",id);
        NetWorkApi.getService(AddressApiService.class).
                delAddress(map).observe(mLifecycleOwner, it -> {
                    Boolean observeResponse = filterData2(it);
                    if (observeResponse){
                        mView.deleteSuccess();
                    }
                });
    }
}
