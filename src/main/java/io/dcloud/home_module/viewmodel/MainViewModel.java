/*
 * Shares home-page state through LiveData: a location flag, an argument map and a data-changed
 * flag, each seen by whoever holds the same ViewModel instance.
 */
package io.dcloud.home_module.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 主页数据传递
 */
public class MainViewModel  extends ViewModel {

    private final MutableLiveData<Boolean> mLocationLiveData = new MutableLiveData<>();
    private final MutableLiveData<ArrayMap<String,Object>> mArgumentLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeDataLiveDat = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLocation() {
        return mLocationLiveData;
    }

    public void setArgument(ArrayMap<String,Object> value) {
        // postValue lets callers set arguments from any thread; observers receive the map later on
        // the main thread, and quick successive posts may deliver only the last map.
        mArgumentLiveData.postValue(value);
    }

    public MutableLiveData<ArrayMap<String, Object>> getMutableLiveData() {
        return mArgumentLiveData;
    }
}
