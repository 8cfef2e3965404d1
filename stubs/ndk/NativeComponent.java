package ndk;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent (not served by any registry here):
 * the NDK crash reporting component.
 */
public interface NativeComponent {
}
