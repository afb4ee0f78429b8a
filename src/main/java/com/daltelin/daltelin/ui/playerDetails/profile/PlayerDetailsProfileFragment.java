/*
 * Shows one player's profile as the view side of the contract. It keeps its data binding across
 * view recreation and starts the presenter only on first inflation. It switches among three
 * exclusive panes for loading, error and content. The presenter field is set from outside before
 * onCreateView, and the player id travels in the fragment arguments under "playerId". The last
 * profile shown is kept so the club click handler can open that team.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.PlayerProfileBaseBinding;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfilePresenter;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfileView;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.utils.common.android.Refreshable;

import dagger.android.support.DaggerFragment;

public class PlayerDetailsProfileFragment extends DaggerFragment implements ProfileView, Refreshable {

    private PlayerProfileUIM profile;
    private PlayerProfileBaseBinding binding;
    private Context context;

    ProfilePresenter presenter;

    public static PlayerDetailsProfileFragment newInstance(int playerId) {
        Bundle args = new Bundle();
        // Stored in the arguments bundle so it survives fragment recreation; the module reads it
        // back with -1 as the value when it is absent.
        args.putInt("playerId", playerId);

        PlayerDetailsProfileFragment fragment = new PlayerDetailsProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the decorator in showProfile and for starting the team details
        // activity.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // binding is null only on the first onCreateView of this instance. That path inflates the
        // layout and calls start(), which makes the presenter call setupViews on this fragment. A
        // later call after onDestroyView reuses the old binding and only reattaches, so setupViews
        // and the -1 check are not repeated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.player_details_profile_fragment, container, false);
            presenter.start();
        } else {
            presenter.attachView(this);
        }

        return binding.getRoot();
    }

    @Override
    public void setupViews() {
        // Both handlers live on the binding, so they stay wired when the binding is reused for a
        // recreated view.
        binding.setProfileHandler(new TeamClickHandler());
        binding.errorView.setOnRetryListener(this::onRetry);
    }

    private void onRetry() {
        presenter.retry();
    }

    @Override
    public void showLoading() {
        // Each state method hides the other two panes before showing its own, so exactly one of
        // progress bar, error view and scroll view is visible after any call.
        binding.errorView.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProfile(@NonNull PlayerProfileUIM profile) {
        binding.errorView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);

        // A new decorator wraps each delivered profile and becomes the binding's view model, so
        // the layout's bound expressions read through it.
        PlayerProfileDecorator decorator = new PlayerProfileDecorator(context, profile);
        binding.setProfileViewModel(decorator);

        if (profile.isPhotoAttributionVisible()) {
            // Required to make links in the view tappable
            binding.birthPlaceValue.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Saved so the team click handler uses the club id of the profile currently displayed.
        this.profile = profile;
    }

    @Override
    public void refresh() {
        // Here refresh only scrolls back to the top; it does not reload data.
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter drops results while its view is null, so late loader results never reach a
        // destroyed view.
        presenter.detachView();
    }

    public class TeamClickHandler {
        public void onTeamClicked(View view) {
            startActivity(TeamDetailsActivity.start(context, profile.getClubTeamId()));
        }
    }
}
