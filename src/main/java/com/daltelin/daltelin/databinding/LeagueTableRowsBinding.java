/*
 * Binds a league-table block: a title TextView, a RecyclerView of rows, a ConstraintLayout root
 * and an included header layout. Setting the click handler or the title formatter stores it, sets
 * its own dirty bit and schedules a rebind. executeBindings reads both from one snapshot of the
 * flags, wires the title's click listener and text, and then runs the included header's pass.
 * invalidateAll and hasPendingBindings also reach into the included binding, so the header is
 * invalidated and reported pending together with this one.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.LeagueTableTitleFormatter;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.LeagueTableViewHolder.CompetitionClickListener;

public class LeagueTableRowsBinding extends MatchLeagueTableBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include sits inside the root view (slot 0) and its binding lands
        // in slot 2, with the title in slot 1 and the recycler in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"league_table_header_deprecated"},
            new int[] {2},
            new int[] {R.layout.league_table_header_deprecated});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.league_table_rows_recycler_view, 3);
    }
    /**
     * Created on first need and then reused, so each rebind retargets the same listener object
     * instead of allocating a new one.
     */
    private RowClickListener rowClickListener;
    private long mDirtyFlags = -1L;

    public LeagueTableRowsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeagueTableRowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LeagueTableHeaderBinding) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit; both masks in executeBindings contain it, so a full
                // invalidation re-applies the click listener and the title text.
                mDirtyFlags = 0x8L;
        }
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable CompetitionClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is scheduled; the title view itself only
        // changes when executeBindings runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LeagueTableTitleFormatter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompetitionClickListener clickHandler = this.clickHandler;
        LeagueTableTitleFormatter viewModel = this.viewModel;
        RowClickListener rowClickListenerWithViewModel = null;
        String viewModelFormat = null;

        // Mask 0xa is the click handler bit 0x2 plus the all-dirty bit 0x8. Example: after
        // setClickHandler alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the listener is
        // rebuilt; after setViewModel alone, 0x4 & 0xa = 0, so the listener is left as it was.
        if (((dirtyFlags & 0xaL) != 0) && (clickHandler != null)) {
                if (rowClickListener == null) {
                rowClickListener = new RowClickListener();
                }
            rowClickListenerWithViewModel = rowClickListener.withViewModel(clickHandler);
        }
        // Mask 0xc is the formatter bit 0x4 plus 0x8; with a null formatter the text stays null.
        if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
            viewModelFormat = viewModel.format();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When the handler is null this sets a null listener, which removes any earlier one
            // from the title.
            this.titleText.setOnClickListener(rowClickListenerWithViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFormat);
        }
        // Runs the included header's pending bindings after this layout's own.
        executeBindingsOn(progressInclude);
    }

    public static class RowClickListener implements android.view.View.OnClickListener {
        private CompetitionClickListener viewModel;
        // Returns null when no handler is given, so the view gets no click listener.
        public RowClickListener withViewModel(CompetitionClickListener viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current handler; the listener is only attached
            // while that handler is non-null.
            this.viewModel.openCompetition(arg0);
        }
    }
}
