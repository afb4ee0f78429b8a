/*
 * Binds one day cell and routes taps on it. The selected flag stored by the last bind decides
 * whether a click goes to onSelectedDayClicked or onDayClicked. Both calls pass the adapter
 * position, not the day offset, so the listener works in strip positions.
 */
package com.daltelin.match.list.view.calendar

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.databinding3.MatchListCalendarItemBinding
import com.daltelin.utils.common.time.isPastDayOffset

class DayViewHolder(private val binding: MatchListCalendarItemBinding,
                    private val listener: DayViewHolder.DayClickListener) : RecyclerView.ViewHolder(binding.root) {

    private var selected = false

    init {
        binding.root.setOnClickListener {
            if (selected) {
                listener.onSelectedDayClicked(adapterPosition)
            } else {
                listener.onDayClicked(adapterPosition)
            }
        }
    }

    fun bind(position: Int, selectedDay: Boolean, selectorEnabled: Boolean) {
        selected = selectedDay

        val context = itemView.context
        val item = DayOffset(position)
        binding.setItem(DayInfo(context, item))
        // The highlight shows only when this day is selected and the adapter has the selector
        // enabled.
        binding.subtitle.setSelected(selectorEnabled && selectedDay)
        // Past days are drawn in bold and other days in normal weight, on both lines of text.
        val style = if (isPastDayOffset(position)) Typeface.BOLD else Typeface.NORMAL
        binding.title.setTypeface(null, style)
        binding.subtitle.setTypeface(null, style)
        // Applies the new item at once, so a recycled cell does not show the previous day's values
        // during layout.
        binding.executePendingBindings()
    }

    interface DayClickListener {
        fun onDayClicked(position: Int)
        fun onSelectedDayClicked(position: Int)
    }
}
