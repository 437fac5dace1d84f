/*
 * Binds the views of the activity_confirm_document layout to typed, final fields, so callers reach
 * each child without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods, which hand the new tree to bind, or pass an existing tree straight
 * to bind. bind looks up each child by id inside a labeled block. Only when every lookup succeeds
 * does it call the private constructor, which stores the views; otherwise the first missing id
 * becomes a NullPointerException naming that resource. After construction the object holds no
 * other state and only exposes the stored views.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

/**
 * Instances come only from bind, so holding one means every field below refers to a view that was
 * present in the tree at bind time. The fields are final, so later changes to the tree are not
 * reflected here.
 */
public final class ActivityConfirmDocumentBinding implements ViewBinding {
    /**
     * The top of the bound tree, returned by getRoot; bind gets it by casting the view it was
     * given to FrameLayout rather than by an id lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnOpenVip;

    /**
     * Typed as RecyclerView because bind casts the found view to that class; if the layout
     * declares a different widget under this id, bind fails with a ClassCastException rather than
     * the missing-view error.
     */
    @NonNull
    public final RecyclerView innerDetetionList;

    @NonNull
    public final EditText itRemark;

    @NonNull
    public final RecyclerView listDocument;

    @NonNull
    public final FrameLayout mPayTypeContent;

    @NonNull
    public final TextView tvHeadAddress;

    @NonNull
    public final TextView tvHeadAddressAdd;

    @NonNull
    public final TextView tvHeadTypeAddress;

    @NonNull
    public final TextView tvHeadUserName;

    @NonNull
    public final TextView tvHeadUserPhone;

    @NonNull
    public final TextView tvLastPay;

    @NonNull
    public final TextView tvMemberCheap;

    @NonNull
    public final TextView tvMemberCheapTag;

    @NonNull
    public final TextView tvOpenVipCheap;

    @NonNull
    public final TextView tvOpenVipDistinctTag;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSumCount;

    @NonNull
    public final TextView tvSumPrice;

    @NonNull
    public final RelativeLayout vBtnClickRemark;

    @NonNull
    public final LinearLayout vBtnDetail;

    @NonNull
    public final TextView vBtnDetailBack;

    @NonNull
    public final RelativeLayout vBtnHead;

    @NonNull
    public final TextView vBtnRemarkBack;

    @NonNull
    public final RelativeLayout vBtnRemarkFinish;

    @NonNull
    public final RelativeLayout vBtnSubmit;

    @NonNull
    public final LinearLayout vDetail;

    @NonNull
    public final RelativeLayout vHiddenHeadAddress;

    @NonNull
    public final RelativeLayout vMemberCheap;

    @NonNull
    public final RelativeLayout vOpenVipDistinct;

    @NonNull
    public final LinearLayout vRemark;

    @NonNull
    public final RelativeLayout vTagDetectionTypeAddress;

    @NonNull
    public final RelativeLayout vTagHeadDefault;

    /**
     * Kept as a plain View: bind does no cast for this id, so any widget type declared under it is
     * accepted.
     */
    @NonNull
    public final View vTagHeadDefaultSpace;

    /**
     * Private so that instances are built only by bind, after all lookups have passed; it only
     * copies arguments into fields and does no checking of its own, relying on bind having
     * rejected every null view first.
     */
    private ActivityConfirmDocumentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOpenVip,
            @NonNull RecyclerView innerDetetionList, @NonNull EditText itRemark,
            @NonNull RecyclerView listDocument, @NonNull FrameLayout mPayTypeContent,
            @NonNull TextView tvHeadAddress, @NonNull TextView tvHeadAddressAdd,
            @NonNull TextView tvHeadTypeAddress, @NonNull TextView tvHeadUserName,
            @NonNull TextView tvHeadUserPhone, @NonNull TextView tvLastPay,
            @NonNull TextView tvMemberCheap, @NonNull TextView tvMemberCheapTag,
            @NonNull TextView tvOpenVipCheap, @NonNull TextView tvOpenVipDistinctTag,
            @NonNull TextView tvRemark, @NonNull TextView tvSumCount, @NonNull TextView tvSumPrice,
            @NonNull RelativeLayout vBtnClickRemark, @NonNull LinearLayout vBtnDetail,
            @NonNull TextView vBtnDetailBack, @NonNull RelativeLayout vBtnHead,
            @NonNull TextView vBtnRemarkBack, @NonNull RelativeLayout vBtnRemarkFinish,
            @NonNull RelativeLayout vBtnSubmit, @NonNull LinearLayout vDetail,
            @NonNull RelativeLayout vHiddenHeadAddress, @NonNull RelativeLayout vMemberCheap,
            @NonNull RelativeLayout vOpenVipDistinct, @NonNull LinearLayout vRemark,
            @NonNull RelativeLayout vTagDetectionTypeAddress,
            @NonNull RelativeLayout vTagHeadDefault, @NonNull View vTagHeadDefaultSpace) {
        this.rootView = rootView;
        this.btnOpenVip = btnOpenVip;
        this.innerDetetionList = innerDetetionList;
        this.itRemark = itRemark;
        this.listDocument = listDocument;
        this.mPayTypeContent = mPayTypeContent;
        this.tvHeadAddress = tvHeadAddress;
        this.tvHeadAddressAdd = tvHeadAddressAdd;
        this.tvHeadTypeAddress = tvHeadTypeAddress;
        this.tvHeadUserName = tvHeadUserName;
        this.tvHeadUserPhone = tvHeadUserPhone;
        this.tvLastPay = tvLastPay;
        this.tvMemberCheap = tvMemberCheap;
        this.tvMemberCheapTag = tvMemberCheapTag;
        this.tvOpenVipCheap = tvOpenVipCheap;
        this.tvOpenVipDistinctTag = tvOpenVipDistinctTag;
        this.tvRemark = tvRemark;
        this.tvSumCount = tvSumCount;
        this.tvSumPrice = tvSumPrice;
        this.vBtnClickRemark = vBtnClickRemark;
        this.vBtnDetail = vBtnDetail;
        this.vBtnDetailBack = vBtnDetailBack;
        this.vBtnHead = vBtnHead;
        this.vBtnRemarkBack = vBtnRemarkBack;
        this.vBtnRemarkFinish = vBtnRemarkFinish;
        this.vBtnSubmit = vBtnSubmit;
        this.vDetail = vDetail;
        this.vHiddenHeadAddress = vHiddenHeadAddress;
        this.vMemberCheap = vMemberCheap;
        this.vOpenVipDistinct = vOpenVipDistinct;
        this.vRemark = vRemark;
        this.vTagDetectionTypeAddress = vTagDetectionTypeAddress;
        this.vTagHeadDefault = vTagHeadDefault;
        this.vTagHeadDefaultSpace = vTagHeadDefaultSpace;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience for the detached case: with no parent, the root gets no parent-derived layout
     * parameters and stays unattached until the caller adds it somewhere, for example via
     * setContentView.
     */
    @NonNull
    public static ActivityConfirmDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * root; when it is false, parent may be null and is used only to resolve the root's layout
     * parameters.
     */
    @NonNull
    public static ActivityConfirmDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed here even when attaching is requested, so the inflater returns the
        // layout root itself rather than the parent; that root is what bind needs, and attaching
        // is done by hand just below.
        View root = inflater.inflate(R.layout.activity_confirm_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing-view exception leaves the root already added
        // to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the required ids, such as one the caller inflated itself;
     * the passed view must be a FrameLayout, otherwise the final cast throws ClassCastException
     * after all lookups have passed.
     */
    @NonNull
    public static ActivityConfirmDocumentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each step stores the id first, searches the tree, and breaks out on null; falling off
        // the end of the block means every view was found. Checks run in field order, so only the
        // first missing id is reported even if several are absent.
        missingId: {
            id = R.id.btnOpenVip;
            // findViewById searches rootView and all its descendants, and can return rootView
            // itself if it carries this id.
            TextView btnOpenVip = (TextView) rootView.findViewById(id);
            if (btnOpenVip == null) {
                break missingId;
            }

            // Example: if btnOpenVip is found but this lookup returns null, id still equals
            // R.id.innerDetetionList at the break, so the exception names that resource and none
            // of the later ids are searched.
            id = R.id.innerDetetionList;
            RecyclerView innerDetetionList = (RecyclerView) rootView.findViewById(id);
            if (innerDetetionList == null) {
                break missingId;
            }

            id = R.id.itRemark;
            EditText itRemark = (EditText) rootView.findViewById(id);
            if (itRemark == null) {
                break missingId;
            }

            id = R.id.listDocument;
            RecyclerView listDocument = (RecyclerView) rootView.findViewById(id);
            if (listDocument == null) {
                break missingId;
            }

            id = R.id.mPayTypeContent;
            FrameLayout mPayTypeContent = (FrameLayout) rootView.findViewById(id);
            if (mPayTypeContent == null) {
                break missingId;
            }

            id = R.id.tvHeadAddress;
            TextView tvHeadAddress = (TextView) rootView.findViewById(id);
            if (tvHeadAddress == null) {
                break missingId;
            }

            id = R.id.tvHeadAddressAdd;
            TextView tvHeadAddressAdd = (TextView) rootView.findViewById(id);
            if (tvHeadAddressAdd == null) {
                break missingId;
            }

            id = R.id.tvHeadTypeAddress;
            TextView tvHeadTypeAddress = (TextView) rootView.findViewById(id);
            if (tvHeadTypeAddress == null) {
                break missingId;
            }

            id = R.id.tvHeadUserName;
            TextView tvHeadUserName = (TextView) rootView.findViewById(id);
            if (tvHeadUserName == null) {
                break missingId;
            }

            id = R.id.tvHeadUserPhone;
            TextView tvHeadUserPhone = (TextView) rootView.findViewById(id);
            if (tvHeadUserPhone == null) {
                break missingId;
            }

            id = R.id.tvLastPay;
            TextView tvLastPay = (TextView) rootView.findViewById(id);
            if (tvLastPay == null) {
                break missingId;
            }

            id = R.id.tvMemberCheap;
            TextView tvMemberCheap = (TextView) rootView.findViewById(id);
            if (tvMemberCheap == null) {
                break missingId;
            }

            id = R.id.tvMemberCheapTag;
            TextView tvMemberCheapTag = (TextView) rootView.findViewById(id);
            if (tvMemberCheapTag == null) {
                break missingId;
            }

            id = R.id.tvOpenVipCheap;
            TextView tvOpenVipCheap = (TextView) rootView.findViewById(id);
            if (tvOpenVipCheap == null) {
                break missingId;
            }

            id = R.id.tvOpenVipDistinctTag;
            TextView tvOpenVipDistinctTag = (TextView) rootView.findViewById(id);
            if (tvOpenVipDistinctTag == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = (TextView) rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvSumCount;
            TextView tvSumCount = (TextView) rootView.findViewById(id);
            if (tvSumCount == null) {
                break missingId;
            }

            id = R.id.tvSumPrice;
            TextView tvSumPrice = (TextView) rootView.findViewById(id);
            if (tvSumPrice == null) {
                break missingId;
            }

            id = R.id.vBtnClickRemark;
            RelativeLayout vBtnClickRemark = (RelativeLayout) rootView.findViewById(id);
            if (vBtnClickRemark == null) {
                break missingId;
            }

            id = R.id.vBtnDetail;
            LinearLayout vBtnDetail = (LinearLayout) rootView.findViewById(id);
            if (vBtnDetail == null) {
                break missingId;
            }

            id = R.id.vBtnDetailBack;
            TextView vBtnDetailBack = (TextView) rootView.findViewById(id);
            if (vBtnDetailBack == null) {
                break missingId;
            }

            id = R.id.vBtnHead;
            RelativeLayout vBtnHead = (RelativeLayout) rootView.findViewById(id);
            if (vBtnHead == null) {
                break missingId;
            }

            id = R.id.vBtnRemarkBack;
            TextView vBtnRemarkBack = (TextView) rootView.findViewById(id);
            if (vBtnRemarkBack == null) {
                break missingId;
            }

            id = R.id.vBtnRemarkFinish;
            RelativeLayout vBtnRemarkFinish = (RelativeLayout) rootView.findViewById(id);
            if (vBtnRemarkFinish == null) {
                break missingId;
            }

            id = R.id.vBtnSubmit;
            RelativeLayout vBtnSubmit = (RelativeLayout) rootView.findViewById(id);
            if (vBtnSubmit == null) {
                break missingId;
            }

            id = R.id.vDetail;
            LinearLayout vDetail = (LinearLayout) rootView.findViewById(id);
            if (vDetail == null) {
                break missingId;
            }

            id = R.id.vHiddenHeadAddress;
            RelativeLayout vHiddenHeadAddress = (RelativeLayout) rootView.findViewById(id);
            if (vHiddenHeadAddress == null) {
                break missingId;
            }

            id = R.id.vMemberCheap;
            RelativeLayout vMemberCheap = (RelativeLayout) rootView.findViewById(id);
            if (vMemberCheap == null) {
                break missingId;
            }

            id = R.id.vOpenVipDistinct;
            RelativeLayout vOpenVipDistinct = (RelativeLayout) rootView.findViewById(id);
            if (vOpenVipDistinct == null) {
                break missingId;
            }

            id = R.id.vRemark;
            LinearLayout vRemark = (LinearLayout) rootView.findViewById(id);
            if (vRemark == null) {
                break missingId;
            }

            id = R.id.vTagDetectionTypeAddress;
            RelativeLayout vTagDetectionTypeAddress = (RelativeLayout) rootView.findViewById(id);
            if (vTagDetectionTypeAddress == null) {
                break missingId;
            }

            id = R.id.vTagHeadDefault;
            RelativeLayout vTagHeadDefault = (RelativeLayout) rootView.findViewById(id);
            if (vTagHeadDefault == null) {
                break missingId;
            }

            id = R.id.vTagHeadDefaultSpace;
            View vTagHeadDefaultSpace = rootView.findViewById(id);
            if (vTagHeadDefaultSpace == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The argument order must
            // match the constructor's parameter list exactly, since most parameters share the type
            // TextView or RelativeLayout and a swap would still compile.
            return new ActivityConfirmDocumentBinding((FrameLayout) rootView, btnOpenVip,
                    innerDetetionList, itRemark, listDocument, mPayTypeContent, tvHeadAddress,
                    tvHeadAddressAdd, tvHeadTypeAddress, tvHeadUserName, tvHeadUserPhone,
                    tvLastPay, tvMemberCheap, tvMemberCheapTag, tvOpenVipCheap,
                    tvOpenVipDistinctTag, tvRemark, tvSumCount, tvSumPrice, vBtnClickRemark,
                    vBtnDetail, vBtnDetailBack, vBtnHead, vBtnRemarkBack, vBtnRemarkFinish,
                    vBtnSubmit, vDetail, vHiddenHeadAddress, vMemberCheap, vOpenVipDistinct,
                    vRemark, vTagDetectionTypeAddress, vTagHeadDefault, vTagHeadDefaultSpace);
        }
        // Reached only by a break; turns the numeric id into its full resource name in
        // package:type/entry form, so the message names the layout id, for example one ending in
        // id/tvSumPrice.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null makes a mismatch between layout and binding
        // surface at bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
