/*
 * Shows the favourite team's name and badge and lets the user pick another team. Tapping the root
 * layout opens SelectTeamActivity with request code 0. onActivityResult then reads the chosen
 * name, id and badge URL, stores the id, reports it to a combined analytics tracker and redraws
 * the view. selectedTeamId is the state shared by the click handler, the result handler and the
 * public getter and setter, and 0 means no team.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.TeamBadgeNameBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamActivity;

public class TeamFragment extends Fragment {

    private TeamBadgeNameBinding viewBinding;
    /**
     * 0 means no team is selected. A non-OK result from SelectTeamActivity resets it to 0.
     */
    private int selectedTeamId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.team_view, container, false);
        setupClickListeners();
        return viewBinding.getRoot();
    }

    private void setupClickListeners() {
        TeamFragment fragment = this;
        viewBinding.rootLayout.setOnClickListener(view -> fragment.onSelectTeamClicked(view));
    }

    private void onSelectTeamClicked(View view) {
        // The flag is true only while no team is chosen (id 0). For example, after picking team 12
        // it is false.
        startActivityForResult(SelectTeamActivity.createIntent(view.getContext(), selectedTeamId == 0 ? true : false), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) { //Result from SelectTeamActivity
            if (resultCode == Activity.RESULT_OK) {
                String teamName = data.getStringExtra("selectedTeamName");
                // A missing id extra falls back to 0, which the branch below treats as clearing
                // the favourite team.
                selectedTeamId = data.getIntExtra("selectedTeamId", 0);

                // A new tracker wrapping both analytics trackers is built on every successful
                // selection. Each tracker is bound to the application instance.
                ContributionsSheetInteractor tracker = new CombinedAnalyticsTracker(
                        DalteLinApplication.getInstance(),
                        new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
                        new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
                if (selectedTeamId != 0) {
                    tracker.setFavouriteTeam(selectedTeamId);
                } else {
                    tracker.clearFavouriteTeam();
                }

                String teamBadgeUrl = data.getStringExtra("selectedTeamBadge");
                showTeamName(teamName);
                showTeamBadge(teamBadgeUrl);
            } else {
                //Reset our saved team Id
                selectedTeamId = 0;

                // Every non-OK result resets the id, but only result code 1 also blanks the name
                // and shows the generic grey badge. A cancel (RESULT_CANCELED is 0) leaves the old
                // name and badge on screen even though the id is now 0.
                if (resultCode == 1) {
                    // The selection was cleared, so clear the name and badge too
                    viewBinding.nameText.setText(null);
                    viewBinding.badgeImage.setImageResource(R.drawable.ic_badge_generic_24dp_grey);
                }
            }
        }
    }

    public void showTeamName(String name) {
        // Null or an empty string shows the hint in the medium-emphasis colour; any other name is
        // shown in high emphasis. The colour is looked up through getContext(), so call this only
        // while the fragment is attached.
        if (name == null || TextUtils.isEmpty(name)) {
            viewBinding.nameText.setText(R.string.hint_team);
            viewBinding.nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_medium_emphasis));
        } else {
            viewBinding.nameText.setText(name);
            viewBinding.nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_high_emphasis));
        }
    }

    public int getSelectedTeamId() {
        return selectedTeamId;
    }

    /**
     * This only stores the id; it does not redraw the view. Callers show the matching name and
     * badge with showTeamName and showTeamBadge.
     */
    public void setSelectedTeamId(int id) {
        selectedTeamId = id;
    }

    /**
     * How the URL, including null, is turned into an image is left to
     * ImageBindingAdapter.loadImage.
     */
    public void showTeamBadge(String badgeUrl){
        ImageBindingAdapter.loadImage(viewBinding.badgeImage, badgeUrl);
    }
}
