/*
 * One captured object, target, backs nine callback methods, and each casts target to the type its
 * role expects. The roles are acting on a fragment result, refreshing an account screen, passing a
 * success value on, forwarding player events, confirming an image deletion, cleaning up a store,
 * opening the rating dialog from a preference, releasing a decoder output buffer and looking up a
 * variable's value. Calling through an interface whose type was not captured throws
 * ClassCastException.
 */
package com.applovin.exoplayer2.a;

import account.AccountRefresh;
import account.AccountScreen;

import app.resize.adapters.SelectedImagesAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import support.SupportHelpers;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import kotlin.jvm.internal.Intrinsics;
import com.ca.imagecompressor.resizeImages.ResizeImageScreen;
import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import app.imagecompressor.tasks.DialogActionClickListener;
import app.imagecompressor.tasks.DialogDismissListener;

import expressions.VariableProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

import playtasks.SuccessListener;

import com.telriro.premiumhelper.PremiumHelper;

import transportstore.Cleanable;
import transportsync.Guard;

import app.media.NetworkUtils;

import variablemodel.Variable;
import variables.VariableController;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, SelectedImagesAdapter.OnDeleteListener, Guard.Section,
        Preference.OnPreferenceClickListener, androidx.fragment.app.FragmentResultListener, SuccessListener, i_2.a_2, androidx.activity.result.ActivityResultCallback,
        VariableProvider {
    public final Object target;

    public o0_2(Object target) {
        this.target = target;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        Function0 action = (Function0) this.target;
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        // The action runs only for the REQUEST_ACCOUNT_DELETE key when the bundle's RESULT int
        // equals the compared code. getInt returns 0 for a missing key, so a bundle without RESULT
        // does nothing.
        if (Intrinsics.areEqual(requestKey, "REQUEST_ACCOUNT_DELETE") && bundle.getInt("RESULT") == 13627834) {
            action.invoke();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        AccountScreen screen = (AccountScreen) this.target;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // The activity result value is ignored, and any result triggers a refresh of the screen.
        screen.runAction(new AccountRefresh(screen));
    }

    @Override
    public void onSuccess(Object obj) {
        Function1 callback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The success value is handed to the captured function unchanged.
        callback.invoke(obj);
    }

    @Override
    public void invoke(Object obj) {
        a_2.m((b_2.a_2) this.target, (b_2) obj);
    }

    @Override
    public void onDelete(int position) {
        ResizeImageScreen screen = (ResizeImageScreen) this.target;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Only a position from 0 to size minus 1 opens the confirmation dialog. For example, with
        // 3 images, a position of 3 or -1 shows the error toast instead.
        if (position >= 0 && position < screen.selectedImages.size()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(screen);
            // The dialog cannot be cancelled, so the user must choose. Yes hands the position to
            // the action listener, and No uses the shared dismiss listener.
            builder.setMessage(screen.getString(R.string.delete_title)).setCancelable(false)
                    .setPositiveButton("Yes", new DialogActionClickListener(screen, position, 1))
                    .setNegativeButton("No", DialogDismissListener.RESIZE_DISMISS);
            builder.create().show();
        } else {
            NetworkUtils.showToastOnMain(screen.getString(R.string.oops_something_went_wrong));
        }
    }

    @Override
    public Object d() {
        // Returns whatever cleanUp returns, unchanged.
        return ((Cleanable) this.target).cleanUp();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(preference, "it");
        // requireNonNull throws if the support helper is missing, before any dialog is attempted.
        Objects.requireNonNull(SupportHelpers.get());
        androidx.fragment.app.FragmentActivity activity;
        // Only an AppCompatActivity context supplies the fragment manager the rating dialog needs.
        // Any other context shows nothing, yet the click is still reported as handled.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
            PremiumHelper.Companion.getInstance().rateHelper.show(supportFragmentManager, -1, "preferences", null);
        }
        return true;
    }

    @Override
    public void releaseOutputBuffer(i_2 buffer) {
        // The released buffer is cast to k_2 before it is handed, with the captured decoder, to
        // c_2.a.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (k_2) buffer);
    }

    @Override
    public Object get(String variableName) {
        VariableController controller = (VariableController) this.target;
        Intrinsics.checkNotNullParameter(controller, "$variableController");
        Intrinsics.checkNotNullParameter(variableName, "variableName");
        Variable variable = controller.findVariable(variableName);
        // An unknown name yields null, and so does a found variable whose value is null.
        return variable == null ? null : variable.getValue();
    }
}
