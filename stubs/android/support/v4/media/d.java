package android.support.v4.media;

/**
 * Stand-in for the string helper the build tools put into android.support.v4.media (an obfuscated
 * class, not served by any registry here): d.d("x") starts a StringBuilder with "x".
 */
public final class d {
    private d() {
    }

    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }
}
