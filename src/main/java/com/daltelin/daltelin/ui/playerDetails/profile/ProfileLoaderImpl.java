/*
 * Loads a player profile and its related records as a chain of repository callbacks started on the
 * executor, then hands back one display model or one error through the Handler. The order is
 * profile, then the photo uploader user if the profile has one, then the team if the profile has
 * one, then the sub-regions whose ids IdCollector extracts from the profile. Only a failed profile
 * load produces onError; a failed or missing user, team or sub-region lookup just leaves that part
 * null. cancel queues repository refresh and cache clearing on the same executor.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileContract.ProfileLoader;
import com.daltelin.model.IdCollector;
import com.daltelin.model.SubRegionDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.UserDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;
import com.daltelin.subregions.data.di.SubRegionRepository;
import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.users.data.repository.UsersRepository;
import com.daltelin.utils.common.extensions.IntSetKt;

import java.util.Set;
import java.util.concurrent.Executor;

public class ProfileLoaderImpl implements ProfileLoader {

    @NonNull
    private final TeamsRepository teamRepository;
    @NonNull
    private final UsersRepository userRepository;
    @NonNull
    private final PlayerProfileRepository profileRepository;
    @NonNull
    private final SubRegionRepository subRegionRepository;
    @NonNull
    private final Handler handler;
    @NonNull
    private final Executor executor;

    ProfileLoaderImpl(@NonNull UsersRepository userRepository,
                      @NonNull TeamsRepository teamRepository,
                      @NonNull PlayerProfileRepository profileRepository,
                      @NonNull SubRegionRepository subRegionRepository,
                      @NonNull Handler handler,
                      @NonNull Executor executor) {
        this.userRepository = userRepository;
        this.teamRepository = teamRepository;
        this.profileRepository = profileRepository;
        this.subRegionRepository = subRegionRepository;
        this.handler = handler;
        this.executor = executor;
    }

    @Override
    public void loadProfile(int playerId, @NonNull ProfileLoaderCallback callback) {
        // Returns at once; fetchProfile runs on the executor, and later steps continue inside the
        // repository callbacks.
        executor.execute(() -> fetchProfile(playerId, callback));
    }

    private void fetchProfile(int playerId, @NonNull ProfileLoaderCallback callback) {
        profileRepository.getPlayerProfile(playerId, new PlayerProfileRepository.SingleProfileCallbacks() {
            @Override
            public void onSuccess(@NonNull PlayerProfileDM playerProfile) {
                // Only a profile with a photo uploader costs the extra user request; otherwise the
                // chain goes straight to the team step with no user.
                if (playerProfile.getHasPhotoUploader()) {
                    fetchUser(playerProfile, callback);
                } else {
                    fetchTeam(playerProfile, null, callback);
                }
            }

            @Override
            public void onError() {
                notifyError(callback);
            }
        });
    }

    private void fetchUser(final PlayerProfileDM playerProfile,
                           @NonNull ProfileLoaderCallback callback) {
        userRepository.getUser(playerProfile.getPhotoUploaderUserId(), new UsersRepository.Callback() {
            @Override
            public void onUserLoaded(@NonNull UserDM user) {
                fetchTeam(playerProfile, user, callback);
            }

            @Override
            public void onError() {
                // A failed user lookup is not an error for the screen; the chain goes on with a
                // null user.
                fetchTeam(playerProfile, null, callback);
            }
        });
    }

    private void fetchTeam(final PlayerProfileDM playerProfile,
                           final UserDM user,
                           @NonNull ProfileLoaderCallback callback) {
        // The ids are extracted once, before the team branch, so every path below can decide
        // whether a sub-region request is needed; an empty array skips it.
        final int[] subRegionIds = IdCollector.extractIds(playerProfile);
        if (!playerProfile.getHasTeam()) {
            if (subRegionIds.length != 0) {
                fetchSubRegions(playerProfile, user, null, callback, subRegionIds);
            } else {
                notifySuccess(playerProfile, user, null, null, callback);
            }
        } else {
            teamRepository.getTeam(playerProfile.getTeamId(), new TeamsRepository.TeamCallbacks() {
                @Override
                public void onTeamLoaded(@NonNull TeamDM team) {
                    if (subRegionIds.length != 0) {
                        fetchSubRegions(playerProfile, user, team, callback, subRegionIds);
                    } else {
                        notifySuccess(playerProfile, user, team, null, callback);
                    }
                }

                // No team data is treated like having no team, so the chain continues with a null
                // team instead of failing.
                @Override
                public void onNoData() {
                    if (subRegionIds.length != 0) {
                        fetchSubRegions(playerProfile, user, null, callback, subRegionIds);
                    } else {
                        notifySuccess(playerProfile, user, null, null, callback);
                    }
                }
            });
        }
    }

    private void fetchSubRegions(final PlayerProfileDM playerProfile,
                                 final UserDM user,
                                 final TeamDM team,
                                 @NonNull final ProfileLoaderCallback callback,
                                 int[] subRegionIds) {
        subRegionRepository.getSubRegionsByIds(IntSetKt.toSetFromJava(subRegionIds), new SubRegionRepository.SubRegionsCallback() {
            @Override
            public void onSuccess(@NonNull Set<SubRegionDM> subRegions) {
                notifySuccess(playerProfile, user, team, subRegions, callback);
            }

            @Override
            public void onFailure() {
                // A sub-region failure still reports success, just without sub-region data.
                notifySuccess(playerProfile, user, team, null, callback);
            }
        });
    }

    private void notifySuccess(@NonNull PlayerProfileDM playerProfile,
                               @Nullable UserDM placedBy,
                               @Nullable TeamDM team,
                               @Nullable Set<SubRegionDM> subRegions,
                               @NonNull ProfileLoaderCallback callback) {
        // Sub-regions go to PlayerProfileUIM.create as the result of IdentifiableKt.toSparseArray,
        // or as null when they were skipped or failed. The model is built on the calling thread,
        // and only the callback is posted.
        final PlayerProfileUIM profile = PlayerProfileUIM
                .create(playerProfile, placedBy, team, (subRegions == null) ? null : IdentifiableKt.toSparseArray(subRegions));

        // Handler.post runs onSuccess on the handler's looper thread, which is where the presenter
        // touches the view.
        handler.post(() -> callback.onSuccess(profile));
    }

    private void notifyError(@NonNull ProfileLoaderCallback callback) {
        handler.post(callback::onError);
    }

    @Override
    public void cancel() {
        // Hands the cleanup to the same executor that runs loads.
        executor.execute(this::cancelRequests);
    }

    /**
     * Resets state in all four repositories the chain uses: profile, user, team and sub-region.
     */
    private void cancelRequests() {
        profileRepository.refresh();
        userRepository.refreshUsers();
        teamRepository.clearCache();
        subRegionRepository.refresh();
    }
}
