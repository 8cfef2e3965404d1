/*
 * Immutable pair of a client type and nullable Android details, compared and hashed over both
 * fields in order.
 */
package app.logging.model;

public final class AutoValue_ClientInfo extends ClientInfo {

    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public AutoValue_ClientInfo(
            ClientType clientType,
            AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final ClientType getClientType() {
        return clientType;
    }

    @Override
    public final AndroidClientInfo getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public final String toString() {
        return "ClientInfo{"
                + "clientType=" + clientType + ", "
                + "androidClientInfo=" + androidClientInfo
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClientInfo) {
            ClientInfo that = (ClientInfo) o;
            // Null-safe per field; the nested AndroidClientInfo uses its own field-by-field
            // equals, so equality reaches down to every Android attribute.
            return (this.clientType == null ? that.getClientType() == null : this.clientType.equals(that.getClientType()))
                    && (this.androidClientInfo == null ? that.getAndroidClientInfo() == null : this.androidClientInfo.equals(that.getAndroidClientInfo()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With both fields null this gives 1 * 1000003 = 1000003, then 1000003 * 1000003 wraps in
        // int arithmetic to -721379959, and XOR with 0 leaves that value.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= clientType == null ? 0 : clientType.hashCode();
        h$ *= 1000003;
        h$ ^= androidClientInfo == null ? 0 : androidClientInfo.hashCode();
        return h$;
    }

}
