package androidx.appcompat.widget;

import android.widget.Toast;

import com.telriro.premiumhelper.PremiumHelper;

/**
 * Stand-in for the decompiled app's runnable under appcompat's obfuscated name e1 (not in the real
 * appcompat library): kind 1, posted by NetworkUtils.showToastOnMain, shows the message as a toast
 * in the app's context.
 */
public final class e1 implements Runnable {
    private final Object target;
    private final int kind;

    public e1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Toast.makeText(PremiumHelper.getInstance().application, String.valueOf(target), Toast.LENGTH_SHORT).show();
        }
    }
}
