/*
 * Wraps a button and a progress bar, inflated from a layout, into one control for sign forms. On
 * construction it reads three styled attributes (enabled flag, progress bar color and style
 * number), picks the button's label and background from the style, tints the spinner and saves the
 * label. Click listeners and the enabled state are forwarded to the inner button. setLoading swaps
 * the label for the spinner and back, restoring the saved label.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.AppStyleables;
import com.daltelin.daltelin.R;

/**
 * A button that changes according to the type of form in which it's used
 */
public class ButtonSignView extends FrameLayout {

    /**
     * Used for resource lookups in setStyle; it is assigned in initView before setStyle runs.
     */
    private Context context;

    @BindView(R.id.button_sign_button)
    Button mButton;

    @BindView(R.id.button_sign_progressBar)
    ProgressBar mProgressBar;

    /**
     * Label set by setStyle, which setLoading(false) puts back on the button.
     */
    private String buttonText;

    public ButtonSignView(Context context) {
        this(context, null);
    }

    public ButtonSignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.button_sign, this);

        ButterKnife.bind(this);

        // Indices read below are 0 for the enabled flag (default false), 1 for the progress bar
        // color (default white) and 2 for the style (default 0).
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.Styleables.ButtonSignView, 0, 0);

        int progressBarColor = typedArray.getColor(1,
                ContextCompat.getColor(this.context, R.color.white));
        int style = typedArray.getInt(2, 0);
        boolean enabled = typedArray.getBoolean(0, false);

        // Values are copied out above because the TypedArray must not be read after recycling.
        typedArray.recycle();

        setStyle(style);
        setProgressBarColor(progressBarColor);

        mButton.setEnabled(enabled);

        // Read after setStyle, so it holds the style's label rather than the layout's text, which
        // setLoading relies on.
        buttonText = mButton.getText().toString();
    }

    private void setStyle(int style) {
        // Style 0 gives sign up and 1 gives sign in; any other value, such as 2, gives reset
        // password.
        @StringRes int buttonText = style == 0 ? R.string.sign_up :
                (style == 1 ? R.string.sign_in : R.string.reset_password);

        mButton.setText(buttonText);

        // Only style 0 has its own background, so styles 1 and 2 share the sign-in background.
        Drawable drawable = style == 0 ? ContextCompat.getDrawable(context, R.drawable.button_raised_background_sign_up) :
                ContextCompat.getDrawable(context, R.drawable.button_raised_background_sign_in);

        mButton.setBackground(drawable);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        mButton.setOnClickListener(listener);
    }

    @Override
    public boolean isEnabled() {
        return mButton.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        mButton.setEnabled(enabled);
    }

    private void setProgressBarColor(int progressBarColor) {
        mProgressBar.getIndeterminateDrawable().setColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * While loading, the label is blanked and the spinner shown; false restores the saved label
     * and removes the spinner from layout with GONE.
     */
    public void setLoading(boolean loading) {
        mButton.setText(loading ? "" : buttonText);
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
    }
}
