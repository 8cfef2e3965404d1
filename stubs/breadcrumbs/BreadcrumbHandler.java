package breadcrumbs;

/**
 * Stand-in for Firebase Crashlytics' BreadcrumbHandler (not served by any registry here): takes
 * each breadcrumb text.
 */
public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
