/*
 * Carries one chat message: sender and receiver, content, type, creation time and local state.
 * Android can pass it between components because it is a Parcelable. An instance can be created
 * empty and filled with setters, assembled with the nested Builder, or rebuilt from a Parcel
 * through CREATOR. equals and hashCode use only gmtCreate, chatId and uuId, so messages that
 * differ in id or content still count as equal when those three match.
 */
package io.dcloud.messaage_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEntity implements Parcelable {

    private long id; // 消息id 消息唯一标识
    private int action;  // 消息命令
    /**
     * One of the three fields that decide equality and the hash.
     */
    private String chatId;
    private String msgContent; // 消息的内容
    private int msgType;  // 消息类型
    private int toType; // 接收方的类型
    private String toUserId; // 接收方id
    private int fromType; // 发送方的类型
    private String fromUserId; // 发送方id
    private String fromUserName; // 用户的昵称
    private String fromUserHead;  // 用户的头像
    private long gmtCreate;// 消息时间
    /**
     * The Builder does not set this, so it is set only by its setter or read from a Parcel.
     */
    private int signState; // 消息状态
    private String uuId;  // 消息本地唯一标识
    /**
     * Like signState, this is not part of the Builder and starts at 0 on built instances.
     */
    private int unreadCount; // 未读消息数量
    /**
     * Written to a Parcel as a single byte and read back as true for any non-zero byte.
     */
    private boolean msgAccessible;

    public MessageEntity() {
    }

    public boolean isMsgAccessible() {
        return msgAccessible;
    }

    public void setMsgAccessible(boolean msgAccessible) {
        this.msgAccessible = msgAccessible;
    }

    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getFromUserHead() {
        return fromUserHead;
    }

    public void setFromUserHead(String fromUserHead) {
        this.fromUserHead = fromUserHead;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Two messages are equal when gmtCreate matches and chatId and uuId are each equal, where a
     * null value matches only null. id, content, sender and state are ignored. For example, the
     * same uuId, chatId and time with ids 0 and 123 still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessageEntity)) return false;
        MessageEntity other = (MessageEntity) obj;
        return this.getGmtCreate() == other.getGmtCreate() &&
                (this.getChatId() != null ? this.getChatId().equals(other.getChatId()) : other.getChatId() == null)
                && (this.getUuId() != null ? this.getUuId().equals(other.getUuId()) : other.getUuId() == null);
    }

    /**
     * Uses the same three fields as equals, so equal messages hash alike. The long time is folded
     * by XOR-ing its upper and lower 32 bits. Example: chatId null, gmtCreate 1, uuId null gives
     * 0, then 31*0+1=1, then 31*1+0=31.
     */
    @Override
    public int hashCode() {
        int result = this.getChatId() != null ? this.getChatId().hashCode() : 0;
        int m = (int) (this.getGmtCreate() ^ (this.getGmtCreate() >>> 32));
        result = 31 * result + m;
        result = 31 * result + (this.getUuId() != null ? this.getUuId().hashCode() : 0);
        return result;
    }

    /**
     * Mirrors the entity's fields except signState and unreadCount. Each setter returns the
     * builder for chaining. No field is required, and unset fields keep Java defaults: 0, null or
     * false.
     */
    public static class Builder {
        private long id;
        private int action;
        private String chatId;
        private String msgContent;
        private int msgType;
        private int toType;
        private String toUserId;
        private int fromType;
        private String fromUserId;
        private String fromUserName;
        private String fromUserHead;
        private long gmtCreate;
        private String uuId;
        private boolean msgAccessible;

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the msgAccessible flag that build copies into the entity.
         */
        public Builder buildAsgAccessible(boolean accessible) {
            this.msgAccessible = accessible;
            return this;
        }

        public Builder buildAction(int action) {
            this.action = action;
            return this;
        }

        public Builder buildChatId(String chatId) {
            this.chatId = chatId;
            return this;
        }

        public Builder buildMsgContent(String msgContent) {
            this.msgContent = msgContent;
            return this;
        }

        public Builder buildMsgType(int msgType) {
            this.msgType = msgType;
            return this;
        }

        public Builder buildToType(int toType) {
            this.toType = toType;
            return this;
        }

        public Builder buildToUserId(String toUserId) {
            this.toUserId = toUserId;
            return this;
        }

        public Builder buildFromType(int fromType) {
            this.fromType = fromType;
            return this;
        }

        public Builder buildFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
            return this;
        }

        public Builder buildFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
            return this;
        }

        public Builder buildFromUserHead(String fromUserHead) {
            this.fromUserHead = fromUserHead;
            return this;
        }

        public Builder buildGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
            return this;
        }

        public Builder buildUuId(String uuId) {
            this.uuId = uuId;
            return this;
        }

        /**
         * Copies the builder's current values into a new entity; changing the builder afterwards
         * does not touch entities already built.
         */
        public MessageEntity build() {
            return new MessageEntity(this);
        }
    }

    /**
     * Called by build. signState and unreadCount are not copied and stay 0.
     */
    public MessageEntity(Builder builder) {
        this.action = builder.action;
        this.chatId = builder.chatId;
        this.msgContent = builder.msgContent;
        this.msgType = builder.msgType;
        this.toType = builder.toType;
        this.toUserId = builder.toUserId;
        this.fromType = builder.fromType;
        this.fromUserId = builder.fromUserId;
        this.fromUserName = builder.fromUserName;
        this.fromUserHead = builder.fromUserHead;
        this.gmtCreate = builder.gmtCreate;
        this.uuId = builder.uuId;
        this.id = builder.id;
        this.msgAccessible = builder.msgAccessible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the layout that the Parcel constructor reads back, so a new field must be
     * added at the same position in both methods. The boolean goes out as byte 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.action);
        dest.writeString(this.chatId);
        dest.writeString(this.msgContent);
        dest.writeInt(this.msgType);
        dest.writeInt(this.toType);
        dest.writeString(this.toUserId);
        dest.writeInt(this.fromType);
        dest.writeString(this.fromUserId);
        dest.writeString(this.fromUserName);
        dest.writeString(this.fromUserHead);
        dest.writeLong(this.gmtCreate);
        dest.writeInt(this.signState);
        dest.writeString(this.uuId);
        dest.writeInt(this.unreadCount);
        dest.writeByte(this.msgAccessible ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the write order. A mismatch would shift every later field into the
     * wrong member.
     */
    protected MessageEntity(Parcel in) {
        this.id = in.readLong();
        this.action = in.readInt();
        this.chatId = in.readString();
        this.msgContent = in.readString();
        this.msgType = in.readInt();
        this.toType = in.readInt();
        this.toUserId = in.readString();
        this.fromType = in.readInt();
        this.fromUserId = in.readString();
        this.fromUserName = in.readString();
        this.fromUserHead = in.readString();
        this.gmtCreate = in.readLong();
        this.signState = in.readInt();
        this.uuId = in.readString();
        this.unreadCount = in.readInt();
        this.msgAccessible = in.readByte() != 0;
    }

    /**
     * The Parcelable mechanism uses this to rebuild instances from a Parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Creator<MessageEntity> CREATOR = new Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel source) {
            return new MessageEntity(source);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };


    /**
     * Lists every field, including the message content and both user ids.
     */
    @Override
    public String toString() {
        return "MessageEntity{" +
                "id=" + id +
                ", action=" + action +
                ", chatId='" + chatId + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", msgType=" + msgType +
                ", toType=" + toType +
                ", toUserId='" + toUserId + '\'' +
                ", fromType=" + fromType +
                ", fromUserId='" + fromUserId + '\'' +
                ", fromUserName='" + fromUserName + '\'' +
                ", fromUserHead='" + fromUserHead + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", signState=" + signState +
                ", uuId='" + uuId + '\'' +
                ", unreadCount=" + unreadCount +
                ", msgAccessible=" + msgAccessible +
                '}';
    }
}
