/*
 * Wraps the fragment_video tree, a FrameLayout root holding a NiceVideoPlayer. inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind. bind looks the player up
 * under nice_video_player and either returns both views or throws naming the missing id.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.videoplayer.NiceVideoPlayer;

import io.dcloud.common_lib.R;

public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under nice_video_player inside the root; the binding only holds the reference and does
     * not change the player's state.
     */
    @NonNull
    public final NiceVideoPlayer niceVideoPlayer;

    private FragmentVideoBinding(@NonNull FrameLayout rootView,
            @NonNull NiceVideoPlayer niceVideoPlayer) {
        this.rootView = rootView;
        this.niceVideoPlayer = niceVideoPlayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, while attaching waits for addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nice_video_player;
            // A view under this id that is not a NiceVideoPlayer fails at this assignment with
            // ClassCastException.
            NiceVideoPlayer niceVideoPlayer = rootView.findViewById(id);
            if (niceVideoPlayer == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws.
            return new FragmentVideoBinding((FrameLayout) rootView, niceVideoPlayer);
        }
        // With only one lookup, the name here is always that of nice_video_player.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
