/*
 * Binds a team league table section: the header TextView takes its text, visibility and click
 * handling from two variables, while the column-header layout is an included child binding. setRow
 * sets bit 0x2, setHeader sets bit 0x4, and invalidateAll sets 0x8 and also invalidates the child.
 * executeBindings snapshots the flags, applies only the parts whose bits are set, and finishes by
 * running the child's pending bindings.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableSectionViewHolder;

public class TeamLeagueTableBindingImpl extends TeamLeagueTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; index 0 passed to setIncludes names the root view (slot 0) as the
        // view that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The column headers (slot 2) are the included league_table_header_deprecated.
        sIncludes.setIncludes(0, 
            new String[] {"league_table_header_deprecated"},
            new int[] {2},
            new int[] {R.layout.league_table_header_deprecated});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.league_table_rows, 3);
    }
    /**
     * A cached wrapper reused across passes, so rebinding with a new Row updates one listener
     * object instead of allocating another.
     */
    @Nullable
    private RowClickListener mRowOpenCompetitionViewHolderOpenCompetitionClickListener;
    private long mDirtyFlags = -1L;

    public TeamLeagueTableBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamLeagueTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the header child binding that mapBindings creates for the include, slot 1
        // the header text, slot 3 the rows found by id and slot 0 the root.
        super(bindingComponent, root, 1
            , (com.daltelin.daltelin.databinding.LeagueTableHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
        );
        this.headerText.setTag(null);
        this.tableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included header is invalidated too, so a full refresh also redraws the column
        // headers.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header counts as pending here, because this binding
        // runs it at the end of executeBindings.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setRow(@Nullable com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableSectionViewHolder.OpenCompetitionClickListener Row) {
        this.mRow = Row;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableTitleFormatter Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableSectionViewHolder.OpenCompetitionClickListener Row = mRow;
        com.daltelin.daltelin.ui.teamDetails.leagueTable.LeagueTableTitleFormatter Header = mHeader;
        java.lang.String headerAHeaderB = null;
        int headerBVisibility = 0;
        RowClickListener RowOpenCompetitionViewHolderOpenCompetitionClickListener = null;

        // 0xa is 0x8 | 0x2, so the listener is rebuilt after setRow or invalidateAll. With a null
        // Row the local stays null, and the later setOnClickListener(null) removes any click
        // handling.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Row != null) {
                    // reuse one click listener wrapper for Row
                    RowOpenCompetitionViewHolderOpenCompetitionClickListener = (((mRowOpenCompetitionViewHolderOpenCompetitionClickListener == null) ? (mRowOpenCompetitionViewHolderOpenCompetitionClickListener = new RowClickListener()) : mRowOpenCompetitionViewHolderOpenCompetitionClickListener).setRow(Row));
                }
        }
        // 0xc is 0x8 | 0x4. After only setHeader the flags are 0x4: 0x4 & 0xa = 0 leaves the click
        // listener alone, while 0x4 & 0xc = 4 re-applies title and visibility. A null Header gives
        // null text and visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Header != null) {
                    // read Header.getTitle()
                    headerAHeaderB = Header.getTitle();
                    // read Header.getVisibility()
                    headerBVisibility = Header.getVisibility();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerText.setOnClickListener(RowOpenCompetitionViewHolderOpenCompetitionClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headerAHeaderB);
            this.headerText.setVisibility(headerBVisibility);
        }
        // Runs after the parent's own views are set, so pending work in the header child finishes
        // in the same pass.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    public static class RowClickListener implements android.view.View.OnClickListener{
        private LeagueTableSectionViewHolder.OpenCompetitionClickListener value;
        /**
         * Returns this when value is non-null and null otherwise. executeBindings calls it only
         * with a non-null Row, so it gets the wrapper back.
         */
        public RowClickListener setRow(LeagueTableSectionViewHolder.OpenCompetitionClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to whichever listener the latest setRow stored, so the same wrapper
            // follows Row changes.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): row
        flag 2 (0x4L): header
        flag 3 (0x8L): null
    flag mapping end*/
}
