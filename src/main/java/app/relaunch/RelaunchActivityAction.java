/*
 * Zero-argument action that shows the premium offering for the stored AppCompatActivity through
 * RelaunchManager.showPremiumOffering. Holding both references lets the call be passed around and
 * run later.
 */
package app.relaunch;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelaunchActivityAction extends Lambda implements Function0 {
    public final RelaunchManager manager;
    public final AppCompatActivity activity;

    public RelaunchActivityAction(RelaunchManager relaunchManager, AppCompatActivity appCompatActivity) {
        super(0);
        this.manager = relaunchManager;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        RelaunchManager.showPremiumOffering(this.manager, this.activity);
        return Unit.INSTANCE;
    }
}
