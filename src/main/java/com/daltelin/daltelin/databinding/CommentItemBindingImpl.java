/*
 * Binds a CommentsHeaderStyler to three TextViews inside a ConstraintLayout, setting each text
 * view's background drawable and text color from the styler. A setter or invalidateAll sets a bit
 * in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits under
 * the object lock, reads every styler value once and applies them to the views. The superclass
 * holds the mViewModel field and the three TextView fields.
 */
package com.daltelin.daltelin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daltelin.daltelin.ui.matchDetails.comments.CommentsHeaderStyler;

public class CommentItemBindingImpl extends MatchCommentsHeaderViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the four bound views, with the root layout at slot 0 and the text views at slots 1
        // to 3, using no include or id table, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedBindings, viewsWithIds));
    }
    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Resets the tags that located these views during mapBindings.
        this.titleText.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings applies the model or
        // the defaults even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones starting value becomes exactly 0x2, which
                // still passes the 0x3 test in executeBindings.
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
    public void setViewModel(@Nullable CommentsHeaderStyler viewModel) {
        // Stored before the dirty bit and rebind request, so the pass that follows reads this
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int viewModelActionTextColor = 0;
        Drawable viewModelTitleBackground = null;
        Drawable viewModelSubtitleBackground = null;
        int viewModelTitleTextColor = 0;
        int viewModelSubtitleTextColor = 0;
        Drawable viewModelActionBackground = null;

        CommentsHeaderStyler viewModel = this.mViewModel;

        // Either bit 0x1 (model set) or 0x2 (invalidate all) forces a full reread; with a null
        // model every value stays 0 or null, so the views get no background and text color 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getChip2TextColor()
                    viewModelActionTextColor = viewModel.getChip2TextColor();
                    // read viewModel.getChip3Background()
                    viewModelTitleBackground = viewModel.getChip3Background();
                    // read viewModel.getChip1Background()
                    viewModelSubtitleBackground = viewModel.getChip1Background();
                    // read viewModel.getChip3TextColor()
                    viewModelTitleTextColor = viewModel.getChip3TextColor();
                    // read viewModel.getChip1TextColor()
                    viewModelSubtitleTextColor = viewModel.getChip1TextColor();
                    // read viewModel.getChip2Background()
                    viewModelActionBackground = viewModel.getChip2Background();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The values cross over: titleText takes the chip 3 values, subtitleText chip 1 and
            // actionText chip 2.
            ViewBindingAdapter.setBackground(this.titleText, viewModelTitleBackground);
            this.titleText.setTextColor(viewModelTitleTextColor);
            ViewBindingAdapter.setBackground(this.subtitleText, viewModelSubtitleBackground);
            this.subtitleText.setTextColor(viewModelSubtitleTextColor);
            ViewBindingAdapter.setBackground(this.actionText, viewModelActionBackground);
            this.actionText.setTextColor(viewModelActionTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
