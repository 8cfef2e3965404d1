package com.google.firebase.remoteconfig.internal;

import configdata.ConfigSnapshot;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler, kept under its obfuscated name (not
 * served by any registry here).
 */
public class a_2 {
    /** Back-off durations after failed fetches, in minutes. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    /** The outcome of one fetch. */
    public static class a_3 {
        public final int a;
        public final ConfigSnapshot b;

        public a_3(int status, ConfigSnapshot fetched) {
            this.a = status;
            this.b = fetched;
        }
    }
}
