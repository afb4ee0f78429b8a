package com.daltelin.daltelin.customViews.errorView;

import android.content.Context;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.UtilsApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Class that provides convenience methods and variables for Response codes that we'd like to handle in a specific way
 */
class StatusCodes {

    // 4XX
    // 400 Bad Request
    private static final int mCODE_400 = 400;

    // 401 Unauthorized
    private static final int mCODE_401 = 401;

    // 402 Payment Required
    private static final int mCODE_402 = 402;

    // 403 Forbidden
    private static final int mCODE_403 = 403;

    // 404 Not Found
    private static final int mCODE_404 = 404;

    // 405 Method Not Allowed
    private static final int mCODE_405 = 405;

    // 406 Not Acceptable
    private static final int mCODE_406 = 406;

    // 407 Proxy Authentication Required
    private static final int mCODE_407 = 407;

    // 408 Request Timeout
    private static final int mCODE_408 = 408;

    // 409 Conflict
    private static final int mCODE_409 = 409;

    // 410 Gone
    private static final int mCODE_410 = 410;

    // 411 Length Required
    private static final int mCODE_411 = 411;

    // 412 Precondition Failed
    private static final int mCODE_412 = 412;

    // 413 Request Entity Too Large
    private static final int mCODE_413 = 413;

    // 414 Request-URI Too Long
    private static final int mCODE_414 = 414;

    // 415 Unsupported Media Type
    private static final int mCODE_415 = 415;

    // 416 Requested Range Not Satisfiable
    private static final int mCODE_416 = 416;

    // 417 Expectation Failed
    private static final int mCODE_417 = 417;


    // 50X
    // 500 Internal Server Error
    private static final int mCODE_500 = 500;

    // 501 Not Implemented
    private static final int mCODE_501 = 501;

    // 502 Bad Gateway
    private static final int mCODE_502 = 502;

    // 503 Service Unavailable
    private static final int mCODE_503 = 503;

    // 504 Gateway Timeout
    private static final int mCODE_504 = 504;

    // 505 HTTP Version Not Supported
    private static final int mCODE_505 = 505;

    // CUSTOM
    // CONNECTIVITY PROBLEMS
    private static final int mCODE_CONNECTIVITY_PROBLEMS = -1;

    // UNKNOWN PROBLEM
    private static final int mCODE_UNKNOWN = -2;

    /**
     * Filled once in the static block and only read afterwards. Keys are HTTP codes plus the
     * negative custom codes.
     */
    private static final Map<Integer, String> mCodes = new HashMap<>();
    static {
        mCodes.put(mCODE_UNKNOWN, "Unknown problem");

        mCodes.put(mCODE_CONNECTIVITY_PROBLEMS, "Check your connection");

        mCodes.put(mCODE_400, "Bad Request");
        mCodes.put(mCODE_401, "Unauthorized");
        mCodes.put(mCODE_402, "Payment Required");
        mCodes.put(mCODE_403, "Forbidden");
        mCodes.put(mCODE_404, "Not Found");
        mCodes.put(mCODE_405, "Method Not Allowed");
        mCodes.put(mCODE_406, "Not Acceptable");
        mCodes.put(mCODE_407, "Proxy Authentication Required");
        mCodes.put(mCODE_408, "Request Timeout");
        mCodes.put(mCODE_409, "Conflict");
        mCodes.put(mCODE_410, "Gone");
        mCodes.put(mCODE_411, "Length Required");
        mCodes.put(mCODE_412, "Precondition Failed");
        mCodes.put(mCODE_413, "Request Entity Too Large");
        mCodes.put(mCODE_414, "Request-URI Too Long");
        mCodes.put(mCODE_415, "Unsupported Media Type");
        mCodes.put(mCODE_416, "Requested Range Not Satisfiable");
        mCodes.put(mCODE_417, "Expectation Failed");

        mCodes.put(mCODE_500, "Internal Server Error");
        mCodes.put(mCODE_501, "Not Implemented");
        mCodes.put(mCODE_502, "Bad Gateway");
        mCodes.put(mCODE_503, "Service Unavailable");
        mCodes.put(mCODE_504, "Gateway Timeout");
        mCodes.put(mCODE_505, "HTTP Version Not Supported");
    }

    /**
     * In development, codes in the map show as number and text, e.g. 404 gives "404 Not Found" and
     * -1 gives "-1 Check your connection". Codes not in the map show the generic subtitle. In any
     * other environment only -1 gets the connectivity message, and every other code, including -2,
     * gets the generic subtitle.
     */
    public static String getCodeMessage(@NonNull Context pContext, int pStatusCode) {
        return UtilsApplication.isDevelopmentEnvironment()
                ? mCodes.containsKey(pStatusCode)
                    ? String.format("%1$d %2$s", pStatusCode, mCodes.get(pStatusCode))
                    : pContext.getString(R.string.error_view_generic_subtitle)
                : pStatusCode == mCODE_CONNECTIVITY_PROBLEMS
                    ? pContext.getString(R.string.connectivity_problem_generic_message)
                    : pContext.getString(R.string.error_view_generic_subtitle);
    }
}
