/*
 * Plain data holder for one inspection device's detail, with getters and setters and no logic.
 * Fields never set stay null, or 0 for the id.
 */
package io.dcloud.home_module.entity;

import java.util.ArrayList;

/**
 * Detail of an inspection device: name, main image, HTML description, models and banner files.
 */
public class DetectionDetailEntity {
    private int id;
    private String equipmentName;
    private String mainImage;
    private String detail;
    /**
     * Models of the device. The list is stored and returned by reference, so changes made by a
     * caller show up in this object.
     */
    private ArrayList<DetectionDetailModelEntity> modelVOList;
    /**
     * Banner files. Each one reports through ViewPageActionInterface whether it is a video and
     * which image to show.
     */
    private ArrayList<DetectionDetailFileEntity> fileList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public ArrayList<DetectionDetailModelEntity> getModelVOList() {
        return modelVOList;
    }

    public void setModelVOList(ArrayList<DetectionDetailModelEntity> modelVOList) {
        this.modelVOList = modelVOList;
    }

    public ArrayList<DetectionDetailFileEntity> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<DetectionDetailFileEntity> fileList) {
        this.fileList = fileList;
    }
}
