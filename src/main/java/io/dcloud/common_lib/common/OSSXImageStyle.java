/*
 * Query suffixes that ask an object storage image service to apply a named processing style; each
 * starts with a question mark, so append it only to an image URL that has no query string of its
 * own.
 */
package io.dcloud.common_lib.common;

public interface OSSXImageStyle {
    //阿里oss
    public static final String X_OSS_IMAGE = "?x-oss-process=style/shuiyin";//显示的
    public static final String X_OSS_IMAGE_THUMBNAIL = "?x-oss-process=style/slt";//    阿里oss缩略图用作缩率图
    public static final String X_OSS_THUM_IMAGE = "?x-oss-process=style/suoluetu";//阿里oss缩略图视频
    public static final String X_OSS_DEFAULT = "?x-oss-process=style/default";//    /*阿里oss*/
}
