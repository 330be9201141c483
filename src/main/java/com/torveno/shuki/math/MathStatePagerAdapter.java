/*
 * Supplies MainActivity's pager with three pages: position 0 gets a profile page, 1 a social page,
 * and any other position the shop page. getCount fixes the positions at 0 to 2, so the default
 * branch only ever serves position 2.
 */
package com.torveno.shuki.math;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torveno.shuki.math.Shop.ShopFragment;

/**
 * Hands the profile, social and shop pages to MainActivity's ViewPager.
 */
public class MathStatePagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "MathStatePagerAdapter";

    public MathStatePagerAdapter(FragmentManager fm) {
        // With this behaviour only the page on screen is resumed; the other pages' fragments stay
        // merely started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment, because the state adapter saves and restores page state
        // itself.
        switch (position) {
            case 0:
                return new ProfileFragment();
            case 1:
                return new SocialFragment();
            default:
                return new ShopFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
