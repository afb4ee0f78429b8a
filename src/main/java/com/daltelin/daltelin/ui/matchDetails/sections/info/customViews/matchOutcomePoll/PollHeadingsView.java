/*
 * Shows three heading labels above the match outcome poll, which PollView fills with either the
 * three choice titles or their percentage titles and can mark one of them in black. The
 * constructors chain into init, which inflates poll_headings_view into this LinearLayout and binds
 * the three TextViews and the black color through ButterKnife before anything reads them. Only in
 * the layout editor does init also read a styled attribute, so the preview shows sample text
 * instead of staying empty.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.AppStyleables;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;

public class PollHeadingsView extends LinearLayout {
    @BindView(R.id.poll_headings_view_heading_one) TextView mHeadingOne;
    @BindView(R.id.poll_headings_view_heading_two) TextView mHeadingTwo;
    @BindView(R.id.poll_headings_view_heading_three) TextView mHeadingThree;

    @BindColor(R.color.text_black) int mTextColorBlack;


    public PollHeadingsView(Context context) {
        this(context, null);
    }

    public PollHeadingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollHeadingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes R.style.pollHeadingsView as the default style resource, so the styled attribute
        // read in init falls back to values from that style when the layout gives none.
        super(context, attrs, defStyleAttr, R.style.pollHeadingsView);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.poll_headings_view, this);
        ButterKnife.bind(this);

        // Only editor previews get placeholder text. Index 0 of the styleable array selects the
        // variant: 0 fills the choice headings, 1 fills the result headings, and any other value
        // leaves the views as inflated.
        if(isInEditMode()) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.Styleables.PollHeadingsView, 0, 0);
            int headingsType = typedArray.getInt(0, 0);
            switch (headingsType) {
                case 0:
                    mHeadingOne.setText(R.string.tools_text_poll_choices_heading_one);
                    mHeadingTwo.setText(R.string.tools_text_poll_choices_heading_two);
                    mHeadingThree.setText(R.string.tools_text_poll_choices_heading_three);
                    break;
                case 1:
                    mHeadingOne.setText(R.string.tools_text_poll_results_heading_one);
                    mHeadingTwo.setText(R.string.tools_text_poll_results_heading_two);
                    mHeadingThree.setText(R.string.tools_text_poll_results_heading_three);
                    break;
            }
        }
    }

    /**
     * With animate set, each new text goes through RecyclerViewHelper.animateTextChange; otherwise
     * it is set directly. highlightedHeading is 1, 2 or 3 for the first, second or third label.
     */
    public void setHeadings(String headingOneText, String headingTwoText, String headingThreeText, int highlightedHeading, boolean animate) {
        if (animate) {
            RecyclerViewHelper.animateTextChange(mHeadingOne, headingOneText);
            RecyclerViewHelper.animateTextChange(mHeadingTwo, headingTwoText);
            RecyclerViewHelper.animateTextChange(mHeadingThree, headingThreeText);
        } else {
            mHeadingOne.setText(headingOneText);
            mHeadingTwo.setText(headingTwoText);
            mHeadingThree.setText(headingThreeText);
        }

        // Only the chosen label gets a color; the others keep their current color. Any value other
        // than 1 to 3, such as the 0 PollView passes for choice headings, changes no color.
        switch (highlightedHeading) {
            case 1:
                mHeadingOne.setTextColor(mTextColorBlack);
                break;
            case 2:
                mHeadingTwo.setTextColor(mTextColorBlack);
                break;
            case 3:
                mHeadingThree.setTextColor(mTextColorBlack);
                break;
        }
    }
}
