/*
 * Binds a DayInfo to a calendar list row. setItem stores the day and raises flag 0x1, and
 * invalidateAll raises 0x2. Either bit makes executeBindings read the weekday label, date label
 * and text color from the item and push them into the inherited title and subtitle. No ID table is
 * given, so the mapper fills the three slots from the views' binding tags alone.
 */
package com.daltelin.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.match.list.view.calendar.DayInfo;
import com.daltelin.matchday.MatchDayConstants;

public class CalendarItemBinding extends MatchListCalendarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; the starting -1 keeps the binding
     * pending until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public CalendarItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private CalendarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the binding tags on the views once mapping has found them.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DayInfo Item) {
        // The field is written before the flag is raised, so the executeBindings that follows,
        // which reads the field after taking the flags, sees the new item.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchDayConstants.ITEM_TYPE_HEADER);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DayInfo item = this.item;
        String itemDateLabel = null;
        String itemWeekdayLabel = null;
        int textColor = 0;
        // Mask 0x3 matches either bit, for example 0x2 right after construction or 0x3 after
        // construction plus setItem. A null item leaves both labels null and the color 0, which is
        // a fully transparent color int.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemDateLabel = item.getDateLabel();
                itemWeekdayLabel = item.getWeekdayLabel();
                textColor = item.getDayTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title shows the weekday and the subtitle the date, both drawn in the same color.
            TextViewBindingAdapter.setText(this.title, itemWeekdayLabel);
            this.title.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.subtitle, itemDateLabel);
            this.subtitle.setTextColor(textColor);
        }
    }
}
