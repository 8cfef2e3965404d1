/*
 * Shows a two-button question inside an AlertDialog. Each answer first stores a rate response
 * string in the premium helper's preferences and then closes the dialog. Yes also starts the rate
 * flow.
 */
package app.rate;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;
import com.telriro.premiumhelper.PremiumHelper;

import app.handlers.ScreenClickListener;

/**
 * Asks whether the user likes the app (VALIDATE_INTENT). Yes records a positive answer and starts
 * the Play rating; No records a negative one. Either answer closes it.
 */
public final class RateDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.ph_rate_dialog_fragment, null, false);
        view.findViewById(R.id.rate_intent_yes).setOnClickListener(v -> {
            PremiumHelper helper = PremiumHelper.getInstance();
            helper.preferences.setRateResponse("positive");
            // The rate flow starts on this dialog's activity before the dismiss. Allowing state
            // loss keeps the dismiss from throwing if the state was already saved.
            helper.rateHelper.launchRateFlow(requireActivity());
            dismissAllowingStateLoss();
        });
        View no = view.findViewById(R.id.rate_intent_no);
        // The close action of ScreenClickListener kind 2 is wrapped so that the negative answer is
        // stored before it runs.
        ScreenClickListener close = new ScreenClickListener(this, 2);
        no.setOnClickListener(v -> {
            PremiumHelper.getInstance().preferences.setRateResponse("negative");
            close.onClick(v);
        });
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    public static final class Companion {
        private Companion() {
        }

        public void show(FragmentManager fragmentManager) {
            new RateDialogFragment().show(fragmentManager, "RATE_INTENT_DIALOG");
        }
    }
}
