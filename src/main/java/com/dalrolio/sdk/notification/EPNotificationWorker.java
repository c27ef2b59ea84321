/*
 * A WorkManager worker that rebuilds the notification entry from the "entry" byte array in its
 * input and passes it to EPNotificationManager with the application context.
 */
package com.dalrolio.sdk.notification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** Posts a scheduled local notification (its entry travels as the input Data "entry"). */
public class EPNotificationWorker extends Worker {
    public EPNotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        byte[] bytes = getInputData().getByteArray("entry");
        // With no entry bytes, the work fails without posting anything.
        if (bytes == null) return Result.failure();
        EPNotificationEntry entry = ParcelableUtils.bytesToParcelable(bytes, EPNotificationEntry.CREATOR);
        EPNotificationManager.getManager().sendNotification(getApplicationContext(), entry);
        // Success is reported once sendNotification returns; nothing here asks for a retry.
        return Result.success();
    }
}
