/*
 * Schedules an exact wake-up alarm for a work item, keyed by an integer alarm id kept in the
 * WorkManager database. scheduleAlarm reuses the id already stored for the work item under
 * generation 0, cancelling and then setting that alarm again, or else takes a fresh id from a
 * persisted counter and records it before setting the alarm. cancelAlarm and setAlarm build their
 * PendingIntent from the same request code and intent, so a cancel matches only an alarm set with
 * that same id and work item.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import androidx.work.impl.utils.IdGenerator;

import androidx.work.Logger;

import androidx.work.impl.WorkManagerImpl;

public final class AlarmScheduler {
    /**
     * Log tag for alarm messages, built by Logger.tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void scheduleAlarm(Context context, WorkManagerImpl workManagerImpl, String workSpecId, long alarmTime) {
        int alarmId;
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        // Generation 0 is the only generation this code reads or writes.
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId, 0);
        if (systemIdInfo != null) {
            alarmId = systemIdInfo.systemId;
            // The pending alarm under the reused id is cancelled before it is set again with the
            // new time.
            cancelAlarm(context, workSpecId, alarmId);
            setAlarm(context, workSpecId, alarmId, alarmTime);
        } else {
            int nextAlarmManagerId;
            // Takes the stored id for this alarm and stores the following one, wrapping to 0.
            synchronized (IdGenerator.class) {
                // The class lock keeps this allocation from running alongside other code that
                // locks the same class, and the transaction commits the counter read and write
                // together.
                workDatabase.beginTransaction();
                try {
                    // Example: a stored 5 gives this alarm id 5 and stores 6; no stored value
                    // gives 0 and stores 1; a stored Integer.MAX_VALUE gives that value and stores
                    // 0. intValue keeps only the low 32 bits of the stored long.
                    Long nextId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                    nextAlarmManagerId = 0;
                    if (nextId != null) {
                        nextAlarmManagerId = nextId.intValue();
                    }
                    if (nextAlarmManagerId != Integer.MAX_VALUE) {
                        alarmId = nextAlarmManagerId + 1;
                    } else {
                        alarmId = 0;
                    }
                    workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) alarmId));
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            // Recorded after the counter transaction ends, so the next call for this work item
            // takes the reuse branch with this id.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, 0, nextAlarmManagerId));
            setAlarm(context, workSpecId, nextAlarmManagerId, alarmTime);
        }
    }

    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists, so
        // with no alarm under this id nothing is cancelled or logged.
        int flags = PendingIntent.FLAG_NO_CREATE;
        // FLAG_IMMUTABLE exists from API 23 (M) on, so it is added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), flags);
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", new Object[]{workSpecId, Integer.valueOf(alarmId)}));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setAlarm(Context context, String workSpecId, int alarmId, long alarmTime) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras with those
        // of the new intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId), flags);
        if (alarmManager != null) {
            // RTC_WAKEUP reads alarmTime as wall-clock milliseconds since the epoch and wakes the
            // device when it fires; with no AlarmManager nothing is scheduled and no error is
            // raised.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        }
    }
}
