/*
 * Sends each user action to two trackers fixed at construction: the analytics2 tracker in
 * googleTracker and the core firebase tracker in firebaseTracker. Callers depend only on
 * ContributionsSheetInteractor. Most methods call both trackers, usually googleTracker first, each
 * under its own event name and often with fewer arguments for googleTracker. A few methods reach
 * only one tracker. Contribution, comment, match-view and vote methods also step a counter through
 * AnalyticsCounters, built from the stored Context, and send an extra firebaseTracker milestone
 * event when that count equals 1, 10 or 50.
 */
package com.daltelin.analytics

import android.app.Activity
import android.content.Context
import com.daltelin.analytics2.AnalyticsCounters
import com.daltelin.analytics.core.firebase.AnalyticsTracker
import com.daltelin.analytics2.AnalyticsTracker as AnalyticsTracker2

/**
 * The two trackers arrive ready-made, and createAnalytics in AnalyticsFactory passes them straight
 * in. The Context is used only to build AnalyticsCounters for the milestone counts.
 */
class CombinedAnalyticsTracker(
    private val context: Context,
    analyticsByGoogle: AnalyticsTracker2,
    analyticsByFirebase: AnalyticsTracker
) : ContributionsSheetInteractor {

    /**
     * Constructor parameters are copied into private vals, so the tracker pair cannot change for
     * the object's lifetime.
     */
    private val googleTracker: AnalyticsTracker2 = analyticsByGoogle
    private val firebaseTracker: AnalyticsTracker = analyticsByFirebase

    /**
     * Expression-bodied overrides like this one forward to firebaseTracker alone and return its
     * result, which has to be Unit to match the interface. googleTracker gets no event for top
     * regions, popular team, latest events or the three home-feed methods below.
     */
    override fun trackTopRegionsViewDetails(regionId: Int, screen: String) =
        this.firebaseTracker.trackTopRegionsViewDetails(regionId, screen)

    override fun trackPopularTeamViewDetails(teamId: Int, screen: String) =
        this.firebaseTracker.trackPopularTeamViewDetails(teamId, screen)

    override fun trackLatestEventsViewDetails(screen: String) =
        this.firebaseTracker.trackLatestEventsViewDetails(screen)

    override fun trackHomeFeedCardView(cardType: AnalyticsTracker.HomeFeedCardType) {
        this.firebaseTracker.trackHomeFeedCardView(cardType)
    }

    override fun trackHomeFeedTeamDetails() = this.firebaseTracker.trackHomeFeedTeamDetails()

    override fun trackHomeFeedCompetitionDetails() =
        this.firebaseTracker.trackHomeFeedCompetitionDetails()

    /**
     * Here firebaseTracker is called before googleTracker, the reverse of most methods. The calls
     * are independent, so the order only decides which tracker misses its event if the first call
     * throws.
     */
    override fun trackWhatsNewDismissed() {
        this.firebaseTracker.trackWhatsNewDismissed()
        this.googleTracker.trackWhatsNewDismissed()
    }

    override fun trackWhatsNewMore() {
        this.firebaseTracker.trackWhatsNewMore()
        this.googleTracker.trackWhatsNewMore()
    }

    /**
     * googleTracker receives only the isBackEndPlayer flag under its player-of-match event. id and
     * organizationName go to firebaseTracker alone.
     */
    override fun trackPotmViewDetails(id: Int, organizationName: String, isBackEndPlayer: Boolean) {
        this.googleTracker.trackPlayerOfMatchDetails(isBackEndPlayer)
        this.firebaseTracker.trackPotmViewDetails(id, organizationName, isBackEndPlayer)
    }

    /**
     * This method takes only a name and reaches googleTracker, while trackScreen needs an Activity
     * and reaches firebaseTracker only. A screen meant for both trackers therefore needs both
     * calls.
     */
    override fun trackScreenView(screenName: String) {
        this.googleTracker.trackScreenView(screenName)
    }

    override fun trackScreen(activity: Activity, screenName: String) {
        this.firebaseTracker.trackScreen(activity, screenName)
    }

    override fun trackCompleteIntro() {
        this.googleTracker.trackIntroCompleted()
        this.firebaseTracker.trackCompleteIntro()
    }

    override fun signUpWithEmail() {
        this.googleTracker.trackSignUpEmail()
        this.firebaseTracker.signUpWithEmail()
    }

    override fun signInWithEmail() {
        this.googleTracker.trackSignInEmail()
        this.firebaseTracker.signInWithEmail()
    }

    override fun signUpWithGoogle() {
        this.googleTracker.trackSignUpGoogle()
        this.firebaseTracker.signUpWithGoogle()
    }

    override fun signInWithGoogle() {
        this.googleTracker.trackSignInGoogle()
        this.firebaseTracker.signInWithGoogle()
    }

    override fun signUpWithTwitter() {
        this.googleTracker.trackSignUpTwitter()
        this.firebaseTracker.signUpWithTwitter()
    }

    override fun signInWithTwitter() {
        this.googleTracker.trackSignInTwitter()
        this.firebaseTracker.signInWithTwitter()
    }

    override fun signUpWithFacebook() {
        this.googleTracker.trackSignUpFacebook()
        this.firebaseTracker.signUpWithFacebook()
    }

    override fun signInWithFacebook() {
        this.googleTracker.trackSignInFacebook()
        this.firebaseTracker.signInWithFacebook()
    }

    override fun trackSignOut() {
        this.googleTracker.trackSignOut()
        this.firebaseTracker.trackSignOut()
    }

    /**
     * Reaches googleTracker only, with no matching firebaseTracker event.
     */
    override fun trackLatestEventClick() {
        this.googleTracker.trackLatestEventClick()
    }

    /**
     * Ids are Ints on the interface but firebaseTracker's share calls take text, so each share
     * method converts with toString(), for example 42 becomes "42". googleTracker's share events
     * carry no id at all.
     */
    override fun sharePlayer(id: Int) {
        this.googleTracker.trackPlayerShareTapped()
        this.firebaseTracker.sharePlayer(id.toString())
    }

    override fun shareMatch(matchId: Int) {
        this.googleTracker.trackPlayerShareSelected()
        this.firebaseTracker.shareMatch(matchId.toString())
    }

    override fun shareTeam(teamId: Int) {
        this.googleTracker.trackTeamShare()
        this.firebaseTracker.shareTeam(teamId.toString())
    }

    override fun shareCompetition(competitionId: Int) {
        this.googleTracker.trackCompetitionShare()
        this.firebaseTracker.shareCompetition(competitionId.toString())
    }

    override fun shareApp() {
        this.googleTracker.trackShareApp()
        this.firebaseTracker.shareApp()
    }

    override fun openFacebook() {
        this.googleTracker.trackFacebookShareSelected()
        this.firebaseTracker.openFacebook()
    }

    override fun openTwitter() {
        this.googleTracker.trackTwitterShareSelected()
        this.firebaseTracker.openTwitter()
    }

    override fun openInstagram() {
        this.googleTracker.trackInstagramShareSelected()
        this.firebaseTracker.openInstagram()
    }

    override fun openCommunityLink() {
        this.googleTracker.trackCommunityLinkOpened()
        this.firebaseTracker.openCommunityLink()
    }

    /**
     * Each of the seven methods from here to contributeRefutedCard logs to both trackers and then
     * calls showReviewPromptIfDue. Every one of them therefore advances the same single
     * match-contribution count.
     */
    override fun contributeState() {
        this.googleTracker.trackStateContribution()
        this.firebaseTracker.contributeState()
        showReviewPromptIfDue()
    }

    override fun contributeGoal() {
        this.googleTracker.trackGoalContribution()
        this.firebaseTracker.contributeGoal()
        showReviewPromptIfDue()
    }

    override fun contributeLineup() {
        this.googleTracker.trackLineupContribution()
        this.firebaseTracker.contributeLineup()
        showReviewPromptIfDue()
    }

    override fun contributeSubstitution() {
        this.googleTracker.trackSubstitutionSubmitted()
        this.firebaseTracker.contributeSubstitution()
        showReviewPromptIfDue()
    }

    override fun contributeCard() {
        this.googleTracker.trackCardSubmitted()
        this.firebaseTracker.contributeCard()
        showReviewPromptIfDue()
    }

    override fun contributeRefutedSubstitution() {
        this.googleTracker.trackSubstitutionRefuted()
        this.firebaseTracker.contributeRefutedSubstitution()
        showReviewPromptIfDue()
    }

    override fun contributeRefutedCard() {
        this.googleTracker.trackCardRefuted()
        this.firebaseTracker.contributeRefutedCard()
        showReviewPromptIfDue()
    }

    /**
     * Unlike the contribute methods above, this one does not call showReviewPromptIfDue, so player
     * contributions never move the match-contribution count or trigger its milestones.
     */
    override fun contributePlayer() {
        this.googleTracker.trackPlayerContribution()
        this.firebaseTracker.contributePlayer()
    }

    // Counts match contributions and reports the 1st, 10th and 50th one.
    fun showReviewPromptIfDue() {
        // The increment comes before the read, so the value matched below already includes this
        // contribution. Each step builds its own AnalyticsCounters from the stored context rather
        // than reusing one.
        AnalyticsCounters(this.context).incrementMatchContributions()
        // This is an exact-match when with no else branch. A count of 10 sends
        // trackMatchContribution10, while 9, 11 or anything above 50 sends nothing. With a count
        // that rises by one per call, each milestone fires once.
        when (AnalyticsCounters(this.context).getMatchContributions()) {
            1 -> {
                this.firebaseTracker.trackMatchContribution1()
            }
            10 -> {
                this.firebaseTracker.trackMatchContribution10()
            }
            50 -> {
                this.firebaseTracker.trackMatchContribution50()
            }
        }
    }

    override fun setFavouriteTeam(teamId: Int) {
        this.googleTracker.trackFavouriteTeamSet()
        this.firebaseTracker.setFavouriteTeam(teamId)
    }

    /**
     * Clearing is recorded by firebaseTracker only, whereas setFavouriteTeam above reaches both
     * trackers.
     */
    override fun clearFavouriteTeam() = this.firebaseTracker.clearFavouriteTeam()

    /**
     * The four report methods differ only in their label string, and the same literal goes to both
     * trackers. A new report kind needs the same text in both calls for the two trackers to agree.
     */
    override fun reportSpam() {
        this.googleTracker.trackCommentReport("Spam")
        this.firebaseTracker.reportComment("Spam")
    }

    override fun reportAbuse() {
        this.googleTracker.trackCommentReport("Abuse")
        this.firebaseTracker.reportComment("Abuse")
    }

    override fun reportSwearing() {
        this.googleTracker.trackCommentReport("Swearing")
        this.firebaseTracker.reportComment("Swearing")
    }

    override fun reportDiscrimination() {
        this.googleTracker.trackCommentReport("Discrimination")
        this.firebaseTracker.reportComment("Discrimination")
    }

    override fun trackLikeAdded() {
        this.googleTracker.trackLikeContribution()
        this.firebaseTracker.trackLikeAdded()
    }

    override fun trackLikeRemoved() {
        this.googleTracker.trackUnlikeContribution()
        this.firebaseTracker.trackLikeRemoved()
    }

    override fun viewHeadToHeadMatch() {
        this.googleTracker.trackHeadToHeadSelected()
        this.firebaseTracker.viewHeadToHeadMatch()
    }

    override fun trackAppVersionEasterEgg() {
        this.googleTracker.trackEasterEggShown()
        this.firebaseTracker.trackAppVersionEasterEgg()
    }

    override fun sendFeedback() {
        this.googleTracker.trackFeedbackSent()
        this.firebaseTracker.sendFeedback()
    }

    override fun rateApp() {
        this.googleTracker.trackRate()
        this.firebaseTracker.rateApp()
    }

    override fun searchCompetition() {
        this.googleTracker.trackCompetitionSearchResultSelected()
        this.firebaseTracker.searchCompetition()
    }

    override fun searchTeam() {
        this.googleTracker.trackTeamSearchResultSelected()
        this.firebaseTracker.searchTeam()
    }

    override fun searchPlayer() {
        this.googleTracker.trackPlayerSearchResultSelected()
        this.firebaseTracker.searchPlayer()
    }

    override fun playVideoTeam() {
        this.googleTracker.trackTeamVideoPlayed()
        this.firebaseTracker.playVideoTeam()
    }

    override fun playVideoCompetition() {
        this.googleTracker.trackCompetitionVideoPlayed()
        this.firebaseTracker.playVideoCompetition()
    }

    /**
     * Increments the comment counter first, then sends the plain comment events, then reads the
     * count. With a count rising by one per call, the third write sends only the two plain events,
     * while the tenth also sends writeComment10.
     */
    override fun writeComment() {
        AnalyticsCounters(this.context).incrementCommentsWritten()
        this.googleTracker.trackCommentContribution()
        this.firebaseTracker.writeComment()

        when (AnalyticsCounters(this.context).getCommentsWritten()) {
            1 -> {
                this.firebaseTracker.writeComment1()
            }
            10 -> {
                this.firebaseTracker.writeComment10()
            }
            50 -> {
                this.firebaseTracker.writeComment50()
            }
        }
    }

    /**
     * Unlike writeComment, this method sends the plain events before incrementing the
     * match-details counter. The milestone check still reads after the increment, so a count that
     * reaches 1 on this call sends viewMatchDetails1.
     */
    override fun viewMatch() {
        this.googleTracker.trackMatchViewed()
        this.firebaseTracker.viewMatch()

        AnalyticsCounters(this.context).incrementMatchDetailsScreenViews()
        when (AnalyticsCounters(this.context).getMatchDetailsScreenViews()) {
            1 -> {
                this.firebaseTracker.viewMatchDetails1()
            }
            10 -> {
                this.firebaseTracker.viewMatchDetails10()
            }
            50 -> {
                this.firebaseTracker.viewMatchDetails50()
            }
        }
    }

    /**
     * Only googleTracker gets matchId. firebaseTracker's vote event carries no match, and
     * incrementMatchOutcomeVotes takes no id, so the 1/10/50 milestones count votes across all
     * matches together.
     */
    override fun matchOutcomeVote(matchId: Int) {
        AnalyticsCounters(this.context).incrementMatchOutcomeVotes()
        this.firebaseTracker.matchOutcomeVote()
        this.googleTracker.trackVote(matchId)

        when (AnalyticsCounters(this.context).getMatchOutcomeVotes()) {
            1 -> {
                this.firebaseTracker.matchOutcomeVote1()
            }
            10 -> {
                this.firebaseTracker.matchOutcomeVote10()
            }
            50 -> {
                this.firebaseTracker.matchOutcomeVote50()
            }
        }
    }

    /**
     * Forwards all six arguments to firebaseTracker unchanged. googleTracker records nothing when
     * a notification is set.
     */
    override fun setNotification(
        teamId: Int,
        entityType: ContributionsSheetInteractor.EntityType,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) =
        this.firebaseTracker.setNotification(
            teamId,
            entityType,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )

    /**
     * The six follow and unfollow methods share one shape. googleTracker gets an argument-free
     * event naming the entity kind. firebaseTracker gets id, screen, isBackEndPlayer, entityId and
     * organizationName in the order received.
     */
    override fun followCompetition(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackFollowCompetition()
        this.firebaseTracker.followCompetition(
            id,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )
    }

    override fun followTeam(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackFollowTeam()
        this.firebaseTracker.followTeam(
            id,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )
    }

    override fun followPlayer(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackFollowPlayer()
        this.firebaseTracker.followPlayer(
            id,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )
    }

    override fun unfollowCompetition(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackUnfollowCompetition()
        this.firebaseTracker.unfollowCompetition(
            id,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )
    }

    override fun unfollowTeam(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackUnfollowTeam()
        this.firebaseTracker.unfollowTeam(
            id,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )
    }

    override fun unfollowPlayer(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackUnfollowPlayer()
        this.firebaseTracker.unfollowPlayer(
            id,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )
    }

    /**
     * The four view*Details methods pass googleTracker only organizationName, under an
     * organisation-specific event. The full argument list goes to firebaseTracker.
     */
    override fun viewMatchDetails(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackOrganisationMatchView(organizationName)
        this.firebaseTracker.viewMatchDetails(
            id,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )
    }

    override fun viewCompetitionDetails(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackOrganisationCompetitionView(organizationName)
        this.firebaseTracker.viewCompetitionDetails(
            id,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )
    }

    override fun viewTeamDetails(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackOrganisationTeamView(organizationName)
        this.firebaseTracker.viewTeamDetails(id, screen, isBackEndPlayer, entityId, organizationName)
    }

    override fun viewPlayerDetails(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    ) {
        this.googleTracker.trackOrganisationPlayerView(organizationName)
        this.firebaseTracker.viewPlayerDetails(
            id,
            screen,
            isBackEndPlayer,
            entityId,
            organizationName
        )
    }

    /**
     * Passes messagePath to firebaseTracker.showHomeFeedPartnerCard and sends nothing to
     * googleTracker.
     */
    override fun reportComment(messagePath: String) {
        this.firebaseTracker.showHomeFeedPartnerCard(messagePath)
    }

    /**
     * From here to the end, every method calls googleTracker and then firebaseTracker with no
     * arguments, one event name per tracker for the same action.
     */
    override fun showExploreFromHomeFeedCta() {
        this.googleTracker.trackExploreCtaShown()
        this.firebaseTracker.showExploreFromHomeFeedCta()
    }

    override fun viewMatchVideoHighlights() {
        this.googleTracker.trackMatchHighlightsPlayed()
        this.firebaseTracker.viewMatchVideoHighlights()
    }

    override fun openNotificationsDrawerCompetition() {
        this.googleTracker.trackNotificationsCompetitionOpened()
        this.firebaseTracker.openNotificationsDrawerCompetition()
    }

    override fun openNotificationsDrawerMatch() {
        this.googleTracker.trackNotificationsMatchOpened()
        this.firebaseTracker.openNotificationsDrawerMatch()
    }

    override fun openNotificationsDrawerTeam() {
        this.googleTracker.trackNotificationsTeamOpened()
        this.firebaseTracker.openNotificationsDrawerTeam()
    }

    override fun openAppNews() {
        this.googleTracker.trackAppNewsOpened()
        this.firebaseTracker.openAppNews()
    }

    override fun openCareers() {
        this.googleTracker.trackCareersOpened()
        this.firebaseTracker.openCareers()
    }

    override fun openTermsAndConditions() {
        this.googleTracker.trackTermsOpened()
        this.firebaseTracker.openTermsAndConditions()
    }

    override fun openPrivacyPolicy() {
        this.googleTracker.trackPrivacyPolicyOpened()
        this.firebaseTracker.openPrivacyPolicy()
    }

    override fun openCommunityGuidelines() {
        this.googleTracker.trackCommunityGuidelinesOpened()
        this.firebaseTracker.openCommunityGuidelines()
    }
}
