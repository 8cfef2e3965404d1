/*
 * A coroutine body for the contact-support row. It reads the normal and VIP support addresses from
 * PremiumHelper's configuration and passes both to SupportHelpers.sendEmail, which makes the final
 * choice between them. create rebuilds the task with the same context for a new continuation, and
 * invoke creates one and runs it immediately.
 */
package tasks;

import android.app.Activity;
import android.content.Context;

import com.telriro.premiumhelper.PremiumHelper;

import app.config.ConfigKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import support.SupportHelpers;

/** The "Contact support" item of the settings: opens the support e-mail (VIP address for premium users). */
public final class ContextTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be an Activity, because invokeSuspend casts it to one before starting the e-mail.
     */
    public final Context context;

    public ContextTask(Context context, Continuation<? super ContextTask> completion) {
        super(2, (Continuation) completion);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume value is rethrown before the e-mail is built.
        ResultKt.throwOnFailure($result);
        PremiumHelper helper = PremiumHelper.getInstance();
        SupportHelpers.sendEmail((Activity) context, helper.configuration.get(ConfigKeys.SUPPORT_EMAIL),
                helper.configuration.get(ConfigKeys.SUPPORT_EMAIL_VIP));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ContextTask(context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ContextTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
