/*
 * Builds the profile screen's presenter and loader. The presenter gets the player id from the
 * fragment's arguments. The loader gets four repositories, a Handler used to deliver results, and
 * an Executor that runs the work.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import android.os.Handler;

import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfileLoader;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfilePresenter;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfileView;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.subregions.data.di.SubRegionRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.users.data.repository.UsersRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import java.util.concurrent.Executor;

public abstract class PlayerDetailsProfileModule {

    static ProfilePresenter providePresenter(ProfileView view, ProfileLoader loader) {
        // The view must be the PlayerDetailsProfileFragment itself or this cast fails. A missing
        // "playerId" argument yields -1, which the presenter treats as no player and answers with
        // the error state.
        int playerId = ExtrasReader.getIntArgument("playerId", (PlayerDetailsProfileFragment) view, -1);
        return new PlayerDetailsProfilePresenter(playerId, view, loader);
    }

    static ProfileLoader provideLoader(
            UsersRepository userRepository,
            TeamsRepository teamRepository,
            PlayerProfileRepository profileRepository,
            SubRegionRepository subRegionRepository,
            Handler handler,
            Executor executor) {
        return new ProfileLoaderImpl(userRepository, teamRepository, profileRepository, subRegionRepository, handler, executor);
    }
}
