/*
 * Holds public references to a welcome pager screen: the ViewPager, a main and a secondary paper
 * view, a page indicator, a get-started button, an elevated layout, a bottom layout and the
 * PercentFrameLayout root. Unlike the bindings that keep their root privately, this class exposes
 * the root as a field. The protected constructor stores each view as the subclass hands it over
 * and registers no child bindings.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.daltelin.ui.welcome.customViews.PageIndicatorView;
import com.daltelin.daltelin.ui.welcome.customViews.PaperView;
import com.google.android.material.button.MaterialButton;

public abstract class WelcomePagerBinding extends ViewDataBinding {
  public final LinearLayout bottomLayout;

  public final MaterialButton getStartedButton;

  public final RelativeLayout elevatedLayout;

  public final PaperView mainPaper;

  public final PageIndicatorView pageIndicator;

  public final PercentFrameLayout rootLayout;

  public final PaperView secondaryPaper;

  public final ViewPager viewPager;

  protected WelcomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, MaterialButton getStartedButton, RelativeLayout elevatedLayout,
      PaperView mainPaper, PageIndicatorView pageIndicator, PercentFrameLayout rootLayout,
      PaperView secondaryPaper, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.getStartedButton = getStartedButton;
    this.elevatedLayout = elevatedLayout;
    this.mainPaper = mainPaper;
    this.pageIndicator = pageIndicator;
    this.rootLayout = rootLayout;
    this.secondaryPaper = secondaryPaper;
    this.viewPager = viewPager;
  }
}
