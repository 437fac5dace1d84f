/*
 * Serializable record of one chosen device model. It holds the device fields plus a copy of a
 * DeviceModelBean's id, name, price and count. Equality and hashing use device name, device id,
 * device image, model name and model price, and leave out modelId and modelCount. Two entries that
 * differ only in count are therefore equal and hash alike.
 */
package io.dcloud.home_module.entity;

import java.io.Serializable;

public class CheckDeviceReq implements Serializable {
    private String deviceName;
    private int deviceId;
    private String deviceImage;
    private String modelName;
    private double modelPrice;
    private int modelCount;
    private int modelId;

    /**
     * modelBean must not be null. Its values are read once, here.
     */
    public CheckDeviceReq(int deviceId,String deviceName, String deviceImage, DeviceModelBean modelBean) {
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.deviceImage = deviceImage;
        this.modelId = modelBean.getId();
        this.modelName = modelBean.getModelName();
        this.modelPrice = modelBean.getModelPrice();
        this.modelCount = modelBean.getCount();
    }


    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceImage() {
        return deviceImage;
    }

    public void setDeviceImage(String deviceImage) {
        this.deviceImage = deviceImage;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public double getModelPrice() {
        return modelPrice;
    }

    public void setModelPrice(double modelPrice) {
        this.modelPrice = modelPrice;
    }

    public int getModelCount() {
        return modelCount;
    }

    /**
     * The cart dialog's count control changes this in place. It does not affect equals or
     * hashCode.
     */
    public void setModelCount(int modelCount) {
        this.modelCount = modelCount;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    @Override
    public String toString() {
        // modelId is not included in this text.
        return "CheckDeviceReq{" +
                "deviceName='" + deviceName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceImage='" + deviceImage + '\'' +
                ", modelName='" + modelName + '\'' +
                ", modelPrice=" + modelPrice +
                ", modelCount=" + modelCount +
                '}';
    }
    /**
     * 重写equals方法，设备名称、设备Id、设备图片、型号名称和型号价格都相等，则视为同一设备
     */
    @Override
    public boolean equals(Object object) {
        /**
         * 判断是否引用同一个对象
         */
        if (this == object) {
            return true;
        }

        /**
         * 是否为空或类型不同
         */
        if (!(object instanceof CheckDeviceReq)) {
            return false;
        }

        CheckDeviceReq other = (CheckDeviceReq) object;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hash below.
        return Double.compare(other.getModelPrice(), getModelPrice()) == 0
                && (getDeviceName() != null ? getDeviceName().equals(other.getDeviceName()) : other.getDeviceName()== null)
                && (getDeviceId() != 0 ? getDeviceId() == other.getDeviceId() : other.getDeviceId() == 0)
                && (getDeviceImage() != null ? getDeviceImage().equals(other.getDeviceImage()) : other.getDeviceImage() == null)
                && (getModelName() != null ? getModelName().equals(other.getModelName()) : other.getModelName() == null);

    }

    /**
     * 做了判空处理，参照String的hashCode方法
     */
    @Override
    public int hashCode() {
        int result = getDeviceName() != null ? getDeviceName().hashCode() : 0;
        // As in equals, the id takes part as its plain value, and the zero check changes nothing.
        result = 31 * result + (getDeviceId() != 0? getDeviceId() : 0);
        result = 31 * result + (getDeviceImage() != null ? getDeviceImage().hashCode() : 0);
        result = 31 * result + (getModelName() != null ? getModelName().hashCode() : 0);
        // Folding the high 32 bits into the low ones, as Double.hashCode does, turns the price's
        // bits into an int. Prices that are equal under Double.compare give equal bits.
        long temp = Double.doubleToLongBits(getModelPrice());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

}
