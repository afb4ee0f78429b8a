/*
 * Concrete binding for the search screen. It finds the views in the inflated layout, then on each
 * rebind routes clicks and text changes from them to the current SearchEventHandler. Pending work
 * lives in dirtyFlags: bit 0x1 marks a new presenter and bit 0x2 a full invalidation. setPresenter
 * and invalidateAll raise bits and request a rebind, and executeBindings takes and clears them
 * under the lock before it touches any view. The four listener objects are created once and
 * pointed at each new presenter.
 */
package com.daltelin.team.search.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.team.search.view.BindingFlags;
import com.daltelin.team.search.view.ResourceIds;
import com.daltelin.team.search.view.TeamSearchActivity;

public class TeamSearchActivityBindingImpl extends TeamSearchActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed; going by the
     * constructor's casts, they hold the root layout, clear button, search input and back button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.ViewIds.screen_vertical_center, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.cardView, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.search_bar, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.divider, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.progress_bar, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.magnifying_glass, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.hint_message, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.alternative_message, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.recycler_view, 12);
    }

    private BackClickListener backClickListener;
    private SearchLayoutClickListener searchLayoutClickListener;
    private SearchTextWatcher searchTextWatcher;
    private ClearClickListener clearClickListener;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public TeamSearchActivityBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 read by the
        // private constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    private TeamSearchActivityBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Each slot is cast to its field type in parameter order. For example, slot 11 becomes
        // alternativeMessage and slot 0 becomes rootLayout.
        super(_bindingComponent, _root, 0, (TextView) _bindings[11], (CardView) _bindings[5], (ImageView) _bindings[3], (ImageView) _bindings[1], (View) _bindings[7], (EditText) _bindings[2], (TextView) _bindings[10], (ImageView) _bindings[9], (ProgressBar) _bindings[8], (RecyclerView) _bindings[12], (ConstraintLayout) _bindings[0], (Space) _bindings[4], (ConstraintLayout) _bindings[6]);
        // Clears the tags of the four views held in slots 0 to 3.
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(_root);
        // Forces a first bind. With no presenter yet, that bind sets every listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced. Both bits fall inside the
            // 0x3 mask, so the next bind still rewires every listener.
            this.dirtyFlags = 0x2L;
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
    public void setPresenter(TeamSearchActivity.SearchEventHandler Presenter) {
        // The handler is stored before the flag is raised, so the bind it triggers reads the new
        // value.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under BindingFlags.ACTIVITY_ID.
        notifyPropertyChanged(BindingFlags.ACTIVITY_ID);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter call made while this bind runs
        // raises fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamSearchActivity.SearchEventHandler presenter = this.presenter;
        SearchTextWatcher presenterOnTextChanged = null;
        ClearClickListener presenterOnCloseClicked = null;
        // presenterOnClearClicked holds the BackClickListener, whose click calls onClearClicked.
        // presenterOnBackClicked holds the SearchLayoutClickListener, whose click calls
        // onBackClicked.
        BackClickListener presenterOnClearClicked = null;
        SearchLayoutClickListener presenterOnBackClicked = null;

        // Either a new presenter (0x1) or an invalidation (0x2) enters this branch. With a null
        // presenter, all four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                    if (presenter != null) {
                        {
                                // Each listener is created lazily and then reused. init only
                                // points it at the current presenter.
                                if (backClickListener == null) {
                                    backClickListener = new BackClickListener();
                                }
                                presenterOnClearClicked = backClickListener.init(presenter);

                                if (searchLayoutClickListener == null) {
                                    searchLayoutClickListener = new SearchLayoutClickListener();
                                }
                                presenterOnBackClicked = searchLayoutClickListener.init(presenter);

                                if (searchTextWatcher == null) {
                                    searchTextWatcher = new SearchTextWatcher();
                                }
                                presenterOnTextChanged = searchTextWatcher.init(presenter);

                                if (clearClickListener == null) {
                                    clearClickListener = new ClearClickListener();
                                }
                                presenterOnCloseClicked = clearClickListener.init(presenter);
                            }
                    }
                }
        }
        // Wiring: the back button calls onCloseClicked, the clear button calls onClearClicked, the
        // search input's text change calls onTextChanged, and a click on the root layout calls
        // onBackClicked.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(presenterOnCloseClicked);
            this.clearButton.setOnClickListener(presenterOnClearClicked);
            // Only the on-text-changed callback is given. The before- and after-change callbacks
            // and the inverse listener are null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, presenterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.rootLayout.setOnClickListener(presenterOnBackClicked);
        }
    }
    // Listener Stub Implementations
    public static class SearchTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private TeamSearchActivity.SearchEventHandler presenter;
        /**
         * Stores the value even when it is null, but then returns null. A null presenter therefore
         * leaves the view with no watcher at all.
         */
        public SearchTextWatcher init(TeamSearchActivity.SearchEventHandler value) {
            presenter = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Forwards all four arguments unchanged.
            presenter.onTextChanged(s, start, before, count);
        }
    }
    public static class ClearClickListener implements android.view.View.OnClickListener{
        private TeamSearchActivity.SearchEventHandler presenter;
        /**
         * Same rule as SearchTextWatcher.init: for null it stores null and returns null.
         */
        public ClearClickListener init(TeamSearchActivity.SearchEventHandler value) {
            presenter = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Calls the presenter's onCloseClicked with the clicked view.
            presenter.onCloseClicked(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private TeamSearchActivity.SearchEventHandler presenter;
        public BackClickListener init(TeamSearchActivity.SearchEventHandler value) {
            presenter = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Calls the presenter's onClearClicked with the clicked view.
            presenter.onClearClicked(arg0);
        }
    }
    public static class SearchLayoutClickListener implements android.view.View.OnClickListener{
        private TeamSearchActivity.SearchEventHandler presenter;
        public SearchLayoutClickListener init(TeamSearchActivity.SearchEventHandler value) {
            presenter = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Calls the presenter's onBackClicked with the clicked view.
            presenter.onBackClicked(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
