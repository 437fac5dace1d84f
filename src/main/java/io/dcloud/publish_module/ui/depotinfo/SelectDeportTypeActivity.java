/*
 * Lets the user pick a warehouse type from a TypeFragment, then hands the choice on by one of two
 * routes, chosen by the injected tag. With no tag, the type is written into materInfo and a new
 * EditDeportInfoActivity is opened with it. With a tag, the type id and name go back to the caller
 * as an OK result. Either way the screen then finishes.
 */
package io.dcloud.publish_module.ui.depotinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.fragment.TypeFragment;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;

/**
 * 跳转进入仓库类型选择
 *
 */
@Route(path = "/select_deport/input_deport_info")
public class SelectDeportTypeActivity extends CommonActivity implements OnSelectProductTypeListener {
    /**
     * Also the extra key for tag; a caller that sets it marks that it wants the choice back as a
     * result.
     */
    public static final String TAG = "SelectDeportTypeActivit";
    @Autowired(name = "materInfo")
    MaterInfo materInfo;
    @Autowired(name = "SelectDeportTypeActivit")
    String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_deport_type);
        // Injection comes first because the TypeFragment is created from materInfo's current type
        // id, together with the value 5.
        ARouter.getInstance().inject(this);
        //添加TypeFragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.deportContent, TypeFragment.newInstance(materInfo.getTypeId(), 5))
                .commitAllowingStateLoss();
    }

    @Override
    public void OnFragmentBack() {
        // Pops a fragment when more than one is stacked, otherwise finishes; the fragment added in
        // onCreate is not put on the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        OnFragmentBack();
    }

    @Override
    public void OnSelectTypeListener(int type, PublishBeanInterface publishBean) {
        Log.i(TAG, "OnSelectTypeListener: " + publishBean.getTargetTitle() + "--->" + publishBean.getTargetId());
        // An empty tag means the screen was opened directly, so it starts the edit screen itself
        // with the updated object.
        if(TextUtils.isEmpty(tag)){
            materInfo.setTypeName(publishBean.getTargetTitle());
            materInfo.setTypeId(publishBean.getTargetId());
            ARouter.getInstance().build("/input_deport/input_deport_info")
                    .withParcelable("EditDeportInfoActivity",materInfo)
                    .navigation();
        }else{
            // 从其他页面进入，返回给信息更新
            Intent intent = new Intent();
            intent.putExtra("typeName",publishBean.getTargetTitle());
            intent.putExtra("typeId",publishBean.getTargetId());
            // Only the two strings are returned; the caller writes them into its own MaterInfo.
            setResult(RESULT_OK,intent);
        }
        finish();
    }
}
