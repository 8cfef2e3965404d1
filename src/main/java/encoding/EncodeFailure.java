/*
 * Unchecked, so encoding code can throw it without declaring it; it carries only a message.
 */
package encoding;

/**
 * Thrown when a value cannot be encoded into a request body (Firebase encoders' EncodingException).
 */
public final class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message) {
        super(message);
    }
}
