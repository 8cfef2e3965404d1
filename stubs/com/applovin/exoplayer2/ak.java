package com.applovin.exoplayer2;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (playback exception), obfuscated name; no registry serves it. */
public class ak extends Exception {
    public ak(String message) {
        super(message);
    }
}
