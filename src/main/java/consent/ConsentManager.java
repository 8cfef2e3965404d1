package consent;

import android.app.Application;

/**
 * The consent manager under the name the consent SDK's failure listener (n0_2) imports: the same
 * class as com.telriro.ads.ConsentManager, whose ConsentState and ConsentError it reaches through
 * this name. AdManager creates this one.
 */
public class ConsentManager extends com.telriro.ads.ConsentManager {
    public ConsentManager(Application application) {
        super(application);
    }
}
