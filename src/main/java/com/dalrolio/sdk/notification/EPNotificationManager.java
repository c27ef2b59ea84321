package com.dalrolio.sdk.notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalrolio.sdk.utils.EPJson;
import com.dalrolio.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Process-wide singleton that schedules, posts and cancels notifications. Ids handed out by
 * generateId live in two places: WorkManager tags for scheduled work, and the notification manager
 * for posted notifications. A shortcutId can stand for an id, either as a work tag or through
 * idMap.
 */
public class EPNotificationManager {

    private static final String TAG = EPNotificationManager.class.getSimpleName();
    /**
     * Created eagerly when the class loads, so getManager never returns null and needs no locking.
     */
    private static final EPNotificationManager manager = new EPNotificationManager();
    private NotificationManager mNotificationManager;

    private final EPNotificationWrapper mWrapper;

    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    /**
     * Maps shortcutId to the notification id last posted for it. It is null until
     * checkOrCreateIdMap loads it from SharedPreferences, and it is only written back when
     * cacheIds runs.
     */
    private Map<String, Integer> idMap;

    private EPNotificationManager() {
        this.mWrapper = new EPNotificationWrapper();
    }

    /**
     * get manager instance
     *
     * @return EPNotificationManager
     */
    public static EPNotificationManager getManager() {
        return manager;
    }

    /**
     * get system notification manager
     *
     * @param context context
     * @return NotificationManager
     */
    private NotificationManager getNotificationManager(Context context) {
        if (mNotificationManager == null) {
            // Cached on the first call, so only the first caller's context is used to look up the
            // service.
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    /**
     * create notification channel
     *
     * @param context Context
     * @param entry   NotificationChannelEntry
     */
    public void createNotificationChannel(Context context, NotificationChannelEntry entry) {
        Logger.d(TAG, "createNotificationChannels entry=" + entry);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Importance is always HIGH. Once a channel exists, the system keeps the user's
            // settings for it, and creating it again with the same id only updates the name and
            // description. Lights, vibration, sound and importance set here take effect only the
            // first time.
            NotificationChannel channel = new NotificationChannel(entry.channelId, entry.channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(entry.channelDesc);
            channel.enableLights(entry.lights);
            channel.setLightColor(Color.WHITE);
            channel.enableVibration(entry.vibrate);
            if (!TextUtils.isEmpty(entry.groupId)) {
                List<String> groupIds = getNotificationChannelGroupIds(context);
                // The group is created only when missing, so an existing group keeps its original
                // name.
                if (!groupIds.contains(entry.groupId)) {
                    // An empty groupName falls back to the group id, so the group never shows a
                    // blank title.
                    String groupName = TextUtils.isEmpty(entry.groupName) ? entry.groupId : entry.groupName;
                    createNotificationChannelGroup(context, entry.groupId, groupName);
                }
                channel.setGroup(entry.groupId);
            }
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            if (!TextUtils.isEmpty(entry.sound)) {
                Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + entry.sound);
                channel.setSound(soundUri, audioAttributes);
            } else {
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
            }
            getNotificationManager(context).createNotificationChannel(channel);
        } else {
            Logger.w(TAG, "createNotificationChannels Android version less 8.0, needn't create notification channel !");
        }
    }

    /**
     * get notification channel ids
     *
     * @param context Context
     * @return List<String>
     */
    public List<String> getNotificationChannelIds(Context context) {
        List<String> ids = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> channels = getNotificationManager(context).getNotificationChannels();
            for (NotificationChannel channel : channels) {
                ids.add(channel.getId());
            }
        } else {
            Logger.w(TAG, "getNotificationChannels Android version less 8.0, no notification channel !");
        }
        return ids;
    }

    /**
     * open notification channel settings
     * Redirects the user to the app's notification channel settings page so they can manually set the notification channel
     *
     * @param context Context
     * @param channelId Channel ID
     */
    public void openNotificationChannelSetting(Context context, String channelId) {
        Logger.d(TAG, "openNotificationChannelSetting channelId=" + channelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
            context.startActivity(intent);
        } else {
            Logger.w(TAG, "openNotificationChannelSetting Android version less 8.0, no notification channel !");
        }
    }

    /**
     * Delete the user created notification channel if it exists
     *
     * @param context Context
     * @param channelId Channel ID
     */
    public void deleteNotificationChannel(Context context, String channelId) {
        Logger.d(TAG, "deleteNotificationChannel channelId=" + channelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager(context).deleteNotificationChannel(channelId);
        } else {
            Logger.d(TAG, "deleteNotificationChannel Android version less 8.0, no notification channel !");
        }
    }

    /**
     * Create a new notification channel group
     *
     * @param context     Context
     * @param groupId     Notification channel group ID
     * @param groupName   Notification channel group name
     */
    public void createNotificationChannelGroup(Context context, String groupId, String groupName) {
        Logger.d(TAG, "createNotificationChannelGroup groupId=" + groupId + ", groupName=" + groupName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelGroup group = new NotificationChannelGroup(groupId, groupName);
            getNotificationManager(context).createNotificationChannelGroup(group);
        } else {
            Logger.d(TAG, "createNotificationChannelGroup Android version less 8.0, no notification channel !");
        }
    }

    /**
     * Get the notification channel groups associated with the application
     *
     * @param context Notification channel Context
     * @return List<String>
     */
    public List<String> getNotificationChannelGroupIds(Context context) {
        List<String> ids = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannelGroup> channelGroups = getNotificationManager(context).getNotificationChannelGroups();
            for (NotificationChannelGroup group : channelGroups) {
                ids.add(group.getId());
            }
        } else {
            Logger.w(TAG, "getNotificationChannelGroups Android version less 8.0, no notification channel !");
        }
        return ids;
    }

    /**
     * Delete the user created notification channel group if it exists
     *
     * @param context Notification channel Context
     * @param groupId Notification channel group ID
     */
    public void deleteNotificationChannelGroup(Context context, String groupId) {
        Logger.d(TAG, "deleteNotificationChannelGroup groupId=" + groupId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager(context).deleteNotificationChannelGroup(groupId);
        } else {
            Logger.d(TAG, "deleteNotificationChannelGroup Android version less 8.0, no notification channel !");
        }
    }

    /**
     * Send a local notification
     *
     * @param context Global Context
     * @param entry   Notification entry
     */
    public void sendLocalNotification(Context context, EPNotificationEntry entry) {
        scheduleLocalNotification(context, entry);
    }

    /**
     * Send a local repeating notification
     *
     * @param context Global Context
     * @param entry   Notification entry
     */
    public void sendLocalRepeatNotification(Context context, EPNotificationEntry entry) {
        scheduleLocalNotification(context, entry);
    }

    /**
     * Schedule local notifications
     *
     * @param context Context
     * @param entry   Notification entry
     */
    public void scheduleLocalNotification(Context context, EPNotificationEntry entry) {
        // Zero means "no id yet". The id is assigned before the entry is serialised, so the worker
        // receives the same id that callers can later cancel by.
        if (entry.id == 0) {
            entry.id = generateId();
        }

        // The whole entry travels as the worker's input Data. WorkManager rejects Data larger than
        // its MAX_DATA_BYTES limit, so large text or data fields can make build() throw.
        Data data = new Data.Builder()
                .putByteArray("entry", ParcelableUtils.parcelableToBytes(entry))
                .build();

        // The numeric id is always a tag, and the shortcutId is a second tag when one is set.
        // cancelPendingNotifications matches only the numeric tag, so all scheduled work can be
        // cancelled by its id.
        WorkRequest.Builder builder;
        // An intervalMs of zero gives a one-shot request. Any other value repeats, and WorkManager
        // raises periodic intervals below its 15-minute minimum up to that minimum.
        if (entry.intervalMs == 0) {
            //Set up one-time notifications
            builder = new OneTimeWorkRequest.Builder(EPNotificationWorker.class);
        } else {
            //Set up recurring notifications
            builder = new PeriodicWorkRequest.Builder(EPNotificationWorker.class, entry.intervalMs, TimeUnit.MILLISECONDS);
        }
        //Set execution conditions
        WorkRequest request = builder
                .setInitialDelay(entry.delayMs, TimeUnit.MILLISECONDS)
                .addTag(String.valueOf(entry.id))
                .addTag(TextUtils.isEmpty(entry.shortcutId) ? String.valueOf(entry.id) : entry.shortcutId)
                .setInputData(data)
                .build();
        //Create scheduled notifications
        WorkManager.getInstance(context).enqueue(request);
    }

    /**
     * 取消未来推送通知
     *
     * @param context Context
     * @param ids     Notification ID
     */
    public void cancelPendingNotifications(Context context, int[] ids) {
        // Boxes the array so both overloads share one cancel path. A null array throws here.
        List<Integer> idList = new ArrayList<>(ids.length);
        for (int id : ids) {
            idList.add(id);
        }
        cancelPendingNotifications(context, idList);
    }

    /**
     * Cancel all future push notifications
     *
     * @param context Global Context
     */
    public void cancelAllPendingNotifications(Context context) {
        Logger.d(TAG, "cancelAllPendingNotifications");
        // This cancels every WorkManager request in the app, not only notification work.
        WorkManager.getInstance(context).cancelAllWork();
    }

    /**
     * Cancel future push notifications based on ID
     *
     * @param context Global Context
     * @param ids     Notification ID
     */
    public void cancelPendingNotifications(Context context, List<Integer> ids) {
        Logger.d(TAG, "cancelPendingNotifications ids=" + Arrays.toString(ids.toArray()));
        executeCancelPendingNotifications(context, ids);
    }

    /**
     * Execution deletes un-pushed notifications
     * @param context Global Context
     * @param ids     Notification id
     */
    private void executeCancelPendingNotifications(Context context, List<Integer> ids) {
        //Cancel a scheduled notification
        for (int id : ids) {
            // Each id is cancelled as the string tag it was scheduled with. Ids that were never
            // scheduled are ignored by WorkManager.
            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(id));
        }
    }

    /**
     * Generate notification ID
     *
     * @return int
     */
    public int generateId() {
        // The modulo keeps the value below 1,000,000,000, so it always fits an int. For example,
        // 5,123,456,789 ms gives 123,456,789. Two calls in the same millisecond return the same
        // id, and values repeat every 1,000,000,000 ms, which is about 11.6 days.
        return (int) (System.currentTimeMillis() % 1000000000);
    }

    /**
     * Cache the id map
     *
     * @param context Global Context
     */
    public void cacheIds(Context context) {
        // Nothing is written until the map has been loaded, so a cache call early in the process
        // cannot overwrite the stored map with an empty one. apply() writes asynchronously.
        if (idMap != null) {
            SharedPreferences spf = context.getSharedPreferences("com.dalrolio.notification", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            editor.putString("id_map", new JSONObject(idMap).toString()).apply();
        }
    }

    /**
     * id map cleared
     *
     * @param context Global Context
     */
    public void clearIdMap(Context context) {
        // This clears only the in-memory map. The stored copy stays until cacheIds runs again.
        checkOrCreateIdMap(context);
        idMap.clear();
    }

    /**
     * Generate corresponding notification id based on shortcutId
     * @param context Global Context
     * @param shortcutId shortcutId
     * @return Notification ID
     */
    public int generateNotifyId(Context context, String shortcutId) {
        checkOrCreateIdMap(context);
        int id = generateId();
        idMap.put(shortcutId, id);
        return id;
    }

    /**
     * Restore and cache the id table
     * @param context Global Context
     */
    public void checkOrCreateIdMap(Context context) {
        // The map loads once per process. Later calls reuse it, even if the stored JSON has
        // changed since.
        if (idMap == null) {
            idMap = new HashMap<>();
            SharedPreferences spf = context.getSharedPreferences("com.dalrolio.notification", Context.MODE_PRIVATE);
            String idJson = spf.getString("id_map", null);
            if (idJson != null) {
                JSONObject jsonObject = EPJson.toJSONObject(idJson);
                Iterator<String> iterator = jsonObject.keys();
                String key = null;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    idMap.put(key, EPJson.optInt(jsonObject, key));
                }
            }

            // getActiveNotifications exists only from API 23. Below that, a stale cached map is
            // kept as loaded.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                NotificationManager notificationManager = getNotificationManager(context);
                StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                //If the number of notifications in the bar is indeed 0, it means that all notifications are cleared, so the cached ID table is invalid.
                if (activeNotifications.length == 0) {
                    idMap.clear();
                }
            }

        }
    }

    /**
     * Send push notifications
     *
     * @param context Global Context
     * @param entry  Notification entry
     */
    public void sendNotification(Context context, EPNotificationEntry entry) {
        // This must run first, because it fills in the id, channel and trimmed sound name that
        // everything below reads.
        checkAndAmend(context, entry);
        //Launch intent opened when the notification is tapped
        String packageName = context.getPackageName();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The payload is attached only when there is something to pass and the package declares a
        // launcher activity.
        if (!TextUtils.isEmpty(entry.data) && launchIntent != null) {
            launchIntent.putExtra("ep_notification_data", entry.data);
        }
        // The request code is the notification id. A PendingIntent with the same request code is
        // updated with the new extras, and distinct ids keep each notification's data separate.
        PendingIntent intent = PendingIntent.getActivity(context, entry.id, launchIntent, getCompatPendingIntentFlag());
        //Configure notification construction
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, entry.channelId)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(entry.priority)
                .setVisibility(entry.visibility)
                .setShortcutId(entry.shortcutId)
                .setGroup(String.valueOf(entry.id))
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);

        //Set small icon
        int smallIconId = context.getResources().getIdentifier("ep_fcm_icon", "drawable", packageName);
        // getIdentifier returns 0 when the app has no ep_fcm_icon drawable, so the launcher icon
        // is used instead.
        builder.setSmallIcon(smallIconId == 0 ? context.getApplicationInfo().icon : smallIconId);

        // This sound applies only below API 26. From API 26 on, the channel's sound is used, and
        // the sound is fixed when the channel is first created.
        Uri soundUri = TextUtils.isEmpty(entry.sound) ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse("android.resource://" + packageName + "/raw/" + entry.sound);
        builder.setSound(soundUri);
        // A zero colour means "unset", so a fully transparent black accent cannot be requested.
        if (entry.bgColor != 0) {
            builder.setColor(entry.bgColor);
        }

        //Scrolling text for notifications
        if (!TextUtils.isEmpty(entry.ticker)) {
            builder.setTicker(entry.ticker);
        }

        //Set a custom notification bar layout
        if (entry.style == 1) {
            // Style 1 shows only the title and body in the custom layout. The subtitle, avatar and
            // image fields are not used on this path.
            formatCustomNotification(context, builder, entry.title, entry.body);
            execNotify(context, entry, builder.build());
        } else {
            //Set notification content
            if (!TextUtils.isEmpty(entry.title)) {
                builder.setContentTitle(entry.title);
            }

            if (!TextUtils.isEmpty(entry.body)) {
                builder.setContentText(entry.body);
            }

            if (!TextUtils.isEmpty(entry.subtitle)) {
                builder.setSubText(entry.subtitle);
            }

            // With both URLs set, the big image is requested only after the avatar is ready, so
            // the notification is posted once, with both set.
            if (!TextUtils.isEmpty(entry.avatarUrl) && !TextUtils.isEmpty(entry.imageUrl)) {
                //Load the user avatar as a notification icon
                Glide.with(context)
                        .asBitmap()
                        .load(entry.avatarUrl)
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                execNotify(context, entry, builder.build());
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The builder is shared with the nested callback, so the large
                                // icon must be set before the inner load builds the notification.
                                builder.setLargeIcon(resource);
                                //Load big image
                                Glide.with(context)
                                        .asBitmap()
                                        .load(entry.imageUrl)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                                            }

                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                execNotify(context, entry, builder.build());
                                            }

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                //Set picture notification format
                                                builder.setStyle(new NotificationCompat.BigPictureStyle()
                                                        .bigPicture(resource)
                                                );
                                                execNotify(context, entry, builder.build());
                                            }
                                        });
                            }
                        });
            } else if (!TextUtils.isEmpty(entry.avatarUrl)) {
                //Load the user avatar as a notification icon only
                Glide.with(context)
                        .asBitmap()
                        .load(entry.avatarUrl)
                        .apply(new RequestOptions().transform(new CircleCrop()))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                execNotify(context, entry, builder.build());
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                builder.setLargeIcon(resource);
                                execNotify(context, entry, builder.build());
                            }
                        });
            } else if (!TextUtils.isEmpty(entry.imageUrl)) {
                //Load only large image notifications
                Glide.with(context)
                        .asBitmap()
                        .load(entry.imageUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                execNotify(context, entry, builder.build());
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                //Set picture notification format
                                builder.setStyle(new NotificationCompat.BigPictureStyle()
                                        .bigPicture(resource)
                                );
                                execNotify(context, entry, builder.build());
                            }
                        });
            } else {
                execNotify(context, entry, builder.build());
            }
        }
    }


    /**
     * Check and modify the notification id information
     * @param context Global Context
     * @param entry   Notification entry
     */
    private void checkAndAmend(Context context, EPNotificationEntry entry) {
        //Generate notification ID
        if (entry.id == 0) {
            // Without a shortcutId, the id is not recorded, so clearNotification cannot find this
            // notification later.
            if (TextUtils.isEmpty(entry.shortcutId)) {
                entry.id = generateId();
            } else {
                //Map the shortcutId to a newly generated notification id
                int id = generateNotifyId(context, entry.shortcutId);
                entry.id = id;
            }
        }

        //Fall back to the default notification channel when none is given
        if (TextUtils.isEmpty(entry.channelId)) {
            entry.channelId = "default";
            entry.channelName = "Default";
            entry.channelDesc = "Elex Game Notifications";
        } else {
            // An empty name also replaces any channelDesc the caller gave, so a description is
            // kept only when a name is given too.
            if (TextUtils.isEmpty(entry.channelName)) {
                entry.channelName = "Default";
                entry.channelDesc = "Elex Game Notifications";
            }
        }

        //Process sound resources
        if (!TextUtils.isEmpty(entry.sound)) {
            // Raw resource names cannot contain dots, so everything from the first dot on is
            // dropped. For example, "alert.ogg" becomes "alert" and "a.b.ogg" becomes "a".
            entry.sound = entry.sound.split("\\.")[0];
        }

        // The app-level ep_fcm_icon_color resource is used only when the entry carries no colour
        // of its own.
        if (entry.bgColor == 0) {
            int colorId = context.getResources().getIdentifier("ep_fcm_icon_color", "color", context.getPackageName());
            if (colorId != 0) {
                entry.bgColor = context.getResources().getColor(colorId);
            }
        }
    }

    /**
     * Execute notification push
     * @param context Global Context
     * @param entry  Notification entry
     * @param notification  Notification entity
     */
    private void execNotify(Context context, EPNotificationEntry entry, Notification notification) {
        //Determine whether a notification management channel exists. If it does not exist, create a notification management channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created lazily, just before the first post on it, with the entry's sound
            // (the default one when it names none) and no group.
            List<String> channelIds = getNotificationChannelIds(context);
            if (!channelIds.contains(entry.channelId)) {
                NotificationChannelEntry channelEntry = NotificationChannelEntry.newBuilder()
                        .setChannelId(entry.channelId)
                        .setChannelName(entry.channelName)
                        .setChannelDesc(entry.channelDesc)
                        .setLights(entry.lights)
                        .setVibrate(entry.vibrate)
                        .setSound(entry.sound)
                        .build();
                this.createNotificationChannel(context, channelEntry);
            }
        }
        // Posting again with an id that is already showing replaces that notification instead of
        // adding a second one.
        getNotificationManager(context).notify(entry.id, notification);
    }

    /**
     * Cancel shown notifications based on shortcutId
     * @param context    Global Context
     * @param shortcutId shortcutId
     */
    public void clearNotification(Context context, String shortcutId) {
        Logger.d(TAG, "clearShowingNotification shortcutId=" + shortcutId);
        NotificationManager notificationManager = getNotificationManager(context);
        // Reading active notifications needs API 23, and Notification.getShortcutId needs API 26.
        // Older versions fall back to the id cached in idMap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Get all displayed notifications
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            for (StatusBarNotification sbNotify : activeNotifications) {
                //Get the currently displayed notification ID.
                int id = sbNotify.getId();
                // On API 23 to 25, the shortcut cannot be read, so every active notification
                // triggers a cancel by cached id. The first cancel removes the mapping, and later
                // ones find none and cancel id 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //Match the shown notification by its shortcutId
                    if (shortcutId.equals(sbNotify.getNotification().getShortcutId())) {
                        executeClearNotification(context, id, shortcutId);
                    }
                } else {
                    executeClearNotification(context, 0, shortcutId);
                }
            }
        } else {
            executeClearNotification(context, 0, shortcutId);
        }
    }

    /**
     * Cancel the id of the notification
     *
     * @param context Global Context
     * @param id Notification ID
     * @param shortcutId shortcutId
     */
    private void executeClearNotification(Context context, int id, String shortcutId) {
        // The map has to be loaded, because the cached id is the only way to find the notification
        // when the status bar cannot be matched.
        checkOrCreateIdMap(context);
        Integer xid = idMap.get(shortcutId);
        NotificationManager notificationManager = getNotificationManager(context);
        //An id of 0 means it could not be read from the status bar, so the cached id is used
        notificationManager.cancel(id == 0 ? (xid == null ? 0 : xid) : id);
        //Delete the notification id from the id table
        idMap.remove(shortcutId);
    }

    /**
     *
     * Cancel the displayed notification based on notification id
     *
     * @param context  Global Context
     * @param ids Notification ID
     */
    public void clearNotifications(Context context, int[] ids) {
        Logger.d(TAG, "clearShowingNotifications ids=" + Arrays.toString(ids));
        NotificationManager notificationManager = getNotificationManager(context);
        // A null manager means the system service was unavailable, so the cancels are skipped and
        // only an error is logged.
        if (notificationManager != null) {
            for (int id : ids) {
                notificationManager.cancel(id);
            }
        } else {
            Logger.e(TAG, "clearShowingNotifications failed, notificationManager is null !");
        }
    }

    /**
     * cancel all displayed notifications
     * @param context Global Context
     */
    public void clearAllNotifications(Context context) {
        Logger.d(TAG, "clearAllShowingNotifications");
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        // The cached shortcut ids are dropped too, since the notifications they pointed to are
        // gone.
        clearIdMap(context);
    }

    /**
     * Determine whether permission to send notifications is turned on
     *
     * @param context Global Context
     * @return boolean is open notification
     */
    public boolean isNotificationEnabled(Context context) {
        Logger.d(TAG, "isNotificationEnabled " + NotificationManagerCompat.from(context).areNotificationsEnabled());
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Turn on notifications
     *
     * @param activity Activity
     * @param listener NotificationPermissionListener
     */
    public void requestNotificationPermission(Activity activity, NotificationPermissionListener listener) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Earlier versions can only
        // check the app-level switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                SharedPreferences spf = activity.getSharedPreferences("com.dalrolio.notification", Context.MODE_PRIVATE);
                // Ask for the permission directly when the system still allows showing the request
                if (!spf.getBoolean("post_notifications_requested", false) || ActivityCompat.shouldShowRequestPermissionRationale(activity, POST_NOTIFICATIONS)) {
                    spf.edit().putBoolean("post_notifications_requested", true).apply();
                    mWrapper.setNotificationPermissionListener(listener);
                    // The permission request and the settings screens share request code 10001, so
                    // one result path sees both.
                    ActivityCompat.requestPermissions(activity, new String[]{POST_NOTIFICATIONS}, 10001);
                } else {
                    // redirect to the application settings interface View
                    openNotificationSetting(activity, listener);
                }
            }
        } else {
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                // redirect to the application settings interface View
                openNotificationSetting(activity, listener);
            }
        }
    }

    /**
     * Open notification bar related permission settings
     *
     * @param activity Activity
     * @param listener NotificationPermissionListener
     */
    public void openNotificationSetting(@NonNull Activity activity, NotificationPermissionListener listener) {
        // The listener is stored before the settings screen opens, so it is in place when the user
        // returns.
        mWrapper.setNotificationPermissionListener(listener);
        try {
            Intent intent = new Intent();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            }

            // Extras read by older system settings screens
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivityForResult(intent, 10001);
        } catch (Exception e) {
            Logger.e(TAG, "", e);
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 10001);
        }
    }

    /**
     * Set notification bar related listening
     *
     * @param listener OnReceivedNotificationListener
     */
    public void setNotificationListener(OnReceivedNotificationListener listener) {
        mWrapper.setNotificationListener(listener);
    }

    /**
     * PendingIntent compatible flag configuration
     *
     * @return int
     */
    private int getCompatPendingIntentFlag() {
        // FLAG_IMMUTABLE exists only from API 23 and is required from API 31. Older versions use
        // FLAG_UPDATE_CURRENT alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Format custom notification styles
     *
     * @param context   Global Context
     * @param builder   NotificationCompat.Builder
     * @param title     notification title
     * @param body      notification body
     */
    private void formatCustomNotification(Context context, NotificationCompat.Builder builder, String title, String body) {
        // Layout and view ids are resolved by name from the host app's resources. The layout must
        // contain views named background, icon, title and message.
        int layoutId = context.getResources().getIdentifier("ep_notification_layout", "layout", context.getPackageName());
        int bgRootId = context.getResources().getIdentifier("background", "id", context.getPackageName());
        int iconImageId = context.getResources().getIdentifier("icon", "id", context.getPackageName());
        int contentId = context.getResources().getIdentifier("title", "id", context.getPackageName());
        int contentSecondId = context.getResources().getIdentifier("message", "id", context.getPackageName());
        RemoteViews notifyView = new RemoteViews(context.getPackageName(), layoutId);
        int bgId = context.getResources().getIdentifier("ep_notification_bg", "drawable", context.getPackageName());
        // The background is replaced only when the app ships an ep_notification_bg drawable.
        // Otherwise the layout's own background stays.
        if (bgId > 0) {
            notifyView.setInt(bgRootId, "setBackgroundResource", bgId);
        }
        Bitmap appIconBitmap = getApplicationIconBitmap(context);
        if (appIconBitmap != null) {
            notifyView.setImageViewBitmap(iconImageId, appIconBitmap);
        }
        // Null or empty text becomes "", so the views never keep placeholder text from the layout.
        notifyView.setTextViewText(contentId, TextUtils.isEmpty(title) ? "" : title);
        notifyView.setTextViewText(contentSecondId, TextUtils.isEmpty(body) ? "" : body);
        builder.setCustomContentView(notifyView);
    }

    /**
     * Get application icon bitmap
     * @param context Global Context
     * @return Bitmap
     */
    private synchronized Bitmap getApplicationIconBitmap(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        Drawable drawable;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            drawable = pm.getApplicationIcon(ai);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "", e);
            return null;
        }
        // AdaptiveIconDrawable exists only from API 26. Other drawable types return null, and the
        // caller then leaves the icon view unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                return bitmapDrawable.getBitmap();
            } else if (drawable instanceof AdaptiveIconDrawable) {
                AdaptiveIconDrawable adaptiveIconDrawable = (AdaptiveIconDrawable) drawable;
                //Adaptive icons have no backing bitmap, so draw them onto a new one
                Bitmap bitmap = Bitmap.createBitmap(adaptiveIconDrawable.getIntrinsicWidth(), adaptiveIconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                //Fix the boundary first
                adaptiveIconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                adaptiveIconDrawable.draw(canvas);
                return bitmap;
            } else {
                return null;
            }
        } else {
            if (!(drawable instanceof BitmapDrawable)) {
                return null;
            }
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }
    }
}
