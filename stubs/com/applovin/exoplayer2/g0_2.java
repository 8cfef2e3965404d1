package com.applovin.exoplayer2;

import android.database.Cursor;

import transportstore.EventStore;

/** Stand-in: AppLovin SDK's bundled ExoPlayer (cursor reader of the event store), obfuscated name; no registry serves it. */
public final class g0_2 implements EventStore.Function {
    /** Tells whether the cursor holds at least one row. */
    public static final g0_2 i = new g0_2();

    @Override
    public Object apply(Object cursor) {
        return ((Cursor) cursor).moveToNext();
    }
}
