/*
 * Checks AlarmScheduler.scheduleAlarm against a WorkManager database under Robolectric. Each test
 * verifies which system id a work spec receives, which next id is stored afterwards and which
 * alarms the shadow AlarmManager holds. setUp creates a new configuration, task executor, database
 * and WorkManagerImpl for each test. Work specs are stored first, because system ids refer to
 * them. The stored next_alarm_manager_id preference drives the expected ids.
 */
package app.alarm;

import android.app.Application;
import static org.junit.Assert.assertEquals;

import android.app.AlarmManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The plain Application class keeps the app's own Application subclass out of these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmSchedulerTest {
    private Context context;
    private WorkDatabase database;
    private WorkManagerImpl workManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Configuration configuration = new Configuration.Builder().build();
        TaskExecutor taskExecutor = new WorkManagerTaskExecutor(configuration.getTaskExecutor());
        database = WorkDatabase.create(context, configuration.getTaskExecutor(), configuration.getClock(), true);
        // No schedulers are passed, so scheduling in these tests goes only through AlarmScheduler.
        workManager = new WorkManagerImpl(context, configuration, taskExecutor, database, Collections.emptyList(),
                new Processor(context, configuration, taskExecutor, database), new Trackers(context, taskExecutor));
    }

    /**
     * Does nothing and succeeds; only its class is needed to build a work spec.
     */
    public static class NoopWorker extends Worker {
        public NoopWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    /** Stores a new work spec (system ids refer to one) and returns its id. */
    private String workSpec() {
        WorkSpec spec = new OneTimeWorkRequest.Builder(NoopWorker.class).build().getWorkSpec();
        database.workSpecDao().insertWorkSpec(spec);
        return spec.id;
    }

    /**
     * Reads the id that the next scheduled alarm will receive.
     */
    private long nextId() {
        return database.preferenceDao().getLongValue("next_alarm_manager_id");
    }

    @Test
    public void storedIdIsUsedAndTheNextOneStored() {
        // With 41 stored, the first alarm takes 41 and the stored value moves to 42.
        database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", 41L));
        String specA = workSpec();
        AlarmScheduler.scheduleAlarm(context, workManager, specA, 1_000L);
        assertEquals(41, database.systemIdInfoDao().getSystemIdInfo(specA, 0).systemId);
        assertEquals(42L, nextId());
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The shadow keeps the trigger time exactly as passed, 1000 ms here.
        assertEquals(1_000L, alarms.peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void maxValueWrapsToZero() {
        // Integer.MAX_VALUE is still handed out as an id, but the next stored value wraps to 0
        // instead of overflowing to a negative int.
        database.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) Integer.MAX_VALUE));
        String specB = workSpec();
        AlarmScheduler.scheduleAlarm(context, workManager, specB, 2_000L);
        assertEquals(Integer.MAX_VALUE, database.systemIdInfoDao().getSystemIdInfo(specB, 0).systemId);
        assertEquals(0L, nextId());
    }

    @Test
    public void rescheduleKeepsTheIdAndReplacesTheAlarm() {
        // With no stored preference the first id is 0, so the next id becomes 1.
        String specC = workSpec();
        AlarmScheduler.scheduleAlarm(context, workManager, specC, 3_000L);
        // The second call for the same spec keeps id 0, leaves the next id at 1 and replaces the
        // pending alarm, so one alarm remains, at 4000 ms.
        AlarmScheduler.scheduleAlarm(context, workManager, specC, 4_000L);
        assertEquals(0, database.systemIdInfoDao().getSystemIdInfo(specC, 0).systemId);
        assertEquals(1L, nextId());
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(4_000L, alarms.getNextScheduledAlarm().triggerAtTime);
    }
}
