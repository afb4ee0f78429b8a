/*
 * Holds direct references to the views of the explore content layout and the ExploreContent item
 * bound to them. A subclass passes every view to the constructor, which stores each in a final
 * field, and implements setItem; getItem only reads the protected item field, which stays null
 * until a subclass assigns it. The views fall into a loading and failure area (progress bar, empty
 * and error views), a popular list, a latest events block, and two rows of top-region views.
 */
package com.daltelin.explore.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.emptyview.EmptyView;
import com.daltelin.errorview.ErrorView;
import com.daltelin.explore.content.view.list.ExploreContent;
import com.daltelin.explore.content.view.list.top.regions.ExploreContentTopRegionView;

/**
 * Binding base of explore_content_fragment: the explore content screen's views, and the content
 * bound to its seven top-region views.
 */
public abstract class ExploreContentBindingBase extends ViewDataBinding {

  public final EmptyView emptyView;

  public final ErrorView errorView;

  public final ConstraintLayout latestEventsContainer;

  public final TextView latestEventsSubTitle;

  public final TextView latestEventsTitle;

  public final RecyclerView popularRecyclerView;

  public final TextView popularSubheader;

  public final ProgressBar progressBar;

  public final ConstraintLayout layoutOverviewContainer;

  public final ScrollView scrollView;

  /**
   * The seven top-region views share one type, so swapping two of them in the constructor call
   * still compiles but shows each region in the wrong slot; the number suffix is the only thing
   * telling them apart.
   */
  public final ExploreContentTopRegionView exploreContentTopRegion1;

  public final ExploreContentTopRegionView exploreContentTopRegion2;

  public final ExploreContentTopRegionView exploreContentTopRegion3;

  public final ExploreContentTopRegionView exploreContentTopRegion4;

  public final ExploreContentTopRegionView exploreContentTopRegion5;

  public final ExploreContentTopRegionView exploreContentTopRegion6;

  public final ExploreContentTopRegionView exploreContentTopRegion7;

  public final ConstraintLayout topRegionsBottomRow;

  public final Space topRegionsBottomRowCenter;

  public final TextView topRegionsSubheader;

  public final ConstraintLayout topRegionsTopRow;

  public final Space topRegionsTopRowCenter;

  /**
   * Protected so the subclass's setItem can store the new item here; nothing in this class writes
   * it.
   */
  protected ExploreContent item;

  /**
   * Arguments must arrive in the declared order: several neighbours share a type (TextView,
   * ConstraintLayout, Space, ExploreContentTopRegionView), so a misordered call still compiles.
   */
  protected ExploreContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ErrorView errorView, ConstraintLayout latestEventsContainer,
      TextView latestEventsSubTitle, TextView latestEventsTitle, RecyclerView popularRecyclerView,
      TextView popularSubheader, ProgressBar progressBar, ConstraintLayout layoutOverviewContainer,
      ScrollView scrollView, ExploreContentTopRegionView exploreContentTopRegion1,
      ExploreContentTopRegionView exploreContentTopRegion2,
      ExploreContentTopRegionView exploreContentTopRegion3,
      ExploreContentTopRegionView exploreContentTopRegion4,
      ExploreContentTopRegionView exploreContentTopRegion5,
      ExploreContentTopRegionView exploreContentTopRegion6,
      ExploreContentTopRegionView exploreContentTopRegion7, ConstraintLayout topRegionsBottomRow,
      Space topRegionsBottomRowCenter, TextView topRegionsSubheader, ConstraintLayout topRegionsTopRow,
      Space topRegionsTopRowCenter) {
    // ViewDataBinding receives the component, root and _localFieldCount unchanged; Java requires
    // this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.latestEventsContainer = latestEventsContainer;
    this.latestEventsSubTitle = latestEventsSubTitle;
    this.latestEventsTitle = latestEventsTitle;
    this.popularRecyclerView = popularRecyclerView;
    this.popularSubheader = popularSubheader;
    this.progressBar = progressBar;
    this.layoutOverviewContainer = layoutOverviewContainer;
    this.scrollView = scrollView;
    this.exploreContentTopRegion1 = exploreContentTopRegion1;
    this.exploreContentTopRegion2 = exploreContentTopRegion2;
    this.exploreContentTopRegion3 = exploreContentTopRegion3;
    this.exploreContentTopRegion4 = exploreContentTopRegion4;
    this.exploreContentTopRegion5 = exploreContentTopRegion5;
    this.exploreContentTopRegion6 = exploreContentTopRegion6;
    this.exploreContentTopRegion7 = exploreContentTopRegion7;
    this.topRegionsBottomRow = topRegionsBottomRow;
    this.topRegionsBottomRowCenter = topRegionsBottomRowCenter;
    this.topRegionsSubheader = topRegionsSubheader;
    this.topRegionsTopRow = topRegionsTopRow;
    this.topRegionsTopRowCenter = topRegionsTopRowCenter;
  }

  /**
   * Left to the subclass, which decides how the item reaches the views; getItem reflects only what
   * that implementation stores in item.
   */
  public abstract void setItem(ExploreContent item);

  public ExploreContent getItem() {
    return item;
  }
}
