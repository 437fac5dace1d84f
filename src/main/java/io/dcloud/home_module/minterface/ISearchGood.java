/*
 * Abstracts one searchable item for adapters: image, title, creation time, distance, credit, ids,
 * user details and int flags. iUserId and iCatalog default to null, so implementers need to
 * override them only when they have those values.
 */
package io.dcloud.home_module.minterface;

/**
 * 接口的形式统一 adapter中的数据源抽象
 */
public interface ISearchGood {
    String iMainThumImage();

    String iTitle();

    long iGmtCreate();

    String iDistance();

    String iCredit();

    String iTargetId();

    default String iUserId() {
        return null;
    }

    String iUserHead();

    String iUserName();

    String iUserNick();

    int IIsTop();

    int iIsVip();

    int iIsShop();

    int iUserRoleId();

    int iGoodType();



    boolean iIsGoodWrong();

    default String iCatalog() {
        return null;
    }

}
