/*
 * Receives an incoming intent, asks Firebase Dynamic Links for any link attached to it, and routes
 * the link to a details screen through DeepLinkRouter. The link path is read as type, id and
 * optional tab. For example "/teams/42/squad" opens team 42 on the squad tab. Each outcome is
 * reported through an optional DynamicLinkCallback: success, invalid link or retrieval error.
 * Processed links are logged through Timber at debug level, and rejected links and retrieval
 * failures at error level.
 */
package com.daltelin.daltelin.data.firebase.dynamiclinks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.firebase.DeepLinkRouter;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class DynamicLinkHandler {
    public interface DynamicLinkCallback {
        void onSuccess();

        void onInvalid();

        void onError();
    }

    /**
     * Performs the retrieval of pending or background dynamic links and routes to the appropriate screen.
     */
    public static void handleDynamicLink(Activity activity, Intent intent, DynamicLinkCallback callback) {
        // Obtains the analytics instance so it exists before the link lookup; the returned
        // reference is not kept.
        FirebaseAnalytics.getInstance(DalteLinApplication.getInstance());
        // The success listener is bound to the activity, so it is dropped when the activity stops.
        // The failure listener is not bound. When the intent carries no link, success fires with
        // null data, and isValidLink turns that into onInvalid.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(activity, pendingDynamicLinkData -> {
                    processLink(activity, callback, pendingDynamicLinkData);
                })
                .addOnFailureListener(e -> {
                    notifyFailure(callback, e);
                });
    }

    /**
     * Process a dynamic link.
     *
     * @param activity    Activity context
     * @param callback    callback
     * @param dynamicLink link to process
     */
    private static void processLink(Activity activity, DynamicLinkCallback callback, PendingDynamicLinkData dynamicLink) {
        // A link that fails validation is reported as invalid without being logged; only links
        // that pass validation but cannot be routed are logged as invalid.
        if (isValidLink(dynamicLink)) {
            String[] path = getPathSegments(dynamicLink);
            String dataPath = DeepLinkRouter.detailTypeFromPlural(path[0]);
            // A missing id segment becomes parseId(null), which is -1, so openDetails returns
            // false and the link is treated as invalid.
            int targetId = DeepLinkRouter.parseId(path.length > 1 ? path[1] : null);
            // Without a third segment the tab is "", which every tab lookup maps to -1.
            String landingTab = path.length > 2 ? path[2] : "";

            boolean canRoute = DeepLinkRouter.openDetails(activity, dataPath, targetId, landingTab);
            if (canRoute) {
                logProcessed(dynamicLink.getLink());
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                logInvalid(dynamicLink.getLink());
                if (callback != null) {
                    callback.onInvalid();
                }
            }
        } else if (callback != null) {
            callback.onInvalid();
        }
    }

    private static void notifyFailure(DynamicLinkCallback callback, Exception e) {
        logNotRetrieved();
        if (callback != null) {
            callback.onError();
        }
    }

    /**
     * Precondition: isValidLink has returned true, so the path is non-null and starts with "/".
     */
    private static String[] getPathSegments(PendingDynamicLinkData dynamicLink) {
        //Remove the '/' from the path before splitting
        Uri dynamicLinkUri = dynamicLink.getLink();
        String path = dynamicLinkUri.getPath();
        // Drops the leading slash; split then ignores trailing empty segments, so "/teams/42/"
        // yields ["teams", "42"].
        String strippedPath = path.substring(1, path.length());

        return strippedPath.split("/");
    }

    private static boolean isValidLink(PendingDynamicLinkData dynamicLink) {
        if (dynamicLink != null) {
            Uri dynamicLinkUri = dynamicLink.getLink();
            if (dynamicLinkUri != null) {
                String path = dynamicLinkUri.getPath();

                // Rejects a bare "/" so the first segment has at least one character; "//x" still
                // passes and yields an empty type, which openDetails rejects.
                return path.indexOf("/") == 0 && path.length() > 1;
            }
        }
        return false;
    }

    private static void logProcessed(Uri resultantUri) {
        String logMsg = DalteLinApplication.getInstance().getString(R.string.format_log_firebase_dynamic_link_processed, resultantUri);
        timber.log.Timber.d(logMsg);
    }

    private static void logInvalid(Uri resultantUri) {
        String logMsg = DalteLinApplication.getInstance().getString(R.string.format_log_firebase_dynamic_link_invalid, resultantUri);
        timber.log.Timber.e(logMsg);
    }

    private static void logNotRetrieved() {
        String logMsg = DalteLinApplication.getInstance().getString(R.string.log_firebase_dynamic_links_not_retrieved);
        timber.log.Timber.e(logMsg);
    }
}
