/*
 * Stand-in for Huawei HMS push (com.huawei.hms:push), which no Maven registry serves: a received push
 * message. The app's service only passes it on.
 */
package com.huawei.hms.push;

public class RemoteMessage {
}
