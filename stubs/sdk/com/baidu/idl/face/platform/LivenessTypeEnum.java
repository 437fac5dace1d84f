/*
 * Stand-in for the Baidu face SDK's liveness action type (com.baidu.idl.face.platform), which no
 * registry serves: the actions certification_lib's ConsoleConfig maps its settings to.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight, HeadLeftOrRight
}
