/*
 * Shows an error panel with an image, a title, a subtitle and a clickable retry text, built from a
 * fixed layout plus optional XML attributes that fall back to generic strings. A click on the
 * retry text goes to the RefreshListener set through setOnRetryListener, if there is one.
 * setRefreshing disables the retry text while a refresh runs. setErrorCode puts a status-code
 * message in the subtitle, the show methods toggle each part, and onRetrySuccess hides the whole
 * view.
 */
package com.daltelin.daltelin.customViews.errorView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;

public class ErrorView extends LinearLayout {

    /**
     * Kept so setErrorCode can resolve strings.
     */
    private Context mContext;

    private ImageView mImageView_ErrorViewImage;

    private TextView mTextView_ErrorTitle;
    private TextView mTextView_ErrorSubtitle;
    private TextView mTextView_Retry;

    /**
     * Null until setOnRetryListener is called; clicks before then do nothing.
     */
    private RefreshListener mRefreshListener;
    /**
     * Mirrors the last setRefreshing call and starts false.
     */
    private boolean mIsRefreshing;

    public ErrorView(@NonNull final Context context) {
        this (context, null);
    }

    public ErrorView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public ErrorView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        mContext = context;
        final TypedArray attributes = mContext.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ErrorView, 0, 0);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.error_view, this, true);

        mImageView_ErrorViewImage = (ImageView) findViewById(R.id.error_view_layout_ImageView);

        mTextView_ErrorTitle = (TextView) findViewById(R.id.error_view_textView_title);
        mTextView_ErrorSubtitle = (TextView) findViewById(R.id.error_view_textView_subtitle);

        mTextView_Retry = (TextView) findViewById(R.id.error_view_layout_textView_retry);
        // The listener field is read on each click, so a listener set after construction still
        // receives clicks.
        mTextView_Retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            }
        });

        // Each getString yields null for an unset attribute, which selects the generic string
        // below.
        final String title = attributes.getString(R.styleable.ErrorView_titleErrorCodeText);
        final String subTitle = attributes.getString(R.styleable.ErrorView_titleErrorCodeText);
        final String retry = attributes.getString(R.styleable.ErrorView_retryText);

        // Without imageSrc the ic_cloud_sad drawable is used.
        setImage(attributes.getResourceId(R.styleable.ErrorView_imageSrc, R.drawable.ic_cloud_sad));
        setTitle((title == null ? getResources().getString(R.string.error_view_generic_title) : title));
        setSubtitle((subTitle == null ? getResources().getString(R.string.error_view_generic_subtitle) : subTitle));
        setButtonText((retry == null ? getResources().getString(R.string.error_view_generic_button_text) : retry));

        attributes.recycle();
    }

    /**
     * Hides this whole view with GONE, so it takes no layout space; the retry text's state is left
     * as it is.
     */
    @UiThread
    public void onRetrySuccess() {
        setVisibility(GONE);
    }

    public void setOnRetryListener(@NonNull RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Sets clickable and enabled to the opposite of the flag, so while refreshing the retry text
     * takes no clicks and cannot fire onRefresh again.
     */
    @UiThread
    public void setRefreshing(boolean isRefreshing) {
        mIsRefreshing = isRefreshing;
        mTextView_Retry.setClickable(!isRefreshing);
        mTextView_Retry.setEnabled(!isRefreshing);
    }

    @CheckResult
    public boolean isRefreshing() {
        return mIsRefreshing;
    }

    /**
     * StatusCodes.getCodeMessage builds the text. When UtilsApplication reports a development
     * environment, a listed code such as 404 becomes "404 Not Found" and an unlisted code gives
     * the generic subtitle. Otherwise -1 gives the connectivity message and any other code the
     * generic subtitle.
     */
    @UiThread
    public void setErrorCode(int responseCode) {
        setSubtitle(StatusCodes.getCodeMessage(mContext, responseCode));
    }

    @UiThread
    public void setImage(@DrawableRes int imageSrc) {
        mImageView_ErrorViewImage.setImageResource(imageSrc);
    }

    @UiThread
    public void setTitle(@NonNull String title) {
        mTextView_ErrorTitle.setText(title);
    }

    @UiThread
    public void setTitle(@StringRes int titleSrc) {
        mTextView_ErrorTitle.setText(titleSrc);
    }

    @UiThread
    public void setSubtitle(@NonNull String title) {
        mTextView_ErrorSubtitle.setText(title);
    }

    @UiThread
    public void setSubtitle(@StringRes int titleSrc) {
        mTextView_ErrorSubtitle.setText(titleSrc);
    }

    @UiThread
    public void setButtonText(@NonNull String buttonText) {
        mTextView_Retry.setText(buttonText);
    }

    @UiThread
    public void setButtonText(@StringRes int titleSrc) {
        mTextView_Retry.setText(titleSrc);
    }

    /**
     * The toggles use GONE rather than INVISIBLE, so a hidden part frees its space in the
     * LinearLayout.
     */
    @UiThread
    public void showTitle(boolean showTitle) {
        mTextView_ErrorTitle.setVisibility(showTitle ? VISIBLE : GONE);
    }

    @UiThread
    public void showSubtitle(boolean showSubtitle) {
        mTextView_ErrorSubtitle.setVisibility(showSubtitle ? VISIBLE : GONE);
    }

    @UiThread
    public void showButton(boolean showButton) {
        mTextView_Retry.setVisibility(showButton ? VISIBLE : GONE);
    }
}
