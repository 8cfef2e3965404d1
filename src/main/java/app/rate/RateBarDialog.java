/*
 * Builds the rate dialog from the fragment arguments written by Companion.show, so theme, source
 * and support addresses are kept with the fragment, while the callback is set directly on the
 * instance. The reaction list drives the positive button. The button starts disabled, and each
 * pick enables it and switches its label and click handler between the Play route for the best
 * reaction and the feedback route. Closing the dialog reports rated to the callback at most once.
 */
package app.rate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pentabit.image.compressor.photo.resizer.photo.editor.R;

import com.telriro.premiumhelper.PremiumHelper;

import app.handlers.ToolClickListener;
import app.imagecompressor.actions.OptionClickListener;
import app.premium.RateDialogCallback;

/**
 * The rate dialog: five reactions (1 to 5). Five leads to the Play rating; a lower rating asks for
 * feedback by e-mail. "Not now" closes it.
 */
public final class RateBarDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    private static final String ARG_THEME = "theme";
    private static final String ARG_SOURCE = "source";
    private static final String ARG_SUPPORT_EMAIL = "support_email";
    private static final String ARG_SUPPORT_EMAIL_VIP = "support_email_vip";
    /** True when the user opened the dialog from settings: the Play page opens if no review can. */
    private static final String ARG_RATE_SOURCE = "rate_source";

    /** Set once the user gave a rating of five. */
    public boolean rated;
    public String supportEmail;
    public String supportVipEmail;
    public RateDialogCallback callback;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments read as an empty Bundle, so both addresses become null and the theme
        // becomes -1.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        supportEmail = args.getString(ARG_SUPPORT_EMAIL);
        supportVipEmail = args.getString(ARG_SUPPORT_EMAIL_VIP);
        int theme = args.getInt(ARG_THEME, -1);
        // Registers the host activity with the rate helper, so a later launchRateFlow() without an
        // activity runs on it.
        PremiumHelper.getInstance().rateHelper.onRateDialogShown(requireActivity());

        // Inflated with no parent because the AlertDialog receives the view through setView.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.ph_rate_bar_dialog, null, false);
        RecyclerView reactions = view.findViewById(R.id.rate_reactions);
        Button positive = view.findViewById(R.id.rate_dialog_positive_button);
        Button negative = view.findViewById(R.id.rate_dialog_negative_button);
        reactions.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // The button stays disabled until a reaction is picked, so it cannot be pressed without a
        // rating.
        positive.setEnabled(false);
        // Each pick replaces the previous label and listener, so only the latest reaction counts;
        // for example, picking the fifth and then the third leaves the feedback action.
        reactions.setAdapter(new ReactionsAdapter(position -> {
            positive.setEnabled(true);
            // Position 4 is the fifth reaction and the only one routed to the Play rating.
            if (position == 4) {
                positive.setText(R.string.ph_rate_on_play);
                positive.setOnClickListener(new OptionClickListener(this, 3));
            } else {
                positive.setText(R.string.ph_rate_send_feedback);
                positive.setOnClickListener(new RateDialogClickListener(false, this, view, reactions));
            }
        }));
        negative.setOnClickListener(new ToolClickListener(this, 6));

        // -1 means no theme was given, which matches the default used when the argument was read.
        AlertDialog.Builder builder = theme != -1 ? new AlertDialog.Builder(requireContext(), theme) : new AlertDialog.Builder(requireContext());
        return builder.setView(view).create();
    }

    /** Logs the rating given in the dialog. */
    public void trackRating(String event, int rating) {
        // The source comes from the arguments; when there are none, null is logged.
        timber.log.Timber.tag("PremiumHelper").i("%s: %d (%s)", event, rating,
                getArguments() != null ? getArguments().getString(ARG_SOURCE) : null);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is cleared before it runs, so a second dismissal cannot report again.
        RateDialogCallback done = callback;
        callback = null;
        if (done != null) {
            done.onRateFlowComplete(rated);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public void show(FragmentManager fragmentManager, int theme, String source, String supportEmail,
                         String supportVipEmail, RateDialogCallback callback) {
            RateBarDialog dialog = new RateBarDialog();
            Bundle args = new Bundle();
            args.putInt(ARG_THEME, theme);
            args.putString(ARG_SOURCE, source);
            args.putString(ARG_SUPPORT_EMAIL, supportEmail);
            args.putString(ARG_SUPPORT_EMAIL_VIP, supportVipEmail);
            // Only the source string preferences sets this flag; every other source stores false.
            args.putBoolean(ARG_RATE_SOURCE, "preferences".equals(source));
            dialog.setArguments(args);
            // The callback goes on the instance rather than into the Bundle because it holds an
            // Activity.
            dialog.callback = callback;
            dialog.show(fragmentManager, "RATE_DIALOG");
        }
    }

    /** Tells which reaction (0 = worst, 4 = best) was picked. */
    public interface OnReactionSelected {
        void onSelected(int position);
    }

    /** The five reactions; selectedPosition is the picked one (-1 before any pick). */
    public static final class ReactionsAdapter extends RecyclerView.Adapter<ReactionsAdapter.Holder> {
        /**
         * The length of this array fixes the item count, so positions run from 0 to 4.
         */
        private static final int[] LABELS = {
                R.string.ph_rate_reaction_1, R.string.ph_rate_reaction_2, R.string.ph_rate_reaction_3,
                R.string.ph_rate_reaction_4, R.string.ph_rate_reaction_5
        };

        public int selectedPosition = -1;
        private final OnReactionSelected listener;

        public ReactionsAdapter(OnReactionSelected listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ph_rate_reaction_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.label.setText(LABELS[position]);
            holder.label.setTextColor(position == selectedPosition ? Color.WHITE : Color.BLACK);
            holder.label.setBackgroundResource(position == selectedPosition ? R.drawable.btn_bg : R.drawable.unselected_btn);
            // The position is read at click time rather than from the bound value, which can be
            // out of date; NO_POSITION, seen while a layout is pending, is ignored.
            holder.itemView.setOnClickListener(v -> {
                int picked = holder.getBindingAdapterPosition();
                if (picked == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = picked;
                // A full rebind repaints every row, which clears the old highlight and marks the
                // new one.
                notifyDataSetChanged();
                // The listener is called after the selection is stored, so the dialog's button
                // change matches the highlighted row.
                listener.onSelected(picked);
            });
        }

        @Override
        public int getItemCount() {
            return LABELS.length;
        }

        /**
         * Caches the label view so that binding skips findViewById.
         */
        static final class Holder extends RecyclerView.ViewHolder {
            final TextView label;

            Holder(View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.rate_reaction_label);
            }
        }
    }
}
