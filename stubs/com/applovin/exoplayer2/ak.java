package com.applovin.exoplayer2;

/** Stand-in for an internal class of the AppLovin SDK's bundled ExoPlayer (playback exception), kept under its obfuscated name (not served by any registry here). */
public class ak extends Exception {
    public ak(String message) {
        super(message);
    }
}
