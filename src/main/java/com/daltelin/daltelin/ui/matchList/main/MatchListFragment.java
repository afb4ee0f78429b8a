/*
 * Hosts a pager of match days alongside a calendar strip, a sliding panel that holds a vidiprinter
 * view, and a toolbar item that jumps back to the starting page. onCreateView binds the views
 * first. It then sets up the pager, hands the pager to the calendar and wires the vidiprinter
 * loading callback, all of which need the bound fields. The pager adapter maps page positions to
 * signed day offsets around initialPage. The vidiprinter refreshes only between onStart and
 * onStop, and a RecycledViewPool is created on first request for any caller that asks for one.
 */
package com.daltelin.daltelin.ui.matchList.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.model.other.eventBus.OnCalendarDayReselected;
import com.daltelin.daltelin.ui.common.RecycledViewPoolProvider;
import com.daltelin.daltelin.ui.matchList.calendar.CalendarView;
import com.daltelin.daltelin.ui.matchList.matchDay.old.MatchDayFragmentOld;
import com.daltelin.daltelin.ui.matchList.vidiprinter.customViews.VidiprinterView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MatchListFragment extends Fragment implements RecycledViewPoolProvider {

    /**
     * Page position that maps to day offset 0. It sits in the middle of the 10000-page adapter, so
     * the user can swipe 5000 pages back and 4999 forward.
     */
    public static int initialPage = 5000;
    @BindView(R.id.sliding_panel_layout) SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.match_list_fragment_viewPager) ViewPager mViewPager;
    @BindView(R.id.match_list_fragment_calendarView) CalendarView mCalendarView;
    @BindView(R.id.match_list_fragment_vidiprinterView) VidiprinterView mVidiprinterView;
    private Unbinder unbinder;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private static final String LAST_SAVED_DAY_KEY = "lastSavedDay";

    public static MatchListFragment newInstance() {
        return new MatchListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.match_list_fragment, container, false);
        setUpViews(rootView);
        return rootView;
    }

    private void setUpViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        // Without this, onCreateOptionsMenu is never called, so the today item would not appear.
        setHasOptionsMenu(true);
        setUpViewPager();
        mCalendarView.setUp(mViewPager);
        setUpVidiprinterListener();
    }

    private void setUpViewPager() {
        mViewPager.setAdapter(new MatchDayPagerAdapter(getChildFragmentManager()));
        // Starts on offset 0 rather than on page 0, which would be offset -5000.
        mViewPager.setCurrentItem(initialPage);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopRefresh in onStop, so the vidiprinter refreshes only while the fragment
        // is started.
        mVidiprinterView.refresh();
    }

    private void setUpVidiprinterListener() {
        //Disable until scrollableView set
        if (mSlidingUpPanelLayout != null) {
            // The panel stays disabled until the vidiprinter reports a finished load, because the
            // scrollable view it needs is only set in the callback below.
            mSlidingUpPanelLayout.setEnabled(false);
        }

        mVidiprinterView.setOnLoadingListener(new LoadingListener() {
            @Override
            public void onLoadingFinished() {

                //Set scrollable view for sliding panel
                if(mSlidingUpPanelLayout != null) {
                    mSlidingUpPanelLayout.setEnabled(true);
                    // The panel is given the vidiprinter's inner recycler view, so scrolling that
                    // list can be told apart from dragging the panel.
                    mSlidingUpPanelLayout.setScrollableView(getView().findViewById(R.id.vidiprinter_view_recyclerView));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen("Calendar Match List");
        // Rebuilds the options menu so that onCreateOptionsMenu runs again and the today icon
        // shows the current day of month after resuming.
        getActivity().invalidateOptionsMenu();
        mCalendarView.refresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.match_list, menu);
        setUpTodayMenuItem(menu);
    }

    private void setUpTodayMenuItem(Menu menu) {
        //Day number
        MenuItem item = menu.findItem(R.id.menu_match_list_calendar_show_today);
        // The action view shows the day of month from the device calendar at the moment the menu
        // is built, e.g. 7 on the seventh.
        TextView textView = (TextView) item.getActionView().findViewById(R.id.ic_calendar_show_today_day_number);
        String dayNum = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        textView.setText(dayNum);

        //Click listener
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the pager already shows the starting page there is nothing to move, so an
                // OnCalendarDayReselected event carrying initialPage is posted instead. Otherwise
                // both the pager and the calendar are moved back.
                if (mViewPager.getCurrentItem() == initialPage) {
                    EventBus.getDefault().post(new OnCalendarDayReselected(initialPage));
                } else {
                    mViewPager.setCurrentItem(initialPage);
                    mCalendarView.scrollToToday();
                }
            }
        });
    }

    /**
     * Returns true only when it actually changed the panel to collapsed, so the caller can tell
     * whether the request was consumed.
     */
    public boolean collapsePanel() {
        if (isPanelExpanded()) {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return true;
        }
        return false;
    }

    private boolean isPanelExpanded() {
        // Any state other than COLLAPSED counts as expanded; returns false while the layout field
        // is unbound.
        return (mSlidingUpPanelLayout != null && mSlidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the whole days since the Unix epoch, taken from the system clock (e.g. 86400000
        // ms gives 1). The value does not come from the pager position.
        outState.putLong(LAST_SAVED_DAY_KEY, getCurrentEpochDay());
        super.onSaveInstanceState(outState);
    }

    private long getCurrentEpochDay() {
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
    }

    @Override
    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        // The pool is created on the first request and then reused, so every caller gets the same
        // pool. It keeps up to 100 recycled views of view type 0.
        if (recycledViewPool == null) {
            recycledViewPool = new RecyclerView.RecycledViewPool();
            recycledViewPool.setMaxRecycledViews(0, 100);
        }
        return recycledViewPool;
    }

    @Override
    public void onStop() {
        // Stops refreshing before super.onStop, matching the refresh started in onStart.
        mVidiprinterView.stopRefresh();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; the next onCreateView binds them
        // again.
        unbinder.unbind();
    }

    /**
     * A state-saving adapter lets pages far from the current one be destroyed while keeping only
     * their saved state, which matters with 10000 pages.
     */
    private class MatchDayPagerAdapter extends FragmentStatePagerAdapter {

        MatchDayPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // Turns the position into a signed day offset, e.g. page 5000 gives 0, 5003 gives 3
            // and 4998 gives -2.
            return MatchDayFragmentOld.newInstance(i - initialPage);
        }

        @Override
        public int getCount() {
            return 10000;
        }
    }
}
