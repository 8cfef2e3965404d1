package app.rate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pentabit.image.compressor.photo.resizer.photo.editor.R
import com.telriro.premiumhelper.PremiumHelper
import support.SupportHelpers

class RateDialogClickListener
    (
    val skipRating: Boolean,
    val dialog: RateBarDialog,
    val dialogView: View,
    val reactionsList: RecyclerView?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!skipRating) {
            val activity = dialog.activity as AppCompatActivity?
            if (activity == null) {
                // Without an activity, only the negative-button action runs. The early return
                // skips dismiss().
                dialogView.findViewById<View>(R.id.rate_dialog_negative_button)!!.performClick()
                return
            }
            dialogView.findViewById<View>(R.id.rate_dialog_negative_button)!!.performClick()

            // The score is the selected position plus one, so 4 gives 5, which counts as positive
            // and launches the rate flow.
            val rating = (reactionsList!!.adapter as RateBarDialog.ReactionsAdapter).selectedPosition + 1
            dialog.trackRating("rate", rating)

            if (rating > 4) {
                PremiumHelper.getInstance().analytics.setRateIntent("positive")
                PremiumHelper.getInstance().rateHelper.launchRateFlow()
            } else {
                PremiumHelper.getInstance().analytics.setRateIntent("negative")
                // Both support addresses must be non-null here or this throws.
                SupportHelpers.sendEmail(activity, dialog.supportEmail!!, dialog.supportVipEmail!!)
            }
        }

        // Reached both when skipping rating and after a rating is recorded.
        dialog.dismiss()
    }
}
