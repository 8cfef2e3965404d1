// Stand-in for PermissionX's ChainTask/BaseTask: one step of the request chain.
package permissions;

import java.util.ArrayList;
import java.util.List;

import scopes.PermissionScope;

public abstract class ChainTask {
    public ChainTask next;
    protected final PermissionBuilder builder;
    public final PermissionScope explainScope;
    public final PermissionScope forwardScope;

    protected ChainTask(PermissionBuilder builder) {
        this.builder = builder;
        this.explainScope = new PermissionScope(builder, this);
        this.forwardScope = new PermissionScope(builder, this);
    }

    public abstract void request();

    public abstract void requestAgain(List<String> permissions);

    /** Hands over to the next step; the last one reports the outcome to the request callback. */
    public void finish() {
        if (next != null) {
            next.request();
            return;
        }
        List<String> denied = new ArrayList<>(builder.deniedPermissions);
        denied.addAll(builder.permanentDeniedPermissions);
        // A special permission counts as granted here only if it is listed in grantedPermissions,
        // whereas PermissionX checks each one's current state on the system.
        for (String permission : builder.specialPermissions) {
            if (!builder.grantedPermissions.contains(permission) && !denied.contains(permission)) {
                denied.add(permission);
            }
        }
        if (builder.requestCallback != null) {
            builder.requestCallback.onResult(denied.isEmpty(), new ArrayList<>(builder.grantedPermissions), denied);
        }
        builder.endRequest();
    }
}
