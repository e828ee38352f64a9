// Stand-in for the YouTube Android Player API (never on a Maven repository): host activity base.
package com.google.android.youtube.player;

public class YouTubeBaseActivity extends android.app.Activity {}
