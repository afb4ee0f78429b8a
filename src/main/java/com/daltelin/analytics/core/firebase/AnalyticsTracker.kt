/*
 * Records user actions as Firebase Analytics events and user properties, all sent through the one
 * FirebaseAnalytics instance held in analytics. Most public methods build a fresh Bundle of
 * parameters and log it under a fixed event name. No state is kept between calls, so they can come
 * in any order. The only pairing is that clearFavouriteTeam removes the user property set by
 * setFavouriteTeam. Many methods share one event name, such as "open_url", "ui", "contribution",
 * "follow" or "engagement", and only parameter values like content_type, content or is_refutation
 * tell them apart in reports.
 */
package com.daltelin.analytics.core.firebase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.daltelin.analytics.ContributionsSheetInteractor.EntityType
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The class exposes one small public method per tracked action, so the TooManyFunctions lint rule
 * is silenced instead of grouping the events.
 */
@Suppress("TooManyFunctions")
class AnalyticsTracker(context: Context) {

    /**
     * getInstance hands back the shared per-process instance, so every AnalyticsTracker created
     * anywhere logs into the same analytics stream.
     */
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * The label, not the constant name, is what gets sent as home_feed_card_type. Renaming a
     * constant leaves the reported data unchanged, but editing a label splits the reports into old
     * and new values.
     */
    enum class HomeFeedCardType(val label: String) {
        COMPETITION_MATCHES("Competition Matches"),
        COMPETITION_VIDEOS("Competition Videos"),
        TEAM_MATCHES("Team Matches"),
        TEAM_VIDEOS("Team Videos"),
        SINGLE_MATCH("Single Match"),
        POPULAR("Popular")
    }

    fun trackScreen(activity: Activity, screen: String) {
        // The third argument, a screen class override, is passed as null, so only the activity and
        // the given screen name are supplied.
        analytics.setCurrentScreen(activity, screen, null)
    }

    fun trackPotmViewDetails(matchId: Int, organizationName: String, isAmateur: Boolean) {
        analytics.logEvent(
            "potm_view_details",
            Bundle().apply {
                // The numeric id is sent as text, for example 1234 becomes "1234", the same form
                // the entity_id parameters use elsewhere in this class.
                putString("match_id", matchId.toString())
                // The boolean is turned into one of two readable labels, so reports group by
                // "Amateur" or "Professional" rather than by true or false.
                putString("pro_or_amateur", if (isAmateur) "Amateur" else "Professional")
                // An empty organisation name is left out entirely rather than sent as an empty
                // value, so such events simply lack org_name.
                if (organizationName.isNotEmpty()) {
                    putString("org_name", organizationName)
                }
            }
        )
    }

    /**
     * Same bundle layout as trackPopularTeamViewDetails; only the event name tells the two apart.
     */
    fun trackTopRegionsViewDetails(entityId: Int, screen: String) {
        analytics.logEvent(
            "top_regions_view_details",
            Bundle().apply {
                putString("entity_id", entityId.toString())
                putString("screen", screen)
            }
        )
    }

    fun trackPopularTeamViewDetails(entityId: Int, screen: String) {
        analytics.logEvent(
            "popular_team_view_details",
            Bundle().apply {
                putString("entity_id", entityId.toString())
                putString("screen", screen)
            }
        )
    }

    /**
     * Carries only the screen, because this action has no single entity behind it.
     */
    fun trackLatestEventsViewDetails(screen: String) {
        analytics.logEvent(
            "latest_events_view_details",
            Bundle().apply {
                putString("screen", screen)
            }
        )
    }

    /**
     * All six card types log under one event name, so the card label is the only value that
     * separates, say, POPULAR from TEAM_VIDEOS.
     */
    fun trackHomeFeedCardView(cardType: HomeFeedCardType) {
        analytics.logEvent(
            "show_home_feed_match_details",
            Bundle().apply {
                putString("home_feed_card_type", cardType.label)
            }
        )
    }

    /**
     * Logged with an empty bundle, so the event name alone carries the meaning.
     */
    fun trackHomeFeedTeamDetails() {
        analytics.logEvent("show_home_feed_team_details", Bundle())
    }

    fun trackHomeFeedCompetitionDetails() {
        analytics.logEvent("show_home_feed_competition_details", Bundle())
    }

    /**
     * Shares the generic "ui" event with the notifications drawer methods. Only the dismissed flag
     * is set here, and the "more" key is absent rather than false.
     */
    fun trackWhatsNewDismissed() {
        analytics.logEvent(
            "ui",
            Bundle().apply {
                putString("ui_element", "Whats New")
                putBoolean("dismissed", true)
            }
        )
    }

    /**
     * Mirror of trackWhatsNewDismissed: only "more" is set, and "dismissed" is left out of the
     * bundle.
     */
    fun trackWhatsNewMore() {
        analytics.logEvent(
            "ui",
            Bundle().apply {
                putString("ui_element", "Whats New")
                putBoolean("more", true)
            }
        )
    }

    fun trackCompleteIntro() {
        analytics.logEvent("complete_intro", Bundle())
    }

    /**
     * The four share methods differ only in event name, and each passes its id through
     * logItemEvent unchanged as a String.
     */
    fun sharePlayer(playerId: String) {
        logItemEvent("share_player", playerId)
    }

    fun shareMatch(matchId: String) {
        logItemEvent("share_match", matchId)
    }

    fun shareCompetition(competitionId: String) {
        logItemEvent("share_competition", competitionId)
    }

    fun shareTeam(teamId: String) {
        logItemEvent("share_team", teamId)
    }

    /**
     * Uses the standard ITEM_ID parameter key, so share events and set_favourite_team record their
     * ids under the same key.
     */
    private fun logItemEvent(eventName: String, itemId: String) {
        analytics.logEvent(
            eventName,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            }
        )
    }

    /**
     * Sign-up events put the provider under the custom key sign_up_method. The sign-in methods
     * below use sign_in_method instead, so the two event kinds must be read with different keys.
     */
    fun signUpWithEmail() {
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle().apply { putString("sign_up_method", "Email") })
    }

    fun signInWithEmail() {
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply { putString("sign_in_method", "Email") })
    }

    fun signUpWithGoogle() {
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle().apply { putString("sign_up_method", "Google") })
    }

    fun signInWithGoogle() {
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply { putString("sign_in_method", "Google") })
    }

    fun signUpWithTwitter() {
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle().apply { putString("sign_up_method", "Twitter") })
    }

    fun signInWithTwitter() {
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply { putString("sign_in_method", "Twitter") })
    }

    fun signUpWithFacebook() {
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle().apply { putString("sign_up_method", "Facebook") })
    }

    fun signInWithFacebook() {
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply { putString("sign_in_method", "Facebook") })
    }

    /**
     * Sign-out is a plain custom event with no parameters; unlike sign-in it does not use a
     * standard Firebase event name.
     */
    fun trackSignOut() {
        analytics.logEvent("sign_out", Bundle())
    }

    fun shareApp() {
        analytics.logEvent("share_app", Bundle())
    }

    /**
     * Every link-opening method logs the same "open_url" event, and only the content string says
     * which link it was. A new link needs a new, distinct content value.
     */
    fun openCommunityLink() {
        analytics.logEvent("open_url", Bundle().apply { putString("content", "Community Link") })
    }

    fun sendFeedback() {
        analytics.logEvent("send_feedback", Bundle())
    }

    fun rateApp() {
        analytics.logEvent("rate", Bundle())
    }

    fun trackAppVersionEasterEgg() {
        analytics.logEvent("app_version_easter_egg_shown", Bundle())
    }

    fun openAppNews() {
        analytics.logEvent("open_url", Bundle().apply { putString("content", "App News") })
    }

    fun openCareers() {
        analytics.logEvent("open_url", Bundle().apply { putString("content", "Careers") })
    }

    fun openFacebook() {
        analytics.logEvent("open_url", Bundle().apply { putString("content", "Facebook") })
    }

    fun openTwitter() {
        analytics.logEvent("open_url", Bundle().apply { putString("content", "Twitter") })
    }

    fun openInstagram() {
        analytics.logEvent("open_url", Bundle().apply { putString("content", "Instagram") })
    }

    fun openTermsAndConditions() {
        analytics.logEvent("open_url", Bundle().apply { putString("content", "Terms and Conditions") })
    }

    fun openPrivacyPolicy() {
        analytics.logEvent("open_url", Bundle().apply { putString("content", "Privacy Policy") })
    }

    fun openCommunityGuidelines() {
        analytics.logEvent("open_url", Bundle().apply { putString("content", "Community Guidelines") })
    }

    /**
     * Two separate effects happen here. The user property stays attached to all later events until
     * cleared, while the event records the single moment of choosing. For teamId 42, both carry
     * the text "42".
     */
    fun setFavouriteTeam(teamId: Int) {
        // Set a persistent user property for favourite team id
        analytics.setUserProperty("favourite_team_id", teamId.toString())

        // Separately log an event for the user favouriting a team
        analytics.logEvent(
            "set_favourite_team",
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, teamId.toString())
            }
        )
    }

    /**
     * Passing null removes the favourite_team_id property. No event is logged for the removal, so
     * clearing shows up only through the property's absence.
     */
    fun clearFavouriteTeam() {
        analytics.setUserProperty("favourite_team_id", null)
    }

    fun viewMatch() {
        analytics.logEvent("view_match", Bundle())
    }

    /**
     * All contribution methods log "contribution", and content_type names the kind of data. Here
     * is_refutation is false because the user added data rather than disputed it.
     */
    fun contributeState() {
        analytics.logEvent(
            "contribution",
            Bundle().apply {
                putBoolean("is_refutation", false)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "State")
            }
        )
    }

    fun contributeGoal() {
        analytics.logEvent(
            "contribution",
            Bundle().apply {
                putBoolean("is_refutation", false)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Goal")
            }
        )
    }

    fun contributeSubstitution() {
        analytics.logEvent(
            "contribution",
            Bundle().apply {
                putBoolean("is_refutation", false)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Substitution")
            }
        )
    }

    fun contributeCard() {
        analytics.logEvent(
            "contribution",
            Bundle().apply {
                putBoolean("is_refutation", false)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Card")
            }
        )
    }

    fun contributeLineup() {
        analytics.logEvent(
            "contribution",
            Bundle().apply {
                putBoolean("is_refutation", false)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Lineup")
            }
        )
    }

    /**
     * A refutation differs from contributeSubstitution only in the is_refutation flag being true.
     * Refuted variants exist just for substitutions and cards.
     */
    fun contributeRefutedSubstitution() {
        analytics.logEvent(
            "contribution",
            Bundle().apply {
                putBoolean("is_refutation", true)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Substitution")
            }
        )
    }

    fun contributeRefutedCard() {
        analytics.logEvent(
            "contribution",
            Bundle().apply {
                putBoolean("is_refutation", true)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Card")
            }
        )
    }

    fun contributePlayer() {
        analytics.logEvent(
            "contribution",
            Bundle().apply {
                putBoolean("is_refutation", false)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Player")
            }
        )
    }

    /**
     * The milestone count lives only in the event name. The tracker does no counting itself, so
     * the caller must decide when the 1st, 10th or 50th contribution has happened.
     */
    fun trackMatchContribution1() {
        analytics.logEvent("match_contribution_1", Bundle())
    }

    fun trackMatchContribution10() {
        analytics.logEvent("match_contribution_10", Bundle())
    }

    fun trackMatchContribution50() {
        analytics.logEvent("match_contribution_50", Bundle())
    }

    /**
     * Adding and removing a like share one event and content type, and is_removed is the only
     * difference between them.
     */
    fun trackLikeAdded() {
        analytics.logEvent("engagement", Bundle().apply {
            putBoolean("is_removed", false)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Like")
        })
    }

    fun trackLikeRemoved() {
        analytics.logEvent("engagement", Bundle().apply {
            putBoolean("is_removed", true)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Like")
        })
    }

    /**
     * Logged for every comment with no parameters. The numbered variants below are separate
     * milestone events that also carry a content type.
     */
    fun writeComment() {
        analytics.logEvent("write_comment", Bundle())
    }

    fun writeComment1() {
        analytics.logEvent("write_comment_1", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Comment")
        })
    }

    fun writeComment10() {
        analytics.logEvent("write_comment_10", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Comment")
        })
    }

    fun writeComment50() {
        analytics.logEvent("write_comment_50", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Comment")
        })
    }

    fun matchOutcomeVote() {
        analytics.logEvent("match_outcome_vote", Bundle())
    }

    fun matchOutcomeVote1() {
        analytics.logEvent("match_outcome_vote_1", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Vote")
        })
    }

    fun matchOutcomeVote10() {
        analytics.logEvent("match_outcome_vote_10", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Vote")
        })
    }

    fun matchOutcomeVote50() {
        analytics.logEvent("match_outcome_vote_50", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Vote")
        })
    }

    /**
     * The report type string goes through unchanged; the content type is always "Comment", as
     * comments are the only thing reportable here.
     */
    fun reportComment(reportType: String) {
        analytics.logEvent(
            "report",
            Bundle().apply {
                putString("report_type", reportType)
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Comment")
            }
        )
    }

    /**
     * Uses the standard SEARCH event. The three search methods always send is_recent_search as
     * false and differ only in content type.
     */
    fun searchCompetition() {
        analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putBoolean("is_recent_search", false)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Competition")
        })
    }

    fun searchTeam() {
        analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putBoolean("is_recent_search", false)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Team")
        })
    }

    fun searchPlayer() {
        analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putBoolean("is_recent_search", false)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Player")
        })
    }

    fun playVideoTeam() {
        analytics.logEvent("play_video_team", Bundle())
    }

    fun playVideoCompetition() {
        analytics.logEvent("play_video_competition", Bundle())
    }

    fun viewMatchDetails1() {
        analytics.logEvent("match_details_view_1", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Match Details")
        })
    }

    fun viewMatchDetails10() {
        analytics.logEvent("match_details_view_10", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Match Details")
        })
    }

    fun viewMatchDetails50() {
        analytics.logEvent("match_details_view_50", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Match Details")
        })
    }

    /**
     * Shares the "engagement" event with likes but sends no is_removed key, so filters on
     * is_removed will not match these events.
     */
    fun viewHeadToHeadMatch() {
        analytics.logEvent("engagement", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Head To Head Match")
        })
    }

    /**
     * Logged under a generic "video" event, unlike playVideoTeam and playVideoCompetition, which
     * each have their own event name.
     */
    fun viewMatchVideoHighlights() {
        analytics.logEvent("video", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Match Video Highlights")
        })
    }

    /**
     * Follow, unfollow and detail-view methods share this bundle layout. organizationId and
     * organisationName are read only when hasOrg is true. For example, with hasOrg false the
     * bundle holds just content_type, entity_id, screen and has_org=false, whatever ids are
     * passed.
     */
    fun followCompetition(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("follow", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Competition")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    fun followTeam(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("follow", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Team")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    fun followPlayer(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("follow", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Player")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    /**
     * Mirror of followCompetition under the "unfollow" event, so follow and unfollow counts can be
     * compared by content type.
     */
    fun unfollowCompetition(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("unfollow", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Competition")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    fun unfollowTeam(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("unfollow", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Team")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    fun unfollowPlayer(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("unfollow", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Player")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    /**
     * This per-view event is separate from the milestone events viewMatchDetails1/10/50. It uses
     * content type "Match" while those use "Match Details".
     */
    fun viewMatchDetails(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("match_details_view", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Match")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    fun viewCompetitionDetails(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("competition_details_view", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Competition")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    fun viewTeamDetails(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("team_details_view", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Team")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    fun viewPlayerDetails(entityId: Int, screen: String, hasOrg: Boolean, organizationId: Int, organisationName: String) {
        analytics.logEvent("player_details_view", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Player")
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organisationName)
            }
        })
    }

    /**
     * The three drawer methods log "ui" with is_opened true. Only the content type changes, and no
     * entity id is recorded.
     */
    fun openNotificationsDrawerCompetition() {
        analytics.logEvent("ui", Bundle().apply {
            putBoolean("is_opened", true)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Competition")
            putString("ui_element", "Notifications Drawer")
        })
    }

    fun openNotificationsDrawerMatch() {
        analytics.logEvent("ui", Bundle().apply {
            putBoolean("is_opened", true)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Match")
            putString("ui_element", "Notifications Drawer")
        })
    }

    fun openNotificationsDrawerTeam() {
        analytics.logEvent("ui", Bundle().apply {
            putBoolean("is_opened", true)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Team")
            putString("ui_element", "Notifications Drawer")
        })
    }

    /**
     * Same layout as the follow methods, except the content type comes from entityType instead of
     * being fixed per method.
     */
    fun setNotification(entityId: Int, entityType: EntityType, screen: String, hasOrg: Boolean, organizationId: Int, organizationName: String) {
        analytics.logEvent("notification_set", Bundle().apply {
            // Only TEAM, MATCH and COMPETITION map to a content type. Any other EntityType value
            // leaves content_type unset, but the event is still logged with its id, screen and
            // organisation fields.
            when (entityType) {
                EntityType.TEAM -> putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Team")
                EntityType.MATCH -> putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Match")
                EntityType.COMPETITION -> putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Competition")
                else -> Unit
            }
            putString("entity_id", entityId.toString())
            putString("screen", screen)
            putBoolean("has_org", hasOrg)
            if (hasOrg) {
                putString("org_id", organizationId.toString())
                putString("org_name", organizationName)
            }
        })
    }

    fun showExploreFromHomeFeedCta() {
        analytics.logEvent("show_explore_from_home_feed_cta", Bundle())
    }

    /**
     * The message path string is stored under entity_id, the key the other methods use for numeric
     * ids. Reports reading entity_id will therefore see both number-like and path-like values.
     */
    fun showHomeFeedPartnerCard(messagePath: String) {
        analytics.logEvent("show_home_feed_partner_card_content", Bundle().apply {
            putString("entity_id", messagePath)
        })
    }
}
