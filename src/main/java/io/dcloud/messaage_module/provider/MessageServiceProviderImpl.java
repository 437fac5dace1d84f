/*
 * Creates a chat with another user or with customer service, then opens the chat screen on
 * success. Both addFriend overloads build a parameter map from the friend's details and, when
 * present, the cached own user details, and send it through the network service. The response
 * LiveData is observed with the caller's LifecycleOwner. All three entry points end in jump, which
 * stores the returned contact through the contact provider and starts the chat activity with the
 * chat id. init must run first because jump relies on the context and contact provider it sets.
 */
package io.dcloud.messaage_module.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.iprovide.ContactServiceProvide;
import io.dcloud.common_lib.iprovide.MessageServiceProvider;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.messaage_module.api.MessageServiceApi;
import io.dcloud.roomdb_lib.table.ContactTable;

/**
 * 消息模块的服务
 */
@Route(path = "/provider/message_chat_provider")
public class MessageServiceProviderImpl implements MessageServiceProvider {
    /**
     * Used in jump to start the chat activity, which is why FLAG_ACTIVITY_NEW_TASK is set there:
     * it lets startActivity work when this context is not an Activity.
     */
    private Context mContext;
    private UserInfoBean mUserInfo;
    private ContactServiceProvide mContactServiceProvide;

    @Override
    public void init(Context context) {
        mContext = context;
        // User info is read here and read again each time a friend request is built.
        mUserInfo = MMKVTools.getInstance().getUserInfo();
        // Looked up by route path; jump uses it to save the contact returned by a successful
        // request.
        mContactServiceProvide = (ContactServiceProvide) ARouter.getInstance().build("/provide/message_contact_provide").navigation();
    }

    @Override
    public void addFriend(LifecycleOwner owner, UserInfoBean bean, String goodInfo,
                          HttpRequestEndCallBack requestCallBack) {
        // Copies id, nickname and head out of the bean, so bean must not be null.
        addFriend(owner,bean.getUserId(),bean.getUserNick(),bean.getUserHead(),goodInfo, requestCallBack);
    }

    @Override
    public void addFriend(LifecycleOwner owner, String userId, String userName, String userHead,
                          String goodInfo, HttpRequestEndCallBack requestCallBack) {
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("friendType",1);
        params.put("friendUserHead",userHead);
        params.put("friendUserId",userId);
        params.put("friendUserName",userName);

        // If no user info is cached when the request is built, the own* fields are left out and the
        // request carries only the friend side.
        mUserInfo = MMKVTools.getInstance().getUserInfo();
        if (mUserInfo != null){
            params.put("ownType",1);
            params.put("ownUserHead",mUserInfo.getUserHead());
            params.put("ownUserId",mUserInfo.getUserId());
            params.put("ownUserName",mUserInfo.getUserNick());
        }
        // onStartRequest is paired with onDismissLoading, which jump calls first on every
        // response.
        requestCallBack.onStartRequest();
        NetWorkApi.getService(MessageServiceApi.class).
                createChatRoom(params).
                observe(owner,response -> jump(response,requestCallBack,goodInfo));
    }

    /**
     * An ApiResponse code of 99999 goes straight to onRequestFinal. Otherwise the body code must
     * equal "00000" to open the chat; any other body code is wrapped in a new ApiResponse and
     * passed to onRequestFinal. On success onRequestFinal is not called, and a null data object
     * returns with no callback at all.
     */
    private void jump(ApiResponse<BaseResponse<ContactTable>> response,
                      HttpRequestEndCallBack requestCallBack,String goodInfo){
        requestCallBack.onDismissLoading();
        if (response.code != 99999){
            BaseResponse<ContactTable> baseObjectResponse = response.getBody();
            if (TextUtils.equals(baseObjectResponse.getCode(), "00000")){
                ContactTable table = baseObjectResponse.getData();
                if (table == null){
                    return;
                }
                // The contact is saved as a JSON string before the chat screen opens.
                mContactServiceProvide.addContact(JSON.toJSONString(table));
                Postcard o = ARouter.getInstance().build("/message/message_chat_/chat_act").
                        withString("chatId",table.getChatId());
                if (goodInfo != null){
                    o.withString("goodInfo",goodInfo);
                }
                // completion resolves the postcard's destination class, so a plain Intent with the
                // new-task flag and the postcard's extras can be started from mContext instead of
                // calling navigation().
                LogisticsCenter.completion(o);
                Intent intent = new Intent(mContext, o.getDestination());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(o.getExtras());
                mContext.startActivity(intent);
            }else {
                requestCallBack.onRequestFinal(new ApiResponse<>(baseObjectResponse));
            }
        }else {
            requestCallBack.onRequestFinal(response);
        }
    }

    @Override
    public void addCustomerFriend(LifecycleOwner owner, HttpRequestEndCallBack requestCallBack) {
        // Takes no parameters; jump gets a null goodInfo, so no goods extra is added.
        requestCallBack.onStartRequest();
        NetWorkApi.getService(MessageServiceApi.class).addCustomerFriend().
                observe(owner, response -> jump(response,requestCallBack,null));
    }

}
