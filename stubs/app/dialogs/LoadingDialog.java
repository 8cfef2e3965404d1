package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the KProgressHUD progress dialog library (not served by any registry here): a
 * spinner with a label and a details line in a dark rounded box, shown as a dialog over the host.
 * The app keeps one in ImageStore.progressDialog.
 */
public class LoadingDialog {

    /** Kind of progress shown; the app only asks for the indeterminate spinner. */
    public enum Style {
        SPIN_INDETERMINATE
    }

    /** The context the dialog was made for; dismissing needs it. owner is the same context. */
    public Context host;
    public Context owner;
    /** The dialog on screen. */
    public HudDialog dialog;
    /** Set once a dismiss was asked for. */
    public boolean dismissed;
    /** Dimming of the screen behind the dialog, 0 to 1. */
    public float dimAmount;
    /** Spin speed multiplier of the spinner. */
    public int animateSpeed = 1;
    public Style style = Style.SPIN_INDETERMINATE;

    public LoadingDialog(Context context) {
        this.host = context;
        this.owner = context;
        this.dialog = createDialog(context);
    }

    /** Makes the dialog; a subclass may hand out its own kind of HudDialog. */
    protected HudDialog createDialog(Context context) {
        return new HudDialog(context, this);
    }

    public LoadingDialog setStyle(Style style) {
        this.style = style;
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public LoadingDialog show() {
        if (!isShowing()) {
            dismissed = false;
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        dismissed = true;
        if (host != null && isShowing()) {
            dialog.dismiss();
        }
    }

    /** The dialog itself: label and details are kept as text until its views exist. */
    public static class HudDialog extends Dialog {
        public final LoadingDialog hud;
        public String label;
        public TextView labelView;
        public String details;
        public TextView detailsView;

        public HudDialog(Context context, LoadingDialog hud) {
            super(context);
            this.hud = hud;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = hud.dimAmount;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
            Context context = getContext();
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (20 * density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#B0000000"));
            background.setCornerRadius(10 * density);
            box.setBackground(background);
            box.addView(new ProgressBar(context));
            labelView = new TextView(context);
            labelView.setTextColor(Color.WHITE);
            labelView.setGravity(Gravity.CENTER);
            box.addView(labelView);
            detailsView = new TextView(context);
            detailsView.setTextColor(Color.WHITE);
            detailsView.setGravity(Gravity.CENTER);
            box.addView(detailsView);
            setContentView(box);
            setText(labelView, label);
            setText(detailsView, details);
        }

        private void setText(TextView view, String text) {
            if (text != null) {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
