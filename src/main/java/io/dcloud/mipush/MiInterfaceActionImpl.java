/*
 * Maps the shared push action interface onto Xiaomi push calls: setting an alias, reading the
 * registration id, and clearing notifications while unregistering the token.
 */
package io.dcloud.mipush;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import io.dcloud.commonpush.IAliasResultCallback;
import io.dcloud.commonpush.IRegIdResultSuccess;
import io.dcloud.commonpush.PushInterfaceAction;

public class MiInterfaceActionImpl implements PushInterfaceAction {

    private static final String TAG = "MiInterfaceActionImpl";

    @Override
    public void setAlias(Context context, String alias, IAliasResultCallback aliasCallback) {
        MiPushClient.setAlias(context, alias, null);
        // The callback fires right after the alias call is issued, passing the brand label and the
        // current reg id, without waiting for the SDK's alias result.
        aliasCallback.success("XIAOMI", MiPushClient.getRegId(context), alias);
    }

    @Override
    public void getRegId(Context context, IRegIdResultSuccess iRegIdResultSuccess) {
        iRegIdResultSuccess.resultRegId(MiPushClient.getRegId(context));
    }

    @Override
    public void clearNotificationAndAlias(Context context, String alias) {
        MiPushClient.clearNotification(context);
        // The unregister result is received by an empty lambda.
        MiPushClient.unRegisterToken(context, token -> {});
    }
}
