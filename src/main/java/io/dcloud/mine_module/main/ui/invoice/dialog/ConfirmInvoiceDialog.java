/*
 * Bottom sheet that shows the invoice details for the user to confirm before they are submitted.
 * newInstance stores a map of fields in the arguments. onActivityCreated reads the map back, fills
 * the text views, and shows or hides the email, tax-number and address rows depending on which
 * values are present. Tapping submit only forwards to the OnConfirmInvoice callback set through
 * setOnConfirmInvoice; the sheet does not dismiss itself.
 */
package io.dcloud.mine_module.main.ui.invoice.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.mine_module.databinding.DialogConfirmInvoiceInfoBinding;

import java.util.HashMap;

/**
 * 确认开票信息的dialog
 */
public class ConfirmInvoiceDialog extends BottomSheetDialogFragment {

    private DialogConfirmInvoiceInfoBinding mViewBinding;
    private OnConfirmInvoice mOnConfirmInvoice;


    /**
     * Expects the keys invoiceTyp, titleName, vatNo and userEmail to hold Strings and address to
     * hold an AddressBean; a value of another type fails the casts in onActivityCreated.
     */
    public static ConfirmInvoiceDialog newInstance(HashMap<String, Object> map) {
        Bundle args = new Bundle();
        args.putSerializable("data", map);
        ConfirmInvoiceDialog fragment = new ConfirmInvoiceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DialogConfirmInvoiceInfoBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        HashMap<String, Object> dataMap = (HashMap<String, Object>) arguments.getSerializable("data");
        // A missing map leaves the layout as inflated, with no text filled in and the submit
        // button not wired.
        if (dataMap == null)
            return;
        String type = (String) dataMap.get("invoiceTyp");
        String titleName = (String) dataMap.get("titleName");
        String vatNo = (String) dataMap.get("vatNo");
        String userEmail = (String) dataMap.get("userEmail");
        // Only type "1" counts as electronic and shows the email row; any other value, including
        // null, is treated as paper and hides it.
        if (TextUtils.equals("1", type)) {
            mViewBinding.tvInvoiceType.setText("电子发票");
            mViewBinding.flEmailRoot.setVisibility(View.VISIBLE);
            mViewBinding.tvInvoiceEmail.setText(userEmail);
        } else {
            mViewBinding.tvInvoiceType.setText("纸质发票");
            mViewBinding.flEmailRoot.setVisibility(View.GONE);
        }
        mViewBinding.tvInvoiceCompany.setText(titleName);
        // An empty or null tax number hides the whole code row instead of showing a blank value.
        if (!TextUtils.isEmpty(vatNo)) {
            mViewBinding.tvInvoiceName.setText("税号");
            mViewBinding.tvInvoiceCode.setText(vatNo);
        } else {
            mViewBinding.flCodeRoot.setVisibility(View.GONE);
        }
        //显示地址
        AddressBean address = (AddressBean) dataMap.get("address");
        // With an address the text reads contact name, two tabs, phone, then on a second line
        // getPname, getCityname, getAdname and getAddressDesc joined with no separator; without
        // one the address row is hidden and the tip says the invoice goes to the email box.
        if (address != null) {
            StringBuilder data = new StringBuilder();
            data.append(address.getContactName()).append("\t\t")
                    .append(address.getContactPhone()).append("\n")
                    .append(address.getPname())
                    .append(address.getCityname())
                    .append(address.getAdname())
                    .append(address.getAddressDesc());
            mViewBinding.tvAddress.setText(data);
            mViewBinding.tvTips.setText("请确认您提交的开票信息。发票开出后将邮寄到您的快递地址请注意查收");
        } else {
            mViewBinding.flAddressRoot.setVisibility(View.GONE);
            mViewBinding.tvTips.setText("请确认您提交的开票信息。发票开出后将发送到您的电子邮箱");
        }
        mViewBinding.tvSubmit.setOnClickListener((v) -> {
            // With no callback attached the sheet still shows, but tapping submit does nothing.
            if (mOnConfirmInvoice != null)
                mOnConfirmInvoice.confirm();
        });
    }

    /**
     * Returns this so it can be chained after newInstance; the callback lives only in this field,
     * not in the arguments bundle.
     */
    public ConfirmInvoiceDialog setOnConfirmInvoice(OnConfirmInvoice onConfirmInvoice) {
        mOnConfirmInvoice = onConfirmInvoice;
        return this;
    }

    public interface OnConfirmInvoice {
        void confirm();
    }
}
