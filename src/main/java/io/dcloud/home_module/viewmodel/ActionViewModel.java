/*
 * Holds two observable values that screens sharing this ViewModel use to signal select-all changes
 * and submitted data.
 */
package io.dcloud.home_module.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 监听全选用的
 */
public class ActionViewModel extends ViewModel {
    public MutableLiveData<Boolean> checkFragmentAll = new MutableLiveData<>();
    public MutableLiveData<String> submitData = new MutableLiveData<>();
}
