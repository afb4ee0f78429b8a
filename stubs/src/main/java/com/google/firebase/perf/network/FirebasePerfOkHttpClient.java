/*
 * Stand-in for firebase-perf's FirebasePerfOkHttpClient (no registry serves firebase-perf). The
 * real class times the request for the performance server; with no such server this one just
 * executes the call.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
