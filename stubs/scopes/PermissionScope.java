// Stand-in for PermissionX's ExplainScope/ForwardScope: the request flow and the step that asked.
package scopes;

import permissions.PermissionBuilder;
import permissions.ChainTask;

public final class PermissionScope {
    public final PermissionBuilder builder;
    public final ChainTask task;

    public PermissionScope(PermissionBuilder builder, ChainTask task) {
        this.builder = builder;
        this.task = task;
    }
}
