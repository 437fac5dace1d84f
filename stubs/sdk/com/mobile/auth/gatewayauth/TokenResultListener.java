/*
 * Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth), a sign-in service that
 * needs a SIM with mobile data and the carrier gateway. Only the members the app calls.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
