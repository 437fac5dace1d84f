/*
 * Defines a single permission-name string constant for the app.
 */
package io.dcloud.H5ECEDBEC;

/**
 *           App 权限配置文件
 * 
 * */

public final class Manifest {

    public static final class permission{ 
        /**
         * Both literals join at compile time into one constant.
         */
        public static final String H5ECEDBEC = "getui.permission.GetuiService." +"io.dcloud.H5ECEDBEC";
    } 
}
