// Stand-in for the YouTube Android Player API (not served by any registry): initialisation always fails, so callers fall back.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
