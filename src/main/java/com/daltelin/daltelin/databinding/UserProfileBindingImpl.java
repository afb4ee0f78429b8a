/*
 * Maps the user profile layout into seventeen slots and hands the views to UserProfileBaseBinding.
 * Most views come from the id table; the CardView, an inner LinearLayout wrapper and the root are
 * resolved without ids, and the loading indicator comes from an included progress_bar layout. No
 * profile data is bound here: the passes only clear this binding's flags and run the included
 * indicator's pass.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class UserProfileBindingImpl extends UserProfileBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the CardView (slot 1) and its binding goes into slot 3; slot 2
        // is the LinearLayout wrapper and slots 4 to 16 are id-mapped. Example: R.id.likes_number
        // maps to slot 14, which is passed on as likesNumber.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {3},
            new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.special_user_badge, 6);
        sViewsWithIds.put(R.id.username, 7);
        sViewsWithIds.put(R.id.user_team_name, 8);
        sViewsWithIds.put(R.id.user_special_user_status, 9);
        sViewsWithIds.put(R.id.reports_number, 10);
        sViewsWithIds.put(R.id.reports_label, 11);
        sViewsWithIds.put(R.id.comments_number, 12);
        sViewsWithIds.put(R.id.comments_label, 13);
        sViewsWithIds.put(R.id.likes_number, 14);
        sViewsWithIds.put(R.id.likes_label, 15);
        sViewsWithIds.put(R.id.joined_date, 16);
    }
    private long mDirtyFlags = -1L;
    /**
     * The wrapper from slot 2; the base class does not expose it, and the constructor only clears
     * its tag.
     */
    private final LinearLayout contentWrapper;

    public UserProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.daltelin.daltelin.databinding.LoadingIndicatorBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.contentWrapper = (android.widget.LinearLayout) bindings[2];
        this.contentWrapper.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit; the included indicator is invalidated right after, so
                // both rebind together.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included indicator counts as pending for the whole profile
        // binding.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The indicator's pass runs after this binding's flags have been cleared.
        executeBindingsOn(progressBar);
    }
}
