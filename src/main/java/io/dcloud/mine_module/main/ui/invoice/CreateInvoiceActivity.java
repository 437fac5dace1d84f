/*
 * Invoice application form for a set of orders already chosen by the caller. onCreate reads the
 * order numbers, amount and business type from the intent, seeds a shared argument map, wires the
 * listeners and asks the presenter for the default title. The title comes from resultInvoiceBean
 * or, through request 11, from InvoicePayableListActivity. The postal address comes from
 * resultAddressBean or, through request 12, from the address picker route. executeInvoice and
 * executeAddress write into argument; the submit button validates, adds the remaining form values
 * and, once the confirmation dialog confirms, passes the same map to billingHandle.
 */
package io.dcloud.mine_module.main.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityCreateInvoiceBinding;
import io.dcloud.mine_module.main.entity.InvoicePayableBean;
import io.dcloud.mine_module.main.presenter.InvoiceManagePresenter;
import io.dcloud.mine_module.main.ui.invoice.dialog.ConfirmInvoiceDialog;
import io.dcloud.mine_module.main.view.InvoiceManageInterfaceView;

import java.util.ArrayList;
import java.util.HashMap;

public class CreateInvoiceActivity extends BaseActivity<InvoiceManageInterfaceView,
        InvoiceManagePresenter, ActivityCreateInvoiceBinding> implements InvoiceManageInterfaceView {

    private static final String TAG = "CreateInvoiceActivity";

    private String countMoney;//开票金额
    private ArrayList<String> selectedOrderNos;
    /**
     * Request body built up over the screen's life: orders and businessType at start, title fields
     * from executeInvoice, address fields from executeAddress, and the rest at submit. A later
     * write replaces the earlier value under the same key.
     */
    private HashMap<String, Object> argument;
    /**
     * Last chosen address; submit refuses paper delivery while it is null.
     */
    private AddressBean addressBean;
    /**
     * Category code from ApplyInvoiceTypeActivity. It is 0 when the extra is absent, and 0 is
     * handled like codes 1 and 2.
     */
    private int businessType;
    @Override
    protected InvoiceManagePresenter getPresenter() {
        return new InvoiceManagePresenter();
    }

    @Override
    protected ActivityCreateInvoiceBinding getViewBind() {
        return ActivityCreateInvoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedOrderNos = getIntent().getStringArrayListExtra("data");
        countMoney = getIntent().getStringExtra("money");
        businessType = getIntent().getIntExtra("businessType",0);
        // Without orders there is nothing to invoice, so the screen closes before any views are
        // wired.
        if (selectedOrderNos == null || selectedOrderNos.isEmpty()) {
            finish();
            return;
        }
        argument = new HashMap<>();
        argument.put("orders", selectedOrderNos);
        argument.put("businessType", businessType);
        // The amount is shown as received with 元 appended, with no parsing; "88.00" shows as
        // "88.00元".
        mViewBinding.celInvoiceMoney.setValue(countMoney + "元");
        //选择发票抬头
        mViewBinding.celSelectInvoice.setOnClickListener(v -> {
            // The checked type radio's tag, cast to String, is forwarded as titleType. The chosen
            // title returns in onActivityResult under request 11.
            String titleType = (String) findViewById(mViewBinding.radioGroupType.getCheckedRadioButtonId()).getTag();
            startActivityForResult(new Intent(mContext, InvoicePayableListActivity.class)
                    .putExtra("titleType", titleType), 11);
        });
        //抬头类型：1个人2单位
        mViewBinding.radioGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching type clears the tax number and the chosen title text; argument is not
                // touched here, so the old title fields remain in it until executeInvoice runs
                // again.
                if (checkedId == R.id.radioUser) {
                    mViewBinding.celInvoiceCid.setVisibility(View.GONE);
                    mViewBinding.celInvoiceCid.setValue(null);
                    mViewBinding.celSelectInvoice.setValue(null);
                } else if (checkedId == R.id.radioCompany) {
                    mViewBinding.celInvoiceCid.setVisibility(View.VISIBLE);
                    mViewBinding.celInvoiceCid.setValue(null);
                    mViewBinding.celSelectInvoice.setValue(null);
                }
            }
        });

        //选择邮寄方式
        mViewBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Electronic delivery shows email, phone and remark and hides the address block.
                // Paper does the reverse, fetches the default address (answered in
                // resultAddressBean) and makes the address row open the picker with request 12.
                // That click listener is set again each time paper is chosen.
                if (checkedId == mViewBinding.radioDZ.getId()) {
                    //电子
                    mViewBinding.celInvoiceEmail.setVisibility(View.VISIBLE);
                    mViewBinding.celInvoicePhone.setVisibility(View.VISIBLE);
                    mViewBinding.celInvoiceBz.setVisibility(View.VISIBLE);
                    mViewBinding.llAddressRoot.setVisibility(View.GONE);
                } else {
                    mViewBinding.celInvoiceEmail.setVisibility(View.GONE);
                    mViewBinding.celInvoicePhone.setVisibility(View.GONE);
                    mViewBinding.celInvoiceBz.setVisibility(View.GONE);
                    mViewBinding.llAddressRoot.setVisibility(View.VISIBLE);
                    mPresenter.getDefaultAddress();
                    mViewBinding.celInvoiceAddress.setOnClickListener(v ->
                            ARouter.getInstance().build("/my_address/select_my_address")
                                    .navigation(CreateInvoiceActivity.this, 12));
                }
            }
        });
        // Answered in resultInvoiceBean, which selects the type and fills the title.
        mPresenter.getDefaultInvoice();

        // Type three allows only paper delivery, and every other code only electronic. The
        // delivery listener is already registered, so if this changes the checked button it runs;
        // for type 3 that hides the email fields and fetches the default address.
        if(businessType==ApplyInvoiceTypeActivity.INVOICE_TYPE_THREE){
            mViewBinding.radioZZ.setChecked(true);
            mViewBinding.radioDZ.setEnabled(false);
        }else {
            mViewBinding.radioZZ.setEnabled(false);
            mViewBinding.radioDZ.setChecked(true);
        }

        //提交发票申请
        mViewBinding.tvSubmit.setOnClickListener(v->{
            // Checks run in order: title, then email presence and format for electronic, then a
            // chosen address for paper. The first failure shows a message and stops the submit.
            if(TextUtils.isEmpty(mViewBinding.celSelectInvoice.getRightValue())){
                showMessage("请选择发票抬头");
                return;
            }
            if(mViewBinding.radioDZ.isChecked()){//电子
                String rightValue = mViewBinding.celInvoiceEmail.getRightValue();
                if(TextUtils.isEmpty(rightValue)){
                    showMessage("请填写电子邮件");
                    return;
                }
                if(!StringUtil.isEmail(rightValue)){
                    showMessage("请填写正确的电子邮件");
                    return;
                }
            }
            if(mViewBinding.radioZZ.isChecked()){//纸质
                if(addressBean==null){
                    showMessage("请选择邮寄地址");
                    return;
                }
            }
            // The delivery type is the checked radio's view tag, sent under the key invoiceTyp.
            argument.put("invoiceTyp",findViewById(mViewBinding.radioGroup.getCheckedRadioButtonId()).getTag());
            argument.put("invoiceAmount",countMoney);
            argument.put("userEmail",mViewBinding.celInvoiceEmail.getRightValue());
            // The phone typed here is used only when the selected title gave no enterprisePhone.
            // executeInvoice copies that phone into this field too, so the two agree unless the
            // field is edited.
            if(TextUtils.isEmpty((String)argument.get("enterprisePhone"))){
                argument.put("enterprisePhone",mViewBinding.celInvoicePhone.getRightValue());
            }
            argument.put("bz",mViewBinding.celInvoiceBz.getRightValue());

            // billingHandle is called only from the dialog's confirm callback, and the dialog
            // receives the same map.
            ConfirmInvoiceDialog.newInstance(argument)
                    .setOnConfirmInvoice(()->{
                        mPresenter.billingHandle(argument);
                    }).show(getSupportFragmentManager(),"1");
        });
    }

    @Override
    public void createInvoiceSuccess() {
        // The result is set before finishing so the caller gets RESULT_OK; the success screen
        // starts as a separate activity.
        setResult(RESULT_OK);
        startActivity(new Intent(mContext,InvoiceSuccessActivity.class));
        finish();
    }

    @Override
    public void resultAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
        executeAddress(addressBean);
    }

    @Override
    public void resultInvoiceBean(InvoicePayableBean invoiceBean) {
        // titleType 1 selects personal and any other value company. Checking the radio runs the
        // type listener, which clears the title and tax number; executeInvoice runs afterwards and
        // fills them again, so this order must be kept.
        if(invoiceBean.getTitleType()==1){
            mViewBinding.radioUser.setChecked(true);
        }else {
            mViewBinding.radioCompany.setChecked(true);
        }
        executeInvoice(invoiceBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so earlier selections stay.
        if (resultCode != RESULT_OK) {
            return;
        }
        if(data==null){
            return;
        }
        // 11 is the title list and 12 the address picker. Unlike resultInvoiceBean, a title picked
        // here does not change the type radios.
        if (requestCode == 11) {
            InvoicePayableBean invoiceBean = data.getParcelableExtra("data");
            executeInvoice(invoiceBean);
        } else if (requestCode == 12) {
            addressBean = data.getParcelableExtra("AddressBean");
            if (addressBean == null) {
                return;
            }
            executeAddress(addressBean);
        }
    }


    /**
     * Shows the title's name, tax number and phone, and copies all seven title fields into
     * argument. Bank details and the company address reach the request only through argument.
     */
    private void executeInvoice(InvoicePayableBean invoiceBean) {
        if (invoiceBean == null) {
            return;
        }
        mViewBinding.celSelectInvoice.setValue(invoiceBean.getTitleName());
        mViewBinding.celInvoiceCid.setValue(invoiceBean.getVatNo());
        mViewBinding.celInvoicePhone.setValue(invoiceBean.getEnterprisePhone());
        argument.put("titleName",invoiceBean.getTitleName());
        argument.put("titleType",invoiceBean.getTitleType());
        argument.put("vatNo",invoiceBean.getVatNo());
        argument.put("openBankName",invoiceBean.getOpenBankName());
        argument.put("openBankNo",invoiceBean.getOpenBankNo());
        argument.put("enterprisePhone",invoiceBean.getEnterprisePhone());
        argument.put("enterpriseAddress",invoiceBean.getEnterpriseAddress());
    }

    /**
     * Stores the whole bean and its parts in argument, then shows the contact line and the
     * address. Province, city, district and detail are joined with no separators. addressBean must
     * be non-null.
     */
    private void executeAddress(AddressBean addressBean) {
        argument.put("address",addressBean);
        argument.put("pcode",addressBean.getPcode());
        argument.put("pname",addressBean.getPname());
        argument.put("citycode",addressBean.getCitycode());
        argument.put("cityname",addressBean.getCityname());
        argument.put("adcode",addressBean.getAdcode());
        argument.put("adname",addressBean.getAdname());
        argument.put("addressDesc",addressBean.getAddressDesc());
        argument.put("contactName",addressBean.getContactName());
        argument.put("contactPhone",addressBean.getContactPhone());
        mViewBinding.tvAddressUserPhone.setText(addressBean.getContactName() + "  " + addressBean.getContactPhone());
        StringBuilder sb = new StringBuilder();
        sb.append(addressBean.getPname());
        sb.append(addressBean.getCityname());
        sb.append(addressBean.getAdname());
        sb.append(addressBean.getAddressDesc());
        // An address whose state is 0 gets the extra 默认 tag ahead of its contact label.
        if (addressBean.getState() == 0) {
            mViewBinding.tvAddressInfo.setContentAndTag(sb.toString(), "默认", addressBean.getContactLabel());
        } else {
            mViewBinding.tvAddressInfo.setContentAndTag(sb.toString(), addressBean.getContactLabel());
        }
        mViewBinding.celInvoiceAddress.setValue("修改地址");
    }
}
