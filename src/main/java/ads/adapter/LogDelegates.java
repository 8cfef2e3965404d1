package ads.adapter;

import app.state.MutableValue;
import app.state.ObservableState;
import app.state.ObservableStates;
import app.state.ReadOnlyValue;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class LogDelegates {

    // Metadata of the delegated "log" property
    public static final KProperty<Object>[] delegatedProperties;
    public final ObservableState logState;
    public final ReadOnlyValue logValue;

    static {
        // One entry for the delegated "log" property. Its signature string must match the getter
        // it describes.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(LogDelegates.class, "log", "getLog()Lcom/telriro/premiumhelper/log/TimberLogger;", 0);
        delegatedProperties = properties;
    }

    public LogDelegates() {
        // logState and logValue wrap the same value instance, so they share one state.
        MutableValue value = ObservableStates.from(null);
        logState = (ObservableState) value;
        logValue = new ReadOnlyValue<>(value);
    }

}
