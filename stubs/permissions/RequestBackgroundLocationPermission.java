// Stand-in for PermissionX's RequestBackgroundLocationPermission step: passes on to the next step.
package permissions;

public final class RequestBackgroundLocationPermission extends SpecialPermissionTask {
    public RequestBackgroundLocationPermission(PermissionBuilder builder) {
        super(builder);
    }
}
