/*
 * Fetches images for Picasso over OkHttp, turning Picasso's network-policy bits into an HTTP cache
 * directive on each request and reporting whether the bytes came from cache.
 */
package com.lantemex.okhttp;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * A {@link com.squareup.picasso.Downloader} which uses OkHttp to download images.
 */
public final class OkHttpDownloader implements Downloader {
  private final Cache cache;
  private final Call.Factory client;

  /**
   * Create new downloader that uses OkHttp.
   *
   * @param client {@link OkHttpClient} instance to be used.
   */
  public OkHttpDownloader(OkHttpClient client) {
    this.client = client;
    // Kept so shutdown can close the client's disk cache; it is null when the client has no cache.
    this.cache = client.cache();
  }

  @Override
  public Response load(Uri uri, int networkPolicy) throws IOException {
    CacheControl cacheControl = null;
    // Policy 0 adds no directive, leaving OkHttp's default caching. Offline-only forces a cache
    // read. Otherwise, no-cache is added when disk reads are off and no-store when disk writes are
    // off, so a policy disabling both sends both.
    if (networkPolicy != 0) {
      if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
        cacheControl = CacheControl.FORCE_CACHE;
      } else {
        CacheControl.Builder builder = new CacheControl.Builder();
        if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
          builder.noCache();
        }
        if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
          builder.noStore();
        }
        cacheControl = builder.build();
      }
    }

    Request.Builder builder = new Request.Builder().url(uri.toString());
    if (cacheControl != null) {
      builder.cacheControl(cacheControl);
    }

    Call call = client.newCall(builder.build());
    // Runs the call synchronously through the Firebase performance wrapper, which records the
    // request's network metrics.
    okhttp3.Response response = FirebasePerfOkHttpClient.execute(call);

    int responseCode = response.code();
    // Any 3xx that reaches here also counts as a failure. The body is closed before throwing so
    // the connection is released.
    if (responseCode >= 300) {
      response.body().close();
      throw new ResponseException(
          responseCode + " " + response.message(), networkPolicy, responseCode);
    }

    boolean fromCache = response.cacheResponse() != null;

    ResponseBody responseBody = response.body();
    // The caller owns the returned stream; contentLength is -1 when the length is unknown.
    return new Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
  }

  @Override
  public void shutdown() {
    if (cache != null) {
      try {
        cache.close();
      } catch (IOException ignored) {
      }
    }
  }
}
