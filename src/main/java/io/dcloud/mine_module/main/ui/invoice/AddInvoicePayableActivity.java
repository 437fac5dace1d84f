/*
 * Form for creating or editing one invoice title record and sending it through
 * InvoiceManagePresenter. onCreate reads an optional bean and a titleType extra from the intent,
 * fills the form from the bean, then may lock the title type. The company block's visibility
 * follows the radio group. The title bar's right button runs submit, which validates the form,
 * builds a parameter map and calls addInvoicePayable; the presenter answers through
 * addInvoicePayableSuccess, which finishes with RESULT_OK. invoiceId is the shared state: fillForm
 * sets it, and submit and the success callback read it to tell an edit from a create.
 */
package io.dcloud.mine_module.main.ui.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityAddInvoicePayableBinding;
import io.dcloud.mine_module.main.entity.InvoicePayableBean;
import io.dcloud.mine_module.main.presenter.InvoiceManagePresenter;
import io.dcloud.mine_module.main.view.InvoiceManageInterfaceView;

/**
 * 增加开票抬头页面
 */
public class AddInvoicePayableActivity extends BaseActivity<InvoiceManageInterfaceView,
        InvoiceManagePresenter, ActivityAddInvoicePayableBinding> implements InvoiceManageInterfaceView {

    /**
     * Id of the record being edited; null when creating. Whether it is set decides if submit sends
     * an id and which success message is shown.
     */
    private String invoiceId;

    @Override
    protected InvoiceManagePresenter getPresenter() {
        return new InvoiceManagePresenter();
    }

    @Override
    protected ActivityAddInvoicePayableBinding getViewBind() {
        return ActivityAddInvoicePayableBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null "data" puts the page in edit mode: fillForm fills the fields and records
        // the id.
        InvoicePayableBean data = getIntent().getParcelableExtra("data");
        String titleType = getIntent().getStringExtra("titleType");
        // This runs before the radio listener is registered, so fillForm must set the company
        // block's visibility itself.
        fillForm(data);
        mViewBinding.mCommonTitle.setBtnRightOnclickListener(v -> submit());

        // Keeps the company-only fields (tax number, bank, address, phone) visible only while the
        // company option is checked.
        mViewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioUser) {
                mViewBinding.layCompanyValue.setVisibility(View.GONE);
            } else if (checkedId == R.id.radioCompany) {
                mViewBinding.layCompanyValue.setVisibility(View.VISIBLE);
            }
        });
        // This runs after fillForm, so a titleType of "1" or "2" overrides the type loaded from
        // data. It also hides the other option. Any other value leaves both choices open.
        if (TextUtils.equals("1", titleType)) {
            mViewBinding.radioUser.setChecked(true);
            mViewBinding.radioCompany.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", titleType)) {
            mViewBinding.radioUser.setVisibility(View.GONE);
            mViewBinding.radioCompany.setChecked(true);
        }

    }

    /**
     * Copies an existing record into the form. A company record checks the company option and
     * fills all six fields; a personal one fills only the title. Null input leaves the form empty
     * and invoiceId null.
     */
    private void fillForm(InvoicePayableBean data) {
        if (data == null) {
            return;
        }
        invoiceId = data.getId();
        if (data.isCompany()) {
            mViewBinding.layCompanyValue.setVisibility(View.VISIBLE);
            mViewBinding.radioCompany.setChecked(true);
            mViewBinding.payableTitle.setValue(data.getTitleName());
            mViewBinding.payableCid.setValue(data.getVatNo());
            mViewBinding.invoiceBankName.setValue(data.getOpenBankName());
            mViewBinding.invoiceBankCid.setValue(data.getOpenBankNo());
            mViewBinding.invoiceCompanyAddress.setValue(data.getEnterpriseAddress());
            mViewBinding.invoiceCompanyPhone.setValue(data.getEnterprisePhone());
        } else {
            mViewBinding.radioUser.setChecked(true);
            mViewBinding.payableTitle.setValue(data.getTitleName());
        }
        mViewBinding.cbInvoiceDefault.setChecked(data.isDefault());

    }

    private void submit() {
        // The checked radio's view tag becomes the titleType value in the request, so each radio's
        // tag in the layout must hold its type code.
        int checkedId = mViewBinding.radioGroup.getCheckedRadioButtonId();
        Object tag = findViewById(checkedId).getTag();
        String title = mViewBinding.payableTitle.getRightValue();
        String cid = mViewBinding.payableCid.getRightValue();
        String bankName = mViewBinding.invoiceBankName.getRightValue();
        String bankCid = mViewBinding.invoiceBankCid.getRightValue();
        String address = mViewBinding.invoiceCompanyAddress.getRightValue();
        String phone = mViewBinding.invoiceCompanyPhone.getRightValue();
        boolean isDefault = mViewBinding.cbInvoiceDefault.isChecked();
        // The title is required for both types, the tax number only for a company. Example:
        // personal type with a title and an empty tax number passes both checks.
        if (TextUtils.isEmpty(title)) {
            showMessage("发票抬头不能为空");
            return;
        }
        if (checkedId == R.id.radioCompany) {
            if (TextUtils.isEmpty(cid)) {
                showMessage("税号不能为空");
                return;
            }
        }

        ArrayMap<String, Object> param = new ArrayMap<>();
        // Only an edit sends id, so one presenter call serves both creating and updating.
        if (!TextUtils.isEmpty(invoiceId)) {
            param.put("id", invoiceId);
        }
        // Bank, address and phone are sent for either type, holding whatever those fields contain.
        param.put("enterpriseAddress", address);
        param.put("enterprisePhone", phone);
        param.put("openBankName", bankName);
        param.put("openBankNo", bankCid);
        // The checkbox is inverted into state: checked (default) sends 0, unchecked sends 1.
        if (isDefault) {
            param.put("state", 0);
        } else {
            param.put("state", 1);
        }
        param.put("titleName", title);
        param.put("titleType", tag);
        param.put("vatNo", cid);
        mPresenter.addInvoicePayable(param);
    }


    @Override
    public void addInvoicePayableSuccess() {
        // An empty invoiceId means the record was new, so the message reports an add rather than
        // an edit. RESULT_OK tells the caller that the save went through.
        if (TextUtils.isEmpty(invoiceId)) {
            showMessage("新增发票抬头成功");
        } else {
            showMessage("编辑发票抬头成功");
        }
        setResult(RESULT_OK);
        finish();
    }

}
