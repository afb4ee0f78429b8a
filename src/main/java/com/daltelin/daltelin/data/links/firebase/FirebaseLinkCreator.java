/*
 * Builds Firebase Dynamic Links to a player, team, competition or match page on a chosen tab, and
 * records each share with the analytics tracker. Every public method converts its tab index to a
 * name, picks a title, and ends in requestDynamicLink. requestDynamicLink configures a builder
 * through buildLinkRequest and asks Firebase for a short link. Success delivers the short link,
 * while cancellation or failure delivers the long link built from the same builder. The domain,
 * texts and iOS ids come from string resources.
 */
package com.daltelin.daltelin.data.links.firebase;

import android.net.Uri;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.bindingadapters.ImageUrlsKt;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.firebase.DeepLinkRouter;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class FirebaseLinkCreator implements DynamicLinks.LinkCreator {

    private final ContributionsSheetInteractor analyticsTracker;

    /**
     * Package-private, so code outside this package gets instances through
     * LinkCreatorProvider.provide, which goes via LinkCreatorFactory.
     */
    FirebaseLinkCreator(ContributionsSheetInteractor database) {
        this.analyticsTracker = database;
    }

    @Override
    public void createPlayerLink(int playerId, int tabId, String playerName, DynamicLinks.UriLoadedListener listener) {
        String tabName = DeepLinkRouter.playerTabToName(tabId);
        createDynamicLink(
                "players",
                playerId,
                tabName,
                playerName,
                listener);

        // Recorded as soon as the request is issued, without waiting for the link or its outcome.
        analyticsTracker.sharePlayer(playerId);
    }

    @Override
    public void createTeamLink(int teamId, int tabId, String teamName, String teamBadgeUrl, DynamicLinks.UriLoadedListener listener) {
        String teamTabName = DeepLinkRouter.teamTabToName(tabId);
        // A null badge leaves imageUrl null, which buildLinkRequest replaces with the default
        // logo; otherwise getBadgeUrl is asked for size 400.
        String imageUrl = teamBadgeUrl != null
                ? ImageUrlsKt.getBadgeUrl(teamBadgeUrl, 400)
                : null;
        requestDynamicLink(
                "teams",
                teamId,
                teamTabName,
                listener, teamName, imageUrl);

        analyticsTracker.shareTeam(teamId);
    }

    @Override
    public void createCompetitionLink(int competitionId, int tabId, String competitionName, DynamicLinks.UriLoadedListener listener) {
        String tabNameToApi = DeepLinkRouter.competitionTabToName(tabId);
        createDynamicLink(
                "competitions",
                competitionId,
                tabNameToApi,
                competitionName,
                listener);

        analyticsTracker.shareCompetition(competitionId);
    }

    @Override
    public void createMatchLink(int matchId, int tabId, String teamOneName, String teamTwoName, DynamicLinks.UriLoadedListener listener) {
        String tabNameToApi = DeepLinkRouter.matchTabToName(tabId);
        String linkTitle;
        // The title needs both names; if either is null it stays null and getFallbackTitle
        // substitutes the resource fallback title.
        if (teamOneName != null && teamTwoName != null) {
            linkTitle = String.format(DalteLinApplication.getInstance().getString(R.string.format_stringOne_vs_stringTwo), teamOneName, teamTwoName);
        } else {
            linkTitle = null;
        }
        createDynamicLink(
                "matches",
                matchId,
                tabNameToApi,
                linkTitle,
                listener);

        analyticsTracker.shareMatch(matchId);
    }

    /**
     * Path for entities with no preview image: the null image URL makes buildLinkRequest use the
     * default logo.
     */
    private void createDynamicLink(String entityTypePlural, int entityId, String tab, String name, DynamicLinks.UriLoadedListener listener) {
        requestDynamicLink(entityTypePlural, entityId, tab, listener, name, null);
    }

    private void requestDynamicLink(String entityTypePlural, int entityId, String tab, DynamicLinks.UriLoadedListener listener,
                                    String title, String imageUrl) {
        DynamicLink.Builder linkRequest = buildLinkRequest(
                entityTypePlural,
                entityId,
                title,
                imageUrl,
                tab);
        // The complete listener handles success and cancellation and the failure listener handles
        // failure, so each outcome reaches the UriLoadedListener through one branch. Both lambdas
        // keep linkRequest so the long link can be built later.
        linkRequest.buildShortDynamicLink().addOnCompleteListener((OnCompleteListener<ShortDynamicLink>) task -> onShortLinkComplete(entityTypePlural, listener, linkRequest, task))
                .addOnFailureListener((OnFailureListener) e -> onShortLinkFailure(linkRequest, entityTypePlural, listener, e));
    }

    private void onShortLinkComplete(String entityTypePlural, DynamicLinks.UriLoadedListener listener,
                                     DynamicLink.Builder linkRequest, Task<ShortDynamicLink> task) {
        Uri shortDynamicLink;
        // A failed task matches neither branch and is left to onShortLinkFailure, so the listener
        // is not called twice.
        if (task.isSuccessful()) {
            // Short link created
            shortDynamicLink = task.getResult().getShortLink();
            logShortLinkCreated(entityTypePlural);
            listener.onUriLoaded(shortDynamicLink.toString());
        } else if (task.isCanceled()) {
            // Fall back to the long link
            shortDynamicLink = linkRequest.buildDynamicLink().getUri();
            logLongLinkCreated(entityTypePlural);
            listener.onUriLoaded(shortDynamicLink.toString());
        }
    }

    /**
     * The exception is not inspected: any failure delivers the long link instead.
     */
    private void onShortLinkFailure(DynamicLink.Builder linkRequest, String entityTypePlural, DynamicLinks.UriLoadedListener listener, Exception e) {
        // Fall back to the long link
        Uri shortDynamicLink = linkRequest.buildDynamicLink().getUri();
        logLongLinkCreated(entityTypePlural);
        listener.onUriLoaded(shortDynamicLink.toString());
    }

    /**
     * Sets the domain prefix, the target from buildWebUri, default Android parameters, iOS ids and
     * social preview tags; a null imageUrl becomes the fixed logo URL and a null name becomes the
     * fallback title.
     */
    private DynamicLink.Builder buildLinkRequest(String entityTypePlural, int entityId, String name, String imageUrl, String tab) {
        return FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setDomainUriPrefix(getDomain())
                .setLink(buildWebUri(entityTypePlural, entityId, tab))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(buildIosParameters())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(getFallbackTitle(name))
                        .setDescription(getDescription())
                        .setImageUrl(Uri.parse(imageUrl != null ? imageUrl :
                                "https://static.example/icons/logo-300x300.png"))
                        .build());
    }

    private String getDomain() {
        return DalteLinApplication.getInstance().getString(R.string.firebase_dynamic_links_domain);
    }

    private Uri buildWebUri(String entityTypePlural, int entityId, String tab) {
        return Uri.parse("http://scores.example/" + entityTypePlural + "/" + entityId +
                (!entityTypePlural.equals("") ? "/" + tab : ""));
    }

    private DynamicLink.IosParameters buildIosParameters() {
        DalteLinApplication application = DalteLinApplication.getInstance();
        // The bundle id goes to the builder constructor and the App Store id to setAppStoreId,
        // both read from resources on each call.
        return new DynamicLink.IosParameters.Builder(application.getString(R.string.ios_bundle_id))
                .setAppStoreId(application.getString(R.string.ios_app_id))
                .build();
    }

    private String getFallbackTitle(String name) {
        return name != null ? name :
                DalteLinApplication.getInstance().getString(R.string.sharing_intents_dynamic_links_fallback_title);
    }

    private String getDescription() {
        return DalteLinApplication.getInstance().getString(R.string.sharing_intents_dynamic_links_description);
    }

    /**
     * Both log helpers write a debug line under the data-sources tag, with the entity type filled
     * into a format resource; only the format differs.
     */
    private void logShortLinkCreated(String entityTypePlural) {
        timber.log.Timber.tag(DalteLinApplication.getInstance().getString(R.string.log_tag_datasources))
                .d(DalteLinApplication.getInstance().getString(R.string.format_log_firebase_short_dynamic_link_created, entityTypePlural));
    }

    private void logLongLinkCreated(String entityTypePlural) {
        timber.log.Timber.tag(DalteLinApplication.getInstance().getString(R.string.log_tag_datasources))
                .d(DalteLinApplication.getInstance().getString(R.string.format_log_firebase_long_dynamic_link_created, entityTypePlural));
    }
}
