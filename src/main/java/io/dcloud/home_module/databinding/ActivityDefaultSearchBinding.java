/*
 * Binds the views of the activity_default_search layout to typed final fields: a LinearLayout root
 * holding an app bar, a filter bar, two lists and a pull-to-refresh container, among others.
 * inflate produces the tree and passes it to bind. bind checks each child id in field order inside
 * a labeled block and builds the binding through the private constructor when all are present.
 * Otherwise it throws a NullPointerException naming the first absent id. The binding keeps no
 * state beyond these view references.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.common_lib.widget.filterbar.FilterMenuBar;
import io.dcloud.home_module.R;

public final class ActivityDefaultSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Looked up under the snake_case id bottom_menu_bar, unlike the camel-case ids of the other
     * fields; renaming that id in the layout breaks the R.id reference in bind.
     */
    @NonNull
    public final LinearLayout bottomMenuBar;

    @NonNull
    public final TextView btnSearchLeft;

    /**
     * FilterMenuBar comes from the shared common_lib package and SmartRefreshLayout from the
     * SmartRefreshLayout library; bind casts to them directly, so the layout must declare exactly
     * these classes or subclasses of them.
     */
    @NonNull
    public final FilterMenuBar filterBar;

    @NonNull
    public final ImageView ivClearValue;

    @NonNull
    public final ImageView ivJumpTop;

    @NonNull
    public final ImageView ivKeFu;

    @NonNull
    public final RecyclerView mRecycleView;

    @NonNull
    public final RecyclerView mRvTypeList;

    @NonNull
    public final SmartRefreshLayout mSmartRefresh;

    @NonNull
    public final TextView tvSearchPublish;

    @NonNull
    public final TextView tvSearchRefresh;

    @NonNull
    public final TextView tvSearchStick;

    /**
     * Same name as the ClearEditText field in ActivityDataSearchBinding but typed as a plain
     * TextView, so code moved between the two screens must not assume the same widget type.
     */
    @NonNull
    public final TextView tvSearchValue;

    /**
     * Private; only bind calls it, after checking every view argument for null, so no checks are
     * repeated here.
     */
    private ActivityDefaultSearchBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomMenuBar,
            @NonNull TextView btnSearchLeft, @NonNull FilterMenuBar filterBar,
            @NonNull ImageView ivClearValue, @NonNull ImageView ivJumpTop,
            @NonNull ImageView ivKeFu, @NonNull RecyclerView mRecycleView,
            @NonNull RecyclerView mRvTypeList, @NonNull SmartRefreshLayout mSmartRefresh,
            @NonNull TextView tvSearchPublish, @NonNull TextView tvSearchRefresh,
            @NonNull TextView tvSearchStick, @NonNull TextView tvSearchValue) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomMenuBar = bottomMenuBar;
        this.btnSearchLeft = btnSearchLeft;
        this.filterBar = filterBar;
        this.ivClearValue = ivClearValue;
        this.ivJumpTop = ivJumpTop;
        this.ivKeFu = ivKeFu;
        this.mRecycleView = mRecycleView;
        this.mRvTypeList = mRvTypeList;
        this.mSmartRefresh = mSmartRefresh;
        this.tvSearchPublish = tvSearchPublish;
        this.tvSearchRefresh = tvSearchRefresh;
        this.tvSearchStick = tvSearchStick;
        this.tvSearchValue = tvSearchValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: the root is returned unattached and without parent-based layout
     * parameters.
     */
    @NonNull
    public static ActivityDefaultSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is dereferenced to add the
     * root; the inflater itself is always told not to attach, so its return value is the layout
     * root.
     */
    @NonNull
    public static ActivityDefaultSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_default_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the attach, so a missing-view failure leaves the inflated root already inside
        // parent.
        return bind(root);
    }

    /**
     * Accepts a tree from any source; the root must be a LinearLayout, and that cast is made only
     * in the final return, after all id lookups pass.
     */
    @NonNull
    public static ActivityDefaultSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search so that after a break it names the failed lookup.
        // Example: with the first nine views present and no mSmartRefresh, id is
        // R.id.mSmartRefresh, and tvSearchPublish onward is never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bottom_menu_bar;
            LinearLayout bottomMenuBar = (LinearLayout) rootView.findViewById(id);
            if (bottomMenuBar == null) {
                break missingId;
            }

            id = R.id.btnSearchLeft;
            TextView btnSearchLeft = (TextView) rootView.findViewById(id);
            if (btnSearchLeft == null) {
                break missingId;
            }

            id = R.id.filterBar;
            FilterMenuBar filterBar = (FilterMenuBar) rootView.findViewById(id);
            if (filterBar == null) {
                break missingId;
            }

            id = R.id.ivClearValue;
            ImageView ivClearValue = (ImageView) rootView.findViewById(id);
            if (ivClearValue == null) {
                break missingId;
            }

            id = R.id.ivJumpTop;
            ImageView ivJumpTop = (ImageView) rootView.findViewById(id);
            if (ivJumpTop == null) {
                break missingId;
            }

            id = R.id.ivKeFu;
            ImageView ivKeFu = (ImageView) rootView.findViewById(id);
            if (ivKeFu == null) {
                break missingId;
            }

            id = R.id.mRecycleView;
            RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
            if (mRecycleView == null) {
                break missingId;
            }

            id = R.id.mRvTypeList;
            RecyclerView mRvTypeList = (RecyclerView) rootView.findViewById(id);
            if (mRvTypeList == null) {
                break missingId;
            }

            id = R.id.mSmartRefresh;
            SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
            if (mSmartRefresh == null) {
                break missingId;
            }

            id = R.id.tvSearchPublish;
            TextView tvSearchPublish = (TextView) rootView.findViewById(id);
            if (tvSearchPublish == null) {
                break missingId;
            }

            id = R.id.tvSearchRefresh;
            TextView tvSearchRefresh = (TextView) rootView.findViewById(id);
            if (tvSearchRefresh == null) {
                break missingId;
            }

            id = R.id.tvSearchStick;
            TextView tvSearchStick = (TextView) rootView.findViewById(id);
            if (tvSearchStick == null) {
                break missingId;
            }

            id = R.id.tvSearchValue;
            TextView tvSearchValue = (TextView) rootView.findViewById(id);
            if (tvSearchValue == null) {
                break missingId;
            }

            // The argument order mirrors the constructor; the ImageView, RecyclerView and TextView
            // arguments each share a type, so a swap among them would compile but bind the wrong
            // view.
            return new ActivityDefaultSearchBinding((LinearLayout) rootView, appBarLayout,
                    bottomMenuBar, btnSearchLeft, filterBar, ivClearValue, ivJumpTop, ivKeFu,
                    mRecycleView, mRvTypeList, mSmartRefresh, tvSearchPublish, tvSearchRefresh,
                    tvSearchStick, tvSearchValue);
        }
        // Builds the message from the resource name of the last id assigned, which is the first
        // one found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
