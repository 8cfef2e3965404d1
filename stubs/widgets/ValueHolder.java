package widgets;

/** Stand-in for an SDK-internal holder of one int value (read through CallbackAdapter as a ValueSource.Provider). */
public final class ValueHolder {
    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public static int valueOf(ValueHolder holder) {
        return holder.value;
    }
}
