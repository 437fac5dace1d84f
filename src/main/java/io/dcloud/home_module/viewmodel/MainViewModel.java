package io.dcloud.home_module.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 主页数据传递
 */
public class MainViewModel  extends ViewModel {

    private final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
    private final MutableLiveData<ArrayMap<String,Object>> mutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeDataLiveDat = new MutableLiveData<>();

    /**
     * The private Boolean holder is returned under this name; callers both set and observe it
     * through this getter.
     */
    public MutableLiveData<Boolean> getLocation() {
        return liveData;
    }

    public void setArgument(ArrayMap<String,Object> value) {
        // postValue can be called from any thread, but if several maps are posted before dispatch,
        // observers see only the last one.
        mutableLiveData.postValue(value);
    }

    public MutableLiveData<ArrayMap<String, Object>> getMutableLiveData() {
        return mutableLiveData;
    }
}
