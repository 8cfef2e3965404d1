// Stand-in for PermissionX's RequestManageExternalStoragePermission step: passes on to the next step.
package permissions;

public final class RequestManageExternalStoragePermission extends SpecialPermissionTask {
    public RequestManageExternalStoragePermission(PermissionBuilder builder) {
        super(builder);
    }
}
