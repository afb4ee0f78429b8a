package com.daltelin.daltelin.matchList.calendar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.RecyclerViewOnItemClickListener;
import com.daltelin.daltelin.matchList.calendar.viewHolders.MonthsView;

/**
 * Horizontal strip of day items whose positions match the ViewPager's pages one to one. It follows
 * the pager while the pager is swiped, and it can also be scrolled on its own. The circle
 * indicator is shown only while the strip follows the pager.
 */
public class CalendarView extends LinearLayout {

    private ImageView mCircleIndicator;
    private RecyclerViewAdapterCalendarView mRecyclerViewAdapterCalendarView;
    private MonthsView mMonthsView;
    private LinearLayoutManager mLinearLayoutManager;
    private ViewPager mViewPager;
    /**
     * mScrollingViewPager is true while the pager sits between pages. mCalendarViewScrolled is
     * true once the strip has been scrolled by itself, until a page is selected or showToday
     * resets it.
     */
    private boolean mScrollingViewPager = true;
    private boolean mCalendarViewScrolled = false;
    private int mRecyclerViewItemWidth;
    private int mRecyclerViewChildCenteredPosition;
    /**
     * Must equal MatchListFragment.sDEFAULT_POSITION, or the strip centres a different day than
     * the pager shows.
     */
    private final int mDefaultPosition = 5000;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }


    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = getWidth();
        mRecyclerViewItemWidth = (int) getResources()
                .getDimension(R.dimen.calendar_view_recycler_view_item_width);
        // Left offset that centres one item: width 1080 and item width 120 give 540 - 60 = 480.
        // Every size change re-centres the strip on today's item.
        mRecyclerViewChildCenteredPosition = width / 2 - mRecyclerViewItemWidth / 2;
        mLinearLayoutManager.scrollToPositionWithOffset(mDefaultPosition,
                mRecyclerViewChildCenteredPosition);

        //Give the CalendarView a rectangular outline covering the whole view
        if (Build.VERSION.SDK_INT >= 21) {
            // ViewOutlineProvider exists only from API 21. A new outline with the current size is
            // set on each size change.
            setOutlineProvider(new CustomOutline(width, h));
        }
    }

    private void initialise(@NonNull Context context) {
        //Inflate the view
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children become children of this view and
        // findViewById below finds them.
        inflater.inflate(R.layout.calendar_view, this, true);

        // Set the circle indicator
        mCircleIndicator = (ImageView) findViewById(R.id.calendarView_circle_indicator);

        //Set up the recyclerview
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.calendarView_recyclerView);
        recyclerView.setItemAnimator(null); //Disable item change animations

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Because we are scrolling the calendarView and not the viewpager, traditional
                // methods don't work for linking up the CalendarView to the ViewPager. This fixes
                // that problem.
                mCalendarViewScrolled = true;

                //Calculate the center of the screen and load the months accordingly
                int mCalendarMiddlePosition = (int) (mLinearLayoutManager.findFirstVisibleItemPosition() +
                        (Math.ceil(mLinearLayoutManager.findLastVisibleItemPosition() -
                                mLinearLayoutManager.findFirstVisibleItemPosition()) / 2.0));
                // The months view follows the middle visible item. For example, first 4998 and
                // last 5003 give (int) (4998 + 2.5) = 5000.
                mMonthsView.setState(mCalendarMiddlePosition);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Because we are scrolling the calendarView and not the viewpager, traditional
                // methods don't work for linking up the CalendarView to the ViewPager. This fixes
                // that problem.
                if (!mScrollingViewPager) {
                    // A strip movement while the pager is at rest comes from the user. The
                    // centring circle is hidden and the pager's day is highlighted in the list
                    // instead.
                    mCircleIndicator.setVisibility(GONE);
                    mRecyclerViewAdapterCalendarView.setSelectedItem(mViewPager.getCurrentItem());
                }
            }
        });

        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerViewAdapterCalendarView = new RecyclerViewAdapterCalendarView();
        recyclerView.setAdapter(mRecyclerViewAdapterCalendarView);

        recyclerView.addOnItemTouchListener(
                new RecyclerViewOnItemClickListener(context,
                        new RecyclerViewOnItemClickListener.OnItemClickListener() {
                            // Strip position equals pager position, so the clicked index is used
                            // directly as the page. This requires setViewPager to have been
                            // called.
                            @Override
                            public void onItemClick(View view, int position) {
                                // Set the Viewpager's position to the clicked position
                                mViewPager.setCurrentItem(position);
                            }
                        }));

        // Set the months view
        mMonthsView = (MonthsView) findViewById(R.id.calendar_view_months_view);
    }

    /**
     * Rebinds every item, used after the day has changed.
     */
    public void onDateChanged() {
        mRecyclerViewAdapterCalendarView.notifyDataSetChanged();
    }

    /**
     * Highlights today's item only if the pager is elsewhere. Re-centres the strip only if it was
     * scrolled on its own, since otherwise onPageScrolled already keeps it centred.
     */
    public void showToday() {
        if (mViewPager.getCurrentItem() != mDefaultPosition) {
            mRecyclerViewAdapterCalendarView.setSelectedItem(mDefaultPosition);
        }
        if (mCalendarViewScrolled) {
            mLinearLayoutManager.scrollToPositionWithOffset(mDefaultPosition,
                    mRecyclerViewChildCenteredPosition);
        }
        mCalendarViewScrolled = false;

        // Show the circle since it will have been hidden if the
        // user was scrolling through the calendar
        mCircleIndicator.setVisibility(VISIBLE);
    }

    /**
     * Must be called before the strip is scrolled or clicked, because those handlers use
     * mViewPager.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // After an independent scroll, selecting a page snaps the strip back to centre
                // that page and clears the highlight. It also hands control back to
                // onPageScrolled.
                if (mCalendarViewScrolled) {
                    mLinearLayoutManager.scrollToPositionWithOffset(position,
                            mRecyclerViewChildCenteredPosition);
                    mCalendarViewScrolled = false;
                    mRecyclerViewAdapterCalendarView.setSelectedItem(-1);
                }

                mMonthsView.setState(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!mCalendarViewScrolled) {
                    // Slides the strip along with the swipe. With a centre offset of 480, item
                    // width 120 and offset 0.5, the item at position sits at 420, halfway to
                    // centring the next item.
                    mLinearLayoutManager.scrollToPositionWithOffset(position,
                            (int) (mRecyclerViewChildCenteredPosition -
                                    (mRecyclerViewItemWidth * positionOffset)));
                    mCircleIndicator.setVisibility(VISIBLE);
                }
                // This boolean keeps track of whether or not the ViewPager is scrolling because of
                // the user swiping the ViewPager, or because of the user scrolling the CalendarView
                mScrollingViewPager = positionOffset != 0;
                //Once the ViewPager has settled, clear the highlight
                if (!mScrollingViewPager) {
                    mRecyclerViewAdapterCalendarView.setSelectedItem(-1);
                }
            }
        });
    }

    @TargetApi(21)
    private class CustomOutline extends ViewOutlineProvider {

        private final int mWidth;
        final int mHeight;

        /**
         * Holds the size given at creation. onSizeChanged creates a new one for each size.
         */
        CustomOutline(int width, int height) {
            this.mWidth = width;
            this.mHeight = height;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRect(0, 0, mWidth, mHeight);
        }
    }
}
