/*
 * Callbacks from the chat input bar for album, order, goods, reward, text and voice actions.
 */
package io.dcloud.messaage_module.ainterface;

public interface OnChatBottomClickListener {
    /*打开相册*/
    void onOpenPhotoClick(int type);

    /*检测单据*/
    void onOpenOrder();

    /*检测海淘*/
    void onOpenGood();

    /*打赏*/
    void onOpenPayMoney();


    void sendTextMessage(String json);

    void recodeMessage(String fileName, int time);


}
