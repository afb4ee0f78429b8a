/*
 * Keeps a horizontal strip of days in step with a ViewPager. Paging and dragging move the strip so
 * that the matching day sits in the centre, and the month header follows the central visible item.
 * The layout manager and adapter are lateinit and are set in setup, so the scroll and page
 * callbacks need setup to have run first. Tapping a day passes it to the listener and selects it.
 * During a pager drag, a fixed overlay selector stands in for the adapter's own selection.
 */
package com.daltelin.matchlist.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m
import androidx.viewpager.widget.ViewPager

import com.daltelin.matchlist.R
import com.daltelin.matchlist.databinding.CalendarViewBinding
import com.daltelin.ui.util.ColorUtils

import kotlin.math.ceil

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener, CalendarDayViewHolder.Listener {

    private lateinit var viewBinding: CalendarViewBinding

    private var listener: CalendarListener? = null

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: CalendarAdapter
    /**
     * This adapter position counts as day offset zero. Subtracting it from a position gives the
     * offset passed to the month header.
     */
    private var basePosition: Int = 0
    /**
     * Set on any scroll state change of the strip. While it is set, pager drags stop moving the
     * strip, and the next page selection snaps it instead.
     */
    private var scrollPending = false
    private var centerOffset = 0
    private var isDragging = false
    private var itemWidth: Int = 0
    private var currentPosition = 0

    init {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_list_calendar_view, this, true)
        itemWidth = resources.getDimension(R.dimen.calendar_item_width).toInt()
        setBackgroundColor(ColorUtils.resolveColor(context, R.attr.colorPrimary))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!isInEditMode) {
            setScrollCenteredToPosition(currentPosition)
        }
    }

    private fun setScrollCenteredToPosition(position: Int) {
        // This is the start offset that centres one item: a width of 1080 with itemWidth 120 gives
        // 540 - 60 = 480.
        centerOffset = (width / 2) - (itemWidth / 2)
        layoutManager.b(position, centerOffset)
    }

    fun setup(viewPager: ViewPager, listener: CalendarListener, basePosition: Int) {
        this.listener = listener
        this.basePosition = basePosition
        currentPosition = viewPager.currentItem
        initRecyclerView()
        viewPager.a(this)
    }

    private fun initRecyclerView() {
        viewBinding.recyclerView.itemAnimator = null
        layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
        viewBinding.recyclerView.setHasFixedSize(true)
        adapter = CalendarAdapter(basePosition, this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addOnScrollListener(ScrollListener(viewBinding, this))
        m().a(viewBinding.recyclerView)
    }

    override fun onDayTapped(position: Int) {
        listener?.onDaySelected(position)
        adapter.setSelectedPosition(position)
        adapter.setSelectionEnabled(true)
    }

    override fun onPositionSettled(position: Int) {
        listener?.onPageChanged(position)
        setScrollCenteredToPosition(position)
    }

    class ScrollListener(private val binding: CalendarViewBinding, private val calendarView: CalendarView) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any state change sets the flag, including a return to idle.
            calendarView.scrollPending = true
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The header receives the central item as a day offset relative to basePosition.
            binding.calendarMonths.setDaysOffset(calendarView.getCalendarCentralPosition() - calendarView.basePosition)
            // Once the pager is no longer between pages, the overlay is hidden and the adapter
            // shows its selection again.
            if (!calendarView.isDragging) {
                binding.fakeSelector.visibility = View.GONE
                calendarView.adapter.setSelectionEnabled(true)
            }
        }
    }

    // Adapter position of the item in the middle of the visible items
    private fun getCalendarCentralPosition(): Int {
        val first = layoutManager.o().toDouble()
        val last = layoutManager.q()
        val visibleRange = ceil(last - layoutManager.o().toDouble())
        // If both calls return 10 and last is 16, visibleRange is 6 and the result is 13.
        return (first + (visibleRange / 2)).toInt()
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        adapter.setSelectedPosition(position)
        viewBinding.calendarMonths.setDaysOffset(getCalendarCentralPosition() - basePosition)
        // The page change jumps the strip back only after the strip was scrolled itself. It then
        // clears the flag, so pager drags drive the strip again.
        if (scrollPending) {
            layoutManager.b(position, centerOffset)
            scrollPending = false
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // An offset of exactly zero means the pager is resting on a page.
        isDragging = positionOffset != 0f
        if (!scrollPending) {
            showFakeSelector()
            // The offset shrinks by the dragged fraction of one item. At positionOffset 0.5, with
            // centerOffset 480 and itemWidth 120, it is 480 - 60 = 420.
            layoutManager.b(position, (centerOffset - (itemWidth * positionOffset)).toInt())
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private fun showFakeSelector() {
        val fakeSelector = viewBinding.fakeSelector
        fakeSelector.visibility = View.VISIBLE
        // Turns off the adapter selection so that only the overlay marks the day while dragging.
        adapter.setSelectionEnabled(false)
    }

    interface CalendarListener {
        fun onDaySelected(position: Int)
        fun onPageChanged(position: Int)
    }

    fun refreshPendingScroll() {
        if (scrollPending) {
            viewBinding.recyclerView.stopScroll()
            // This centres on basePosition, not on the current page, and clears the flag so pager
            // drags drive the strip again.
            setScrollCenteredToPosition(basePosition)
            scrollPending = false
        }
    }

    fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }
}
