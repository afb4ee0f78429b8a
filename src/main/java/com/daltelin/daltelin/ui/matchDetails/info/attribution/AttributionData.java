/*
 * Turns an attribution key into display text and an optional link, resolving both once in the
 * constructor. The one known key maps to a string resource body and a fixed URL. Any other
 * non-empty key is capitalised to form the body and gets an empty URL. An empty key gives an empty
 * body and an empty URL.
 */
package com.daltelin.daltelin.ui.matchDetails.info.attribution;

import android.content.Context;

import androidx.annotation.NonNull;

import com.daltelin.daltelin.R;
import com.daltelin.utils.common.extensions.StringKt;
import com.daltelin.utils.common.extensions.Strings;

public class AttributionData {
    private static final String ATTRIBUTION_NON_LEAGUE_MATTERS = "non_league_matters";
    private static final String NON_LEAGUE_MATTERS_URL = "http://www.nonleaguematters.co.uk/";

    /**
     * Used only for the string resource lookup in resolveBody.
     */
    private final Context context;
    private final String body;
    private final String url;

    public AttributionData(@NonNull Context context, @NonNull String attributionData) {
        this.context = context;
        // context must be assigned before this call because resolveBody reads a string resource
        // through it.
        body = resolveBody(attributionData);
        url = resolveUrl(attributionData);
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    private String resolveBody(@NonNull String attributionData) {
        String body;

        // The switch below runs only on a non-empty key, so an empty key never reaches it.
        if (StringKt.isNullOrEmpty(attributionData)) {
            body = "";
        } else {
            switch (attributionData) {
                case ATTRIBUTION_NON_LEAGUE_MATTERS:
                    body = context.getString(R.string.data_attribution_widget_body_non_league_matters);
                    break;
                default:
                    // Unknown keys are shown as the key text itself after Strings.capitalize.
                    body = Strings.capitalize(attributionData);
            }
        }

        return body;
    }

    private String resolveUrl(@NonNull String attributionData) {
        String url;

        if (StringKt.isNullOrEmpty(attributionData)) {
            url = "";
        } else {
            switch (attributionData) {
                case ATTRIBUTION_NON_LEAGUE_MATTERS:
                    url = NON_LEAGUE_MATTERS_URL;
                    break;
                default:
                    // Only the known key has a link; every other key resolves to an empty URL.
                    url = "";
            }
        }

        return url;
    }
}
