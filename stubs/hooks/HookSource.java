package hooks;

/**
 * Stand-in for Firebase Crashlytics' BreadcrumbSource (not served by any registry here): where a
 * breadcrumb handler is registered.
 */
public interface HookSource {
    void onEvent(HookHandler handler);
}
