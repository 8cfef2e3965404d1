// Stand-in for PermissionX's ExplainScope/ForwardScope: the request flow and the step that asked.
package scopes;

import permissions.AdLoadingListener;
import permissions.ChainTask;

public final class PermissionScope {
    public final AdLoadingListener builder;
    public final ChainTask task;

    public PermissionScope(AdLoadingListener builder, ChainTask task) {
        this.builder = builder;
        this.task = task;
    }
}
