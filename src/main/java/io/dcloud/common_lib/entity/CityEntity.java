/*
 * Represents a district-level area (id, name, code, parent name and code, level) that can sit in
 * the pinyin index list. It is built from setters, a database cursor or a Parcel. writeToParcel
 * and both Parcel reads must handle the fields in the same order: id, adname, cityCode, pName,
 * pCode, code_level.
 */
package io.dcloud.common_lib.entity;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import io.dcloud.common_lib.widget.indexlib.bean.BaseIndexPinyinBean;

public class CityEntity extends BaseIndexPinyinBean implements Parcelable {
    /**
     * id
     */
    private int id;
    /**
     * 区县名
     */
    private String adname;
    /**
     * 区县code
     */
    private String cityCode;
    /**
     * 上级地区名
     */
    private String pName;
    /**
     * 上级地区code
     */
    private String pCode;
    /**
     * 层级
     */
    private int code_level;

    public CityEntity() {
    }
    public CityEntity(int id, String adname) {
        this.id = id;
        this.adname = adname;
    }
    public CityEntity(String adname, String cityCode) {
        this.adname = adname;
        this.cityCode = cityCode;
    }
    /**
     * Sets the same fields as the (int, String) constructor; the two overloads differ only in
     * parameter order.
     */
    public CityEntity(String adname, int id) {
        this.adname = adname;
        this.id = id;
    }
    public CityEntity(int id, String adname, String pName, String pCode) {
        this.id = id;
        this.adname = adname;
        this.pName = pName;
        this.pCode = pCode;
    }
    /**
     * Reads only the adname, id and code_level columns, so cityCode, pName and pCode stay null.
     * The cursor must already sit on a row and include those three columns.
     */
    public CityEntity(Cursor cursor){
        this.adname=cursor.getString(cursor.getColumnIndex("adname"));
        this.id=cursor.getInt(cursor.getColumnIndex("id"));
        this.code_level=cursor.getInt(cursor.getColumnIndex("code_level"));
    }

    /**
     * Lets Android recreate instances from a Parcel through the protected Parcel constructor.
     */
    public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
        @Override
        public CityEntity createFromParcel(Parcel in) {
            return new CityEntity(in);
        }

        @Override
        public CityEntity[] newArray(int size) {
            return new CityEntity[size];
        }
    };

    public int getCode_level() {
        return code_level;
    }

    public void setCode_level(int code_level) {
        this.code_level = code_level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Hands adname to the base class as this entry's target text.
     */
    @Override
    public String getTarget() {
        return adname;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    /**
     * code_level is left out of this text.
     */
    @Override
    public String toString() {
        return "CityEntity{" +
                "id=" + id +
                ", adname='" + adname + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", pName='" + pName + '\'' +
                ", pCode='" + pCode + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in readFromParcel and the Parcel constructor;
        // reordering one without the others shifts every field read back.
        dest.writeInt(id);
        dest.writeString(adname);
        dest.writeString(cityCode);
        dest.writeString(pName);
        dest.writeString(pCode);
        dest.writeInt(code_level);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }


    /**
     * Refills an existing instance from a Parcel, overwriting all six fields in the write order.
     */
    public void readFromParcel(Parcel in){
        id=in.readInt();
        adname=in.readString();
        cityCode=in.readString();
        pName=in.readString();
        pCode=in.readString();
        code_level=in.readInt();
    }

    protected CityEntity(Parcel in) {
        id = in.readInt();
        adname = in.readString();
        cityCode = in.readString();
        pName = in.readString();
        pCode = in.readString();
        code_level = in.readInt();
    }
}
