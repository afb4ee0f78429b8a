/*
 * Vertical, centered LinearLayout that shows an error state: an icon, a title, a body and a retry
 * button, inflated through data binding and filled from XML attributes. A click on the button is
 * forwarded to the OnRetryListener given to setOnRetryListener, if there is one. showRefreshing
 * and hideRefreshing disable and re-enable that button, and setErrorCode turns a numeric code into
 * body text through ErrorMessages.
 */
package com.daltelin.daltelin.ui.customViews.errorView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.ScoreItemBinding;

public class ErrorView extends LinearLayout {

    //-------------------------------------------------------------------------------------------------------------------
    // Variables
    //-------------------------------------------------------------------------------------------------------------------

    private ScoreItemBinding binding;
    /**
     * Kept for setErrorCode, which needs a Context to resolve string resources.
     */
    private Context context;

    //-------------------------------------------------------------------------------------------------------------------
    // Init
    //-------------------------------------------------------------------------------------------------------------------

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        // R.attr.errorView is the default style attribute given to the superclass; the attribute
        // read in initView passes 0 instead.
        this(context, attrs, R.attr.errorView);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);


        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.error_view_legacy, this, true);

        // valueText is the retry button; clicks go to onRetryClicked, which checks for a listener
        // at click time.
        binding.valueText.setOnClickListener(this::onRetryClicked);

        TypedArray theme = context.getTheme().obtainStyledAttributes(attrs,
                StyleableAttributes.Styleable.ErrorView, 0, 0);

        String title;
        String description;
        String button;

        // Attribute 2 fills subtitleText, 1 fills titleText and 3 the button; each missing one
        // falls back to a generic string, and a missing icon (index 0) to image_cloud_sad.
        title = theme.getString(2);
        description = theme.getString(1);
        button = theme.getString(3);

        binding.iconImage.setImageResource(theme.getResourceId(0, R.drawable.image_cloud_sad));
        binding.subtitleText.setText(title == null ? getResources().getString(R.string.error_view_title_generic) : title);
        binding.titleText.setText(description == null ? getResources().getString(R.string.error_view_subtitle_generic) : description);
        binding.valueText.setText(button == null ? getResources().getString(R.string.retry) : button);

        theme.recycle();
    }

    //-------------------------------------------------------------------------------------------------------------------
    // Logic
    //-------------------------------------------------------------------------------------------------------------------

    private OnRetryListener retryListener;

    private void onRetryClicked(View v) {
        // A click with no listener registered does nothing.
        if (retryListener != null) {
            retryListener.onRefresh();
        }
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    //-------------------------------------------------------------------------------------------------------------------
    // Refreshing
    //-------------------------------------------------------------------------------------------------------------------
    private boolean refreshing = false;

    public void showRefreshing() {
        setRefreshingState(true);
    }

    public void hideRefreshing() {
        setRefreshingState(false);
    }

    /**
     * Disabling the button while refreshing keeps further retry clicks from reaching
     * onRetryClicked; hideRefreshing restores both flags.
     */
    private void setRefreshingState(boolean refreshing) {
        this.refreshing = refreshing;
        binding.valueText.setClickable(!refreshing);
        binding.valueText.setEnabled(!refreshing);
    }

    //-------------------------------------------------------------------------------------------------------------------
    // API
    //-------------------------------------------------------------------------------------------------------------------

    public void setErrorCode(int code) {
        // Uses the Context saved in initView; -1 yields the connectivity text, any other code the
        // generic subtitle.
        setBody(ErrorMessages.messageForCode(context, code));
    }

    public void setImage(int resId) {
        binding.iconImage.setImageResource(resId);
    }

    /**
     * Title setters write subtitleText and body setters write titleText, matching initView.
     */
    public void setTitle(String title) {
        binding.subtitleText.setText(title);
    }

    public void setTitle(int title) {
        binding.subtitleText.setText(title);
    }

    public void setBody(String body) {
        binding.titleText.setText(body);
    }

    public void setBody(int body) {
        binding.titleText.setText(body);
    }

    public void setButtonText(String text) {
        binding.valueText.setText(text);
    }

    public void setButtonText(int text) {
        binding.valueText.setText(text);
    }

}
