/*
 * One choice button in the match outcome poll, which shows a label and sends a vote. bind supplies
 * the poll id, the choice and a listener. startVote then plays the icon's animated background
 * where supported, waits, tells the listener the choice was selected and posts the vote. A
 * successful vote is saved in CardStatePreference and counted in analytics; a rejected or failed
 * one goes to PollVoteRetry. bind must come before startVote, because submitChoice reads choice
 * and listener.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.AppStyleables.Styleables;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.utils.DeviceUtils;
import com.daltelin.daltelin.common.utils.PollVoteRetry;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll.MatchOutcomePollChoice;
import com.daltelin.daltelin.common.preferences.CardStatePreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollChoiceItem extends LinearLayout {

    private int pollId;
    private MatchOutcomePollChoice choice;
    private PollChoiceListener listener;
    private Context context;

    @BindView(R.id.poll_choice_item_icon) TextView mChoiceItemIcon;
    /**
     * The platform's long animation duration in milliseconds, read from resources when the view is
     * bound.
     */
    @BindInt(android.R.integer.config_longAnimTime) int mLongDuration;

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
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //noinspection ConstantConditions
        inflater.inflate(R.layout.poll_choice_item, this);
        // Views are bound before attributes are read, because setUpAttributes writes to
        // mChoiceItemIcon.
        ButterKnife.bind(this);

        this.context = context;

        setUpAttributes(attrs);
    }

    private void setUpAttributes(AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleables.PollChoiceItem, 0, 0);
        // Index 0 of the PollChoiceItem styleable. The value is null when the attribute is not
        // set.
        String label = ta.getString(0);
        ta.recycle();

        // An empty or absent label keeps whatever text the inflated layout already gives the icon.
        if (!TextUtils.isEmpty(label)) {
            mChoiceItemIcon.setText(label);
        }
    }

    public void bind(int pollId, MatchOutcomePollChoice choice, PollChoiceListener listener) {
        this.pollId = pollId;
        this.choice = choice;
        this.listener = listener;
    }

    public void startVote() {
        // Without animated vector support the background is never cast, and the vote is sent at
        // once.
        if (DeviceUtils.supportsAnimatedVectors()) {
            // Animate and vote
            ((AnimatedVectorDrawable) mChoiceItemIcon.getBackground()).start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    submitChoice();
                }
            }, mLongDuration * 2);
        } else {
            // Vote only
            submitChoice();
        }

    }

    private void submitChoice() {
        // The listener learns of the choice before the request is sent, so the UI can react
        // without waiting for the network.
        listener.onChoiceSelected(choice);
        sendVote();
    }

    private void sendVote() {
        // Copied into a final local so the callback reports the id of this vote even if bind later
        // replaces choice.
        final int choiceId = choice.getChoiceId();
        Call<Void> request = CommentApiClient.voteForChoice(choiceId);

        request.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> callback, Response<Void> response) {
                if (response.isSuccessful()) {
                    // The choice id is stored only after the server accepts the vote.
                    CardStatePreference.saveVotedChoice(choiceId);
                    AnalyticsTracker.trackPollVote(pollId);
                } else {
                    // A status outside 2xx goes to PollVoteRetry with the same ids as a network
                    // failure.
                    PollVoteRetry.retryVote(choiceId, pollId);
                }
            }

            @Override
            public void onFailure(Call<Void> callback, Throwable t) {
                // Cancelled calls are not retried. The request is not kept in a field, so this
                // class itself never cancels it.
                if (!callback.isCanceled()) {
                    PollVoteRetry.retryVote(choiceId, pollId);
                }
            }
        });
    }


}
