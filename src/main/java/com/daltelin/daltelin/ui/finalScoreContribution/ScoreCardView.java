/*
 * Card widget showing one period's label and score, used three times on the contribution screen.
 * At runtime it inflates its binding and gets a ScoreCardPresenter through
 * ScoreCardPresenterInjector, built with this view, the Context as LifecycleOwner and the time
 * period read from XML; the presenter then calls back into the show and hide methods here. In the
 * layout editor no presenter exists and fixed sample values are shown instead. setScore,
 * setRegularTimeMinutes and setActivated forward to the presenter, and clicks leave through the
 * ClickListener.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

import android.animation.AnimatorInflater;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.ScoreCardViewBinding;
import com.daltelin.util.BuildVersions;

public class ScoreCardView extends ConstraintLayout implements ScoreCardContract.View {

    /**
     * Set by inject in setupViews; stays null in edit mode, so the methods that forward to it work
     * only at runtime.
     */
    ScoreCardContract.Presenter presenter;
    private Context context;
    private ClickListener clickListener;
    private ScoreCardViewBinding binding;

    public ScoreCardView(Context context) {
        this(context, null);
    }

    public ScoreCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Stored before setupViews because readTimePeriod reads this field.
        this.context = context;

        setupViews(context, attrs);
        // Animates layout changes among this view's children, such as visibility changes.
        setLayoutTransition(new LayoutTransition());
    }

    private void setupViews(Context context, AttributeSet attrs) {
        // The preview path uses plain inflation and findViewById; binding stays null there.
        if (isInEditMode()) {
            //noinspection ConstantConditions
            LayoutInflater
              .from(context)
              .inflate(R.layout.score_card_view, this);
            int timePeriod = readTimePeriod(attrs);
            setAsPreview(timePeriod);
        } else {
            binding = ScoreCardViewBinding.inflate(LayoutInflater.from(context), this, true);
            // The Context must implement LifecycleOwner or the cast throws ClassCastException; the
            // presenter registers on that lifecycle.
            ScoreCardPresenterInjector
              .builder()
              .presenterModule(new ScoreCardPresenterModule(this, (LifecycleOwner) context, readTimePeriod(attrs)))
              .build()
              .inject(this);
        }
    }

    private int readTimePeriod(AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.Styleable.ScoreCardView, 0, 0);
        // Styleable index 0 holds the time period; a missing attribute gives 0, regular time.
        int timePeriod = a.getInt(0, 0);
        a.recycle();
        return timePeriod;
    }

    private void setAsPreview(int timePeriod) {
        // Fixed sample label and score per period; the penalty preview keeps the layout's typeface
        // and the regular-time preview hides the clear icon.
        TextView previewScore = (TextView) findViewById(R.id.score);
        // 0 = regular time, 1 = extra time, 2 = penalty shootout
        switch (timePeriod) {
            case 0:
                ((TextView) findViewById(R.id.label)).setText(context.getString(R.string.format_final_score_contribution_normal_time_label, 90));
                previewScore.setText(context.getString(R.string.format_digit_dash_digit_spaced, 1, 1));
                previewScore.setTypeface(getBoldTypeface());
                findViewById(R.id.clear_input).setVisibility(View.GONE);
                break;
            case 1:
                ((TextView) findViewById(R.id.label)).setText(R.string.final_score_contribution_extra_time_label);
                findViewById(R.id.clear_input).setVisibility(View.VISIBLE);
                previewScore.setText(context.getString(R.string.format_digit_dash_digit_spaced, 3, 3));
                previewScore.setTypeface(getBoldTypeface());
                break;
            case 2:
                ((TextView) findViewById(R.id.label)).setText(R.string.final_score_contribution_penalties_label);
                findViewById(R.id.clear_input).setVisibility(View.VISIBLE);
                previewScore.setText(context.getString(R.string.format_digit_dash_digit_spaced, 7, 7));
                break;
        }
    }

    @Override
    public void setupListeners() {
        // setStateListAnimator needs API 21, so older devices get the card without the animator.
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            binding.card.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.cardview_resting_and_activated));
        }
        // Card clicks select this card and icon clicks clear it, through onCardClicked and
        // onClearClicked.
        binding.card.setOnClickListener(this::onIncrementClicked);
        binding.icon.setOnClickListener(this::onDecrementClicked);
    }

    private void onIncrementClicked(View view) {
        presenter.onCardClicked();
    }

    private void onDecrementClicked(View view) {
        presenter.onClearClicked();
    }

    /**
     * The presenter redraws the score and shows the clear button for periods other than regular
     * time.
     */
    public void setScore(int homeGoals, int awayGoals) {
        presenter.onScoreChanged(homeGoals, awayGoals);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setRegularTimeMinutes(int minsPlayed) {
        presenter.setRegularTimeMinutes(minsPlayed);
    }

    @Override
    public void showNormalTimeLabel(int minutes) {
        binding.label.setText(context.getString(R.string.format_final_score_contribution_normal_time_label, minutes));
    }

    @Override
    public void showExtraTimeLabel() {
        binding.label.setText(R.string.final_score_contribution_extra_time_label);
    }

    @Override
    public void showPenaltiesLabel() {
        binding.label.setText(R.string.final_score_contribution_penalties_label);
    }

    @Override
    public void showScore(int homeGoals, int awayGoals) {
        binding.score.setText(context.getString(R.string.format_digit_dash_digit_spaced, homeGoals, awayGoals));
        binding.score.setTypeface(getBoldTypeface()); // In case it was previously set to empty
    }

    private Typeface getBoldTypeface() {
        // A new Typeface is created on each call; the medium sans-serif family gives the heavier
        // look while the style stays NORMAL.
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    @Override
    public void showEmptyScore() {
        binding.score.setText(R.string.three_dashes);
        binding.score.setTypeface(getRegularTypeface());
    }

    private Typeface getRegularTypeface() {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    @Override
    public void setActivated(boolean activated) {
        // super updates the activated state, which a ViewGroup passes on to its children such as
        // the card, and then the presenter resizes the score text.
        super.setActivated(activated);
        if (activated) {
            presenter.onActivated();
        } else {
            presenter.onDeactivated();
        }
    }

    @Override
    public void showClearButton() {
        binding.icon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideClearButton() {
        binding.icon.setVisibility(View.GONE);
    }

    @Override
    public void enlargeScoreText() {
        binding.score.setTextSize(16); // 14sp -> 16sp
    }

    @Override
    public void shrinkScoreText() {
        binding.score.setTextSize(14); // 16sp -> 14sp
    }

    @Override
    public void notifyDeselected() {
        // Local copy before the null check; with no listener set, a clear is simply not reported.
        ClickListener localRef = clickListener;
        if (localRef != null) {
            localRef.onDeselected();
        }
    }

    @Override
    public void notifySelected() {
        // Same pattern for selection; the activity's listeners turn this into a stage change in
        // the contribution presenter.
        ClickListener localRef = clickListener;
        if (localRef != null) {
            localRef.onSelected();
        }
    }
}
