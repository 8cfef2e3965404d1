/*
 * Wraps the account screen's status refresh as a no-argument Kotlin function, so it can go
 * wherever a Function0 is taken, as in AccountScreen.runAction.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Re-reads the purchase status shown on the account screen. */
public final class AccountRefresh extends Lambda<Unit> implements Function0<Unit> {
    public final AccountScreen screen;

    public AccountRefresh(AccountScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Unit invoke() {
        screen.refreshStatus();
        return Unit.INSTANCE;
    }
}
