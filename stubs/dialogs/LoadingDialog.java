package dialogs;

import android.content.Context;

/** The progress dialog (app.dialogs.LoadingDialog, the KProgressHUD stand-in) under the name some screens import. */
public class LoadingDialog extends app.dialogs.LoadingDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
