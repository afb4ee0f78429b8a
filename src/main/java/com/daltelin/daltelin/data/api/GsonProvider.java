/*
 * Supplies two lazily built Gson instances that live for the whole process: a plain one that uses
 * Gson's default reflective mapping, and a configured one that routes many API model classes
 * through custom deserializers. Each getter builds its instance on the first call, stores it in a
 * static field and returns that same object afterward. Parsers such as JsonApiParser take the
 * configured instance, so a class registered there is read by its deserializer wherever that Gson
 * is used.
 */
package com.daltelin.daltelin.data.api;

import com.daltelin.daltelin.model.api.AMDeserializer;
import com.daltelin.daltelin.model.api.AMWrapper;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineupsDeserializer;
import com.daltelin.daltelin.model.other.match.poll.votePost.CurrentUserPollChoice;
import com.daltelin.daltelin.model.other.match.poll.votePost.CurrentUserPollChoiceDeserializer;
import com.daltelin.daltelin.model.other.match.stats.MatchInfo;
import com.daltelin.daltelin.model.other.match.stats.MatchInfoDeserializer;
import com.daltelin.daltelin.model.other.match.timelineEvents.CardEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.CardEventDeserializer;
import com.daltelin.daltelin.model.other.match.timelineEvents.GoalEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.GoalEventDeserializer;
import com.daltelin.daltelin.model.other.match.timelineEvents.StateEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.StateEventDeserializer;
import com.daltelin.daltelin.model.other.match.timelineEvents.SubstitutionEvent;
import com.daltelin.daltelin.model.other.match.timelineEvents.SubstitutionEventDeserializer;
import com.daltelin.daltelin.model.other.match.weather.MatchWeather;
import com.daltelin.daltelin.model.other.match.weather.MatchWeatherDeserializer;
import com.daltelin.daltelin.model.other.player.PlayerLineUpDeserializer;
import com.daltelin.daltelin.model.other.player.PlayerOldLineUp;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationSettingsResponse;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationSettingsResponseDeserializer;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationsStateResponse;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationsStateResponseDeserializer;
import com.daltelin.daltelin.model.other.user.MiniProfile;
import com.daltelin.daltelin.model.other.user.MiniProfileDeserializer;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchComments;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentsDeserializer;
import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussionDeserializer;
import com.daltelin.daltelin.model.ui.matchDetails.contributions.ContributeGoalData;
import com.daltelin.daltelin.model.ui.matchDetails.contributions.ContributeGoalDataDeserializer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussionDeserializer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussionDeserializer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussionDeserializer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussionDeserializer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussionDeserializer;
import com.daltelin.daltelin.model.ui.onboarding.CurrentUser;
import com.daltelin.daltelin.model.ui.onboarding.CurrentUserDeserializer;
import com.daltelin.daltelin.model.ui.onboarding.SignedInUser;
import com.daltelin.daltelin.model.ui.onboarding.SignedInUserDeserializer;
import com.daltelin.daltelin.ui.matchDetails.info.headToHead.HeadToHeadDeserializer;
import com.daltelin.daltelin.ui.matchDetails.info.headToHead.HeadToHeadResult;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.MatchOutcomePollDeserializer;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollOutcome;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonProvider {

    /**
     * Configured instance; null until the first getGson call, then kept for as long as the class
     * stays loaded.
     */
    private static Gson gson;
    /**
     * Default instance with no registered adapters; null until the first getPlainGson call.
     */
    private static Gson plainGson;

    /**
     * Use this when a registered class must be read field by field instead of through its
     * deserializer: parsing MatchInfo with this Gson skips MatchInfoDeserializer and maps the JSON
     * members straight onto the class's fields.
     */
    public static Gson getPlainGson() {
        // The first call builds the instance and every later call reuses it, since one Gson object
        // can serve many conversions.
        if (plainGson == null) {
            plainGson = new GsonBuilder()
                    .create();
        }

        return plainGson;
    }

    /**
     * Returns the instance that carries the custom deserializers; API payloads whose classes
     * appear in the list below need this one, because the plain instance would not apply their
     * parsing logic.
     */
    public static Gson getGson() {
        // A null field means no caller has asked yet, so the builder chain below runs once per
        // load of this class.
        if (gson == null) {
            // registerTypeAdapter binds each deserializer to exactly the class passed as its first
            // argument, not to its subclasses. Pairing goes by that argument, not by the
            // deserializer's name: PollOutcome is read by MatchOutcomePollDeserializer and
            // PlayerOldLineUp by PlayerLineUpDeserializer. Classes with no entry, such as PlayerAM
            // and MatchPlayerOld read in JsonApiParser, fall back to reflective field mapping.
            // Each deserializer object is created once here and shared by every parse through this
            // Gson.
            gson = new GsonBuilder()
                    .registerTypeAdapter(AMWrapper.class, new AMDeserializer())
                    .registerTypeAdapter(HeadToHeadResult.class, new HeadToHeadDeserializer())
                    .registerTypeAdapter(GoalDiscussion.class, new GoalDiscussionDeserializer())
                    .registerTypeAdapter(CardDiscussion.class, new CardDiscussionDeserializer())
                    .registerTypeAdapter(ContributeGoalData.class, new ContributeGoalDataDeserializer())
                    .registerTypeAdapter(StateDiscussion.class, new StateDiscussionDeserializer())
                    .registerTypeAdapter(PenaltyDiscussion.class, new PenaltyDiscussionDeserializer())
                    .registerTypeAdapter(SubstitutionDiscussion.class, new SubstitutionDiscussionDeserializer())
                    .registerTypeAdapter(MatchComments.class, new MatchCommentsDeserializer())
                    .registerTypeAdapter(CommentDiscussion.class, new CommentDiscussionDeserializer())
                    .registerTypeAdapter(SignedInUser.class, new SignedInUserDeserializer())
                    .registerTypeAdapter(CurrentUser.class, new CurrentUserDeserializer())
                    .registerTypeAdapter(CardEvent.class, new CardEventDeserializer())
                    .registerTypeAdapter(MatchInfo.class, new MatchInfoDeserializer())
                    .registerTypeAdapter(StateEvent.class, new StateEventDeserializer())
                    .registerTypeAdapter(MiniProfile.class, new MiniProfileDeserializer())
                    .registerTypeAdapter(MatchLineups.class, new MatchLineupsDeserializer())
                    .registerTypeAdapter(CurrentUserPollChoice.class, new CurrentUserPollChoiceDeserializer())
                    .registerTypeAdapter(GoalEvent.class, new GoalEventDeserializer())
                    .registerTypeAdapter(MatchInfo.class, new MatchInfoDeserializer())
                    .registerTypeAdapter(PollOutcome.class, new MatchOutcomePollDeserializer())
                    .registerTypeAdapter(MatchWeather.class, new MatchWeatherDeserializer())
                    .registerTypeAdapter(MiniProfile.class, new MiniProfileDeserializer())
                    .registerTypeAdapter(NotificationSettingsResponse.class, new NotificationSettingsResponseDeserializer())
                    .registerTypeAdapter(NotificationsStateResponse.class, new NotificationsStateResponseDeserializer())
                    .registerTypeAdapter(PlayerOldLineUp.class, new PlayerLineUpDeserializer())
                    .registerTypeAdapter(StateEvent.class, new StateEventDeserializer())
                    .registerTypeAdapter(SubstitutionEvent.class, new SubstitutionEventDeserializer())
                    .registerTypeAdapter(SubstitutionEvent.class, new SubstitutionEventDeserializer())
                    .registerTypeAdapter(CurrentUserPollChoice.class, new CurrentUserPollChoiceDeserializer())
                    .registerTypeAdapter(NotificationsStateResponse.class, new NotificationsStateResponseDeserializer())
                    .registerTypeAdapter(NotificationSettingsResponse.class, new NotificationSettingsResponseDeserializer())
                    .create();
        }

        // Every call after the first returns this cached object, so changes to the registrations
        // take effect only when a fresh process builds it.
        return gson;
    }
}
