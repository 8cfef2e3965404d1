/*
 * A coroutine body for the personalized-ads row of SettingsScreen. When run, it takes the screen's
 * activity and asks PremiumHelper's consent manager to request consent if needed, ignoring the
 * outcome. create copies the task for a new continuation, and invoke builds one and runs it at
 * once.
 */
package settingsui;

import androidx.fragment.app.FragmentActivity;

import com.telriro.premiumhelper.PremiumHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The "Personalized ads" item of the settings: asks the user's ad consent again. */
public final class PreferenceClickTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsScreen screen;

    public PreferenceClickTask(SettingsScreen screen, Continuation<? super PreferenceClickTask> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure passed in as the resume value is rethrown before any work.
        ResultKt.throwOnFailure($result);
        FragmentActivity activity = screen.getActivity();
        // A screen that is detached from its activity skips the request and still completes
        // normally.
        if (activity != null) {
            PremiumHelper.getInstance().adManager.getConsentManager().askForConsentIfNeeded(activity, result -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PreferenceClickTask(screen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the coroutine scope and p2 the continuation; the new instance starts with Unit as
        // its resume value.
        return ((PreferenceClickTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
