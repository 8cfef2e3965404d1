package format;

/**
 * Stand-in for Firebase datatransport's Encoding (not served by any registry here): the name of the
 * format an event payload is encoded in.
 */
public final class Encoding {
    public final String name;

    private Encoding(String name) {
        this.name = name;
    }

    /**
     * Unlike datatransport's Encoding, this one has no name-based equals, so two encodings of the
     * same name are not equal.
     */
    public static Encoding of(String name) {
        return new Encoding(name);
    }
}
