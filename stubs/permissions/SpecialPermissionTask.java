// Stand-in for PermissionX's special-permission steps: the app asks for none, so each passes on to the next step.
package permissions;

import java.util.List;

public abstract class SpecialPermissionTask extends ChainTask {
    protected SpecialPermissionTask(PermissionBuilder builder) {
        super(builder);
    }

    @Override
    public void request() {
        // PlayTask-style steps in PermissionX open the special permission's settings page here
        // when it was requested; this stub always finishes.
        finish();
    }

    @Override
    public void requestAgain(List<String> permissions) {
        finish();
    }
}
