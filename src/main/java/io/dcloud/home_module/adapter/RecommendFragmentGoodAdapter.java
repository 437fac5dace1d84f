/*
 * Supplies ViewPager2 with one RecommendGoodFragment per goods type, built from the type at that
 * position. FragmentStateAdapter ties the fragments' saved state to the fragment manager and
 * lifecycle it is given. A null list gives no pages.
 */
package io.dcloud.home_module.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.dcloud.home_module.entity.GoodTypeEntity;
import io.dcloud.home_module.ui.fragment.RecommendGoodFragment;

import java.util.List;

public class RecommendFragmentGoodAdapter extends FragmentStateAdapter {

    private List<GoodTypeEntity> typeEntities;

    public RecommendFragmentGoodAdapter(@NonNull FragmentManager fragmentManager,
                                        @NonNull Lifecycle lifecycle, List<GoodTypeEntity> typeEntities) {
        super(fragmentManager, lifecycle);
        this.typeEntities = typeEntities;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 calls this when it needs a page, and each call builds a new fragment
        // instance.
        return RecommendGoodFragment.newInstance(typeEntities.get(position));
    }

    @Override
    public int getItemCount() {
        return typeEntities == null ? 0 : typeEntities.size();
    }
}
