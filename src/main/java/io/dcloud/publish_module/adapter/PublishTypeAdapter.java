/*
 * A single-choice RecyclerView adapter that reports the tapped item together with the fragment
 * flag it was built for. The selection can start from a preset id given at construction, or be set
 * by a tap. A tap clears that id, stores the position, and redraws. The view type is itself a
 * layout resource id picked from the fragment flag, and onCreateViewHolder inflates it directly.
 * getSelectItem returns the chosen item, or shows a prompt and returns null when nothing is
 * chosen.
 */
package io.dcloud.publish_module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.dialog.InputMaterialCountDialogFragment;
import io.dcloud.publish_module.fragment.BrandFragment;
import io.dcloud.publish_module.fragment.SpecFragment;
import io.dcloud.publish_module.fragment.TypeFragment;
import io.dcloud.publish_module.imginterface.OnSelectProductTypeListener;

import java.util.List;

/**
 * 发布 选择主材类型。及规格适配器
 */
public class PublishTypeAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private final Context mContext;
    /**
     * The flag chooses the row layout in getItemViewType and is passed back to the listener on
     * each tap.
     */
    private final int currentFragmentFlag;
    private List<? extends PublishBeanInterface> data;
    private String id;
    private final OnSelectProductTypeListener mOnSelectProductTypeListener;

    public PublishTypeAdapter(Context context, String id, int currentFragment,
                              OnSelectProductTypeListener onSelectProductListener) {
        mContext = context;
        this.id = id;
        currentFragmentFlag = currentFragment;
        mOnSelectProductTypeListener = onSelectProductListener;
    }

    /**
     * -1 means no row is selected.
     */
    private int position = -1;


    public void setPosition(int position) {
        // The preset id is cleared so it cannot keep a second row selected once the user picks
        // one.
        id = null;
        this.position = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 9999) {
            return CommonViewHolder.createViewHolder(mContext, parent, R.layout.item_empty_view_layout);
        }
        // The view type here is a layout resource id returned by getItemViewType.
        return CommonViewHolder.createViewHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int posi) {
        if (getItemViewType(posi) == 9999) {
            return;
        }
        final PublishBeanInterface pbi = data.get(posi);
        TextView tv = (TextView) holder.itemView;
        tv.setText(pbi.getTargetTitle());


        // Binding adopts a row whose id matches the preset as the selected position, so
        // getSelectItem works once that row is bound. Example: if id matches the item at index 2,
        // position becomes 2 when row 2 is bound.
        if (posi == position || TextUtils.equals(pbi.getTargetId(), id)) {
            position = posi;
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position bound to this row is selected before the listener runs, so the list
            // already shows the new choice.
            setPosition(posi);
            if (mOnSelectProductTypeListener != null) {
                mOnSelectProductTypeListener.OnSelectTypeListener(currentFragmentFlag, pbi);
            }
        });

    }

    public void setData(List<? extends PublishBeanInterface> data) {
        this.data = data;
        // The position is reset for the new data but the preset id is kept, so a matching item in
        // the new list can still become selected when it is bound.
        position = -1;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (data == null || data.isEmpty()) {
            return 1;
        }
        return data.size();
    }


    public PublishBeanInterface getSelectItem() {
        if (position == -1) {
            // No row has been picked or matched by the preset id yet, so the user is prompted and
            // null is returned.
            Toast.makeText(mContext, "请选择", Toast.LENGTH_SHORT).show();
            return null;
        }
        return data.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null || data.isEmpty()) {
            //空数据
            return 9999;
        }

        // The type fragment uses the title layout, and the spec, brand and material-count flags
        // share the spec layout. Any other flag falls back to the default view type.
        if (currentFragmentFlag == TypeFragment.SELECT_TYPE_FRAGMENT) {
            return R.layout.item_type_title;
        } else if ((currentFragmentFlag == SpecFragment.SELECT_SPEC_FRAGMENT) ||
                (currentFragmentFlag == InputMaterialCountDialogFragment.MATERIAL_COUNT)||
                (currentFragmentFlag == BrandFragment.SELECT_BRAND_FRAGMENT)) {
            //规格弹出框
            return R.layout.item_spec_777777;
        }
        return super.getItemViewType(position);
    }
}
