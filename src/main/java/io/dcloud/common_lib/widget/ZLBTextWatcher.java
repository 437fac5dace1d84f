/*
 * Lets a listener be written as an anonymous subclass overriding one callback, with the other two
 * left as no-ops.
 */
package io.dcloud.common_lib.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher 的空实现，只需覆盖关心的方法。
 */
public class ZLBTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
