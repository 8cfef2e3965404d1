/*
 * Counts down on the relaunch premium screen, updating its timer text once per second and
 * finishing the activity when the time runs out.
 */
package app.relaunch;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import java.util.concurrent.TimeUnit;

public final class RelaunchCountdownTimer extends CountDownTimer {

    public final RelaunchPremiumActivity activity;

    public void onFinish() {
        this.activity.finish();
    }

    public RelaunchCountdownTimer(long ms, RelaunchPremiumActivity activity) {
        super(ms, 1000);
        this.activity = activity;
    }

    public void onTick(long millisUntilFinished) {
        TextView textView = this.activity.timerText;
        // With no timer view the tick does nothing, but the countdown keeps running and still
        // finishes the activity.
        if (textView != null) {
            // Hours wrap at 24, so 90,061,000 ms (25 h 1 min 1 s) shows as 01:01:01, while
            // 3,725,000 ms shows as 01:02:05.
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
            textView.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
        }
    }
}
