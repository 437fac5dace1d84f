/*
 * View holder for an empty-state row, inflated from a default or caller-supplied layout. Its
 * setters look up a child view by id and change it only when that id exists in the row.
 */
package io.dcloud.common_lib.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public static final int EMPTY_TYPE = 9999;

    public EmptyViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        super(inflater.inflate(R.layout.item_empty_view_layout, viewGroup, false));
    }

    public EmptyViewHolder(int layoutRes, LayoutInflater inflater, ViewGroup viewGroup){
        super(inflater.inflate(layoutRes,viewGroup,false));
    }

    public void setText(int viewId, String text){
        TextView textView = itemView.findViewById(viewId);
        // An id missing from the inflated layout is ignored, so one holder can serve layouts that
        // lack this text or button.
        if (textView!=null)
            textView.setText(text);
    }

    public void setViewClick(int viewId, View.OnClickListener onClickListener){
        View view = itemView.findViewById(viewId);
        if (view!=null)
            view.setOnClickListener(onClickListener);
    }

}
