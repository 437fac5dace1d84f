/*
 * A node in a tree of options: each node has a value, a display label and an optional list of
 * children of the same type, and it is exposed to the filter bar as an OptionDoubleObject whose
 * title is the label. It is Parcelable, so a whole subtree can travel in a Bundle. writeToParcel
 * writes the value, the label and then the children, and the Parcel constructor reads them back in
 * that same order, building each child again through CREATOR.
 */
package io.dcloud.common_lib.widget.filterbar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.dcloud.common_lib.widget.filterbar.minterface.OptionDoubleObject;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionObject;

import java.util.List;

public class MenuCityBean implements OptionDoubleObject {

    private String value;
    private String label;
    private List<MenuCityBean> children;

    public MenuCityBean() {
    }

    public MenuCityBean(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<MenuCityBean> getChildren() {
        return children;
    }

    public void setChildren(List<MenuCityBean> children) {
        this.children = children;
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<? extends OptionObject> getChildList() {
        return children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or the value
        // and the label swap on restore.
        dest.writeString(this.value);
        dest.writeString(this.label);
        // A null children list is written as a null marker, and createTypedArrayList then returns
        // null, so leaf nodes stay null after restore rather than becoming empty lists.
        dest.writeTypedList(this.children);
    }

    protected MenuCityBean(Parcel in) {
        this.value = in.readString();
        this.label = in.readString();
        // Each child is rebuilt through the same CREATOR, which rebuilds the tree to any depth.
        this.children = in.createTypedArrayList(CREATOR);
    }

    public static final Parcelable.Creator<MenuCityBean> CREATOR = new Parcelable.Creator<MenuCityBean>() {
        @Override
        public MenuCityBean createFromParcel(Parcel source) {
            return new MenuCityBean(source);
        }

        @Override
        public MenuCityBean[] newArray(int size) {
            return new MenuCityBean[size];
        }
    };
}
