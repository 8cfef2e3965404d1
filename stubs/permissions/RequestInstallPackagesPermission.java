// Stand-in for PermissionX's RequestInstallPackagesPermission step: passes on to the next step.
package permissions;

public final class RequestInstallPackagesPermission extends SpecialPermissionTask {
    public RequestInstallPackagesPermission(PermissionBuilder builder) {
        super(builder);
    }
}
