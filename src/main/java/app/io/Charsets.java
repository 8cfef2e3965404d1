/*
 * Holds one shared charset constant; the private constructor keeps the class from being
 * instantiated.
 */
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets LineReader works with: its lines are US-ASCII.
 */
public final class Charsets {
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;

    private Charsets() {
    }
}
