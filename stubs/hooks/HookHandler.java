package hooks;

import breadcrumbs.BreadcrumbHandler;

/**
 * Stand-in for Firebase Crashlytics' BreadcrumbHandler under the name the breadcrumb source uses
 * (not served by any registry here); the same handler as breadcrumbs.BreadcrumbHandler.
 */
public interface HookHandler extends BreadcrumbHandler {
}
