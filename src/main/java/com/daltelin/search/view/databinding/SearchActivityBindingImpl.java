/*
 * Binds the search screen. mapBindings resolves 16 view slots from the inflated hierarchy. The
 * setters for presenter and listener mark bits in dirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the lock and applies only the groups they select.
 * Presenter changes drive the visibility of the headers and lists. Listener changes install
 * reusable stub objects that forward text changes and clicks to the EventHandler. The bit set by
 * invalidateAll makes both groups run on the first pass.
 */
package com.daltelin.search.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.search.view.SearchActivity;
import com.daltelin.search.view.SearchBindingIds;
import com.daltelin.search.view.SearchResultIds;
import com.daltelin.search.view.result.SearchResultsVisibility;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that need an id but have no binding expression, mapped to slots 11 to 15 of the bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SearchResultIds.id.search_layout, 11);
    sViewsWithIds.put(SearchResultIds.id.progress_bar, 12);
    sViewsWithIds.put(SearchResultIds.id.nestedScrollView, 13);
    sViewsWithIds.put(SearchResultIds.id.emptyView, 14);
    sViewsWithIds.put(SearchResultIds.id.errorView, 15);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout searchLayout2;
  // listeners
  private SearchTextWatcher searchTextWatcher;
  /**
   * These three fields hold forwarding stubs that executeBindings creates on first use and then
   * reuses, so a new EventHandler only retargets them instead of allocating new ones.
   */
  private SecondaryClickListener secondaryClickListener;
  private SearchClickListener searchClickListener;

  public SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 is the total slot count: the root at 0, the tagged views at 1 to 10, and the id-only
    // views at 11 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type at its position in the superclass constructor. For example,
    // slot 1 is the EditText, and slot 0, the root, is kept separately below.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.EditText) bindings[1]
        , (com.daltelin.emptyview.EmptyView) bindings[14]
        , (com.daltelin.errorview.ErrorView) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    // Clears the binding tags once the views are held. setRootTag then attaches this binding to
    // the root view.
    this.searchIcon.setTag(null);
    this.resultsHeader.setTag(null);
    this.resultsList.setTag(null);
    this.searchEditText.setTag(null);
    this.searchLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.searchLayout2.setTag(null);
    this.clearIcon.setTag(null);
    this.teamsHeader.setTag(null);
    this.teamsList.setTag(null);
    this.playersList.setTag(null);
    this.playersHeader.setTag(null);
    this.competitionsList.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; no view state is applied until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is included in both masks used in executeBindings, 0x5 and 0x6, so both groups run.
        // Assigning is enough because this bit already covers the pending 0x1 and 0x2.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, means a bind is still owed.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setPresenter(SearchResultsVisibility presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // Bit 0x1 selects only the visibility group on the next pass, unless 0x4 is also pending.
      dirtyFlags |= 0x1L;
    }
    // Observers see property id 2, and then a rebind is scheduled rather than run now.
    notifyPropertyChanged(SearchBindingIds.presenter);
    super.requestRebind();
  }
  @Override
  public void setListener(SearchActivity.EventHandler listener) {
    this.listener = listener;
    synchronized(this) {
      // Bit 0x2 selects only the listener group.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(SearchBindingIds.listener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets its bit
      // again and triggers another pass, so the change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults of 0 apply when the presenter is null; 0 equals View.VISIBLE, so every
    // section is shown.
    int presenterPlayersVisibility = 0;
    int presenterCompetitionsVisibility = 0;
    int presenterRecentsVisibility = 0;
    SearchResultsVisibility presenter = this.presenter;
    int presenterTeamsVisibility = 0;
    SearchActivityBindingImpl.SearchTextWatcher listenerSearchTextWatcherWithListenerDaltelinSearchViewSearchActivityEventHandler = null;
    SearchActivityBindingImpl.SecondaryClickListener listenerOnCloseClickedAndroidViewViewOnClick = null;
    SearchActivity.EventHandler listener = this.listener;
    SearchActivityBindingImpl.SearchClickListener listenerOnClearClickedAndroidViewViewOnClick = null;
    // Example: after setPresenter alone, dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero, so the four
    // getters run, while 0x1 & 0x6 is 0 and the listeners stay untouched.
    if ((dirtyFlags & 0x5L) != 0) {



        if (presenter != null) {
            // read presenter.playersVisibility
            presenterPlayersVisibility = presenter.getPlayersVisibility();
            // read presenter.competitionsVisibility
            presenterCompetitionsVisibility = presenter.getCompetitionsVisibility();
            // read presenter.recentsVisibility
            presenterRecentsVisibility = presenter.getRecentsVisibility();
            // read presenter.teamsVisibility
            presenterTeamsVisibility = presenter.getTeamsVisibility();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null listener, the stub locals stay null, so the views below get null handlers
        // and their callbacks are removed.
        if (listener != null) {
            // read listener::onTextChanged
            listenerSearchTextWatcherWithListenerDaltelinSearchViewSearchActivityEventHandler = (((searchTextWatcher == null) ? (searchTextWatcher = new SearchTextWatcher()) : searchTextWatcher).withListener(listener));
            // read listener::onCloseClicked
            listenerOnCloseClickedAndroidViewViewOnClick = (((secondaryClickListener == null) ? (secondaryClickListener = new SecondaryClickListener()) : secondaryClickListener).withListener(listener));
            // read listener::onClearClicked
            listenerOnClearClickedAndroidViewViewOnClick = (((searchClickListener == null) ? (searchClickListener = new SearchClickListener()) : searchClickListener).withListener(listener));
        }
    }
    // This uses the same condition as the block above, so the views receive exactly the stubs just
    // computed.
    if ((dirtyFlags & 0x6L) != 0) {

        this.searchIcon.setOnClickListener(listenerOnClearClickedAndroidViewViewOnClick);
        // Only the on-text-changed callback is bound; the before-change and after-change callbacks
        // and the inverse binding are passed as null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, listenerSearchTextWatcherWithListenerDaltelinSearchViewSearchActivityEventHandler, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        // searchIcon is wired to onClearClicked and clearIcon to onCloseClicked, each through its
        // own stub.
        this.clearIcon.setOnClickListener(listenerOnCloseClickedAndroidViewViewOnClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Headers share a value with a list. For example, a competitions visibility of 8
        // (View.GONE) hides both resultsHeader and resultsList.
        this.resultsHeader.setVisibility(presenterCompetitionsVisibility);
        this.resultsList.setVisibility(presenterCompetitionsVisibility);
        this.teamsHeader.setVisibility(presenterPlayersVisibility);
        this.teamsList.setVisibility(presenterPlayersVisibility);
        this.playersList.setVisibility(presenterRecentsVisibility);
        this.playersHeader.setVisibility(presenterTeamsVisibility);
        this.competitionsList.setVisibility(presenterTeamsVisibility);
    }
  }
  // Listener Stub Implementations
  public static class SearchTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * The current forwarding target. It is written only by withListener.
         */
        private SearchActivity.EventHandler listener;
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int start, int count, int after) {
            // This runs only after a non-null listener was set, because a null listener makes
            // withListener return null and the view receives no stub.
            listener.onTextChanged(sequence, start, count, after);
        }
        public SearchTextWatcher withListener(SearchActivity.EventHandler listener) {
            this.listener = listener;
            // The caller can pass the result straight to a view: null detaches the handler.
            return this.listener == null ? null : this;
        }
    }
  /**
   * Click stub that forwards to onClearClicked; it is bound to searchIcon.
   */
  public static class SearchClickListener implements android.view.View.OnClickListener{
        private SearchActivity.EventHandler listener;
        @Override
        public void onClick(android.view.View arg0) {
            listener.onClearClicked(arg0);
        }
        public SearchClickListener withListener(SearchActivity.EventHandler listener) {
            this.listener = listener;
            return this.listener == null ? null : this;
        }
    }
  /**
   * Click stub that forwards to onCloseClicked; it is bound to clearIcon.
   */
  public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private SearchActivity.EventHandler listener;
        @Override
        public void onClick(android.view.View arg0) {
            listener.onCloseClicked(arg0);
        }
        public SecondaryClickListener withListener(SearchActivity.EventHandler listener) {
            this.listener = listener;
            return this.listener == null ? null : this;
        }
    }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
  flag mapping end*/
}
