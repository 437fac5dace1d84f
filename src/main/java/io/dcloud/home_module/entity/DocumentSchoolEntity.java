/*
 * Holds one school together with its list of DocumentSchoolTypeEntity options, and carries both
 * across Android Parcels. writeToParcel writes the list and then the name, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Each nested option is
 * serialised by its own CREATOR.
 */
package io.dcloud.home_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DocumentSchoolEntity implements Parcelable {

    List<DocumentSchoolTypeEntity> schoolVOList;
    String trainSchoolName;//学校名称

    /**
     * Reads must follow the order that writeToParcel uses. Swapping these two lines would read the
     * bytes of the name as a list length.
     */
    protected DocumentSchoolEntity(Parcel in) {
        schoolVOList = in.createTypedArrayList(DocumentSchoolTypeEntity.CREATOR);
        trainSchoolName = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(schoolVOList);
        dest.writeString(trainSchoolName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocumentSchoolEntity> CREATOR = new Creator<DocumentSchoolEntity>() {
        @Override
        public DocumentSchoolEntity createFromParcel(Parcel in) {
            return new DocumentSchoolEntity(in);
        }

        @Override
        public DocumentSchoolEntity[] newArray(int size) {
            return new DocumentSchoolEntity[size];
        }
    };

    public List<DocumentSchoolTypeEntity> getSchoolVOList() {
        return schoolVOList;
    }

    public void setSchoolVOList(List<DocumentSchoolTypeEntity> schoolVOList) {
        this.schoolVOList = schoolVOList;
    }

    public String getTrainSchoolName() {
        return trainSchoolName;
    }

    public void setTrainSchoolName(String trainSchoolName) {
        this.trainSchoolName = trainSchoolName;
    }
}
