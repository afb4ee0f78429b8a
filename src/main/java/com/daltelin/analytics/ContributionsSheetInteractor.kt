/*
 * Declares the full set of analytics actions the app reports, from contributions, sharing and
 * sign-in to follows, screen views and settings links. AnalyticsFactory returns this interface and
 * CombinedAnalyticsTracker implements it. Every member returns Unit, so callers fire events and
 * get nothing back. The nested EntityType enum and the HomeFeedCardType parameter, taken from the
 * firebase tracker, tie the interface to that tracker's types.
 */
package com.daltelin.analytics

import android.app.Activity
import com.daltelin.analytics.core.firebase.AnalyticsTracker

interface ContributionsSheetInteractor {
    fun contributeLineup()
    fun contributeSubstitution()
    fun contributeCard()
    fun contributeRefutedSubstitution()
    fun contributeRefutedCard()
    fun contributePlayer()
    fun clearFavouriteTeam()
    fun writeComment()
    fun reportSpam()
    fun reportAbuse()
    fun reportSwearing()
    fun reportDiscrimination()
    fun trackLikeAdded()
    fun trackLikeRemoved()
    fun viewHeadToHeadMatch()
    fun viewMatchVideoHighlights()
    fun playVideoCompetition()
    fun searchCompetition()
    fun searchTeam()
    fun searchPlayer()
    fun playVideoTeam()
    fun viewMatch()
    fun showExploreFromHomeFeedCta()
    fun trackHomeFeedTeamDetails()
    fun trackHomeFeedCompetitionDetails()
    fun trackWhatsNewDismissed()
    fun trackCompleteIntro()
    fun shareMatch(matchId: Int)
    /**
     * entityType is the nested EntityType enum, so only a team, match or competition can be named
     * here. CombinedAnalyticsTracker passes every argument straight through to firebaseTracker.
     */
    fun setNotification(
        teamId: Int,
        entityType: EntityType,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun trackTopRegionsViewDetails(regionId: Int, screen: String)

    fun trackPotmViewDetails(id: Int, organizationName: String, isBackEndPlayer: Boolean)

    fun viewMatchDetails(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    /**
     * Needs a live Activity, so it can only be called where one is at hand, whereas
     * trackScreenView below takes just a name. In CombinedAnalyticsTracker, each of the two
     * reaches a different tracker.
     */
    fun trackScreen(activity: Activity, screenName: String)

    fun trackHomeFeedCardView(cardType: AnalyticsTracker.HomeFeedCardType)

    fun trackScreenView(screenName: String)

    fun trackWhatsNewMore()

    fun openNotificationsDrawerCompetition()

    fun openNotificationsDrawerMatch()

    fun openNotificationsDrawerTeam()

    fun signUpWithEmail()

    fun shareCompetition(competitionId: Int)

    fun trackPopularTeamViewDetails(teamId: Int, screen: String)

    fun followTeam(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun trackLatestEventsViewDetails(screen: String)

    fun signInWithEmail()

    fun shareTeam(teamId: Int)

    fun followPlayer(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun followCompetition(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun signUpWithGoogle()

    fun sharePlayer(id: Int)

    fun unfollowCompetition(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun signInWithGoogle()

    fun setFavouriteTeam(teamId: Int)

    fun unfollowTeam(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun signUpWithTwitter()

    /**
     * matchId is the only argument. In CombinedAnalyticsTracker it reaches just googleTracker's
     * vote event, while the vote milestones count all matches together.
     */
    fun matchOutcomeVote(matchId: Int)

    fun unfollowPlayer(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun signInWithTwitter()

    fun signUpWithFacebook()

    fun viewCompetitionDetails(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun signInWithFacebook()

    fun viewTeamDetails(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun trackSignOut()

    fun viewPlayerDetails(
        id: Int,
        screen: String,
        isBackEndPlayer: Boolean,
        entityId: Int,
        organizationName: String
    )

    fun trackLatestEventClick()

    fun shareApp()

    fun openFacebook()

    fun openTwitter()

    fun openInstagram()

    fun openCommunityLink()

    fun sendFeedback()

    fun rateApp()

    fun openAppNews()

    fun openCareers()

    fun openTermsAndConditions()

    fun openPrivacyPolicy()

    fun openCommunityGuidelines()

    fun trackAppVersionEasterEgg()
    /**
     * In CombinedAnalyticsTracker, contributeState and contributeGoal advance the same
     * contribution count as the match contributions declared at the top. contributePlayer does not
     * advance it.
     */
    fun contributeState()
    fun contributeGoal()
    /**
     * Takes a path string rather than a reason. The fixed-reason reports are reportSpam,
     * reportAbuse, reportSwearing and reportDiscrimination.
     */
    fun reportComment(messagePath: String)

    /**
     * Each constant stores a display label. The label is private, so code outside the enum cannot
     * read it and works only with the constant itself, such as TEAM.
     */
    enum class EntityType(private val label: String) {
        TEAM("Team"),
        MATCH("Match"),
        COMPETITION("Competition")
    }
}
