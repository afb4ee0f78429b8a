/*
 * Fetches discussions for timeline events and comments through ApiRequests and reports each
 * outcome to a typed callback. It also submits card and substitution reports and resubmits a
 * fetched goal event as a contribution. Each discussion load stores its Retrofit call in a field
 * for its kind, so cancelAll can cancel pending fetches. A cancelled fetch then reports nothing to
 * its caller. Submissions are enqueued without being stored, and a successful card or substitution
 * submission also records an analytics event.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussion;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.ActionCallback;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.model.GoalContributionDM;
import com.daltelin.model.GoalEventDM;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscussionRepository {
    /**
     * One field per discussion kind holds the latest call; each load overwrites its field, so
     * cancelAll reaches only the most recent request of that kind. A field stays null until its
     * load first runs.
     */
    private Call<StateDiscussion> stateCall;
    private Call<CommentDiscussion> commentCall;
    private Call<GoalDiscussion> goalCall;
    private Call<CardDiscussion> cardCall;
    private Call<SubstitutionDiscussion> substitutionCall;
    private Call<PenaltyDiscussion> penaltyCall;

    /**
     * Records analytics events; only a 2xx card or substitution submission reaches it.
     */
    private ContributionsSheetInteractor analytics;
    /**
     * Supplies the goal event that loadMatchEvent looks up before anything is submitted.
     */
    private MatchEventsRepository matchEventsSource;
    /**
     * Receives the contribution built in loadMatchEvent from the fetched goal event.
     */
    private ContributionsRepository contributionsSource;

    /**
     * Every dependency comes from the DalteLinApplication singleton, so the application
     * instance and its component must exist before this is constructed.
     */
    public DiscussionRepository() {
        // The combined tracker is built from the application and two tracker implementations, and
        // each is given the same application instance.
        analytics = new CombinedAnalyticsTracker(
                        DalteLinApplication.getInstance(),
                        new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
                        new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
        matchEventsSource = DalteLinApplication.getInstance().appComponent.getMatchEventRepository();
        contributionsSource = DalteLinApplication.getInstance().appComponent.getContributionRepository();
    }

    /**
     * Fetches the state discussion for a match event and maps the reply: any 2xx gives onSuccess
     * with the parsed body, 404 gives onNotFound, and every other status gives onError. The goal,
     * card, substitution and penalty loads use the same mapping.
     */
    public void loadStateDiscussion(int matchEventId, final StateDiscussionCallbacks.StateDiscussionCallback callback) {
        // Replacing the stored reference means an older request still in flight can no longer be
        // cancelled through cancelAll.
        stateCall = ApiRequests.fetchStateDiscussion(matchEventId);
        stateCall.enqueue(new Callback<StateDiscussion>() {
            @Override
            public void onResponse(Call<StateDiscussion> call, Response<StateDiscussion> response) {
                // Example: a 200 reply passes its body on, a 404 calls onNotFound, and a 500 or
                // 401 calls onError.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else if (response.code() == 404) {
                    callback.onNotFound();
                } else {
                    callback.onError();
                }

            }

            @Override
            public void onFailure(Call<StateDiscussion> call, Throwable t) {
                // A cancelled call also ends up in onFailure. Skipping it means cancelAll leaves
                // the caller's callback silent instead of reporting an error.
                if(!call.isCanceled()) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Fetches one comment's discussion by comment id, not by match event id. There are only two
     * outcomes, so a 404 takes the onError path like any other non-2xx status.
     */
    public void loadCommentDiscussion(int commentId, final CommentDiscussionCallbacks.CommentDiscussionCallback callback) {
        commentCall = ApiRequests.fetchCommentDiscussion(commentId);
        commentCall.enqueue(new Callback<CommentDiscussion>() {
            @Override
            public void onResponse(Call<CommentDiscussion> call, Response<CommentDiscussion> response) {
                // Example: 200 gives onSuccess, while 404 and 500 both give onError.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<CommentDiscussion> call, Throwable t) {
                if(!call.isCanceled()) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Goal discussion load, stored in goalCall so cancelAll can stop it; the status mapping
     * matches loadStateDiscussion.
     */
    public void loadGoalDiscussion(int matchEventId, final GoalDiscussionCallbacks.GoalDiscussionCallback callback) {
        goalCall = ApiRequests.fetchGoalDiscussion(matchEventId);
        goalCall.enqueue(new Callback<GoalDiscussion>() {
            @Override
            public void onResponse(Call<GoalDiscussion> call, Response<GoalDiscussion> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else if (response.code() == 404) {
                    callback.onNotFound();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<GoalDiscussion> call, Throwable t) {
                if(!call.isCanceled()) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Card discussion load, stored in cardCall; the 2xx, 404 and other-status branches match
     * loadStateDiscussion.
     */
    public void loadCardDiscussion(int matchEventId, final CardDiscussionCallbacks.CardDiscussionCallback callback) {
        cardCall = ApiRequests.fetchCardDiscussion(matchEventId);
        cardCall.enqueue(new Callback<CardDiscussion>() {
            @Override
            public void onResponse(Call<CardDiscussion> call, Response<CardDiscussion> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else if (response.code() == 404) {
                    callback.onNotFound();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<CardDiscussion> call, Throwable t) {
                if(!call.isCanceled()) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Substitution discussion load, stored in substitutionCall; the outcomes are mapped the same
     * way as in the other timeline loads.
     */
    public void loadSubstitutionDiscussion(int matchEventId, final SubstitutionDiscussionCallbacks.SubstitutionDiscussionCallback callback) {
        substitutionCall = ApiRequests.fetchSubstitutionDiscussion(matchEventId);
        substitutionCall.enqueue(new Callback<SubstitutionDiscussion>() {
            @Override
            public void onResponse(Call<SubstitutionDiscussion> call, Response<SubstitutionDiscussion> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else if (response.code() == 404) {
                    callback.onNotFound();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<SubstitutionDiscussion> call, Throwable t) {
                if(!call.isCanceled()) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Penalty discussion load, stored in penaltyCall; a 404 reaches onNotFound, and other non-2xx
     * statuses and uncancelled transport failures reach onError.
     */
    public void loadPenaltyDiscussion(int matchEventId, final PenaltyDiscussionCallbacks.PenaltyDiscussionCallback callback) {
        penaltyCall = ApiRequests.fetchPenaltyDiscussion(matchEventId);
        penaltyCall.enqueue(new Callback<PenaltyDiscussion>() {
            @Override
            public void onResponse(Call<PenaltyDiscussion> call, Response<PenaltyDiscussion> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else if (response.code() == 404) {
                    callback.onNotFound();
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<PenaltyDiscussion> call, Throwable t) {
                if(!call.isCanceled()) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Fetches the event, then resubmits it as a goal contribution. The caller gets onError when
     * the event lookup or the submit fails, and onSuccess once the submit succeeds.
     * This work is not tracked by cancelAll.
     */
    public void loadMatchEvent(int matchEventId, final ActionCallback whoScoredCallback) {
        // The submit starts only inside the lookup's success branch, so a failed lookup never
        // reaches contributionsSource and the caller gets exactly one onError.
        matchEventsSource.loadGoalEvents(matchEventId, new MatchEventsRepository.PotmEventCallback() {
            @Override
            public void onSuccess(GoalEventDM potmEvent) {
                // All fields are copied from the fetched event, except the two literal true flags
                // (an update that refutes the goal).
                contributionsSource.submit(new GoalContributionDM(
                                potmEvent.getMatchId(),
                                potmEvent.isHomeTeamEvent(),
                                potmEvent.getHomeTeamScore(),
                                potmEvent.getAwayTeamScore(),
                                potmEvent.isOwnGoal(),
                                potmEvent.isPenalty(),
                                true,
                                true,
                                potmEvent.getScorerId(),
                                potmEvent.getAssisterId()),
                        new ContributionsRepository.SubmitCallbacks() {
                            @Override
                            public void onSuccess() {
                                whoScoredCallback.onSuccess();
                            }

                            @Override
                            public void onFailure() {
                                whoScoredCallback.onError();
                            }
                        });

            }

            @Override
            public void onFailure() {
                // A failed lookup ends the chain here, and nothing is submitted.
                whoScoredCallback.onError();
            }
        });
    }

    /**
     * Reports a substitution. The request takes isHomeTeam first, then matchId, playerOnId and
     * playerOffId, which differs from this method's parameter order. Any 2xx gives onSuccess; any
     * other status or transport failure gives onError.
     */
    public void submitSubstitution(int matchId,
                                   boolean isHomeTeam,
                                   int playerOnId,
                                   int playerOffId,
                                   final ActionCallback actionCallback) {
        ApiRequests.reportSubstitution2(isHomeTeam, matchId, playerOnId, playerOffId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()){
                    // The caller is told first, and then the analytics event is recorded, only for
                    // accepted submissions.
                    actionCallback.onSuccess();
                    analytics.contributeSubstitution();
                } else {
                    actionCallback.onError();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // The call is not kept, so this class never cancels it, and every transport
                // failure reaches onError.
                actionCallback.onError();
            }
        });
    }

    /**
     * Reports a card. The two booleans pick a single card type: firstYellow wins over
     * secondYellow, and red is the fallback when both are false.
     */
    public void submitCard(int matchId,
                           int player,
                           boolean firstYellow,
                           boolean secondYellow,
                           boolean isHomeTeam,
                           final ActionCallback actionCallback) {

        String cardType;
        // Example: firstYellow=true and secondYellow=true sends "first-yellow"; false and true
        // sends "second-yellow"; false and false sends "red".
        if(firstYellow) {
            cardType = "first-yellow";
        } else if (secondYellow) {
            cardType = "second-yellow";
        } else {
            cardType = "red";
        }

        // Like submitSubstitution, this call is not stored and cannot be cancelled through
        // cancelAll.
        ApiRequests.reportCard2(player, cardType, isHomeTeam, matchId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()){
                    actionCallback.onSuccess();
                    // The analytics event follows the caller's onSuccess and is never recorded for
                    // a non-2xx reply or a transport failure.
                    analytics.contributeCard();
                } else {
                    actionCallback.onError();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                actionCallback.onError();
            }
        });
    }

    /**
     * Cancels each stored discussion call that exists and skips null fields whose load never ran.
     * Cancelled loads stay silent because their onFailure checks isCanceled. Calling this twice is
     * harmless because cancel is simply invoked again on the same calls.
     */
    public void cancelAll() {
        if(commentCall != null) {
            commentCall.cancel();
        }
        if(stateCall != null) {
            stateCall.cancel();
        }
        if(goalCall != null) {
            goalCall.cancel();
        }
        if(cardCall != null) {
            cardCall.cancel();
        }
        if(substitutionCall != null) {
            substitutionCall.cancel();
        }
        if(penaltyCall != null) {
            penaltyCall.cancel();
        }
    }
}
