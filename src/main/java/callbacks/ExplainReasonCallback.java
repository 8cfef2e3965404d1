/*
 * Called when permissions were denied but may be asked for again; it shows the read-permission
 * message for the denied ones through the scope's builder.
 */
package callbacks;

import com.ca.imagecompressor.activity.StartScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import java.util.List;

import scopes.PermissionScope;

/** The start screen's answer to a denial that may be explained: say why, then OK asks again. */
public final class ExplainReasonCallback {
    private final StartScreen startScreen;

    public ExplainReasonCallback(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    public void onExplainReason(PermissionScope scope, List<String> deniedList) {
        String message = startScreen.getResources().getString(R.string.read_permission_required_msg);
        // deniedList goes with the message, so the dialog concerns only the permissions just
        // refused.
        scope.builder.showHandlePermissionDialog(scope.task, true, deniedList, message);
    }
}
