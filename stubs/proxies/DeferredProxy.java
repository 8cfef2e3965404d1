package proxies;

import com.applovin.exoplayer2.a.p_2;
import com.applovin.exoplayer2.a.q_2;
import com.applovin.exoplayer2.actions.r_2;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbHandler;
import components.Provider;
import deferral.DeferredCallback;
import hooks.DisabledHookSource;
import hooks.HookSource;

/**
 * Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (not served by any registry here): hands
 * out a breadcrumb source and an event logger at once, and wires them to analytics once the
 * analytics connector becomes available. Handlers registered before that are kept and passed on.
 * The class to create is analytics.AnalyticsProxy, the name the wiring step casts to.
 */
public abstract class DeferredProxy {
    /** The breadcrumb source: disabled until analytics is available. */
    public volatile HookSource source = new DisabledHookSource();
    /** Drops events until analytics is available. */
    public volatile DeferredCallback eventLogger = bundle -> {
    };
    public final List<BreadcrumbHandler> pendingHandlers = new ArrayList<>();

    public HookSource getDeferredBreadcrumbSource() {
        return new p_2(this);
    }

    public DeferredCallback getAnalyticsEventLogger() {
        return new q_2(this, 0);
    }

    /** Called with the analytics connector's provider once it is available. */
    public void onConnectorAvailable(Provider provider) {
        new r_2(this).handle(provider);
    }
}
