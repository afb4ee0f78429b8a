/*
 * Keeps a scrolling strip of days in step with a ViewPager whose page index is used as the strip's
 * adapter position. attach must run before the first size change, because onSizeChanged uses the
 * layout manager created there. Pager drags scroll the strip in proportion and show a fixed icon
 * in place of the adapter highlight. Touch scrolls of the strip set shouldRecenter, so the next
 * selected page jumps the strip back to centre. The month header follows the central visible item.
 */
package com.daltelin.match.list.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager.widget.ViewPager
import com.daltelin.matchday.Resources
import com.daltelin.databinding3.CalendarFragmentBinding
import com.daltelin.theme.ThemeAttributes

class CalendarView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr),
        ViewPager.OnPageChangeListener,
        DayViewHolder.DayClickListener {

    private var pageListener: CalendarListener? = null
    private var basePosition: Int = 0
    private var selectedPosition: Int = 0
    /**
     * Left edge that centres an item; it is 0 until setScrollCenteredToPosition first runs.
     */
    private var centerScrollOffset: Int = 0
    private val itemWidth: Int
    private var binding: CalendarFragmentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), Resources.Layout.match_list_calendar_view, this, true)
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: CalendarAdapter
    /**
     * Set by any scroll state change of the strip and cleared once a recentre has been done.
     */
    private var shouldRecenter = false
    /**
     * True while the pager sits between pages, which keeps the fixed icon in place of the real
     * highlight.
     */
    private var pageScrolling = false

    interface CalendarListener {
        fun onDateClicked(position: Int)
        fun onSelectedDateClicked(position: Int)
    }

    init {
        itemWidth = resources.getDimension(Resources.DimenResources.calendar_item_width).toInt()
        setBackgroundColor(ThemeAttributes.resolveAttributeValue(context, Resources.AttrResources.colorPrimary))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!isInEditMode) {
            // Skipped in the layout editor, where attach is never called and the layout manager
            // does not exist.
            setScrollCenteredToPosition(selectedPosition)
        }
    }

    private fun setScrollCenteredToPosition(position: Int) {
        // For a width of 1080 and an item width of 120 this gives 540 - 60 = 480, so the item's
        // left edge at 480 puts its centre in the middle.
        centerScrollOffset = width / 2 - itemWidth / 2
        layoutManager.scrollToPositionWithOffset(position, centerScrollOffset)
    }

    fun attach(viewPager: ViewPager, listener: CalendarListener, basePosition: Int) {
        this.pageListener = listener
        this.basePosition = basePosition
        // The pager's current page becomes the selected strip position, and basePosition becomes
        // the adapter's offset 0.
        this.selectedPosition = viewPager.currentItem
        setupRecycler()
        viewPager.addOnPageChangeListener(this)
    }

    private fun setupRecycler() {
        val recyclerView = binding.recyclerView
        // With no item animator, highlight changes redraw at once instead of cross-fading.
        recyclerView.itemAnimator = null
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.setHasFixedSize(true)
        adapter = CalendarAdapter(basePosition, this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(ScrollListener())

        // After a fling, the snap helper settles the item nearest the centre into the middle.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * A first tap only selects the day and reports onDateClicked. A tap on the already selected
     * day reports onSelectedDateClicked and centres it.
     */
    override fun onDayClicked(position: Int) {
        pageListener?.onDateClicked(position)

        // Selecting a day also turns the real highlight back on in case the fixed icon was
        // showing.
        adapter.setSelectedPosition(position)
        adapter.setSelectorEnabled(true)
    }

    override fun onSelectedDayClicked(position: Int) {
        pageListener?.onSelectedDateClicked(position)
        // A second tap on the selected day scrolls it back into the centre.
        setScrollCenteredToPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        /* nothing to do */
    }

    // Position of the item in the middle of the visible range
    private fun getCalendarCentralPosition(): Int {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // With first 10 and last 18 this gives 8 / 2 = 4.0 and returns 14; with last 17 it gives
        // 3.5 and returns 13 after truncation.
        val middle = Math.ceil((last - layoutManager.findFirstVisibleItemPosition()).toDouble()) / 2
        return (first + middle).toInt()
    }

    override fun onPageSelected(position: Int) {
        selectedPosition = position
        adapter.setSelectedPosition(position)
        // The header follows the centre of the strip, which can differ from the selected page.
        binding.monthsView.setDaysOffset(getCalendarCentralPosition() - basePosition)

        // After the user has scrolled the strip by hand, selecting a page jumps it back so that
        // page is centred.
        if (shouldRecenter) {
            layoutManager.scrollToPositionWithOffset(position, centerScrollOffset)
            shouldRecenter = false
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // An offset of 0 means the pager has settled on a page.
        pageScrolling = positionOffset != 0f

        // While a recentre is pending, pager drags no longer move the strip.
        if (!shouldRecenter) {
            showFakeSelector()

            // The strip shifts left by the fraction of the page dragged; with 480, 120 and an
            // offset of 0.5, the item is placed at 420.
            layoutManager.scrollToPositionWithOffset(position, (centerScrollOffset - itemWidth * positionOffset).toInt())
        }
    }

    private fun showFakeSelector() {
        // The fixed icon is shown and the per-item highlight hidden, so the selection mark stays
        // still while the days slide under it.
        binding.icon.visibility = View.VISIBLE
        adapter.setSelectorEnabled(false)
    }

    /**
     * Recentres on basePosition, which is offset 0, not on the selected page; stopScroll first
     * keeps a running fling from moving the strip afterwards.
     */
    fun recenterIfPending() {
        if (shouldRecenter) {
            binding.recyclerView.stopScroll()
            setScrollCenteredToPosition(basePosition)
            shouldRecenter = false
        }
    }

    fun refreshDays() {
        // Rebinds every visible day, so labels and colours are computed again from the current
        // date.
        adapter.notifyDataSetChanged()
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Fires for every state change, including the return to idle, so any strip movement
            // asks for a recentre.
            shouldRecenter = true
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            binding.monthsView.setDaysOffset(getCalendarCentralPosition() - basePosition)

            // When the pager is at rest, the fixed icon is hidden and the real highlight is drawn
            // again.
            if (!pageScrolling) {
                binding.icon.visibility = View.GONE
                adapter.setSelectorEnabled(true)
            }
        }
    }
}
