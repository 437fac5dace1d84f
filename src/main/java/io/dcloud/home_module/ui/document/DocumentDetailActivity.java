/*
 * Pass-through activity: it forwards the cardId extra to the document route and finishes at once,
 * with no UI of its own.
 */
package io.dcloud.home_module.ui.document;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 描述：证件详情
 **/
@Route(path = "/card_detail/by_id")
public class DocumentDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build("/home_document/document_act")
                .withString("cardId", getIntent().getStringExtra("cardId"))
                .navigation(this);
        // Finishing right after navigating keeps this screen off the back stack.
        finish();
    }
}
