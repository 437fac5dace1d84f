/*
 * Parcelable item for a paged viewer that always supplies an image url and a video flag.
 */
package io.dcloud.common_lib.ainterface;

import android.os.Parcelable;

public interface ViewPageActionInterface extends Parcelable {
    String getImageUrl();

    boolean isVideo();

    /**
     * Target, its argument and the video url default to null, so callers must handle null for
     * implementers that skip them.
     */
    default String getTarget(){
        return null;
    };

    default String getTargetArgument(){
        return null;
    }

    default String getVideoUrl(){
        return null;
    }
}
