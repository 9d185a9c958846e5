/*
 * Thin static wrappers around framework calls for audio focus, notification channels, StrictMode
 * and broadcast receiver registration. Each method forwards its arguments to a single platform
 * call and returns its result. Nothing is cached or shared between calls, so any order of use is
 * decided by the callers. The offline channel's id appears in both the create and lookup methods,
 * which ties those two methods together.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;

public abstract class ApiHelper {
    /**
     * Must be given the same AudioFocusRequest that was used to request focus for the release to
     * match that request.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    /**
     * Modifies the given builder in place; the caller still has to build the policy and apply it
     * for detection to take effect.
     */
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * Uses the same channel id that getOfflineChannel looks up, so once this channel has been
     * registered with the NotificationManager that lookup finds it.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel createTaskChannel() {
        return new NotificationChannel("taskChannel", "Task Channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Returns null when no channel with that id has been registered yet.
     */
    public static NotificationChannel getOfflineChannel(final NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(final int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Starts a builder preloaded with the settings of an existing request, so a caller can change
     * one setting without restating the rest.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(final AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    /**
     * Context.RECEIVER_NOT_EXPORTED, here and in the methods below, means other apps
     * cannot deliver broadcasts to the receiver.
     */
    public static void registerGenericReceiver(final Context context, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Same call as registerGenericReceiver; the four register methods in this class differ only in
     * their names.
     */
    public static void registerListenerReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiverCompat(final Context context, final BroadcastReceiver receiver, final IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void warmUp() {}

    public static void warmUpAgain() {}
}
