/*
 * Shows a three-page welcome pager whose scrolling drives both the screen colours and each page's
 * own animation. Every scroll callback blends the root, paper and indicator views between the
 * colours of the two visible pages, then passes the same position and offset to all three page
 * fragments. The fragments sit in fields shared with the inner adapter, which creates them on
 * demand and records the instances the pager actually attaches. Pressing the start button clears
 * stored settings, records that the intro was completed and opens the main screen, so presenter
 * must be set before that press.
 */
package com.daltelin.daltelin.ui.welcome;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.api.factory.PreferencesRepository;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.WelcomePagerBinding;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.mainActivity.MainActivity;
import com.daltelin.daltelin.ui.welcome.pages.WelcomeOneFragment;
import com.daltelin.daltelin.ui.welcome.pages.WelcomeThreeFragment;
import com.daltelin.daltelin.ui.welcome.pages.WelcomeTwoFragment;
import com.daltelin.util.BuildVersions;
import com.daltelin.utils.common.android.ActivityKt;

public class WelcomeActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener {
    /**
     * Set from outside through WelcomeActivityHelper; onContinueClicked calls clearSettings on it.
     */
    public PreferencesRepository presenter;
    /**
     * Built in setUp and used here only to record that the intro was completed.
     */
    private ContributionsSheetInteractor navigator;

    /**
     * Blends each ARGB channel separately between two packed colours.
     */
    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * Colours indexed by page: shade 500 fills the root layout, 700 the secondary paper and 800
     * the main paper; each array needs one entry per page.
     */
    private Integer[] colors500;
    private Integer[] colors700;
    private Integer[] colors800;

    private WelcomePagerBinding binding;
    private WelcomePagerAdapter pagerAdapter;
    /**
     * Shared with the adapter: getItem() fills these lazily and then reuses them. If they are still null
     * when scrolling starts, updateFragments fills them from the adapter's cache.
     */
    private WelcomeOneFragment oneFragment;
    private WelcomeTwoFragment twoFragment;
    private WelcomeThreeFragment threeFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.welcome_activity);
        setUp();
    }

    /**
     * Colours are loaded before the pager and its listener are set up, so the arrays exist by the
     * time any scroll callback reads them.
     */
    private void setUp() {
        navigator = new CombinedAnalyticsTracker(this, new com.daltelin.analytics2.AnalyticsTracker(this),
                new com.daltelin.analytics.core.firebase.AnalyticsTracker(this));

        loadColors();
        setUpViewPager();
        ActivityKt.drawBehindStatusBar(this);

        binding.getStartedButton.setOnClickListener(this::onContinueClicked);
    }

    @Override
    protected String getScreenName() {
        return "Welcome";
    }

    /**
     * Order of effects: settings are cleared, then completion is tracked, then the main screen is
     * launched.
     */
    private void onContinueClicked(View view) {
        presenter.clearSettings();
        navigator.trackCompleteIntro();
        MainActivity.launch(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Any saved state carries this flag, so every restore counts as a recreation.
        bundle.putBoolean("wasRecreated", true);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);

        // Go back to the first page when the activity has been recreated
        if (bundle.getBoolean("wasRecreated", false)) {
            binding.viewPager.setCurrentItem(0);
        }
    }

    private void setUpViewPager() {
        pagerAdapter = new WelcomePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
        // A limit of 2 keeps all three pages attached from any page, so the adapter cache holds
        // each fragment while scrolling.
        binding.viewPager.setOffscreenPageLimit(2);
        // Elevation is applied only when BuildVersions reports Lollipop support.
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            int elevationRes = getResources().getDimensionPixelSize(R.dimen.view_pager_elevation);
            binding.elevatedLayout.setElevation(elevationRes);
        }
    }

    private void loadColors() {
        colors500 = new Integer[]{
                ContextCompat.getColor(this, R.color.green_500),
                ContextCompat.getColor(this, R.color.teal_500),
                ContextCompat.getColor(this, R.color.blue_grey_500)
        };

        colors700 = new Integer[]{
                ContextCompat.getColor(this, R.color.green_700),
                ContextCompat.getColor(this, R.color.teal_700),
                ContextCompat.getColor(this, R.color.blue_grey_700)
        };

        colors800 = new Integer[]{
                ContextCompat.getColor(this, R.color.green_800),
                ContextCompat.getColor(this, R.color.teal_800),
                ContextCompat.getColor(this, R.color.blue_grey_800)
        };
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Colours are updated before the fragments, and both receive the same position and offset.
        updateBackgroundColors(position, positionOffset);
        updateFragments(position, positionOffset);
    }

    private void updateBackgroundColors(int position, float positionOffset) {
        final int color500;
        final int color700;
        final int color800;
        // position is the left page of the visible pair and positionOffset the fraction from 0 to
        // 1 scrolled toward the next; e.g. position 1 at 0.5 gives colours halfway between teal
        // and blue grey. At position 2 there is no next colour, so the last entries are used; the
        // array-length bound also guards shorter arrays.
        if (position < pagerAdapter.getCount() - 1 && position < colors500.length - 1) {
            // Calculate transition colors
            color500 = (Integer) colorEvaluator.evaluate(positionOffset, colors500[position], colors500[position + 1]);
            color700 = (Integer) colorEvaluator.evaluate(positionOffset, colors700[position], colors700[position + 1]);
            color800 = (Integer) colorEvaluator.evaluate(positionOffset, colors800[position], colors800[position + 1]);
        } else {
            // Final colors (clamped)
            color500 = colors500[colors500.length - 1];
            color700 = colors700[colors700.length - 1];
            color800 = colors800[colors800.length - 1];
        }

        binding.rootLayout.setBackgroundColor(color500);
        // Indicator and both paper views get the raw scroll values to move themselves, besides the
        // blended colours.
        binding.pageIndicator.onPageScrolled(position, positionOffset);

        binding.secondaryPaper.onPageScrolled(position, positionOffset);
        binding.secondaryPaper.setBackgroundColor(color700);
        binding.mainPaper.onPageScrolled(position, positionOffset);
        binding.mainPaper.setBackgroundColor(color800);
    }

    /**
     * Every fragment receives every scroll event and decides from position what to animate. A null
     * field is filled from the adapter's cache, which after recreation holds the fragments the
     * FragmentManager restored, because FragmentPagerAdapter reattaches those without calling
     * getItem.
     */
    private void updateFragments(int position, float positionOffset) {
        if (oneFragment == null) {
            oneFragment = (WelcomeOneFragment) pagerAdapter.getCachedFragment(0);
        }
        oneFragment.animateOnPage(position, positionOffset);

        if (twoFragment == null) {
            twoFragment = (WelcomeTwoFragment) pagerAdapter.getCachedFragment(1);
        }
        twoFragment.animateOnPage(position, positionOffset);

        if (threeFragment == null) {
            threeFragment = (WelcomeThreeFragment) pagerAdapter.getCachedFragment(2);
        }
        threeFragment.animateOnPage(position, positionOffset);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Take no action
    }

    @Override
    public void onPageSelected(int position) {
        // Take no action
    }

    /**
     * Supplies the page fragments and remembers which instance is attached at each position.
     */
    private class WelcomePagerAdapter extends FragmentPagerAdapter {
        final SparseArray<Fragment> fragmentCache = new SparseArray<>();

        WelcomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 reuse the activity's field if already set; any other position gets
            // an empty Fragment, though getCount keeps the pager from asking for one.
            switch (position) {
                case 0:
                    if (oneFragment == null) {
                        oneFragment = WelcomeOneFragment.newInstance();
                    }
                    return oneFragment;
                case 1:
                    if (twoFragment == null) {
                        twoFragment = WelcomeTwoFragment.newInstance();
                    }
                    return twoFragment;
                case 2:
                    if (threeFragment == null) {
                        threeFragment = WelcomeThreeFragment.newInstance();
                    }
                    return threeFragment;
                default:
                    return new Fragment();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Records whatever instance the superclass returns, new or reattached, so
            // getCachedFragment matches what is shown.
            fragmentCache.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropped from the cache when the pager destroys the page.
            fragmentCache.remove(position);
            super.destroyItem(container, position, object);
        }

        Fragment getCachedFragment(int position) {
            // Returns null for a position that is not currently instantiated.
            return fragmentCache.get(position);
        }

        @Override
        public int getCount() {
            // Must match the three cases in getItem() and the length of the colour arrays.
            return 3;
        }
    }
}
