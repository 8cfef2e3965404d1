/*
 * Receives the resumed activity, casts it to AppCompatActivity and starts the relaunch through
 * RelaunchManager.startRelaunch. An argument that is not an AppCompatActivity throws
 * ClassCastException.
 */
package app.relaunch;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelaunchOnResumeAction extends Lambda implements Function1 {
    public final RelaunchManager manager;

    public RelaunchOnResumeAction(RelaunchManager relaunchManager) {
        super(1);
        this.manager = relaunchManager;
    }

    @Override
    public final Object invoke(Object o) {
        RelaunchManager.startRelaunch(this.manager, (AppCompatActivity) o);
        return Unit.INSTANCE;
    }
}
