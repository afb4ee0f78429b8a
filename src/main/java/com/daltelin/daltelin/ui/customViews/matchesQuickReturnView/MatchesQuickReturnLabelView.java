/*
 * A label that inflates its layout and reads one integer attribute from its XML. The value picks
 * an up or a down arrow for its icon, and any other value hides the label.
 */
package com.daltelin.daltelin.ui.customViews.matchesQuickReturnView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ViewStyleables;

public class MatchesQuickReturnLabelView extends ConstraintLayout {

  public MatchesQuickReturnLabelView(Context context) {
    this(context, null);
  }

  public MatchesQuickReturnLabelView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MatchesQuickReturnLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The layout has to be inflated before setUpView, because setUpView looks up R.id.icon among
    // the inflated children.
    init(context, attrs);
  }

  private void init(final Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.matches_quick_return_label_view, this);

    TypedArray ta = context.getTheme().obtainStyledAttributes(
        attrs,
        ViewStyleables.Styleable.MatchesQuickReturnLabelView,
        0, 0);
    // Index 0 is the first attribute of the styleable array. It falls back to -1 when unset, and
    // -1 hides the label.
    setUpView(ta.getInt(0, -1));
    // The TypedArray is recycled only after its value has been read.
    ta.recycle();
  }

  private void setUpView(int type) {
    ImageView imageView = findViewById(R.id.icon);
    switch (type) {
      case 0:
        imageView.setImageResource(R.drawable.ic_arrow_upward_white_18dp);
        break;
      case 1:
        imageView.setImageResource(R.drawable.ic_arrow_downward_white_18dp);
        break;
      default:
        // Any value other than 0 or 1, including the -1 default, makes the label GONE.
        setVisibility(GONE);
    }
  }
}
