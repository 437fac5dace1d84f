/*
 * Shows an editable remark, prefilled from the "niceName" argument. When the title bar's right
 * button is tapped, it returns the edited text to the host activity under the same "niceName"
 * extra with RESULT_OK and finishes that activity. Create it through newInstance, because
 * onViewCreated reads the arguments bundle set there.
 */
package io.dcloud.messaage_module.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.messaage_module.R;

public class InputRemarkFragment extends CommonFragment {

    public static InputRemarkFragment newInstance(String keyUserRemark) {
        Bundle bundle = new Bundle();
        bundle.putString("niceName", keyUserRemark);

        InputRemarkFragment fragment = new InputRemarkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_remark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments is null when the fragment was built without newInstance, and this line
        // would then throw.
        String value = arguments.getString("niceName");
        CommonTitleView mCommonTitle = view.findViewById(R.id.mCommonTitle);
        LinearCellLayout celValue = view.findViewById(R.id.celValue);
        celValue.setValue(value);
        // The result goes to the activity, not to a calling fragment, so the screen that started
        // this activity reads the extra.
        mCommonTitle.setBtnRightOnclickListener(v->{
            Intent intent = new Intent();
            intent.putExtra("niceName",celValue.getRightValue());
            getActivity().setResult(Activity.RESULT_OK,intent);
            getActivity().finish();
        });
    }



}
