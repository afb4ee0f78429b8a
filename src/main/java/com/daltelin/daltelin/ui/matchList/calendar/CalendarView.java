/*
 * Horizontal day strip kept in step with a ViewPager of match lists. The RecyclerView holds one
 * item per page, and the item for the pager's current page is kept centred under a circle
 * indicator. setUp must run before the view is first sized and before refresh or scrollToToday,
 * because it creates the layout manager and the adapter and stores the pager. Two flags shared by
 * the scroll and page listeners decide which side leads: userScrolling marks that the strip
 * changed its own scroll state, and pageIdle records whether the pager sat between pages. The
 * months view is updated from both sides.
 */
package com.daltelin.daltelin.ui.matchList.calendar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.eventBus.OnCalendarDayReselected;
import com.daltelin.daltelin.ui.RecyclerItemClickListener;
import com.daltelin.daltelin.ui.matchList.calendar.viewHolders.MonthsView;
import com.daltelin.daltelin.ui.matchList.main.MatchListFragment;

import org.greenrobot.eventbus.EventBus;

public class CalendarView extends LinearLayout {

    @BindView(R.id.calendarView_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.calendarView_circle_indicator)
    ImageView mCircleIndicator;
    @BindView(R.id.calendar_view_months_view)
    MonthsView mMonthsView;

    private Context context;
    private ViewPager viewPager;
    private CalendarAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Item width in px, read from resources on every size change.
     */
    private int itemWidth;
    /**
     * Offset that centres an item in the strip. For example, a width of 1080 and an item of 120
     * give 540 - 60 = 480.
     */
    private int centerOffset;
    /**
     * Set by any scroll state change of the strip and cleared when a page selection or
     * scrollToToday re-centres it.
     */
    private boolean userScrolling = false;
    /**
     * True while the pager's last reported offset was non-zero, meaning it sat between two pages,
     * and false when it rests exactly on a page. It starts as true.
     */
    private boolean pageIdle = true;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The calendarView theme attribute is always used as the default style, whatever
        // defStyleAttr is passed.
        super(context, attrs, R.attr.calendarView);

        initView(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Skipped in the layout editor preview. Re-centring needs the layout manager, which only
        // setUp assigns.
        if (!isInEditMode()) {
            setCenterElementPosition(w);
        }

        applyOutline(w, h);
    }

    private void initView(Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.calendar_view, this);
        ButterKnife.bind(this);
        this.context = context;
    }

    public void setUp(ViewPager viewPager) {
        // The order matters: the recycler step creates the layoutManager and adapter that the
        // pager listeners use as soon as they fire.
        setUpRecyclerView(viewPager.getCurrentItem());
        setUpWithViewPager(viewPager);
    }

    public void refresh() {
        // Rebinds every item, which needs the adapter that setUp created.
        adapter.notifyDataSetChanged();
    }


    private void setUpRecyclerView(int currentItem) {
        // With no item animator, selection changes and full refreshes redraw at once.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any state change counts here, including settling back to idle.
                userScrolling = true;

                float center = (float) (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition());
                // Finds the middle visible item. With first 3 and last 9 the span is 6, giving 3 +
                // 3.0 = 6. With first 3 and last 8 the span is 5, giving 3 + 2.5 = 5.5, which the
                // int cast cuts to 5.
                int position = (int) (layoutManager.findFirstVisibleItemPosition() + Math.ceil(center) / 2);

                mMonthsView.setState(position);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The pager is resting on a page while the strip moves. The circle no longer marks
                // the current day, so the adapter highlights that item instead.
                if (!pageIdle) {
                    mCircleIndicator.setVisibility(GONE);

                    adapter.setSelectedPosition(mRecyclerView, viewPager.getCurrentItem());
                }
            }
        });

        // The layout manager comes from the XML, and this cast requires it to be linear.
        layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        adapter = new CalendarAdapter(currentItem);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping the day that is already shown posts a reselect event instead of
                        // selecting the page again.
                        if (viewPager.getCurrentItem() == position) {
                            EventBus.getDefault().post(new OnCalendarDayReselected(position));
                        } else {
                            viewPager.setCurrentItem(position);
                        }
                    }
                }));
    }

    private void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;

        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (userScrolling) {
                    // The user moved the strip, so it snaps back to centre the newly selected
                    // page. The adapter highlight is cleared with -1 because the circle marks that
                    // page once more.
                    layoutManager.scrollToPositionWithOffset(position, centerOffset);
                    userScrolling = false;

                    adapter.setSelectedPosition(mRecyclerView, -1);
                }

                mMonthsView.setState(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!userScrolling) {
                    // The pager drives the strip by the fraction scrolled. For example,
                    // centerOffset 480, itemWidth 120 and offset 0.5 give 480 - 60 = 420, so the
                    // strip follows the swipe.
                    layoutManager.scrollToPositionWithOffset(
                            position,
                            (int) (centerOffset - itemWidth * positionOffset));

                    mCircleIndicator.setVisibility(VISIBLE);
                }

                pageIdle = positionOffset != 0;

                if (!pageIdle) {
                    // Resting exactly on a page also clears the adapter highlight.
                    adapter.setSelectedPosition(mRecyclerView, -1);
                }
            }

        });
    }

    private void applyOutline(int w, int h) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new CalendarOutlineProvider(w, h));
        }
    }

    private void setCenterElementPosition(int width) {
        // Read again here so that centerOffset matches the new width.
        itemWidth = (int) getResources().getDimension(R.dimen.calendar_view_recycler_view_item_width);
        centerOffset = width / 2 - itemWidth / 2;

        // The strip starts centred on the today position held by MatchListFragment.
        layoutManager.scrollToPositionWithOffset(MatchListFragment.todayPosition, centerOffset);
    }

    public void scrollToToday() {
        // When the pager is on another page, the adapter highlights today's item.
        if (viewPager.getCurrentItem() != MatchListFragment.todayPosition) {
            adapter.setSelectedPosition(CalendarView.this.mRecyclerView, MatchListFragment.todayPosition);
        }

        // The strip is re-centred only after the user scrolled it away. Otherwise the pager
        // listener keeps it aligned.
        if (userScrolling) {
            layoutManager.scrollToPositionWithOffset(MatchListFragment.todayPosition, centerOffset);
        }

        userScrolling = false;

        mCircleIndicator.setVisibility(VISIBLE);
    }

    @TargetApi(21)
    private class CalendarOutlineProvider extends ViewOutlineProvider {
        private final int width;
        final int height;

        CalendarOutlineProvider(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRect(0, 0, this.width, this.height);
        }
    }
}
