package scopes;

import permissions.AdLoadingListener;
import permissions.ChainTask;

/** What a permission callback gets to act on: the request flow and the step that asked. */
public final class PermissionScope {
    public final AdLoadingListener builder;
    public final ChainTask task;

    public PermissionScope(AdLoadingListener builder, ChainTask task) {
        this.builder = builder;
        this.task = task;
    }
}
