/*
 * Binds a LeagueTableGlossaryBuilder to the glossary layout by writing the result of
 * buildGlossaryText() into bodyText. The constructor maps the layout's views into an array, keeps
 * the root and marks a full rebind. setData stores the builder, sets the data bit and requests a
 * rebind; executeBindings later consumes the bits and writes the text. A long of dirty bits,
 * guarded by synchronized(this), is the state these methods share.
 */
package com.daltelin.league.table.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.daltelin.league.table.LeagueTableGlossaryBuilder;
import com.daltelin.league.table.ResourceIds;
import com.daltelin.league.table.VariableIds;

public class LeagueTableGlossaryBindingImpl extends LeagueTableGlossaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts glossary_header, found by id, in slot 2 of the three-slot array that mapBindings fills;
     * slot 0 is the root and slot 1 is bodyText.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.glossary_header, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public LeagueTableGlossaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LeagueTableGlossaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.bodyText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this keeps only the invalidate-all bit 0x2, which
        // still passes the 0x3 test in executeBindings on the first pass.
        mDirtyFlags = 0x2L;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(LeagueTableGlossaryBuilder Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; combined with a pending 0x2 it makes 0x3, and
            // either bit alone makes the next executeBindings rewrite the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData arriving mid-pass sets a fresh bit
            // and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder dataBuildGlossaryText = null;
        LeagueTableGlossaryBuilder data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the text stays null, so bodyText is cleared rather than left
                // showing older text.
                if (data != null) {
                    // read data.buildGlossaryText()
                    dataBuildGlossaryText = data.buildGlossaryText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bodyText, dataBuildGlossaryText);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
