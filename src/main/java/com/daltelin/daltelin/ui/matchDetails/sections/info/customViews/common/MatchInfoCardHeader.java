/*
 * Builds the header for a match-info card: it inflates a layout with an icon, title, subtitle,
 * progress bar and close icon, then configures them once from XML attributes while it is
 * constructed. After that, callers change the title and subtitle text and hide the progress bar
 * when loading ends. They can also register a DismissCardCallback, and a click on the close icon
 * forwards to it. ButterKnife fills the view fields during bind, so the fields can only be used
 * after initView has inflated the layout.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.AppStyleables;
import com.daltelin.daltelin.R;

public class MatchInfoCardHeader extends FrameLayout {
    @BindView(R.id.match_info_card_close)
    ImageView mDismiss;
    @BindView(R.id.match_info_card_header_icon)
    ImageView mIcon;
    @BindView(R.id.match_info_card_header_subtitle)
    TextView mSubtitle;
    @BindView(R.id.match_info_card_header_title)
    TextView mTitle;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Optional listener. It stays null until setOnDismissCardCallback is called, and onCloseClick
     * does nothing while it is null.
     */
    DismissCardCallback dismissCallback;

    public MatchInfoCardHeader(Context context) {
        this(context, null);
    }

    public MatchInfoCardHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchInfoCardHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The order matters. The layout must be inflated into this view before ButterKnife.bind can
     * find the child ids, and binding must come before applyAttributes, which writes to the bound
     * fields.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.match_info_card_header, this);
        ButterKnife.bind(this);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // The indexes passed to the getters below are positions in the
        // AppStyleables.Styleables.MatchInfoCardHeader array, not attribute ids, so reordering
        // that array changes which attribute each getter reads. By default the subtitle and
        // progress bar show, the close icon is hidden, and a missing icon falls back to the help
        // drawable.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.Styleables.MatchInfoCardHeader,0,0);

        //Get resources passed from the layout file
        int iconId = typedArray.getResourceId(0, R.drawable.ic_help_outline_white_36dp);
        String title = typedArray.getString(6);
        String subTitle = typedArray.getString(4);
        boolean showSubTitle = typedArray.getBoolean(3,true);
        boolean showProgressBar = typedArray.getBoolean(2,true);
        boolean showCancelIcon = typedArray.getBoolean(1,false);

        //Apply the resources
        mTitle.setText(title);
        if (showSubTitle) {
            mSubtitle.setText(subTitle);
        } else {
            // Without a subtitle the title is set to 16sp. When the subtitle shows, the title
            // keeps the size it was inflated with.
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            mSubtitle.setVisibility(GONE);
        }
        mProgressBar.setVisibility(showProgressBar ? VISIBLE : GONE);
        mDismiss.setVisibility(showCancelIcon ? VISIBLE : GONE);

        // Only in the layout editor preview do the separate preview strings replace the title and
        // subtitle, and only when they are present. At runtime these attributes are ignored.
        if (this.isInEditMode()) {
            String titleEdit = typedArray.getString(7);
            if (titleEdit != null) {
                mTitle.setText(titleEdit);
            }
            String subTitleEdit = typedArray.getString(5);
            if (subTitleEdit != null) {
                mSubtitle.setText(subTitleEdit);
            }
        }

        mIcon.setImageResource(iconId);

        // The TypedArray must be recycled after its last read, and nothing reads it after this
        // line.
        typedArray.recycle();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setSubTitle(String subTitle) {
        mSubtitle.setText(subTitle);
    }

    /**
     * Progress visibility is set only during construction and here. No method shows it again.
     */
    public void hideProgress() {
        mProgressBar.setVisibility(GONE);
    }

    public void setOnDismissCardCallback(DismissCardCallback callback) {
        dismissCallback = callback;
    }

    /**
     * Called through the click listener that the binder attaches to the close icon.
     */
    @OnClick(R.id.match_info_card_close)
    public void onCloseClick() {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
}
