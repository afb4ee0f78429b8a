/*
 * Maps an error code to a user-facing message for the error view. A fixed table of HTTP status
 * texts plus two negative codes is filled once when the class loads, while messageForCode picks
 * between two string resources by checking only whether the code is -1.
 */
package com.daltelin.daltelin.ui.customViews.errorView;

import android.content.Context;
import android.util.SparseArray;

import com.daltelin.daltelin.R;

class ErrorMessages {

    /**
     * Keyed by int without boxing; written only in the static block below.
     */
    private static final SparseArray<String> messagesByCode = new SparseArray<>();

    static {
        messagesByCode.put(-2, "Unknown problem");
        messagesByCode.put(-1, "Check your connection");

        // 4xx
        messagesByCode.put(400, "Bad Request");
        messagesByCode.put(401, "Unauthorized");
        messagesByCode.put(402, "Payment Required");
        messagesByCode.put(403, "Forbidden");
        messagesByCode.put(404, "Not Found");
        messagesByCode.put(405, "Method Not Allowed");
        messagesByCode.put(406, "Not Acceptable");
        messagesByCode.put(407, "Proxy Authentication Required");
        messagesByCode.put(408, "Request Timeout");
        messagesByCode.put(409, "Conflict");
        messagesByCode.put(410, "Gone");
        messagesByCode.put(411, "Length Required");
        messagesByCode.put(412, "Precondition Failed");
        messagesByCode.put(413, "Request Entities Too Large");
        messagesByCode.put(414, "Request-URI Too Long");
        messagesByCode.put(415, "Unsupported Media Type");
        messagesByCode.put(416, "Requested Range Not Satisfiable");
        messagesByCode.put(417, "Expectation Failed");

        // 5xx
        messagesByCode.put(500, "Internal Server Error");
        messagesByCode.put(501, "Not Implemented");
        messagesByCode.put(502, "Bad Gateway");
        messagesByCode.put(503, "Service Unavailable");
        messagesByCode.put(504, "Gateway Timeout");
        messagesByCode.put(505, "HTTP Version Not Supported");
    }


    /**
     * Example: code -1 returns the connectivity message; 404, -2 or any other value returns the
     * generic error subtitle. Both come from Context.getString, so they follow the app's locale.
     */
    static String messageForCode(Context context, int code) {
        if(code == -1)
            return context.getString(R.string.connectivity_problem_generic_message);
        else
            return context.getString(R.string.error_view_subtitle_generic);
    }
}
