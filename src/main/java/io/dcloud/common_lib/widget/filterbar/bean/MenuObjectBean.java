/*
 * A flat option with a title and a value and no children, made Parcelable so that lists of it can
 * be passed in fragment arguments. writeToParcel writes the title before the value, and the Parcel
 * constructor reads them in that same order. Changing either order would swap the two fields after
 * a restore.
 */
package io.dcloud.common_lib.widget.filterbar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.dcloud.common_lib.widget.filterbar.minterface.OptionObject;

public class MenuObjectBean implements OptionObject {

    private String title;
    private String value;

    public MenuObjectBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(value);
    }

    /**
     * Used only by CREATOR, and it must read fields in the order writeToParcel writes them.
     */
    protected MenuObjectBean(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<MenuObjectBean> CREATOR = new Parcelable.Creator<MenuObjectBean>() {
        @Override
        public MenuObjectBean createFromParcel(Parcel source) {
            return new MenuObjectBean(source);
        }

        @Override
        public MenuObjectBean[] newArray(int size) {
            return new MenuObjectBean[size];
        }
    };

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getValue() {
        return value;
    }
}
