// Stand-in for PermissionX's RequestWriteSettingsPermission step: passes on to the next step.
package permissions;

public final class RequestWriteSettingsPermission extends SpecialPermissionTask {
    public RequestWriteSettingsPermission(PermissionBuilder builder) {
        super(builder);
    }
}
