package com.daltelin.daltelin.account.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

/**
 * A sign button with an overlaid progress bar. Enabled state and clicks are forwarded to the inner
 * button.
 */
public class ButtonSignView extends FrameLayout {

    @Bind(R.id.button_sign_button)
    Button mButton;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;

    private Context mContext;
    private String mButtonText;

    //Initialisations Methods
    public ButtonSignView(@NonNull Context context) {
        this(context, null);
    }

    public ButtonSignView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonSignView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initialise(context, attributeSet);
    }

    /**
     * Initialises the object with the attributes
     *
     * @param context:      The context to inflate the view with.
     * @param attributeSet: The attribute sets.
     */
    private void initialise(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation must come before bind, or the required view lookups fail.
        layoutInflater.inflate(R.layout.button_sign, this, true);
        ButterKnife.bind(this);

        //Reading the attributes
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ButtonSignView, 0, 0);
        // Indexes 0 to 2 follow the attribute order in R.styleable.ButtonSignView, so reordering
        // that declaration changes these reads.
        int progressBarColor = typedArray.getColor(2, ContextCompat.getColor(mContext, R.color.white));
        // Style 0 is sign up with a grey background. Any other value is sign in with a green one.
        int style = typedArray.getInt(0, 0);
        // Without the attribute, the button starts disabled.
        boolean enabled = typedArray.getBoolean(1, false);
        typedArray.recycle();

        //Setting the UI
        setStyle(style);
        setProgressBarColor(progressBarColor);
        mButton.setEnabled(enabled);
        // Captured after setStyle so that setLoading(false) restores the style's label rather than
        // the layout's default text.
        mButtonText = mButton.getText().toString();
    }

    /**
     * Sets the UI according to the style passed in.
     *
     * @param style: Style of the UI.
     */
    private void setStyle(int style) {
        mButton.setText(style == 0 ? R.string.sign_up : R.string.sign_in);
        mButton.setBackground(style == 0 ? ContextCompat.getDrawable(mContext, R.drawable.button_raised_background_grey) : ContextCompat.getDrawable(mContext, R.drawable.button_raised_background_green));
    }

    //Button Control Methods
    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner button's state changes. The frame's own enabled state is left unchanged.
        mButton.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mButton.setOnClickListener(l);
    }

    @Override
    public boolean isEnabled() {
        return mButton.isEnabled();
    }

    /**
     * Sets the color of the progress bar.
     *
     * @param resId: The colour to apply.
     */
    private void setProgressBarColor(@ColorInt int resId) {
        // SRC_IN recolours the spinner to the given colour while keeping its shape.
        mProgressBar.getIndeterminateDrawable().setColorFilter(resId, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Used to start the progress bar.
     *
     * @param loading: Whether it has start loading or not.
     */
    public void setLoading(boolean loading) {
        // The label is cleared while loading so the spinner is not drawn over text.
        mButton.setText(loading ? "" : mButtonText);
        mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
