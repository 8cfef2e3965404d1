package com.google.android.play.core.assetpacks;

/**
 * Stand-in for the marker symbols of kotlinx.coroutines flows (internal there, so not reachable),
 * kept under the name the code uses: NULL stands for a null value held by a state flow.
 */
public final class FlowSymbols {
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private FlowSymbols() {
    }
}
