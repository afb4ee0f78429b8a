/*
 * One selectable poll answer that inflates a single-text layout and can take its label text from
 * an XML attribute. bind must run before select, because the delayed notifyChoice and sendVote use
 * the bound position, PollChoice and listener. select plays the background animation where
 * supported, then tells the listener and posts the vote. A successful post removes the stored vote
 * for that choice id and logs an analytics event, while a rejected or failed one hands the
 * position and choice id to PollChoiceSyncScheduler.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.analytics.core.firebase.AnalyticsTracker;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.databinding.SingleTextBinding;
import com.daltelin.daltelin.helpers.PollChoiceSyncScheduler;
import com.daltelin.daltelin.preferences.CardPreferences;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.util.BuildVersions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollChoiceItem extends LinearLayout {

    private SingleTextBinding binding;
    private Context context;
    private PollChoice choice;
    private ChoiceSelectionListener listener;
    /**
     * Set by bind; PollChoicesView passes the poll id here, and it is what reaches analytics and
     * the sync scheduler.
     */
    private int position;

    public PollChoiceItem(Context context) {
        this(context, null);
    }

    public PollChoiceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollChoiceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.poll_choice_item, this, true);
        this.context = context;
        setUpAttributes(attrs);
    }

    private void setUpAttributes(AttributeSet attrs) {
        TypedArray styledAttributes = context.getTheme()
                .obtainStyledAttributes(attrs, StyleableAttributes.Styleable.PollChoiceItem, 0, 0);
        // Index 0 is the first entry of the PollChoiceItem styleable, and the array is recycled as
        // soon as it is read.
        String labelText = styledAttributes.getString(0);
        styledAttributes.recycle();

        // A missing or empty attribute keeps the text from the layout.
        if (!TextUtils.isEmpty(labelText)) {
            binding.text.setText(labelText);
        }
    }

    public void bind(int position, PollChoice choice, ChoiceSelectionListener listener) {
        this.position = position;
        this.choice = choice;
        this.listener = listener;
    }

    public void select() {
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            // On these versions the cast needs the text view's background to be an
            // AnimatedVectorDrawable, otherwise it throws ClassCastException.
            AnimatedVectorDrawable backgroundDrawable = (AnimatedVectorDrawable) binding.text.getBackground();
            backgroundDrawable.start();
            Handler handler = new Handler();
            // Waits twice the platform long animation time so the listener and request run after
            // the background animation plays; the Handler posts to the looper of the calling
            // thread.
            handler.postDelayed(() -> PollChoiceItem.this.notifyChoice(), context.getResources().getInteger(android.R.integer.config_longAnimTime) * 2);
        } else {
            notifyChoice();
        }
    }

    private void notifyChoice() {
        // The listener runs first, so the UI updates before the request is even sent.
        listener.onChoiceSelected(choice);
        sendVote();
    }

    private void sendVote() {
        int choiceId = choice.getChoiceId();
        ApiRequests.postPollVote2(choiceId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    CardPreferences.removePollVote(choiceId);
                    new CombinedAnalyticsTracker(DalteLinApplication.getInstance(), new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()), new AnalyticsTracker(DalteLinApplication.getInstance()))
                            .matchOutcomeVote(position);
                } else {
                    PollChoiceSyncScheduler.schedulePollChoiceSync(position, choiceId);
                }

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A cancelled call is not scheduled for sync.
                if (!call.isCanceled()) {
                    PollChoiceSyncScheduler.schedulePollChoiceSync(position, choiceId);
                }
            }
        });
    }
}
