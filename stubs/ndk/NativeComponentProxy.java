package ndk;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy (not served by any
 * registry here): holds the NDK component once it becomes available.
 */
public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>(null);
}
