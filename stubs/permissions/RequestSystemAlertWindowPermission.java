// Stand-in for PermissionX's RequestSystemAlertWindowPermission step: passes on to the next step.
package permissions;

public final class RequestSystemAlertWindowPermission extends SpecialPermissionTask {
    public RequestSystemAlertWindowPermission(PermissionBuilder builder) {
        super(builder);
    }
}
