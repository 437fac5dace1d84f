/*
 * Collects a company report: the company is picked through SourceSearchActivity, the details come
 * from a text field, and the pictures come from an image-picking child fragment obtained through
 * the router. On submit, with both fields filled, it either saves the report at once or uploads
 * each selected picture and saves only after every upload has answered through resultImageId.
 * reportSuccess opens the success page, clears the fields and ids, and swaps in a fresh image
 * fragment.
 */
package io.dcloud.source_module.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.ainterface.OnResultSelectImage;
import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.iprovide.AddImageUIServiceProvide;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.source_module.R;
import io.dcloud.source_module.databinding.FragmentSourceReportBinding;
import io.dcloud.source_module.presenter.SourcePresenter;
import io.dcloud.source_module.ui.SourceSearchActivity;
import io.dcloud.source_module.view.SourceView;

import java.util.ArrayList;
import java.util.List;

public class SourceReportFragment extends BaseFragment<SourceView, SourcePresenter, FragmentSourceReportBinding> implements SourceView {

    private static final String TAG = "SourceReportFragment";
    /**
     * Supplied by the image fragment's callback; until it is set, tapping submit does nothing.
     */
    private OnResultSelectImage.OnResultListener mResultListener;
    /**
     * Number of uploads started by the current submit; resultImageId compares the collected ids
     * against it.
     */
    private int selectImageSize;
    /**
     * Ids from upload replies, created lazily and sent as fileIdList; it stays null if no upload
     * has run yet.
     */
    private List<String> uploadImageIds;
    private String searchName;
    /**
     * Set only from the search screen's result, so it stays null if no company was picked there.
     */
    private String searchId;

    public static SourceReportFragment newInstance() {
        Bundle args = new Bundle();
        SourceReportFragment fragment = new SourceReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SourcePresenter getPresenter() {
        return new SourcePresenter();
    }

    @Override
    protected FragmentSourceReportBinding getViewBind(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentSourceReportBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        mViewBinding.tvSubmit.setOnClickListener((view) -> {
            if (mResultListener != null) {
                // The name is read back from the row widget, not from the value stored in
                // onActivityResult.
                searchName = mViewBinding.celCompany.getRightValue();
                if (TextUtils.isEmpty(searchName)) {
                    showMessage("请填写举报公司的名称");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.edtInfo.getText().toString())) {
                    showMessage("请填写举报的详细内容");
                    return;
                }
                // Strings for the image fragment's current selection; each one is passed to
                // uploadImage.
                List<String> stringList = mResultListener.resultData();
                if (stringList == null || stringList.isEmpty()) {
                    submit();
                } else {
                    // The count is set and old ids cleared before any upload starts, so replies
                    // are matched against this round's total. Example: 3 pictures give
                    // selectImageSize 3, and submit runs when the third id arrives.
                    selectImageSize = stringList.size();
                    if (uploadImageIds != null) {
                        uploadImageIds.clear();
                    }
                    for (String imgUrl :
                            stringList) {
                        mPresenter.uploadImage(imgUrl);
                    }
                }
            }
        });
    }

    @Override
    public void showError(ApiResponse response) {
        // Error code G0027 counts as a finished upload with an empty id, so the count still
        // reaches selectImageSize and the report is saved.
        if (TextUtils.equals("G0027", response.errorCode)) {
            resultImageId("");
        } else {
            super.showError(response);
        }
    }

    @Override
    public void resultImageId(String imageId) {
        if (uploadImageIds == null) {
            uploadImageIds = new ArrayList<>();
        }
        uploadImageIds.add(imageId);
        // Submit runs only on an exact match; replies that go to the default error handler add no
        // id.
        if (uploadImageIds.size() == selectImageSize) {
            //发布 图片上传完成
            submit();
        }
    }

    private void submit() {
        // The map goes to saveReportStore as built; fileIdList may be null when no picture was
        // uploaded.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("fileIdList", uploadImageIds);
        arrayMap.put("reportDescription", mViewBinding.edtInfo.getText().toString());
        arrayMap.put("reportObjectName", searchName);
        arrayMap.put("storeId", searchId);
        mPresenter.saveReportStore(arrayMap);
    }

    private void initListener() {
        mViewBinding.celCompany.setOnClickListener((view) -> {
            // Any non-empty "from" puts SourceSearchActivity in picker mode, so it returns
            // targetName and targetId under request code 11.
            startActivityForResult(new Intent(getContext(), SourceSearchActivity.class).putExtra("from", "from"), 11);
        });
    }

    @Override
    public void reportSuccess() {
        //举报成功
        ARouter.getInstance().build("/complaints_success_act/success_act").navigation();
        // Clears the chosen company and the text so the next report starts empty; the pictures are
        // cleared by replacing the image fragment.
        searchId = null;
        searchName = null;
        mViewBinding.edtInfo.setText(null);
        mViewBinding.celCompany.setValue(null);
        if (uploadImageIds != null) {
            uploadImageIds.clear();
        }
        initImageGalleyFragment();
    }

    private void initView() {
        initImageGalleyFragment();
        initListener();
    }

    private void initImageGalleyFragment() {
        //选取图片
        AddImageUIServiceProvide addImageUIServiceProvide = (AddImageUIServiceProvide) ARouter.getInstance().build("/image_add_fragment/image_fragment_provide").navigation();
        // The callback stores the listener that submit later asks for the selected pictures.
        Fragment fragment = addImageUIServiceProvide.getFragment(new OnResultSelectImage() {
            @Override
            public void onResultImage(OnResultSelectImage.OnResultListener listener) {
                mResultListener = listener;
                // Submit becomes usable once the listener is available.
                mViewBinding.tvSubmit.setEnabled(true);
            }
        });
        // replace drops the previous picker, so the new one starts with no pictures;
        // commitAllowingStateLoss lets this run even after state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11:
                // data is read without a null check; SourceSearchActivity returns RESULT_OK only
                // from resultData, which always attaches both keys.
                searchName = data.getStringExtra("targetName");
                searchId = data.getStringExtra("targetId");
                mViewBinding.celCompany.setValue(searchName);
                break;
        }
    }
}
