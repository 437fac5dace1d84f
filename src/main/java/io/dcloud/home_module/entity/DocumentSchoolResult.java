/*
 * Describes one certificate category: its area title, certificate name, id and image, plus the
 * schools that offer it. Each school is a DocumentSchoolEntity holding its own options.
 * writeToParcel flattens the whole tree into a Parcel, and CREATOR rebuilds it by calling the
 * Parcel constructor. Each nested list is handled by the CREATOR of its element type.
 */
package io.dcloud.home_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DocumentSchoolResult implements Parcelable {
    String areaTitle;//分类名称
    String certificateName; //证件名称
    int id;//ID
    List<DocumentSchoolEntity> schoolList;//学校列表
    String mainThumImage;

    /**
     * The field order here mirrors writeToParcel exactly: string, string, int, typed list, string.
     * A new field must go in at the same position in both methods.
     */
    protected DocumentSchoolResult(Parcel in) {
        areaTitle = in.readString();
        certificateName = in.readString();
        id = in.readInt();
        schoolList = in.createTypedArrayList(DocumentSchoolEntity.CREATOR);
        mainThumImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaTitle);
        dest.writeString(certificateName);
        dest.writeInt(id);
        // A null schoolList is written as a length of -1 and read back as null, not as an empty
        // list.
        dest.writeTypedList(schoolList);
        dest.writeString(mainThumImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocumentSchoolResult> CREATOR = new Creator<DocumentSchoolResult>() {
        @Override
        public DocumentSchoolResult createFromParcel(Parcel in) {
            return new DocumentSchoolResult(in);
        }

        @Override
        public DocumentSchoolResult[] newArray(int size) {
            return new DocumentSchoolResult[size];
        }
    };

    public String getAreaTitle() {
        return areaTitle;
    }

    public void setAreaTitle(String areaTitle) {
        this.areaTitle = areaTitle;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<DocumentSchoolEntity> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(List<DocumentSchoolEntity> schoolList) {
        this.schoolList = schoolList;
    }

    public String getMainThumImage() {
        return mainThumImage;
    }

    public void setMainThumImage(String mainThumImage) {
        this.mainThumImage = mainThumImage;
    }
}
