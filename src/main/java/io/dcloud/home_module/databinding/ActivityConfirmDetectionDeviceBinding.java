/*
 * Binds the activity_confirm_detection_device layout to typed fields so screen code can reach its
 * widgets without repeated lookups. inflate turns the layout resource into a view tree and passes
 * the root to bind. bind looks up each child by ID in a fixed order and casts it to the class its
 * field declares. Only when every lookup succeeds does it call the private constructor, which
 * stores the references. Any missing ID stops the process with an exception naming that ID, so a
 * half-filled binding is never returned.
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

public final class ActivityConfirmDetectionDeviceBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
     * FrameLayout, so a layout whose top element is of another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each field's declared class is the cast bind applies to the view found under the same-named
     * ID, so the layout element must be that class or a subclass of it, or bind throws
     * ClassCastException instead of the missing-ID error.
     */
    @NonNull
    public final TextView btnOpenVip;

    /**
     * One of two RecyclerView fields, the other being listDetection; each comes from its own ID,
     * and the binding holds only the widgets, not any adapter or data behind them.
     */
    @NonNull
    public final RecyclerView innerDetetionList;

    /**
     * The only EditText among the fields, so it is the one bound widget whose text can be edited;
     * its current content is read from the widget itself, as the binding keeps no copy.
     */
    @NonNull
    public final EditText itRemark;

    @NonNull
    public final RecyclerView listDetection;

    @NonNull
    public final TextView tvCourierAddress;

    @NonNull
    public final TextView tvCourierAddressAdd;

    @NonNull
    public final TextView tvCourierTypeAddress;

    @NonNull
    public final TextView tvCourierUserName;

    @NonNull
    public final TextView tvCourierUserPhone;

    @NonNull
    public final TextView tvDetectionAddress;

    @NonNull
    public final TextView tvDetectionAddressAdd;

    @NonNull
    public final TextView tvDetectionTypeAddress;

    @NonNull
    public final TextView tvDetectionUserName;

    @NonNull
    public final TextView tvDetectionUserPhone;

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

    /**
     * First of the RelativeLayout fields, the most common container class here; each is cast to
     * RelativeLayout in bind, so switching one to another layout class in the XML needs the type
     * changed here too.
     */
    @NonNull
    public final RelativeLayout vBtnClickRemark;

    @NonNull
    public final RelativeLayout vBtnCourierAddress;

    /**
     * One of three LinearLayout fields, with vDetail and vRemark; like the others, its type must
     * track the layout element's class.
     */
    @NonNull
    public final LinearLayout vBtnDetail;

    /**
     * Typed TextView although it sits among vBtn-prefixed container fields; the type follows the
     * layout element, not the name prefix.
     */
    @NonNull
    public final TextView vBtnDetailBack;

    @NonNull
    public final RelativeLayout vBtnDetectionAdress;

    @NonNull
    public final TextView vBtnRemarkBack;

    @NonNull
    public final RelativeLayout vBtnRemarkFinish;

    @NonNull
    public final RelativeLayout vBtnSubmit;

    @NonNull
    public final LinearLayout vDetail;

    @NonNull
    public final RelativeLayout vHiddenCourierAddress;

    @NonNull
    public final RelativeLayout vHiddenDetectionAddress;

    @NonNull
    public final RelativeLayout vMemberCheap;

    @NonNull
    public final RelativeLayout vOpenVipDistinct;

    @NonNull
    public final LinearLayout vRemark;

    @NonNull
    public final RelativeLayout vTagCourierDefault;

    /**
     * Typed as plain View, so bind accepts whatever widget class carries this ID without a cast;
     * only its presence is checked.
     */
    @NonNull
    public final View vTagCourierDefaultSpace;

    @NonNull
    public final RelativeLayout vTagCourierTypeAddress;

    @NonNull
    public final RelativeLayout vTagDetectionDefault;

    /**
     * Like vTagCourierDefaultSpace, accepted as any View class.
     */
    @NonNull
    public final View vTagDetectionDefaultSpace;

    @NonNull
    public final RelativeLayout vTagDetectionTypeAddress;

    /**
     * Private so instances come only from bind, which passes every argument non-null. Parameters
     * run in the same name-sorted order as the fields, and many share the type TextView or
     * RelativeLayout, so swapping two same-typed arguments would still compile but would store the
     * wrong widgets.
     */
    private ActivityConfirmDetectionDeviceBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOpenVip,
            @NonNull RecyclerView innerDetetionList, @NonNull EditText itRemark,
            @NonNull RecyclerView listDetection, @NonNull TextView tvCourierAddress,
            @NonNull TextView tvCourierAddressAdd, @NonNull TextView tvCourierTypeAddress,
            @NonNull TextView tvCourierUserName, @NonNull TextView tvCourierUserPhone,
            @NonNull TextView tvDetectionAddress, @NonNull TextView tvDetectionAddressAdd,
            @NonNull TextView tvDetectionTypeAddress, @NonNull TextView tvDetectionUserName,
            @NonNull TextView tvDetectionUserPhone, @NonNull TextView tvLastPay,
            @NonNull TextView tvMemberCheap, @NonNull TextView tvMemberCheapTag,
            @NonNull TextView tvOpenVipCheap, @NonNull TextView tvOpenVipDistinctTag,
            @NonNull TextView tvRemark, @NonNull TextView tvSumCount, @NonNull TextView tvSumPrice,
            @NonNull RelativeLayout vBtnClickRemark, @NonNull RelativeLayout vBtnCourierAddress,
            @NonNull LinearLayout vBtnDetail, @NonNull TextView vBtnDetailBack,
            @NonNull RelativeLayout vBtnDetectionAdress, @NonNull TextView vBtnRemarkBack,
            @NonNull RelativeLayout vBtnRemarkFinish, @NonNull RelativeLayout vBtnSubmit,
            @NonNull LinearLayout vDetail, @NonNull RelativeLayout vHiddenCourierAddress,
            @NonNull RelativeLayout vHiddenDetectionAddress, @NonNull RelativeLayout vMemberCheap,
            @NonNull RelativeLayout vOpenVipDistinct, @NonNull LinearLayout vRemark,
            @NonNull RelativeLayout vTagCourierDefault, @NonNull View vTagCourierDefaultSpace,
            @NonNull RelativeLayout vTagCourierTypeAddress, @NonNull RelativeLayout vTagDetectionDefault,
            @NonNull View vTagDetectionDefaultSpace, @NonNull RelativeLayout vTagDetectionTypeAddress) {
        this.rootView = rootView;
        this.btnOpenVip = btnOpenVip;
        this.innerDetetionList = innerDetetionList;
        this.itRemark = itRemark;
        this.listDetection = listDetection;
        this.tvCourierAddress = tvCourierAddress;
        this.tvCourierAddressAdd = tvCourierAddressAdd;
        this.tvCourierTypeAddress = tvCourierTypeAddress;
        this.tvCourierUserName = tvCourierUserName;
        this.tvCourierUserPhone = tvCourierUserPhone;
        this.tvDetectionAddress = tvDetectionAddress;
        this.tvDetectionAddressAdd = tvDetectionAddressAdd;
        this.tvDetectionTypeAddress = tvDetectionTypeAddress;
        this.tvDetectionUserName = tvDetectionUserName;
        this.tvDetectionUserPhone = tvDetectionUserPhone;
        this.tvLastPay = tvLastPay;
        this.tvMemberCheap = tvMemberCheap;
        this.tvMemberCheapTag = tvMemberCheapTag;
        this.tvOpenVipCheap = tvOpenVipCheap;
        this.tvOpenVipDistinctTag = tvOpenVipDistinctTag;
        this.tvRemark = tvRemark;
        this.tvSumCount = tvSumCount;
        this.tvSumPrice = tvSumPrice;
        this.vBtnClickRemark = vBtnClickRemark;
        this.vBtnCourierAddress = vBtnCourierAddress;
        this.vBtnDetail = vBtnDetail;
        this.vBtnDetailBack = vBtnDetailBack;
        this.vBtnDetectionAdress = vBtnDetectionAdress;
        this.vBtnRemarkBack = vBtnRemarkBack;
        this.vBtnRemarkFinish = vBtnRemarkFinish;
        this.vBtnSubmit = vBtnSubmit;
        this.vDetail = vDetail;
        this.vHiddenCourierAddress = vHiddenCourierAddress;
        this.vHiddenDetectionAddress = vHiddenDetectionAddress;
        this.vMemberCheap = vMemberCheap;
        this.vOpenVipDistinct = vOpenVipDistinct;
        this.vRemark = vRemark;
        this.vTagCourierDefault = vTagCourierDefault;
        this.vTagCourierDefaultSpace = vTagCourierDefaultSpace;
        this.vTagCourierTypeAddress = vTagCourierTypeAddress;
        this.vTagDetectionDefault = vTagDetectionDefault;
        this.vTagDetectionDefaultSpace = vTagDetectionDefaultSpace;
        this.vTagDetectionTypeAddress = vTagDetectionTypeAddress;
    }

    /**
     * Returns FrameLayout rather than plain View, so callers can use the root as a FrameLayout
     * without casting; this is the view to pass to setContentView when the layout fills an
     * activity.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters have nothing to resolve against and
     * the tree stays detached until the caller attaches it, for example through setContentView.
     */
    @NonNull
    public static ActivityConfirmDetectionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmDetectionDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent, when given, only lends layout parameters
        // to the root. Attaching happens below by hand, so attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_confirm_detection_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing ID throws with the root already added
        // to the parent.
        return bind(root);
    }

    /**
     * Binds a view that is already inflated, without inflating anything. The view must be this
     * layout's FrameLayout root, because every lookup searches it and its descendants and the
     * final step casts it.
     */
    @NonNull
    public static ActivityConfirmDetectionDeviceBinding bind(@NonNull View rootView) {
        // Each step writes the ID it is about to look up into id before searching. When a break
        // leaves the labeled block, id therefore names the first view not found, and the views
        // after it are not checked.
        int id;
        // Labeled block used as a forward jump: any null lookup breaks out to the exception below,
        // and the only normal exit is the return inside.
        missingId: {
            id = R.id.btnOpenVip;
            // findViewById searches rootView and its descendants, and if an ID appears more than
            // once the first match found is taken. A match of the wrong class fails this cast with
            // ClassCastException.
            TextView btnOpenVip = (TextView) rootView.findViewById(id);
            if (btnOpenVip == null) {
                break missingId;
            }

            id = R.id.innerDetetionList;
            RecyclerView innerDetetionList = (RecyclerView) rootView.findViewById(id);
            if (innerDetetionList == null) {
                break missingId;
            }

            // Example: if the layout lacks itRemark, the two lookups before it succeed and id
            // holds R.id.itRemark when the null check breaks. The exception message then reads
            // "Missing required view with ID: " followed by that ID's resource name, in the form
            // package:id/itRemark.
            id = R.id.itRemark;
            EditText itRemark = (EditText) rootView.findViewById(id);
            if (itRemark == null) {
                break missingId;
            }

            id = R.id.listDetection;
            RecyclerView listDetection = (RecyclerView) rootView.findViewById(id);
            if (listDetection == null) {
                break missingId;
            }

            id = R.id.tvCourierAddress;
            TextView tvCourierAddress = (TextView) rootView.findViewById(id);
            if (tvCourierAddress == null) {
                break missingId;
            }

            id = R.id.tvCourierAddressAdd;
            TextView tvCourierAddressAdd = (TextView) rootView.findViewById(id);
            if (tvCourierAddressAdd == null) {
                break missingId;
            }

            id = R.id.tvCourierTypeAddress;
            TextView tvCourierTypeAddress = (TextView) rootView.findViewById(id);
            if (tvCourierTypeAddress == null) {
                break missingId;
            }

            id = R.id.tvCourierUserName;
            TextView tvCourierUserName = (TextView) rootView.findViewById(id);
            if (tvCourierUserName == null) {
                break missingId;
            }

            id = R.id.tvCourierUserPhone;
            TextView tvCourierUserPhone = (TextView) rootView.findViewById(id);
            if (tvCourierUserPhone == null) {
                break missingId;
            }

            id = R.id.tvDetectionAddress;
            TextView tvDetectionAddress = (TextView) rootView.findViewById(id);
            if (tvDetectionAddress == null) {
                break missingId;
            }

            id = R.id.tvDetectionAddressAdd;
            TextView tvDetectionAddressAdd = (TextView) rootView.findViewById(id);
            if (tvDetectionAddressAdd == null) {
                break missingId;
            }

            id = R.id.tvDetectionTypeAddress;
            TextView tvDetectionTypeAddress = (TextView) rootView.findViewById(id);
            if (tvDetectionTypeAddress == null) {
                break missingId;
            }

            id = R.id.tvDetectionUserName;
            TextView tvDetectionUserName = (TextView) rootView.findViewById(id);
            if (tvDetectionUserName == null) {
                break missingId;
            }

            id = R.id.tvDetectionUserPhone;
            TextView tvDetectionUserPhone = (TextView) rootView.findViewById(id);
            if (tvDetectionUserPhone == null) {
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

            id = R.id.vBtnCourierAddress;
            RelativeLayout vBtnCourierAddress = (RelativeLayout) rootView.findViewById(id);
            if (vBtnCourierAddress == null) {
                break missingId;
            }

            // Cast to LinearLayout, unlike the RelativeLayout steps around it, so the layout
            // element under this ID must stay a LinearLayout.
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

            id = R.id.vBtnDetectionAdress;
            RelativeLayout vBtnDetectionAdress = (RelativeLayout) rootView.findViewById(id);
            if (vBtnDetectionAdress == null) {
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

            id = R.id.vHiddenCourierAddress;
            RelativeLayout vHiddenCourierAddress = (RelativeLayout) rootView.findViewById(id);
            if (vHiddenCourierAddress == null) {
                break missingId;
            }

            id = R.id.vHiddenDetectionAddress;
            RelativeLayout vHiddenDetectionAddress = (RelativeLayout) rootView.findViewById(id);
            if (vHiddenDetectionAddress == null) {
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

            id = R.id.vTagCourierDefault;
            RelativeLayout vTagCourierDefault = (RelativeLayout) rootView.findViewById(id);
            if (vTagCourierDefault == null) {
                break missingId;
            }

            id = R.id.vTagCourierDefaultSpace;
            // No cast here, matching the plain View field; only a null result stops binding.
            View vTagCourierDefaultSpace = rootView.findViewById(id);
            if (vTagCourierDefaultSpace == null) {
                break missingId;
            }

            id = R.id.vTagCourierTypeAddress;
            RelativeLayout vTagCourierTypeAddress = (RelativeLayout) rootView.findViewById(id);
            if (vTagCourierTypeAddress == null) {
                break missingId;
            }

            id = R.id.vTagDetectionDefault;
            RelativeLayout vTagDetectionDefault = (RelativeLayout) rootView.findViewById(id);
            if (vTagDetectionDefault == null) {
                break missingId;
            }

            id = R.id.vTagDetectionDefaultSpace;
            View vTagDetectionDefaultSpace = rootView.findViewById(id);
            if (vTagDetectionDefaultSpace == null) {
                break missingId;
            }

            id = R.id.vTagDetectionTypeAddress;
            RelativeLayout vTagDetectionTypeAddress = (RelativeLayout) rootView.findViewById(id);
            if (vTagDetectionTypeAddress == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The FrameLayout cast of rootView happens
            // here, last, so a root of the wrong class is reported only after every child has been
            // found.
            return new ActivityConfirmDetectionDeviceBinding((FrameLayout) rootView, btnOpenVip, innerDetetionList,
                    itRemark, listDetection, tvCourierAddress, tvCourierAddressAdd, tvCourierTypeAddress,
                    tvCourierUserName, tvCourierUserPhone, tvDetectionAddress, tvDetectionAddressAdd,
                    tvDetectionTypeAddress, tvDetectionUserName, tvDetectionUserPhone, tvLastPay, tvMemberCheap,
                    tvMemberCheapTag, tvOpenVipCheap, tvOpenVipDistinctTag, tvRemark, tvSumCount, tvSumPrice,
                    vBtnClickRemark, vBtnCourierAddress, vBtnDetail, vBtnDetailBack, vBtnDetectionAdress,
                    vBtnRemarkBack, vBtnRemarkFinish, vBtnSubmit, vDetail, vHiddenCourierAddress,
                    vHiddenDetectionAddress, vMemberCheap, vOpenVipDistinct, vRemark, vTagCourierDefault,
                    vTagCourierDefaultSpace, vTagCourierTypeAddress, vTagDetectionDefault,
                    vTagDetectionDefaultSpace, vTagDetectionTypeAddress);
        }
        // getResourceName turns the numeric ID into its package:type/name string for the message;
        // it throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked NullPointerException carrying the resource name,
        // so bind declares no exception and callers need no try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
