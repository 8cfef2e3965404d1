package receivers;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import deferral.DeferredCallback;
import events.EventReceiver;

/**
 * Stand-in for Firebase Crashlytics' BlockingAnalyticsEventLogger (not served by any registry here):
 * logs an event, then waits up to 500 ms for it to come back through the receiver side. An event
 * received while a log call waits is that echo and only ends the wait.
 */
public class BlockingEventLogger implements EventReceiver, DeferredCallback {
    private static final long TIMEOUT_MS = 500;

    private final DeferredCallback logger;
    private CountDownLatch echo;

    public BlockingEventLogger(DeferredCallback logger) {
        this.logger = logger;
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        CountDownLatch latch;
        synchronized (this) {
            if (echo != null) {
                echo.countDown();
                return;
            }
            latch = new CountDownLatch(1);
            echo = latch;
        }
        try {
            logger.onRestoreState(bundle);
            latch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (this) {
                echo = null;
            }
        }
    }
}
