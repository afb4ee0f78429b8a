/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (never published to a
 * registry; see YouTubePlayer: a plain stand-in). The YouTube service is missing here.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
