/*
 * Media item with a path and a video flag, passable between components as a Parcelable.
 */
package io.dcloud.common_lib.ainterface;

import android.os.Parcelable;

public interface IMediaProvider extends Parcelable {
    String getMediaPath();
    boolean isVideo();
}
