package remote;

import com.applovin.exoplayer2.a.t_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import configdata.ConfigSnapshot;

/**
 * Stand-in for the activation step of FirebaseRemoteConfig (not served by any registry here): once
 * both config sets are loaded, a fetched set newer than the activated one is stored as activated,
 * and t_2 finishes the activation; otherwise nothing is activated.
 */
public class ConfigsLoadedContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    private final RemoteConfigController controller;
    private final Task<ConfigSnapshot> activated;
    private final Task<ConfigSnapshot> fetched;

    public ConfigsLoadedContinuation(RemoteConfigController controller, Task<ConfigSnapshot> activated, Task<ConfigSnapshot> fetched) {
        this.controller = controller;
        this.activated = activated;
        this.fetched = fetched;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> loaded) {
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigSnapshot fetchedSnapshot = fetched.getResult();
        ConfigSnapshot activatedSnapshot = activated.isSuccessful() ? activated.getResult() : null;
        if (activatedSnapshot != null && fetchedSnapshot.fetchTime <= activatedSnapshot.fetchTime) {
            return Tasks.forResult(Boolean.FALSE);
        }
        return controller.activatedCache.put(fetchedSnapshot).continueWith(controller.executor, new t_2(controller, 1));
    }
}
