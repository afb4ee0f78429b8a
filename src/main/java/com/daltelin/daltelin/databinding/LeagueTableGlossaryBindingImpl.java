/*
 * Binds the glossary decorator to the body text. setDecorator stores the decorator, sets dirty bit
 * 0x1, notifies property observers and schedules a rebind. executeBindings later reads
 * getGlossaryBody() and puts it into body. Bit 0x2 marks a full refresh from invalidateAll. Both
 * paths meet in executeBindings, which takes and clears the flags under the lock before touching
 * any view.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIMDecorator;

public class LeagueTableGlossaryBindingImpl extends LeagueTableGlossaryBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The header is found by id into slot 2; slot 0 is the root layout and slot 1 the body,
        // both found by their binding tags.
        viewsWithIds.put(R.id.glossary_header, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LeagueTableGlossaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private LeagueTableGlossaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.body.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only bit 0x2, which executeBindings still matches through
                // its 0x3 mask, so the body is redrawn even if no decorator was ever set.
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
    public void setDecorator(@Nullable LeagueTableGlossaryUIMDecorator Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            // ORs into the flags so a pending full refresh is kept; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // The argument is the property id passed to observers of this binding.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueTableGlossaryUIMDecorator decorator = mDecorator;
        android.text.SpannableStringBuilder decoratorGlossaryBody = null;

        // With a null decorator the body value stays null, so the text view is set to null rather
        // than left with old text.
        if (((dirtyFlags & 0x3L) != 0) && (decorator != null)) {
            // read decorator.getGlossaryBody()
            decoratorGlossaryBody = decorator.getGlossaryBody();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, decoratorGlossaryBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decorator
        flag 1 (0x2L): null
    flag mapping end*/
}
