/*
 * A layout that wraps one RecyclerView declared in XML and slides an up or a down label over it.
 * On every scroll it compares the tracked item position with the visible range. If the item is
 * more than two rows above the top, the up label slides in. If it is more than two rows below the
 * bottom, the down label slides in. Otherwise each label slides back out. Clicking either label
 * reports the tracked position to the listener, and tracking stays off until setItemListener
 * supplies a position other than -1.
 */
package com.daltelin.daltelin.ui.customViews.matchesQuickReturnView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchesQuickReturnBinding;
import com.daltelin.daltelin.ui.common.QuickReturnListener;

public class MatchesQuickReturnView extends ConstraintLayout implements View.OnClickListener {

  private MatchesQuickReturnBinding binding;
  private QuickReturnListener listener;
  /**
   * -1 turns off every visibility update and is the value before setItemListener is called.
   */
  private int itemPosition = -1;
  /**
   * These flags track each label's state, so each scroll event starts an animation only when a
   * label actually has to change.
   */
  private boolean upShown;
  private boolean downShown;
  private int animDuration;

  public MatchesQuickReturnView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public MatchesQuickReturnView(Context context) {
    this(context, null);
  }

  public MatchesQuickReturnView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public void setItemListener(int itemPosition, QuickReturnListener listener) {
    this.itemPosition = itemPosition;
    this.listener = listener;
  }

  private void init(final Context context) {
    // In the layout editor, no binding is created and animDuration stays 0. This means bindClicks
    // is skipped and the labels get no click handling.
    if (isInEditMode()) {
      LayoutInflater.from(context).inflate(R.layout.matches_quick_return_view, this);
    } else {
      binding = DataBindingUtil.inflate(
          LayoutInflater.from(context),
          R.layout.matches_quick_return_view, this, true);
      animDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }
  }

  @Override
  protected void onFinishInflate() {
    // The two labels from the inflated layout come first, so the single RecyclerView from XML must
    // be the third child.
    if (getChildCount() != 3 || !(getChildAt(2) instanceof RecyclerView)) {
      throw new IllegalArgumentException("This view needs a RecyclerView as the only child");
    } else {
      // Move the RecyclerView behind the two labels
      RecyclerView recyclerView = (RecyclerView) getChildAt(2);
      // Moving it to index 0 draws the list first, so the labels appear on top of it.
      removeView(recyclerView);
      addView(recyclerView, 0);
      setUpRecyclerViewListener((RecyclerView) getChildAt(0));
      if (binding != null) {
        bindClicks();
      }
    }

    super.onFinishInflate();
  }

  private void bindClicks() {
    binding.upLabel.setOnClickListener(this);
    binding.downLabel.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    if (listener != null) {
      listener.onQuickReturnClicked(itemPosition);
    }
  }

  private void setUpRecyclerViewListener(RecyclerView recyclerView) {
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The values from o() and q() are passed as the top and bottom visible items.
        updateVisibility(layoutManager.o(), layoutManager.q());
      }
    });
  }

  private void updateVisibility(int topVisibleItem, int bottomVisibleItem) {
    if (itemPosition != -1) {
      if (isBeyondTop(topVisibleItem)) {
        showUp();
      } else {
        hideUp();
      }

      if (isBeyondBottom(bottomVisibleItem)) {
        showDown();
      } else {
        hideDown();
      }
    }
  }

  private boolean isBeyondTop(int topVisibleItem) {
    // The item has to be more than two rows above the top. Example: with the top at 10, item 7
    // gives 7 < 8, so the up label shows, while item 8 does not.
    return itemPosition < topVisibleItem - 2;
  }

  private boolean isBeyondBottom(int bottomVisibleItem) {
    // The item has to be more than two rows below the bottom. Example: with the bottom at 10, item
    // 13 gives 12 < 13, so the down label shows, while item 12 does not.
    return bottomVisibleItem + 2 < itemPosition;
  }

  private void showUp() {
    if (!upShown) {
      upShown = true;
      slideInFromTop(binding.upLabel);
    }
  }

  private void hideUp() {
    if (upShown) {
      upShown = false;
      slideOutToTop(binding.upLabel);
    }
  }

  private void showDown() {
    if (!downShown) {
      downShown = true;
      slideInFromBottom(binding.downLabel);
    }
  }

  private void hideDown() {
    if (downShown) {
      downShown = false;
      slideOutToBottom(binding.downLabel);
    }
  }

  private void slideInFromTop(final View view) {
    view.setVisibility(View.INVISIBLE);
    // Resetting the translation first makes getY return the laid-out position. The view stays
    // invisible while it moves, so it never flashes there.
    view.setTranslationY(0);
    // This places the label's bottom edge at the parent's top. Example: y 16 and height 40 give
    // -56, so the label spans -40 to 0 before sliding down to rest.
    view.setTranslationY(-view.getY() - view.getHeight());
    view.setVisibility(View.VISIBLE);
    view.animate()
        .setDuration(animDuration)
        .setInterpolator(new DecelerateInterpolator())
        .translationY(0)
        .start();
  }

  private void slideOutToTop(final View view) {
    // Moves the label from its current position until its bottom edge reaches the parent's top.
    float amountToMoveUp = -view.getY() - view.getHeight();
    view.animate()
        .setDuration(animDuration)
        .setInterpolator(new AccelerateInterpolator())
        .translationY(amountToMoveUp)
        .start();
  }

  private void slideInFromBottom(final View view) {
    view.setVisibility(View.INVISIBLE);
    view.setTranslationY(0);
    // This places the label's top edge at the parent's bottom. Example: a parent height of 800 and
    // y 700 give 100, so the label starts at 800.
    view.setTranslationY(getHeight() - view.getY());
    view.setVisibility(View.VISIBLE);
    view.animate()
        .setDuration(animDuration)
        .setInterpolator(new DecelerateInterpolator())
        .translationY(0)
        .start();
  }

  private void slideOutToBottom(final View view) {
    // getHeight() is the parent's height, so the label slides down until its top edge leaves the
    // parent's bottom.
    float amountToMoveDown = getHeight() - view.getY();
    view.animate()
        .setDuration(animDuration)
        .setInterpolator(new AccelerateInterpolator())
        .translationY(amountToMoveDown)
        .start();
  }
}
