package remote;

import java.util.concurrent.Executor;

import configcache.ConfigCache;
import experiments.ExperimentsManager;

/**
 * Stand-in for FirebaseRemoteConfig's state (not served by any registry here): its config caches,
 * A/B testing and executor. The class to create is config.RemoteConfigManager, which activates.
 */
public abstract class RemoteConfigController {
    /** The fetched config set, waiting to be activated. */
    public final ConfigCache fetchedCache;
    public final ConfigCache activatedCache;
    /** Null when A/B testing is not available. */
    public final ExperimentsManager experimentsManager;
    public final Executor executor;

    protected RemoteConfigController(ConfigCache fetchedCache, ConfigCache activatedCache, ExperimentsManager experimentsManager,
            Executor executor) {
        this.fetchedCache = fetchedCache;
        this.activatedCache = activatedCache;
        this.experimentsManager = experimentsManager;
        this.executor = executor;
    }
}
