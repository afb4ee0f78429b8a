/*
 * Declares the typed view references of the search screen layout and its two binding variables: a
 * SearchResultsVisibility held as presenter and a SearchActivity.EventHandler held as listener.
 * The view fields are final and set once in the constructor. Subclasses implement the two setters
 * and decide how a variable change reaches the views.
 */
package com.daltelin.search.view.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.search.view.SearchActivity;
import com.daltelin.search.view.result.SearchResultsVisibility;

public abstract class SearchActivityBinding extends ViewDataBinding {
  /**
   * These public view fields are null only if the subclass passes null for them; each one refers
   * to a view from the inflated layout.
   */
  public final ImageView searchIcon;

  public final TextView resultsHeader;

  public final RecyclerView resultsList;

  public final EditText searchEditText;

  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final ImageView clearIcon;

  public final NestedScrollView nestedScrollView;

  public final TextView teamsHeader;

  public final RecyclerView teamsList;

  public final ProgressBar progressBar;

  public final RecyclerView playersList;

  public final ConstraintLayout searchLayout;

  public final TextView playersHeader;

  public final RecyclerView competitionsList;

  /**
   * Source of the section visibilities. It is written through setPresenter and read when bindings
   * run.
   */
  protected SearchResultsVisibility presenter;

  /**
   * Target of the text-change and click callbacks from the bound views. It is written through
   * setListener.
   */
  protected SearchActivity.EventHandler listener;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   * The views arrive already resolved, and each is stored in the field of the same name.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon, TextView resultsHeader, RecyclerView resultsList,
      EditText searchEditText, EmptyView emptyView, ErrorView errorView, ImageView clearIcon,
      NestedScrollView nestedScrollView, TextView teamsHeader, RecyclerView teamsList,
      ProgressBar progressBar, RecyclerView playersList, ConstraintLayout searchLayout,
      TextView playersHeader, RecyclerView competitionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.resultsHeader = resultsHeader;
    this.resultsList = resultsList;
    this.searchEditText = searchEditText;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.clearIcon = clearIcon;
    this.nestedScrollView = nestedScrollView;
    this.teamsHeader = teamsHeader;
    this.teamsList = teamsList;
    this.progressBar = progressBar;
    this.playersList = playersList;
    this.searchLayout = searchLayout;
    this.playersHeader = playersHeader;
    this.competitionsList = competitionsList;
  }

  /**
   * The subclass shown stores the value and schedules a rebind; the views are not updated during
   * this call.
   */
  public abstract void setPresenter(SearchResultsVisibility presenter);

  /**
   * Same contract as setPresenter, but for the event target.
   */
  public abstract void setListener(SearchActivity.EventHandler listener);
}
