/*
 * A ConstraintLayout that shows one team. Outside the layout preview, it inflates a bound layout
 * and injects a presenter through DaggerTeamComponent. setTeamIdIfPositive starts a load whose
 * result comes back through showTeam into the binding. In the preview it only inflates the layout
 * and sets a fixed badge image.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ContributionBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamNames;

public class TeamView extends ConstraintLayout implements TeamContract.View2 {

    TeamContract.Presenter presenter;

    private ContributionBinding binding;

    public TeamView(final Context context) {
        this(context, null);
    }

    public TeamView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The preview path creates no binding and no presenter, so both stay null.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.teams_sheet_team_view, this);

            ((ImageView) findViewById(R.id.team_badge)).setImageResource(R.drawable.ic_badge_real_madrid);

        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.teams_sheet_team_view, this, true);

            // Injection runs inside the constructor, so presenter is set before
            // setTeamIdIfPositive can reach it.
            DaggerTeamComponent.builder()
                            .appComponent(DalteLinApplication.getInstance().appComponent)
                            .teamModule(new TeamModule(getContext(), this))
                            .build()
                            .inject(this);
        }
    }

    public static void setTeamIdIfPositive(final TeamView view, final int teamId) {
        // Ids of zero or below are ignored. For example, teamId 0 leaves the view untouched and
        // starts no load, while teamId 7 leads to presenter.loadTeam(7).
        if (teamId > 0) {
            view.setTeamId(teamId);
        }
    }


    private void setTeamId(final int teamId) {
        presenter.loadTeam(teamId);
    }

    @Override
    public void showTeam(final TeamNames item) {
        binding.setItem(item); //set view model only
    }
}
