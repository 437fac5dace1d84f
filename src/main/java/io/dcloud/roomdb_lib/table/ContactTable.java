/*
 * Room entity for the contact_tab table, one row per chat held by an owning user. Each row stores
 * the friend's identity, the last message's body, time and type, an unread count, and per-chat
 * flags for pinning, shielding, deletion and message access. Plain getters and setters let Room
 * and the JSON parser fill the fields. The getProvide methods expose the same fields through
 * IContactProvider, so callers can read rows through the interface alone. The id is generated by
 * Room on insert.
 */
package io.dcloud.roomdb_lib.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import io.dcloud.common_lib.ainterface.IContactProvider;

@Entity(tableName = "contact_tab")
public class ContactTable implements IContactProvider {

    /**
     * A new object has id 0, which Room treats as unset and replaces with a fresh key on insert; a
     * nonzero id is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Together with ownUserId, this is the pair the provider's addContact looks up to skip
     * inserting a contact that already exists.
     */
    private String chatId;
    private int friendType;
    private String friendUserHead;
    private String friendUserId;
    private String friendUserName;
    private String msgContent;
    private long msgGmtCreate;
    private int msgType;
    private int ownType;
    /**
     * The provider passes this owner id to its list, manager and unread-count queries.
     */
    private String ownUserId;
    private int unreadCount;
    private boolean isTop;
    /**
     * Boxed, so unlike the primitive fields it can be null when no pin time was set.
     */
    private Long topTime;
    private String extension;
    private boolean isShield;
    private boolean isDel;
    private String createUserId;
    private boolean msgAccessible;

    public boolean isMsgAccessible() {
        return msgAccessible;
    }

    public void setMsgAccessible(boolean msgAccessible) {
        this.msgAccessible = msgAccessible;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public boolean isShield() {
        return isShield;
    }

    public void setShield(boolean shield) {
        isShield = shield;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getFriendType() {
        return friendType;
    }

    public void setFriendType(int friendType) {
        this.friendType = friendType;
    }

    public String getFriendUserHead() {
        return friendUserHead;
    }

    public void setFriendUserHead(String friendUserHead) {
        this.friendUserHead = friendUserHead;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public void setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getMsgGmtCreate() {
        return msgGmtCreate;
    }

    public void setMsgGmtCreate(long msgGmtCreate) {
        this.msgGmtCreate = msgGmtCreate;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getOwnType() {
        return ownType;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }

    public String getOwnUserId() {
        return ownUserId;
    }

    public void setOwnUserId(String ownUserId) {
        this.ownUserId = ownUserId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public Long getTopTime() {
        return topTime;
    }

    public void setTopTime(Long topTime) {
        this.topTime = topTime;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * The interface methods map generic names onto this table's fields. User icon, name, id and
     * type come from the friend fields; body, time and message type come from the last-message
     * fields; the owner values come from the own fields.
     */
    @Override
    public long getProvideId() {
        return this.id;
    }

    @Override
    public String getProvideChatId() {
        return this.chatId;
    }

    @Override
    public String getProvideUserIcon() {
        return this.friendUserHead;
    }

    @Override
    public String getProvideUserName() {
        return this.friendUserName;
    }

    @Override
    public String getProvideUserId() {
        return this.friendUserId;
    }

    @Override
    public int getProvideUserType() {
        return this.friendType;
    }

    @Override
    public String getProvideBody() {
        return this.msgContent;
    }

    @Override
    public long getProvideTime() {
        return this.msgGmtCreate;
    }

    @Override
    public int getProvideMessageType() {
        return this.msgType;
    }

    @Override
    public int getProvideOwUserType() {
        return this.ownType;
    }

    @Override
    public String getProvideOwUserId() {
        return this.ownUserId;
    }

    /**
     * Reports the stored unread count, not a count of messages held anywhere.
     */
    @Override
    public int getProvideCount() {
        return unreadCount;
    }

    @Override
    public boolean getProvideIsTop() {
        return this.isTop;
    }

    @Override
    public String getProvideExtension() {
        return this.extension;
    }

    @Override
    public boolean getProvideIsShield() {
        return isShield;
    }

    @Override
    public boolean getProvideMsgAccessible() {
        return this.msgAccessible;
    }

    @Override
    public String getProvideCreateUserId() {
        return this.createUserId;
    }

    /**
     * Reports the isDel flag under the interface's delete name.
     */
    @Override
    public boolean getIsDelete() {
        return this.isDel;
    }

    /**
     * Leaves out isShield, isDel, createUserId and msgAccessible, so log output does not show
     * those flags.
     */
    @Override
    public String toString() {
        return "ContactTable{" +
                "id=" + id +
                ", chatId='" + chatId + '\'' +
                ", friendType=" + friendType +
                ", friendUserHead='" + friendUserHead + '\'' +
                ", friendUserId='" + friendUserId + '\'' +
                ", friendUserName='" + friendUserName + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", msgGmtCreate=" + msgGmtCreate +
                ", msgType=" + msgType +
                ", ownType=" + ownType +
                ", ownUserId='" + ownUserId + '\'' +
                ", unreadCount=" + unreadCount +
                ", isTop=" + isTop +
                ", topTime=" + topTime +
                ", extension='" + extension + '\'' +
                '}';
    }
}
