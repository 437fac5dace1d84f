/*
 * Shows a chat history in a RecyclerView and picks a layout resource for each message from its
 * type and from whether the logged-in user sent it. getItemViewType returns that layout id as the
 * view type, onCreateViewHolder inflates it through CommonViewHolder, and onBindViewHolder
 * branches on the same id to a setter that reads msgContent, usually as JSON. Every bound row also
 * gets a time header, and every row except log and default rows gets an avatar. setData adds older
 * history at the front and addData adds new messages at the end, so the list stays oldest-first,
 * which setMessageTime relies on. Taps go to messageListener.
 */
package io.dcloud.messaage_module.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON

import io.dcloud.common_lib.entity.CheckOrderBean
import io.dcloud.common_lib.entity.UserInfoBean
import io.dcloud.common_lib.utils.DateUtil
import io.dcloud.common_lib.utils.GlideUtil
import io.dcloud.common_lib.utils.MMKVTools
import io.dcloud.common_lib.widget.adapter.base.CommonViewHolder
import io.dcloud.messaage_module.R
import io.dcloud.messaage_module.ainterface.MessageType
import io.dcloud.messaage_module.entity.GoodsBean
import io.dcloud.messaage_module.entity.MessageEntity
import io.dcloud.messaage_module.entity.ReadPackageMoneyBean
import io.dcloud.messaage_module.entity.VideoBean
import io.dcloud.messaage_module.entity.VoiceBean
import io.dcloud.messaage_module.widget.RecordWidget

class ImChatAdapter(private val mContext: Context) :
    RecyclerView.Adapter<CommonViewHolder>() {
    private val TAG = "ImChatAdapter"
    /**
     * Optional. Each click lambda reads this property when the tap happens, so a listener set
     * after rows are bound still receives clicks; taps do nothing while it is null.
     */
    var messageListener: OnMessageItemClickListener? = null
    /**
     * Read once in init and compared with fromUserId to choose between own-side and other-side
     * layouts; a later change to the stored user id is not seen by this adapter.
     */
    private var mUserId = ""
    /**
     * Kept in ascending time order, with index 0 as the oldest loaded message.
     */
    private val messages = mutableListOf<MessageEntity>()

    //是否屏蔽状态
    var isShield = false
    private val mUserInfoBean: UserInfoBean

    init {
        mUserId = MMKVTools.getInstance().userId
        // The user's own avatar comes from this cached profile, not from the message, because only
        // incoming messages are drawn with fromUserHead.
        mUserInfoBean = MMKVTools.getInstance().userInfo
    }

    //获取最顶端消息的时间
    val firstTime: Long
        get() = if (messages.isEmpty()) System.currentTimeMillis() else messages[0].gmtCreate
    /**
     * Returns the backing list itself, so callers see every later addData or setData change.
     */
    val data: List<MessageEntity>
        get() = messages

    /**
     * All taps on message bodies are routed through these callbacks; the adapter itself opens
     * nothing.
     */
    interface OnMessageItemClickListener {
        fun openImage(imageUrl: String)
        fun openVideo(coverPicPath: String, videoPath: String)
        fun openGoodsDetailAct(goodId: String)
        fun openReadPackage(bean: ReadPackageMoneyBean)
        fun openCheckOrderDetail(goodType: Int, id: String)
        fun openCheckGoodDetail(goodType: Int, id: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder.createViewHolder(mContext, parent, viewType)
    }

    /**
     * The view type is the layout id, so each branch matches the left and right variant of one
     * message kind to a single setter.
     */
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val message = messages[position]
        val viewType = getItemViewType(position)
        if (viewType == R.layout.item_chat_left_text || viewType == R.layout.item_chat_right_text) {
            setTextMessage(holder, message)
        } else if (viewType == R.layout.item_chat_right_picture || viewType == R.layout.item_chat_left_picture) {
            setImageMessage(holder, message)
        } else if (viewType == R.layout.item_chat_right_video || viewType == R.layout.item_chat_left_video) {
            setVideoMessage(holder, message)
        } else if (viewType == R.layout.item_chat_right_voice || viewType == R.layout.item_chat_left_voice) {
            setVoiceMessage(holder, message)
        } else if (viewType == R.layout.item_chat_right_goods || viewType == R.layout.item_chat_left_goods) {
            setGoodsMessage(holder, message)
        } else if (viewType == R.layout.item_chat_right_money || viewType == R.layout.item_chat_left_money) {
            setMoneyMessage(holder, message)
        } else if (viewType == R.layout.item_chat_right_check_device || viewType == R.layout.item_chat_left_check_device) {
            setCheckDeviceCreMessage(holder, message)
        } else if (viewType == R.layout.item_chat_right_check_device_order || viewType == R.layout.item_chat_left_check_device_order) {
            setCheckDeviceCreOrderMessage(holder, message)
        } else if (viewType == R.layout.item_chat_log) {
            // With isShield set, the log row says you blocked the other side; otherwise it says
            // the other side blocked you. Both texts need isMsgAccessible to be true.
            if (message.msgType == MessageType.MESSAGE_SHIELD) {
                if (isShield && message.isMsgAccessible) {
                    holder.setText(R.id.tvShowLog, "你已屏蔽对方,暂不接受对方消息")
                } else if (message.isMsgAccessible) {
                    holder.setText(R.id.tvShowLog, "消息已发出,对方已屏蔽您的消息")
                }
            } else if (message.msgType == MessageType.MESSAGE_READ_PACKAGE_LOG_MSG) {
                try {
                    // The log text is the msg field of the parsed red-packet JSON; a parse failure
                    // only prints the stack trace and leaves the text unset.
                    val bean = JSON.parseObject(
                        message.msgContent,
                        ReadPackageMoneyBean::class.java
                    )
                    holder.setText(R.id.tvShowLog, bean.msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            Log.i(TAG, ": 其他")
        }
        val tvTime = holder.getView<TextView>(R.id.tvChatTime)
        // tvChatTime is force-unwrapped, so every layout that getItemViewType can return must
        // contain that view.
        setMessageTime(tvTime!!, position)
        // Log and default rows have no avatar, so they skip the avatar and read-state logic.
        if (viewType != R.layout.item_chat_default_message && viewType != R.layout.item_chat_log) {
            if (message.fromUserId == mUserId) {
                GlideUtil.getInstance()
                    .loadCircular(holder.getView<ImageView>(R.id.ivChatIcon), mUserInfoBean.userHead)
                val tvReadState = holder.getView<TextView>(R.id.tvReadState)
                // Only some outgoing layouts contain a read-state label, so a missing view is
                // skipped instead of failing.
                if (tvReadState != null) {
                    if (message.isMsgAccessible && !isShield) {
                        tvReadState.text = "消息已被屏蔽"
                    } else {
                        // A signState of exactly 1 shows as read; any other value shows as unread.
                        if (message.signState == 1) {
                            tvReadState.text = "已读"
                        } else {
                            tvReadState.text = "未读"
                        }
                    }
                }
            } else {
                GlideUtil.getInstance().loadHeadImage(
                    holder.getView<ImageView>(R.id.ivChatIcon),
                    message.fromUserHead,
                    R.drawable.ic_company_default_icon
                )
            }
        }
    }

    /**
     * Fills a goods card from GoodsBean JSON; if the parse returns null, the card views are left
     * untouched.
     */
    private fun setGoodsMessage(holder: CommonViewHolder, message: MessageEntity) {
        val goodIcon = holder.getView<ImageView>(R.id.goodIcon)
        val tvGoodTitle = holder.getView<TextView>(R.id.tvGoodTitle)
        val tvGooddIstance = holder.getView<TextView>(R.id.tvGooddIstance)
        val clGoodsRoot = holder.getView<View>(R.id.clGoodsRoot)
        val msgContent = message.msgContent
        try {
            val bean = JSON.parseObject(msgContent, GoodsBean::class.java)
            if (bean != null) {
                GlideUtil.getInstance().loadRoundImage(goodIcon, bean.pic)
                tvGoodTitle!!.text = bean.title
                tvGooddIstance!!.text = bean.distance
                // Setting the listener on every bind replaces the one from the recycled row, so a
                // tap opens the goodId of the message now shown.
                clGoodsRoot!!.setOnClickListener {
                    if (messageListener != null) {
                        messageListener!!.openGoodsDetailAct(bean.goodId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TAG, "setGoodsMessage: $msgContent")
        }
    }

    private fun setVoiceMessage(holder: CommonViewHolder, message: MessageEntity) {
        val msgContent = message.msgContent
        try {
            val bean = JSON.parseObject(msgContent, VoiceBean::class.java)
            val record = holder.getView<RecordWidget>(R.id.mRecordWidget)
            record!!.setValue(bean.mp3url, bean.mp3localPath, bean.time)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TAG, "setVoiceMessage: $msgContent")
        }
    }

    /**
     * The amount label is payAmount followed by a fixed unit suffix, and the state label comes
     * from stateLabel.
     */
    private fun setMoneyMessage(holder: CommonViewHolder, message: MessageEntity) {
        val msgContent = message.msgContent
        try {
            val bean = JSON.parseObject(msgContent, ReadPackageMoneyBean::class.java)
            val clMoneyRoot = holder.getView<View>(R.id.clMoneyRoot)
            holder.setText(R.id.tvMoneyLabel, bean.payAmount.toString() + "猪灵豆")
            holder.setText(R.id.tvMoneyState, bean.stateLabel)
            // A collected packet is drawn fully opaque; any other packet is dimmed to half alpha.
            if (bean.isCollection) {
                clMoneyRoot.alpha = 1.0f
            } else {
                clMoneyRoot.alpha = 0.5f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like setGoodsMessage, but shows the price as "¥" plus money and passes goodType with goodId
     * to openCheckGoodDetail. It has no null check on the parsed bean.
     */
    private fun setCheckDeviceCreMessage(holder: CommonViewHolder, message: MessageEntity) {
        val goodIcon = holder.getView<ImageView>(R.id.goodIcon)
        val tvGoodTitle = holder.getView<TextView>(R.id.tvGoodTitle)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val clGoodsRoot = holder.getView<View>(R.id.clGoodsRoot)
        val msgContent = message.msgContent
        try {
            val bean = JSON.parseObject(msgContent, GoodsBean::class.java)
            GlideUtil.getInstance().loadRoundImage(goodIcon, bean.pic)
            tvGoodTitle!!.text = bean.title
            tvPrice!!.text = "¥" + bean.money
            clGoodsRoot!!.setOnClickListener {
                if (messageListener != null) {
                    messageListener!!.openCheckGoodDetail(
                        bean.goodType,
                        bean.goodId
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TAG, "setGoodsMessage: $msgContent")
        }
    }

    private fun setCheckDeviceCreOrderMessage(holder: CommonViewHolder, message: MessageEntity) {
        // Bad JSON is logged and skips the row, as in the other message types.
        val bean = try {
            JSON.parseObject(message.msgContent, CheckOrderBean::class.java)
        } catch (e: Exception) {
            Log.i(TAG, "setCheckDeviceCreOrderMessage: ${message.msgContent}")
            null
        }
        if (bean != null) {
            holder.setText(R.id.tvCheckOrderTitle, bean.title)
            holder.setText(R.id.tvCheckOrderMoney, "总价：¥" + bean.payAmount)
            // The device count is the number of images, so a null imgList shows a count of 0.
            holder.setText(R.id.tvCheckOrderCount, "共" + (bean.imgList?.size ?: 0) + "台")
            holder.setText(R.id.tvCheckOrderState, bean.stateLabel)
            val llGoodDataRoot = holder.getView<LinearLayout>(R.id.llGoodDataRoot)
            // Recycled holders still hold the previous row's thumbnails, so they must be cleared
            // before adding new ones, or the strip would grow on each bind.
            llGoodDataRoot.removeAllViews()
            for (s in bean.imgList.orEmpty()) {
                val img = createImageView()
                GlideUtil.getInstance().loadThumbnailImage(img, s)
                llGoodDataRoot.addView(img)
            }
            holder.getView<View>(R.id.clGoodsRoot).setOnClickListener {
                if (messageListener != null) {
                    // The order's outTradeNo is passed as the id, not goodId.
                    messageListener!!.openCheckOrderDetail(bean.goodType, bean.outTradeNo)
                }
            }
        }
    }

    //2分钟内发来的消息只显示最前面一条的时间
    private fun setMessageTime(tvTime: TextView, position: Int) {
        // The first row always shows its time. Later rows compare only with the message right
        // before them, not with the last time that was shown.
        val message = messages[position]
        if (position == 0) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = DateUtil.ConVeraTime(message.gmtCreate, "yyyy-MM-dd HH:mm")
        } else {
            val lastPosition = position - 1
            if (lastPosition < 0) {
                return
            }
            val lastMessage = messages[lastPosition]
            // Integer division floors the gap to whole minutes. A 90,000 ms gap gives 1 and hides
            // the header, while 150,000 ms gives 2 and shows it. A run of messages each one minute
            // apart therefore shows only the first header.
            val interval = (message.gmtCreate - lastMessage.gmtCreate) / (60 * 1000)
            if (interval < 2) {
                tvTime.visibility = View.GONE
            } else {
                tvTime.visibility = View.VISIBLE
                tvTime.text = DateUtil.ConVeraTime(message.gmtCreate, "yyyy-MM-dd HH:mm")
            }
        }
    }

    //文字消息设置
    private fun setTextMessage(holder: CommonViewHolder, message: MessageEntity) {
        // Text messages use msgContent as plain text, with no JSON parsing.
        holder.setText(R.id.tvChatTextBody, message.msgContent)
    }

    //图片消息设置
    private fun setImageMessage(holder: CommonViewHolder, message: MessageEntity) {
        // For picture messages, msgContent is the image URL itself; the same string is loaded here
        // and passed to openImage.
        val ivChatImage = holder.getView<ImageView>(R.id.ivChatImageBody)
        GlideUtil.getInstance().loadRoundImage(ivChatImage, message.msgContent)
        ivChatImage!!.setOnClickListener {
            if (messageListener != null) {
                messageListener!!.openImage(message.msgContent)
            }
        }
    }

    //视频消息设置
    private fun setVideoMessage(holder: CommonViewHolder, message: MessageEntity) {
        val ivChatImage = holder.getView<ImageView>(R.id.ivChatImageBody)
        val msgContent = message.msgContent
        try {
            // The cover image is shown in the list, and both cover and video paths are passed to
            // openVideo on tap.
            val bean = JSON.parseObject(msgContent, VideoBean::class.java)
            GlideUtil.getInstance().loadRoundImage(ivChatImage, bean.coverPicPath)
            ivChatImage!!.setOnClickListener {
                if (messageListener != null) {
                    messageListener!!.openVideo(bean.coverPicPath, bean.videoPath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TAG, "setVideoMessage: $msgContent")
        }
    }

    /**
     * Appends at the end, the newest position, and notifies only that one inserted row.
     */
    fun addData(message: MessageEntity) {
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    /**
     * Prepends a page of older history at index 0. newData must be oldest-first and older than the
     * current first message to keep the list in order.
     */
    fun setData(newData: List<MessageEntity>) {
        messages.addAll(0, newData)
        notifyItemRangeInserted(0, newData.size)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Layout ids double as view types, so CommonViewHolder can inflate directly from the view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return when (message.msgType) {
            MessageType.WORD_MSG -> if (message.fromUserId == mUserId) R.layout.item_chat_right_text else R.layout.item_chat_left_text
            MessageType.PIC_MSG -> if (message.fromUserId == mUserId) R.layout.item_chat_right_picture else R.layout.item_chat_left_picture
            MessageType.VIDEO_MSG -> if (message.fromUserId == mUserId) R.layout.item_chat_right_video else R.layout.item_chat_left_video
            MessageType.VOICE_MSG -> if (message.fromUserId == mUserId) R.layout.item_chat_right_voice else R.layout.item_chat_left_voice
            MessageType.GOODS_MSG -> if (message.fromUserId == mUserId) R.layout.item_chat_right_goods else R.layout.item_chat_left_goods
            MessageType.REWARD_MSG -> if (message.fromUserId == mUserId) R.layout.item_chat_right_money else R.layout.item_chat_left_money
            MessageType.MESSAGE_SHIELD -> R.layout.item_chat_log
            MessageType.MESSAGE_READ_PACKAGE_LOG_MSG -> R.layout.item_chat_log
            MessageType.CHECK_DEVICE_GOODS_MSG -> if (message.fromUserId != mUserId) R.layout.item_chat_right_check_device else R.layout.item_chat_left_check_device
            MessageType.CHECK_DEVICE_ORDER_MSG -> if (message.fromUserId != mUserId) R.layout.item_chat_right_check_device_order else R.layout.item_chat_left_check_device_order
            else -> R.layout.item_chat_default_message
        }
    }

    /**
     * Builds one square thumbnail for the order image strip, sized from the d50 dimension in
     * pixels.
     */
    private fun createImageView(): ImageView {
        val iv = ImageView(mContext)
        val size = mContext.resources.getDimensionPixelOffset(R.dimen.d50)
        val layoutParams = LinearLayout.LayoutParams(size, size)
        iv.layoutParams = layoutParams
        return iv
    }
}
