/*
 * Feeds a horizontal strip of day cells in which adapter position minus baseOffset gives the day
 * offset passed to each holder, so position baseOffset is offset 0. It keeps one selected position
 * and a flag that says whether the selection highlight is drawn. Both setters push their change to
 * the views by posting notifyItemChanged on the attached RecyclerView, so onAttachedToRecyclerView
 * must have run before either setter is called.
 */
package com.daltelin.match.list.view.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.databinding3.MatchListCalendarItemBinding

class CalendarAdapter(private val baseOffset: Int, private val dayListener: DayViewHolder.DayClickListener, private var selectedPosition: Int = baseOffset) : RecyclerView.Adapter<DayViewHolder>() {
    private lateinit var recyclerView: RecyclerView
    private var selectorEnabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = MatchListCalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding, dayListener)
    }

    override fun onBindViewHolder(viewHolder: DayViewHolder, position: Int) {
        // With baseOffset 5000, position 5003 binds offset 3 and position 4998 binds offset -2.
        viewHolder.bind(position - baseOffset, selectedPosition == position, selectorEnabled)
    }

    override fun getItemCount(): Int {
        // The count is fixed, so days exist only for positions 0 to 9999 around baseOffset.
        return 10000
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setSelectorEnabled(enabled: Boolean) {
        selectorEnabled = enabled

        recyclerView.post {
            notifyItemChanged(selectedPosition)
        }
    }

    fun setSelectedPosition(position: Int) {
        // Calls made while RecyclerView is computing a layout are dropped rather than queued, and
        // so are calls that repeat the current position.
        if (!recyclerView.isComputingLayout && position != selectedPosition) {
            val previousPosition = selectedPosition
            selectedPosition = position
            // The notifications are posted so they run after the current layout or scroll pass;
            // RecyclerView rejects item change notifications made during layout.
            recyclerView.post {
                notifyItemChanged(previousPosition)
                notifyItemChanged(position)
            }
        }
    }
}
