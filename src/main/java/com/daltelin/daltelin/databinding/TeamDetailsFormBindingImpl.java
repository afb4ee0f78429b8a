/*
 * Connects a click handler to a form card's title and subtitle text. setPresenter stores the
 * handler and marks it dirty. executeBindings wraps the handler in two reusable click-listener
 * objects and installs them: the subtitle's listener forwards to onScrollTopClicked and the
 * title's to onRetryClicked. Dirty bit 0x1 marks a new handler and 0x2 a full rebind, both guarded
 * by synchronizing on the binding. The layout yields several root views, and the first becomes the
 * binding's root.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormView;

public class TeamDetailsFormBindingImpl extends TeamDetailsInfoFormViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view and progress bar are located by id into slots 3 and 4. The other three
        // slots come from tags.
        sViewsWithIds.put(R.id.team_details_form_recyclerView, 3);
        sViewsWithIds.put(R.id.team_details_form_view_progress_bar, 4);
    }
    // cached click listeners, reused between rebinds
    @Nullable
    private ViewClickListener mViewModelTeamDetailsInfoFormViewModelViewAndroidViewViewOnClickAndroidViewView;
    /**
     * Each listener object is made on first need and then reused, with only its stored handler
     * swapped. Rebinding therefore does not create new listener objects.
     */
    @Nullable
    private CreateFormClickListener mViewModelTeamDetailsInfoFormViewModelCreateFormAndroidViewViewOnClickAndroidViewView1;

    public TeamDetailsFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private TeamDetailsFormBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // Only the three views found by tag have tags to clear; the id-only views are left as they
        // are.
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
    public void setPresenter(@Nullable com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormView.ClickHandler ViewModel) {
        this.presenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The handler is stored and bit 0x1 set before the rebind is requested, so the coming pass
        // sees the new value.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormView.ClickHandler viewModel = presenter;
        CreateFormClickListener viewModelTeamDetailsInfoFormViewModelCreateFormAndroidViewViewOnClickAndroidViewView1 = null;
        ViewClickListener viewModelTeamDetailsInfoFormViewModelViewAndroidViewViewOnClickAndroidViewView = null;

        // Mask 0x3 takes either a new handler or a full rebind. With a handler present, each
        // cached listener is created once and given the handler; setValue then returns the
        // listener itself, because the handler is non-null. With no handler, both locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::view::android.view.View::onClick android.view.View
                    viewModelTeamDetailsInfoFormViewModelViewAndroidViewViewOnClickAndroidViewView = (((mViewModelTeamDetailsInfoFormViewModelViewAndroidViewViewOnClickAndroidViewView == null) ? (mViewModelTeamDetailsInfoFormViewModelViewAndroidViewViewOnClickAndroidViewView = new ViewClickListener()) : mViewModelTeamDetailsInfoFormViewModelViewAndroidViewViewOnClickAndroidViewView).setValue(viewModel));
                    // read viewModel::createForm::android.view.View::onClick android.view.View
                    viewModelTeamDetailsInfoFormViewModelCreateFormAndroidViewViewOnClickAndroidViewView1 = (((mViewModelTeamDetailsInfoFormViewModelCreateFormAndroidViewViewOnClickAndroidViewView1 == null) ? (mViewModelTeamDetailsInfoFormViewModelCreateFormAndroidViewViewOnClickAndroidViewView1 = new CreateFormClickListener()) : mViewModelTeamDetailsInfoFormViewModelCreateFormAndroidViewViewOnClickAndroidViewView1).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any earlier listener, so a null presenter leaves both
            // texts without click handling.
            this.subtitleText.setOnClickListener(viewModelTeamDetailsInfoFormViewModelViewAndroidViewViewOnClickAndroidViewView);
            this.titleText.setOnClickListener(viewModelTeamDetailsInfoFormViewModelCreateFormAndroidViewViewOnClickAndroidViewView1);
        }
    }
    // Listener Stub Implementations
    public static class CreateFormClickListener implements android.view.View.OnClickListener{
        private TeamDetailsInfoFormView.ClickHandler value;
        /**
         * setValue returns null for a null handler, so the binding pass installs no listener at
         * all. Otherwise it returns this same object for reuse.
         */
        public CreateFormClickListener setValue(TeamDetailsInfoFormView.ClickHandler value) {
             this.value = value;
             return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to whichever handler setValue last stored. The binding pass only ever
            // stores non-null handlers.
            this.value.onRetryClicked(view); 
        }
    }
    public static class ViewClickListener implements android.view.View.OnClickListener{
        private TeamDetailsInfoFormView.ClickHandler value;
        /**
         * Same pattern as the other listener, but clicks are forwarded to onScrollTopClicked.
         */
        public ViewClickListener setValue(TeamDetailsInfoFormView.ClickHandler value) {
             this.value = value;
             return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onScrollTopClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
