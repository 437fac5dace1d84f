/*
 * Holds three int values for a piece of equipment: its id, its number and a model id. It is not
 * Parcelable, and each field stays 0 after the no-argument constructor until its setter is called.
 */
package io.dcloud.home_module.entity;

public class EquipmentEntity {
    int equipmentId;

    int equipmentNumber;

    int modelId;

    public EquipmentEntity() {
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getEquipmentNumber() {
        return equipmentNumber;
    }

    public void setEquipmentNumber(int equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
}
