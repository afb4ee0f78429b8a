/*
 * Sends screen views and user-action events to a Google Analytics tracker. Each public track
 * method maps one user action to a fixed category, an action and an optional label. It passes them
 * through sendEvent or sendLabeledEvent, which build the hit and send it on the single shared
 * tracker. Most methods send constant strings, and a few build the action or label from their
 * argument.
 */
package com.daltelin.analytics2

import android.content.Context
import com.daltelin.analytics.AppResources
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class AnalyticsTracker(context: Context){
    /**
     * The tracker is created from the id resource on first access; the init block touches it, so
     * creation happens during construction.
     */
    private val defaultTracker: Tracker by lazy {
        GoogleAnalytics.getInstance(context).newTracker(AppResources.StringIds.google_analytics_default_tracker)
    }

    init {
        // Turns on advertising id collection for every hit sent through this tracker.
        defaultTracker.enableAdvertisingIdCollection(true)
    }

    fun trackScreenView(screenDisplayName: String) {
        // setScreenName stores the name on the tracker, so the screen view built next is sent
        // under it and the name stays set for later hits.
        defaultTracker.setScreenName(screenDisplayName)
        defaultTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * Builds an event with a category and an action only; the hit carries no label.
     */
    private fun sendEvent(category: String, action: String) {
        defaultTracker.send(HitBuilders.EventBuilder().setCategory(category).setAction(action).build())
    }

    /**
     * Works like sendEvent plus a label, which most track methods use to tell variants of one
     * action apart.
     */
    private fun sendLabeledEvent(category: String, action: String, label: String) {
        defaultTracker.send(HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build())
    }

    fun trackPlayerOfMatchDetails(isAmateur: Boolean) {
        // The label is "Amateur" when isAmateur is true, else "Professional".
        sendLabeledEvent("UI", "Player Of The Match: Show Details", if (isAmateur) "Amateur" else "Professional")
    }

    fun trackWhatsNewDismissed() {
        sendLabeledEvent("UI", "What's new (Home Feed)", "Dismiss")
    }

    fun trackWhatsNewMore() {
        sendLabeledEvent("UI", "What's new (Home Feed)", "More")
    }

    fun trackIntroCompleted() {
        sendEvent("UI", "Completed Intro")
    }

    /**
     * Sign-up and sign-in events share a category and the provider labels, and differ only in the
     * action.
     */
    fun trackSignUpEmail() {
        sendLabeledEvent("Onboarding", "Sign Up", "Email")
    }

    fun trackSignInEmail() {
        sendLabeledEvent("Onboarding", "Sign In", "Email")
    }

    fun trackSignUpGoogle() {
        sendLabeledEvent("Onboarding", "Sign Up", "Google")
    }

    fun trackSignInGoogle() {
        sendLabeledEvent("Onboarding", "Sign In", "Google")
    }

    fun trackSignUpFacebook() {
        sendLabeledEvent("Onboarding", "Sign Up", "Facebook")
    }

    fun trackSignInFacebook() {
        sendLabeledEvent("Onboarding", "Sign In", "Facebook")
    }

    fun trackSignUpTwitter() {
        sendLabeledEvent("Onboarding", "Sign Up", "Twitter")
    }

    fun trackSignInTwitter() {
        sendLabeledEvent("Onboarding", "Sign In", "Twitter")
    }

    fun trackSignOut() {
        sendEvent("Onboarding", "Sign Out")
    }

    fun trackShareApp() {
        sendLabeledEvent("UI", "Share", "Share App")
    }

    /**
     * Open Url events, here and further down, share one action and differ by a label that names
     * the opened page.
     */
    fun trackCommunityLinkOpened() {
        sendLabeledEvent("UI", "Open Url", "Community Link")
    }

    /**
     * Contribution events use the category Contributions; some carry a label naming submit or
     * refute, others carry none.
     */
    fun trackStateContribution() {
        sendEvent("Contributions", "State Contribution")
    }

    fun trackGoalContribution() {
        sendLabeledEvent("Contributions", "Goal Contribution", "Submit Goal")
    }

    fun trackSubstitutionSubmitted() {
        sendLabeledEvent("Contributions", "Substitution Contribution", "Submit Substitution")
    }

    fun trackSubstitutionRefuted() {
        sendLabeledEvent("Contributions", "Substitution Contribution", "Refute Substitution")
    }

    fun trackCardSubmitted() {
        sendLabeledEvent("Contributions", "Card Contribution", "Submit Card")
    }

    fun trackCardRefuted() {
        sendLabeledEvent("Contributions", "Card Contribution", "Refute Card")
    }

    fun trackLineupContribution() {
        sendEvent("Contributions", "Lineup Contribution")
    }

    fun trackPlayerContribution() {
        sendLabeledEvent("Contributions", "Player Contribution", "Submit Player")
    }

    fun trackFavouriteTeamSet() {
        sendEvent("Onboarding", "Set Favourite Team")
    }

    fun trackCommentReport(reportTypeString: String) {
        // The caller's string becomes the label unchanged, so each report type shows up as its own
        // label.
        sendLabeledEvent("Reports", "Report Comment", reportTypeString)
    }

    fun trackCommentContribution() {
        sendEvent("Contributions", "Comment")
    }

    fun trackVote(i: Int) {
        // The number is sent as text: 3 becomes the label "3".
        sendLabeledEvent("Contributions", "Vote", i.toString())
    }

    fun trackLikeContribution() {
        // Like and unlike share an action and differ only by label.
        sendLabeledEvent("Contributions", "Like", "Liked")
    }

    fun trackUnlikeContribution() {
        sendLabeledEvent("Contributions", "Like", "Unliked")
    }

    fun trackLatestEventClick() {
        sendEvent("UI", "Latest Event Click")
    }

    fun trackFeedbackSent() {
        sendEvent("UI", "Send Feedback")
    }

    fun trackRate() {
        sendEvent("UI", "Rate")
    }

    fun trackEasterEggShown() {
        sendEvent("UI", "App version easter egg shown")
    }

    fun trackAppNewsOpened() {
        sendLabeledEvent("UI", "Open Url", "App News")
    }

    fun trackCareersOpened() {
        sendLabeledEvent("UI", "Open Url", "Careers")
    }

    fun trackPrivacyPolicyOpened() {
        sendLabeledEvent("UI", "Open Url", "Privacy Policy")
    }

    fun trackCommunityGuidelinesOpened() {
        sendLabeledEvent("UI", "Open Url", "Community Guidelines")
    }

    fun trackTermsOpened() {
        sendLabeledEvent("UI", "Open Url", "Terms and Conditions")
    }

    fun trackHeadToHeadSelected() {
        sendEvent("UI", "Select head to head match")
    }

    fun trackTeamVideoPlayed() {
        sendLabeledEvent("UI", "Play Video", "Team")
    }

    fun trackCompetitionVideoPlayed() {
        sendLabeledEvent("UI", "Play Video", "Competition")
    }

    fun trackMatchViewed() {
        sendEvent("UI", "Match View")
    }

    fun trackMatchHighlightsPlayed() {
        sendLabeledEvent("UI", "Play Video", "Match Highlights")
    }

    /**
     * Search selections share one action; the label names the result type.
     */
    fun trackTeamSearchResultSelected() {
        sendLabeledEvent("UI", "Select Search Result", "Team")
    }

    fun trackPlayerSearchResultSelected() {
        sendLabeledEvent("UI", "Select Search Result", "Player")
    }

    fun trackCompetitionSearchResultSelected() {
        sendLabeledEvent("UI", "Select Search Result", "Competition")
    }

    /**
     * Share-target choices share one action; the label names the chosen network.
     */
    fun trackFacebookShareSelected() {
        sendLabeledEvent("UI", "Social Media Selection", "Facebook")
    }

    fun trackTwitterShareSelected() {
        sendLabeledEvent("UI", "Social Media Selection", "Twitter")
    }

    fun trackInstagramShareSelected() {
        sendLabeledEvent("UI", "Social Media Selection", "Instagram")
    }

    /**
     * Sends exactly the same event as trackPlayerShareSelected, so the two calls cannot be told
     * apart from the hit.
     */
    fun trackPlayerShareTapped() {
        trackShare("Player")
    }

    fun trackTeamShare() {
        trackShare("Team")
    }

    fun trackCompetitionShare() {
        trackShare("Competition")
    }

    fun trackPlayerShareSelected() {
        trackShare("Player")
    }

    /**
     * Shared by the share methods: the category is UI, the action is Share and the label is the
     * entity type.
     */
    private fun trackShare(type: String) {
        sendLabeledEvent("UI", "Share", type)
    }

    /**
     * Follow and unfollow use separate actions with the entity type as label, so the pair counts
     * as two events rather than one toggled event.
     */
    fun trackFollowCompetition() {
        sendLabeledEvent("UI", "Follow", "Competition")
    }

    fun trackUnfollowCompetition() {
        sendLabeledEvent("UI", "Unfollow", "Competition")
    }

    fun trackFollowTeam() {
        sendLabeledEvent("UI", "Follow", "Team")
    }

    fun trackUnfollowTeam() {
        sendLabeledEvent("UI", "Unfollow", "Team")
    }

    fun trackFollowPlayer() {
        sendLabeledEvent("UI", "Follow", "Player")
    }

    fun trackUnfollowPlayer() {
        sendLabeledEvent("UI", "Unfollow", "Player")
    }

    /**
     * The name goes into the action text: "North" gives "North Organisation Screen View", and ""
     * gives "No Organisation Screen View". The label names the entity type, and the three methods
     * below use the same rule.
     */
    fun trackOrganisationCompetitionView(organisationName: String){
        sendLabeledEvent(
            "UI",
            if (organisationName.isEmpty()) "No Organisation Screen View" else "$organisationName Organisation Screen View",
            "Competition"
        )
    }

    fun trackOrganisationTeamView(organisationName: String){
        sendLabeledEvent(
                "UI",
                if (organisationName.isEmpty()) "No Organisation Screen View" else "$organisationName Organisation Screen View",
                "Team"
        )
    }

    fun trackOrganisationPlayerView(organisationName: String){
        sendLabeledEvent(
                "UI",
                if (organisationName.isEmpty()) "No Organisation Screen View" else "$organisationName Organisation Screen View",
                "Player"
        )
    }

    fun trackOrganisationMatchView(organisationName: String){
        sendLabeledEvent(
                "UI",
                if (organisationName.isEmpty()) "No Organisation Screen View" else "$organisationName Organisation Screen View",
                "Match"
        )
    }

    fun trackExploreCtaShown() {
        sendEvent("UI", "Show Explore from Home Feed CTA")
    }

    /**
     * Opening the notification screen sends one shared action, with the entity type as label.
     */
    fun trackNotificationsCompetitionOpened(){
        sendLabeledEvent("UI", "Open Notifications", "Competition")
    }

    fun trackNotificationsMatchOpened(){
        sendLabeledEvent("UI", "Open Notifications", "Match")
    }

    fun trackNotificationsTeamOpened(){
        sendLabeledEvent("UI", "Open Notifications", "Team")
    }
}
