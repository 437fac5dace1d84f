/*
 * Confirmation screen shown after a listing is published, with parameters injected by ARouter. The
 * tips text closes the screen when editing. After a new listing it instead opens the management
 * screen on a tab derived from goodType. The return button reopens the route given in
 * GOOD_BUILD_TARGET with the same title and type, so another listing can be published; without a
 * route it just closes.
 */
package io.dcloud.publish_module.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.publish_module.R;

@Route(path = "/publish_goods_success/goods_success")
public class PublishSuccessActivity extends CommonActivity {
    @Autowired(name = "GoodTypeConfig")
     int goodType=0;
    @Autowired(name = "GOOD_TITLE_TAG")
     String mTitle;
    @Autowired(name = "GOOD_ID")
     String goodId;
    @Autowired(name = "GOOD_BUILD_TARGET")
     String good_build_target;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_success);
        ARouter.getInstance().inject(this);
        int colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
        TextView tvTips = findViewById(R.id.tvTips);
        // Characters 12 to 16 of the tip are drawn in the primary colour.
        tvTips.setText(StringUtil.getSpannable("审核通过后在「我的」-「商品管理」中可查", colorPrimary, 12, 16, null));
        tvTips.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(goodId)){
                finish();
            }else {
                Postcard postcard = ARouter.getInstance().build("/manager_publish/device_act");
                // Maps goodType to a tab position: 2→1, 3→2, 4→3, 5→4, and any other value,
                // including the default 0, to 0.
                switch (goodType){
                    case 2:
                        postcard.withInt("position",1);
                        break;
                    case 3:
                        postcard.withInt("position",2);
                        break;
                    case 4:
                        postcard.withInt("position",3);
                        break;
                    case 5:
                        postcard.withInt("position",4);
                        break;
                    default:
                        postcard.withInt("position",0);
                        break;
                }
                postcard.navigation();
                finish();
            }
        });
        findViewById(R.id.tvReturn).setOnClickListener(v->{
            // With no target route, return just closes the screen. Otherwise the publishing screen
            // is opened fresh without GOOD_ID, so it starts in create mode.
            if (TextUtils.isEmpty(good_build_target)){
                finish();
                return;
            }
            ARouter.getInstance()
                    .build(good_build_target)
                    .withString("GOOD_TITLE_TAG", mTitle)
                    .withInt("GoodTypeConfig", goodType)
                    .navigation();
            finish();
        });
    }
}
