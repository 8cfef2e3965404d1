package experiments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase A/B Testing's FirebaseABTesting (not served by any registry here): the
 * running experiments, replaced as a whole; each needs an experimentId and a variantId.
 */
public class ExperimentsManager {
    private List<Map<String, String>> experiments = Collections.emptyList();

    public synchronized void replaceExperiments(List<Map<String, String>> replacement) throws ExperimentException {
        for (Map<String, String> experiment : replacement) {
            // Only experimentId and variantId are checked here, whereas FirebaseABTesting also
            // requires experimentStartTime, triggerTimeoutMillis and timeToLiveMillis.
            if (!experiment.containsKey("experimentId") || !experiment.containsKey("variantId")) {
                throw new ExperimentException("The experiment is missing experimentId or variantId: " + experiment);
            }
        }
        experiments = new ArrayList<>(replacement);
    }

    public synchronized List<Map<String, String>> getExperiments() {
        return experiments;
    }
}
