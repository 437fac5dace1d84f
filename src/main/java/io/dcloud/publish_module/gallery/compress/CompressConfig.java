/*
 * Holds the limits for image compression: a cap on the long side in pixels and a cap on the
 * encoded size in bytes, each with its own on/off switch. The defaults are 1200 px and 204800
 * bytes. The size setters return this for chaining, but the enable methods return void, so they
 * end a chain.
 */
package io.dcloud.publish_module.gallery.compress;

/**
 * 压缩参数
 */
public class CompressConfig {
    /**
     * 长边最大像素
     */
    private int maxPixel = 1200;
    /**
     * 最大文件大小（字节）
     */
    private int maxSize = 200 * 1024;
    private boolean enablePixelCompress = true;
    private boolean enableQualityCompress = true;

    /**
     * Returns a new instance with the default values on each call, so changing one caller's config
     * does not affect another's.
     */
    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public CompressConfig setMaxPixel(int maxPixel) {
        this.maxPixel = maxPixel;
        return this;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public CompressConfig setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public boolean isEnablePixelCompress() {
        return enablePixelCompress;
    }

    public void enablePixelCompress(boolean enablePixelCompress) {
        this.enablePixelCompress = enablePixelCompress;
    }

    public boolean isEnableQualityCompress() {
        return enableQualityCompress;
    }

    public void enableQualityCompress(boolean enableQualityCompress) {
        this.enableQualityCompress = enableQualityCompress;
    }
}
