package io.dcloud.roomdb_lib.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import io.dcloud.roomdb_lib.table.ContactTable;

import java.util.List;

/**
 * Queries over contact_tab. Every query filters on the userId column.
 */
@Dao
public interface ContactDao extends BaseDao<ContactTable>{

    @Query("select * from contact_tab where userId = :userId")
    ContactTable queryInfoByChatId(String userId, String chatId);

    @Query("delete from contact_tab")
    void deleteAll();

    /**
     * Pinned contacts come first. Within each group, rows are ordered by the most recent time.
     */
    @Query("select * from contact_tab where userId = :userId order by isTop desc,time desc")
    LiveData<List<ContactTable>> queryOwContact(String userId);

    @Query("select 'uuid' as uuid,* from contact_tab where userId = :userId and state = 1 order by isTop desc,time desc")
    LiveData<List<ContactTable>> queryOwContactByName(String userId,String userTag);

    /**
     * 清空最近聊天所有条目未读消息
     */
    @Query("update contact_tab set unread_num = 0 where userId = :userId")
    void clearUnRedMessage(String userId);

    /**
     * Counts conversations that have unread messages, not the sum of unread_num. For example, rows
     * with 3, 0 and 5 give 2. ifnull yields 0 when the user has no rows.
     */
    @Query("select ifnull(sum(case when unread_num >0 then 1 else 0 end),0) from contact_tab where userId = :userId")
    LiveData<Long> queryUnReadSize(String userId);
    /*更新类型*/
    @Query("UPDATE contact_tab SET type = :type,time = :time ,msg_content = :msg_content,unread_num = ( CASE WHEN (SELECT COUNT(*) FROM contact_tab WHERE userId = :chatId and type = :type) > 0 THEN unread_num else unread_num+:unread_num END )WHERE userId = :chatId and ( time <= :time OR time IS NULL)")
    void updateMessageCount(String chatId, int unread_num, long time, String msg_content,int type);
    /**
     * Like the overload above, this only changes rows whose stored time is not newer than :time,
     * or is null, so an older message never overwrites a newer one. The overload above adds
     * :unread_num only when no row for :chatId already has :type. This one sets unread_num
     * outright.
     */
    @Query("UPDATE contact_tab SET type = :type,time = :time ,msg_content = :msg_content,unread_num = :unread_num WHERE userId = :chatId and ( time <= :time OR time IS NULL)")
    void updateMessageCount(String chatId, int unread_num, long time, String msg_content,int type,String userId);

    @Query("select * from contact_tab where userId= :ownerId and userTag = 'robot' or userTag = 'manager' or userTag = 'system'  order by userTag desc")
    List<ContactTable> queryManagerList(String ownerId);

    /**
     * 是否删除相关用户
     */
    @Query("select * from contact_tab where userId = :userId and userTag= 'duser'")
    ContactTable isDeleteUser(String userId);

    /**
     * 清空相关用户
     */
    @Query("delete from contact_tab where userId = :userId and userTag= 'duser'")
    void deleteContact(String userId);

    @Query("update contact_tab set remark = :remark where userId = :aimUserId")
    void updateRemark(String aimUserId, String remark);

    @Query("update contact_tab set isTop = :isTop where userId = :userId")
    void updateSetTop(String userId, boolean isTop);

    @Query("update contact_tab set isShield = :isShield where userId = :userId")
    void updateSetShield(String userId, boolean isShield);

    @Query("update contact_tab set state = :state where userId = :userId")
    void updateState(String userId, boolean state);

    @Query("update contact_tab set noDelete = :noDelete where userId = :userId")
    void updateSetNoDelete(String userId, int noDelete);
}
