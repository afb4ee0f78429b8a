/*
 * Shows matches day by day in a pager of MatchDayFragment pages linked to a calendar strip, where
 * position MIDDLE is today and every other position is an offset from it. The binding survives
 * onDestroyView: the first onCreateView inflates it and asks the presenter to call showContent
 * back, and later ones only reattach the presenter. On each start the presenter triggers loadData,
 * which compares the stored day argument with today. When they differ, control goes back through
 * the presenter to stopLoading, which saves the new day and resets the pager. ListAdapter tracks
 * live page fragments so refresh requests can reach the page on screen.
 */
package com.daltelin.match.list.view

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import dagger.android.support.DaggerFragment
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.matchday.R
import com.daltelin.databinding3.CalendarPagerBinding
import com.daltelin.match.list.view.calendar.CalendarView
import com.daltelin.match.list.view.matchday.MatchDayFragment
import com.daltelin.utils.common.android.ExtrasReader
import com.daltelin.utils.common.android.Refreshable
import com.daltelin.utils.common.time.TimeUtils
import com.daltelin.utils.common.time.dayOfMonthLabel
import com.daltelin.utils.common.time.nowMillis
import java.util.concurrent.TimeUnit

class MatchListFragment : DaggerFragment(),
    MatchListContract2.View2,
    Refreshable {

    /**
     * Created in showContent; reading it before then, as scrollToPosition does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: ListAdapter
    /**
     * Null only before the first onCreateView; kept afterwards so a recreated view returns the
     * same root.
     */
    private var binding: CalendarPagerBinding? = null

    //region fragment lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.match_list_fragment,
                container,
                false
            )
            presenter.showContent()
        } else {
            // onDestroyView cleared the presenter's view, so it must be set again before lifecycle
            // callbacks reach it.
            presenter.attachView(this)
        }

        return binding?.root
    }

    override fun showContent() {
        setHasOptionsMenu(true)
        binding?.let { binding ->
            listAdapter = ListAdapter(childFragmentManager)
            binding.viewPager.adapter = listAdapter
            // Starts on today's page; with 10000 pages this leaves 5000 days back and 4999
            // forward.
            binding.viewPager.currentItem = MIDDLE
            // The calendar gets the pager and MIDDLE so its dates map to the same positions;
            // tapping another date only moves the pager.
            binding.calendarView.attach(binding.viewPager, object : CalendarView.CalendarListener {
                override fun onDateClicked(position: Int) {
                    binding.viewPager.currentItem = position
                }

                override fun onSelectedDateClicked(position: Int) {
                    // A tap on the selected date refreshes the cached page at that position instead
                    // of moving the pager.
                    scrollToPosition(position)
                }
            }, MIDDLE)
        }
    }

    override fun loadData() {
        if (hasTodayArgument()) {
            presenter.loadData()
        }
    }

    private fun hasTodayArgument(): Boolean {
        // True when there are no arguments or when the stored day string differs from today's; a
        // missing key falls back to the default given here.
        return if (arguments != null) {
            // we have argument: grab it and compare with today
            val storedDay = ExtrasReader.getStringArgument(TODAY_KEY, this, "")
            val currentDay = TimeUtils.getYYYYMMDD()

            storedDay != currentDay
        } else
        // we don't have argument: save it and reset
            true
    }

    override fun stopLoading() {
        // Saving first means the next start on the same day finds a matching argument and skips
        // the reset.
        saveTodayArgument()
        resetAdapter()
    }

    private fun saveTodayArgument() {
        // save today
        val argument = Bundle()
        argument.putString(TODAY_KEY, TimeUtils.getYYYYMMDD())
        arguments = argument
    }

    private fun resetAdapter() {
        binding?.let { binding ->
            // reset list
            binding.viewPager.adapter = listAdapter
            binding.viewPager.currentItem = MIDDLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-running onCreateOptionsMenu updates the day-number label that setupMenu fills in.
        activity?.invalidateOptionsMenu() // menu should always show today

        // refresh if date has changed
        binding?.calendarView?.refreshDays()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.match_list, menu)
        setupMenu(menu)
    }

    private fun setupMenu(menu: Menu) {
        val item = menu.findItem(R.id.menu_match_list_calendar_show_today)
        // Both non-null assertions throw if the menu item has no action view or no day_number text
        // view.
        val todayDate = item.actionView!!.findViewById<TextView>(R.id.day_number)
        todayDate!!.text = dayOfMonthLabel()

        // Recenters the calendar if it is waiting to, then either refreshes today's page in place
        // or moves the pager back to MIDDLE.
        item.actionView!!.setOnClickListener {
            binding?.let { binding ->
                binding.calendarView.recenterIfPending()

                // if already showing today, refresh data
                if (binding.viewPager.currentItem == MIDDLE) {
                    scrollToPosition(MIDDLE)
                }

                // otherwise, change pager
                else {
                    binding.viewPager.currentItem = MIDDLE
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Whole days since the epoch in UTC, truncated: one day and five hours of milliseconds
        // gives 1.
        outState.putLong(SAVED_TODAY_DAY, getTodayEpochDays())
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Detaching first means presenter callbacks during teardown find no view and do nothing.
        presenter.detachView()
        super.onDestroyView()
    }
    //endregion

    //region Refreshable
    override fun refresh() {
        // Goes through the presenter, which calls scrollToToday on the attached view; nothing
        // happens while detached.
        presenter.scrollToToday()
    }

    override fun scrollToToday() {
        scrollToPosition(MIDDLE)
    }
    //endregion

    private fun scrollToPosition(position: Int) {
        // Only refreshes the page fragment and never moves the pager; returns quietly when the
        // position has no live fragment or it is not Refreshable.
        val fragment = listAdapter.getCachedFragment(position)
        if (fragment is Refreshable) {
            (fragment as? Refreshable)?.refresh()
        }
    }

    /**
     * Also false when the binding is null, because null never equals MIDDLE.
     */
    fun isOnToday(): Boolean = binding?.viewPager?.currentItem == MIDDLE

    fun goToToday() {
        binding?.let { binding ->
            binding.viewPager.currentItem = MIDDLE
            binding.calendarView.recenterIfPending()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenter.onHiddenChanged(hidden)
    }

    override fun trackScreen(analytics: ContributionsSheetInteractor, screenName: String) {
        // Skipped while the fragment is not attached to an activity.
        activity?.let { activity -> analytics.trackScreen(activity, screenName) }
    }

    private fun getTodayEpochDays(): Long {
        return TimeUnit.MILLISECONDS.toDays(nowMillis())
    }

    companion object {
        private const val TODAY_KEY = "today"
        private const val SAVED_TODAY_DAY = "lastSavedDay"

        // pager position that shows today
        private const val MIDDLE = 5000

        fun newInstance(): MatchListFragment {
            val fragment = MatchListFragment()

            val argument = Bundle()
            // Storing today's date here means the first start finds a matching day and does not
            // reset the pager.
            argument.putString(TODAY_KEY, TimeUtils.getYYYYMMDD())
            fragment.arguments = argument

            return fragment
        }
    }

    /**
     * Must be assigned before onCreateView, which calls it directly; reading it earlier throws.
     */
    lateinit var presenter: MatchListContract2.Presenter

    private inner class ListAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Maps each pager position to its currently instantiated fragment; the capacity of 3 is
         * only an initial size.
         */
        private val fragments = SparseArray<Fragment>(3)

        override fun getItem(position: Int): Fragment {
            return getMatchDayFragment(position)
        }

        // save reference to newly created fragment
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return instantiateFragment(container, position)
        }

        fun getMatchDayFragment(position: Int): MatchDayFragment {
            // Converts position to a day offset from today: 5000 gives 0, 4999 gives -1, and 5003
            // gives 3.
            return MatchDayFragment.newInstance(position - MIDDLE)
        }

        fun instantiateFragment(container: ViewGroup, position: Int): Fragment {
            // The superclass may return an existing fragment for this position instead of calling
            // getItem; either way it is recorded.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        // delete reference to destroyed fragment
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Dropping the entry makes getCachedFragment return null for pages the pager no longer
            // holds.
            fragments.remove(position)
            super.destroyItem(container, position, obj)
        }

        fun getCachedFragment(position: Int): Fragment? = fragments.get(position)

        /**
         * Positions 0 to 9999, which are offsets -5000 to 4999.
         */
        override fun getCount() = MIDDLE * 2
    }
}
