/*
 * Team form card for a match. initialise registers the view with the fragment's lifecycle, stores
 * the team names and enqueues a match stats request. A successful response goes to populate, which
 * stores the data, hides the header indicator, makes the header clickable and draws the graphs if
 * the card is expanded. The expanded state comes from CardPreferences, header taps toggle it, and
 * the new state is saved back. Any load failure hides the card and asks the host fragment to
 * re-check its empty state. The request is cancelled on ON_STOP, and a cancelled call is not
 * treated as a failure.
 */
package com.daltelin.daltelin.ui.matchDetails.info.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.databinding.MatchTeamFormCardBinding;
import com.daltelin.daltelin.model.other.match.stats.MatchInfo;
import com.daltelin.daltelin.preferences.CardPreferences;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoFragment;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormView extends FrameLayout implements View.OnClickListener, LifecycleObserver {
    private MatchTeamFormCardBinding binding;
    /**
     * expanded starts from the saved preference; userCollapsed becomes true on the first collapse
     * and is never reset, after which expand shows the content without redrawing the graphs.
     */
    private boolean expanded, userCollapsed = false;
    private MatchInfo matchInfo;
    private MatchInfoView infoView;
    /**
     * Kept so onStop can cancel a request that is still running.
     */
    private Call<MatchInfo> request;
    private String homeTeamName, awayTeamName;

    public FormView(Context context) {
        this(context, null);
    }

    public FormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(@NonNull final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.form_view, this, true);

        if (!isInEditMode()) {
            // In the layout editor expanded keeps its default of false.
            expanded = CardPreferences.isFormCardExpanded();
        }

        binding.cardHeader.setOnClickListener(this);
        // The header ignores taps until populate makes it clickable, so the card cannot be toggled
        // before data arrives.
        binding.cardHeader.setClickable(false);
    }

    public void initialise(final int matchId, @NonNull final String homeTeamName, @NonNull final String awayTeamName,
                           @NonNull final MatchInfoFragment fragment) {
        fragment.getLifecycle().addObserver(this);

        this.infoView = fragment;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        fetchMatchInfo(matchId);
    }

    private void fetchMatchInfo(final int matchId) {
        request = ApiRequests.fetchMatchStats(matchId);
        request.enqueue(new Callback<MatchInfo>() {
            @Override
            public void onResponse(@NonNull Call<MatchInfo> call, @NonNull Response<MatchInfo> response) {
                MatchInfo body = response.body();
                // A null body or a non-2xx response both count as a failure.
                if (body == null || !response.isSuccessful()) {
                    onLoadFailed();
                } else {
                    populate(body);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MatchInfo> call, @NonNull Throwable t) {
                // We don't show a failed state if the call was cancelled
                if (!call.isCanceled()) onLoadFailed();
            }
        });
    }

    public void populate(final MatchInfo matchInfo) {
        this.matchInfo = matchInfo;

        binding.cardHeader.hideHelpButton();
        binding.cardHeader.setClickable(true);

        // While collapsed the data is only stored; expand draws it later.
        if (expanded) {
            setContentVisibilityTo(true);
            setGraphsData(this.matchInfo);
        }
    }

    private void setGraphsData(@NonNull final MatchInfo matchInfo) {
        final ArrayList<String> homeTeamForm = matchInfo.getHomeTeamForm();
        final ArrayList<String> awayTeamForm = matchInfo.getAwayTeamForm();

        // Only the case where both lists are empty counts as a failure; for example five home
        // entries and no away entries still draws both rows.
        if (homeTeamForm.size() == 0 && awayTeamForm.size() == 0) {
            onLoadFailed();
        } else {
            binding.homeForm.setForm(homeTeamName == null ? "" : homeTeamName, homeTeamForm);
            binding.awayForm.setForm(awayTeamName == null ? "" : awayTeamName, awayTeamForm);
        }
    }

    private void onLoadFailed() {
        setVisibility(View.GONE);
        // infoView is set in initialise, so this path requires initialise to have run first.
        infoView.showEmptyState();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.card_header) {
            if (expanded) {
                collapse();
            } else {
                expand();
            }

            // The flag flips after the call, so collapse and expand run while expanded still holds
            // the old state.
            expanded = !expanded;
        }
    }

    public void collapse() {
        userCollapsed = true;
        setContentVisibilityTo(false);
        CardPreferences.collapseFormCard();
    }

    public void expand() {
        setContentVisibilityTo(true);
        CardPreferences.expandFormCard();

        // matchInfo is null until a successful response arrives; in that case only the empty
        // content is shown.
        if (matchInfo != null && !userCollapsed) {
            setGraphsData(matchInfo);
        }
    }

    private void setContentVisibilityTo(boolean visible) {
        binding.graphs.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The included view is shown and hidden together with the graphs.
        binding.includedBinding.view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Cancelling makes the callback's onFailure see isCanceled() as true, so no failure state
        // is shown.
        if (request != null) request.cancel();
    }
}
