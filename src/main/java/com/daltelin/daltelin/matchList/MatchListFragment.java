/*
 * Shows a match list one day per page: a pager of sNUMBER_OF_TABS pages, where page
 * sDEFAULT_POSITION is today and each other page is today shifted by its distance from that page.
 * The adapter records today's day of year every time it builds a page. onResume compares that
 * value with the current day and, when it differs, refreshes the calendar strip, rebuilds every
 * page and jumps back to today. The options menu shows today's day of month on a "today" icon that
 * resets the pager and calendar, and a filter item toggles the end-side drawer. initialise runs
 * from onCreateView, so the views exist before onResume and onStop use them.
 */
package com.daltelin.daltelin.matchList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.matchList.calendar.CalendarView;
import com.daltelin.daltelin.matchList.content.MatchDayFragment;
import com.daltelin.daltelin.matchList.vidiprinter.VidiprinterView;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Calendar;

public class MatchListFragment extends Fragment implements ViewPager.OnPageChangeListener {

    public static final String sFRAGMENT_ID = "Match List Calendar";
    /**
     * 10000 pages with today at 5000 gives roughly 5000 days on either side; CalendarView
     * hard-codes the same 5000 and its adapter uses this count, so the values must stay in step.
     */
    public static final int sNUMBER_OF_TABS = 10000;
    public static final int sDEFAULT_POSITION = 5000;

    private static final String sInnerFragmentId = "Match List One Day";

    private ViewPager mViewPager;
    private DrawerLayout mDrawerLayout_MatchFilters;
    private CalendarView mCalendarView;
    private VidiprinterView mVidiprinterView;
    private SlidingUpPanelLayout mSlidingUpPanelLayout;

    /**
     * -1 means no page has been built yet, so the day check in onResume is skipped until the
     * adapter has stamped a day.
     */
    private int mLastSavedTodayDate = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.match_list_fragment, container, false);
        initialise(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mVidiprinterView.onResume();

        //Update the viewPager in case we're resuming from a different day
        if (mLastSavedTodayDate != -1 && Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != mLastSavedTodayDate) {
            // The order matters: the calendar strip is redrawn first, then every page is dropped
            // and rebuilt, then the pager moves to the middle page, which now means the new today;
            // the rebuild through getItem also stamps the new day.
            mCalendarView.onDateChanged();
            mViewPager.getAdapter().notifyDataSetChanged();
            mViewPager.setCurrentItem(MatchListFragment.sDEFAULT_POSITION);
            // Rebuilding the menu reruns onCreateOptionsMenu, so the today icon shows the new day
            // of month.
            getActivity().invalidateOptionsMenu();
        }

    }

    @Override
    public void onStop() {
        mVidiprinterView.onStop();
        super.onStop();
    }

    private void initialise(@NonNull View view) {
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);

        //Drawer Layout
        mDrawerLayout_MatchFilters = (DrawerLayout) view.findViewById(
                R.id.match_list_fragment_drawerLayout_notification_filters);

        //CalendarView
        mCalendarView = (CalendarView) view.findViewById(R.id.match_list_fragment_calendarView);

        //ViewPager
        mViewPager = (ViewPager) view.findViewById(R.id.match_list_fragment_viewPager);
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setCurrentItem(sDEFAULT_POSITION);
        // Two pages are kept alive on each side of the current one.
        mViewPager.setOffscreenPageLimit(2);

        //Connect the ViewPager to the CalendarView
        mCalendarView.setViewPager(mViewPager);

        //Vidiprinter View
        mVidiprinterView = (VidiprinterView) view.findViewById(R.id.match_list_fragment_vidiprinterView);

        //Sliding Panel Layout
        mSlidingUpPanelLayout = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_panel_layout);
        mSlidingUpPanelLayout
                .setScrollableView(view.findViewById(R.id.vidiprinter_view_recyclerView));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Here in order to satisfy the interface.
    }

    @Override
    public void onPageSelected(int position) {
        // Here in order to satisfy the interface.
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Here in order to satisfy the interface.
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.match_list, menu);

        //Initialise the 'Today' Icon
        MenuItem menuItem_ShowToday = menu.findItem(R.id.menu_match_list_calendar_show_today);
        // The today item uses a custom action view, so its clicks go to the listener set below,
        // not to onOptionsItemSelected.
        TextView textView_TodayIconText = (TextView) menuItem_ShowToday.getActionView()
                .findViewById(R.id.ic_calendar_show_today_day_number);

        textView_TodayIconText.setText(
                String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));

        menuItem_ShowToday.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the pager and the calendar strip are brought back to the middle position,
                // which is today.
                mViewPager.setCurrentItem(MatchListFragment.sDEFAULT_POSITION);
                mCalendarView.showToday();
                UtilsGoogleAnalytics.sendEvent(sFRAGMENT_ID,
                        R.string.google_analytics_category_calendar,
                        R.string.google_analytics_action_calendar_click_today);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn = false;

        switch (item.getItemId()) {

            case R.id.menu_match_list_filter:
                UtilsGoogleAnalytics.sendEvent(sFRAGMENT_ID,
                        R.string.google_analytics_category_filters,
                        R.string.google_analytics_action_click_filters_icon);
                // A single filter icon acts as a toggle for the drawer on the end edge.
                if (mDrawerLayout_MatchFilters
                        .isDrawerOpen(Gravity.END)) {
                    mDrawerLayout_MatchFilters
                            .closeDrawer(Gravity.END);
                }
                else {
                    mDrawerLayout_MatchFilters.openDrawer(Gravity.END);
                }
                toReturn = true;
                break;
            default:
                // Any other item goes to the default handling, whose result is returned.
                toReturn = super.onOptionsItemSelected(item);
                break;
        }

        return toReturn;
    }

    /**
     * Called by the host on back: it closes the filter drawer first, or else collapses the sliding
     * panel, and returns false only when neither was open, so the caller can go on with its own
     * back handling.
     */
    public boolean onBackPressed() {
        boolean consumed = true;
        if (mDrawerLayout_MatchFilters
                .isDrawerOpen(Gravity.END)) {
            mDrawerLayout_MatchFilters.closeDrawer(Gravity.END);
        }
        else if (mSlidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        else {
            consumed = false;
        }
        return consumed;
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Calendar calendar = Calendar.getInstance();
            // Each page build saves today's day of year, which onResume later compares against.
            mLastSavedTodayDate = calendar.get(Calendar.DAY_OF_YEAR);
            // The offset is the page's distance from the middle: page 5003 gives today plus 3
            // days, and page 4998 gives today minus 2 days.
            calendar.add(Calendar.DATE, position - sDEFAULT_POSITION);
            Bundle args = new Bundle();
            args.putSerializable("matchDate", calendar);
            return MatchDayFragment
                    .newInstance(args);
        }

        @Override
        public int getCount() {
            return sNUMBER_OF_TABS;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged recreate all of them, so
            // their dates are worked out again after the day changes.
            return POSITION_NONE;
        }

    }

}
