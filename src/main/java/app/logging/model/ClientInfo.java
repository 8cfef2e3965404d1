/*
 * Pairs a client kind with the Android device details. Each ClientType keeps its wire integer in
 * value, separate from its ordinal.
 */
package app.logging.model;

/**
 * The client a log request comes from; AutoValue_ClientInfo holds the values.
 */
public abstract class ClientInfo {
    public abstract ClientType getClientType();

    public abstract AndroidClientInfo getAndroidClientInfo();

    /** Kind of client, with its wire value. */
    public enum ClientType {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        public final int value;

        ClientType(int value) {
            this.value = value;
        }
    }
}
