/*
 * Shows a static layout with two actions: lookHistory opens InvoiceManageActivity in a new task
 * and closes this screen, and nextInvoice only closes it.
 */
package io.dcloud.mine_module.main.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.mine_module.R;
import io.dcloud.mine_module.main.ui.InvoiceManageActivity;

public class InvoiceSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_success);
    }

    /**
     * Public with a single View parameter, the form a layout onClick attribute calls.
     */
    public void lookHistory(View view) {
        Intent intent = new Intent(this, InvoiceManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public void nextInvoice(View view) {
        finish();
    }
}
