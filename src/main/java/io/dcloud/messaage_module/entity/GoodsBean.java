package io.dcloud.messaage_module.entity;

/**
 * Content of a goods card in chat: msgType 5 (goodId, title, distance, pic) and msgType 11, the
 * inspection/certificate card (pic, title, money, goodType 7 device or 8 certificate, goodId).
 */
public class GoodsBean {
    private String goodId;
    private String title;
    private String distance;
    private String pic;
    private String money;
    private int goodType;

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getGoodType() {
        return goodType;
    }

    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }
}
