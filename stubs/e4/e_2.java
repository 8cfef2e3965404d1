package e4;

import android.content.Context;
import android.os.Bundle;

import app.dialogs.LoadingDialog;

/**
 * Stand-in for KProgressHUD (not served by any registry here) under its obfuscated name, as
 * ImageStore drives it: the same progress dialog as app.dialogs.LoadingDialog, with the library's
 * members: a_6 the dialog, a(style) setStyle, e the context, g finished, f animation speed, b dim
 * amount.
 */
public class e_2 extends dialogs.LoadingDialog {

    /** Styles of the HUD; the app uses the indeterminate spinner. */
    public enum c_2 {
        SPIN_INDETERMINATE
    }

    public final b_2 a_6;
    public Context e;
    public boolean g;
    public int f = 1;
    public float b;

    public e_2(Context context) {
        super(context);
        this.a_6 = (b_2) this.dialog;
        this.e = context;
    }

    @Override
    protected HudDialog createDialog(Context context) {
        return new b_2(context, this);
    }

    public e_2 a(c_2 style) {
        setStyle(LoadingDialog.Style.valueOf(style.name()));
        return this;
    }

    /** The dialog with the library's member names: h label, f label view, i details, g details view. */
    public static class b_2 extends HudDialog {
        public String h;
        public android.widget.TextView f;
        public String i;
        public android.widget.TextView g;

        public b_2(Context context, LoadingDialog hud) {
            super(context, hud);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            label = h;
            details = i;
            if (hud instanceof e_2) {
                hud.dimAmount = ((e_2) hud).b;
                hud.animateSpeed = ((e_2) hud).f;
            }
            super.onCreate(savedInstanceState);
            f = labelView;
            g = detailsView;
        }
    }
}
