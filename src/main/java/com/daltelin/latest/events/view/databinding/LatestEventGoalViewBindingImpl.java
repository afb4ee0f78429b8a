/*
 * Fills the goal layout from a GoalEventViewData. titleView shows the away label in the away
 * color, scoreView shows the home label in the home color, subtitleView shows the content
 * description and imageView shows the icon. setPresenter and invalidateAll only record dirty bits
 * and ask for a rebind. executeBindings takes and clears the bits under the object's lock and, if
 * either bit is set, reads all six values from the presenter once and writes them to the views.
 */
package com.daltelin.latest.events.view.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.latest.events.view.GoalEventViewData;
import com.daltelin.latest.events.view.VariableIds;

public class LatestEventGoalViewBindingImpl extends LatestEventGoalViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  // bit 0x1: presenter changed, bit 0x2: full rebind
  private long mDirtyFlags = -1L;

  public LatestEventGoalViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are five slots: 0 is the ConstraintLayout root, and 1 to 4 are the image, score, title
    // and subtitle views, in the order the casts below read them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LatestEventGoalViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        );
    this.titleView.setTag(null);
    this.scoreView.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // This leaves the flags at 0x2, so the first pass writes every view even if no presenter has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is a plain assignment, not an OR, so a pending 0x1 is dropped; that does no harm
      // because 0x2 by itself passes the 0x3 mask.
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
  public void setPresenter(GoalEventViewData presenter) {
    this.presenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The change is announced under goalPresenterId (4), not presenterId.
    notifyPropertyChanged(VariableIds.goalPresenterId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a presenter set after this snapshot marks a new
      // bit and triggers its own pass.
      mDirtyFlags = 0;
    }
    GoalEventViewData presenter = this.presenter;
    java.lang.String presenterGetAwayLabel = null;
    int presenterGetAwayColor = 0;
    java.lang.String presenterGetContentDescription = null;
    Drawable presenterGetIcon = null;
    java.lang.String presenterGetHomeLabel = null;
    // These defaults stay when the presenter is null, and a color of 0 is a fully transparent ARGB
    // value for both labels.
    int presenterGetHomeColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.homeColor
                    presenterGetHomeColor = presenter.getHomeColor();
                    // read presenter.awayLabel
                    presenterGetAwayLabel = presenter.getAwayLabel();
                    // read presenter.contentDescription
                    presenterGetContentDescription = presenter.getContentDescription();
                    // read presenter.icon
                    presenterGetIcon = presenter.getIcon();
                    // read presenter.awayColor
                    presenterGetAwayColor = presenter.getAwayColor();
                    // read presenter.homeLabel
                    presenterGetHomeLabel = presenter.getHomeLabel();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, presenterGetAwayLabel);
        this.titleView.setTextColor(presenterGetAwayColor);
        TextViewBindingAdapter.setText(this.scoreView, presenterGetHomeLabel);
        this.scoreView.setTextColor(presenterGetHomeColor);
        ImageViewBindingAdapter.setImageDrawable(this.imageView, presenterGetIcon);
        TextViewBindingAdapter.setText(this.subtitleView, presenterGetContentDescription);
    }
  }
}
