/*
 * Turns incoming Firebase data messages into system notifications the user can tap.
 * onMessageReceived reads the title, body, remark and id fields from the data map and picks a
 * target activity and its extras by the remark value. It then wraps that intent in a one-shot
 * PendingIntent and posts a notification on the app's default channel. A message with an empty
 * data map, or whose remark matches none of the known values, produces no notification.
 */
package com.ericsson.mitt.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.activity.ProjectActivity;
import com.ericsson.mitt.role_project.activity.ProjectDetailActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * The class has no fields, so each message is handled on its own and nothing is carried over
 * between calls.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        // Only the data payload is read; a message that carries just a notification payload has an
        // empty map and is ignored here.
        if (data.size() > 0) {
            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            String mrId = remoteMessage.getData().get("mr_id");
            String remark = remoteMessage.getData().get("remark");
            String issueID = remoteMessage.getData().get("issue_id");
            // A key missing from the payload comes back as null, and each branch below copies only
            // the fields it uses into the bundle.
            String activityId = remoteMessage.getData().get("activity_id");

            Intent intent = null;
            PendingIntent pendingIntent;
            Bundle bundle;

            // The remark comparison ignores case, so "notification_rtd" also takes this branch.
            // Here the mr id is folded into the remark extra itself: remark Notification_RTD with
            // mr_id 42 gives the single extra "Notification_RTD#42".
            if (remark.equalsIgnoreCase("Notification_RTD")) {
                intent = new Intent(getApplicationContext(), ProjectActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bundle = new Bundle();
                bundle.putString("remark", remark + "#" + mrId);
                intent.putExtras(bundle);
            } else if (remark.equalsIgnoreCase("Notification_LOM")) {
                // Only the LOM remark opens the project detail screen directly; every other branch
                // starts ProjectActivity.
                intent = new Intent(getApplicationContext(), ProjectDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bundle = new Bundle();
                bundle.putString("remark", remark);
                bundle.putString("mr_id", mrId);
                intent.putExtras(bundle);
            } else if (remark.equalsIgnoreCase("Notification_ASP_Finish_Issue") || remark.equalsIgnoreCase("Notification_ASP_New_Issue")) {
                intent = new Intent(getApplicationContext(), ProjectActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bundle = new Bundle();
                bundle.putString("remark", remark);
                // Finish and new issue remarks share one branch; submit_by tells the receiver
                // which role raised the issue, ASP here and MOVER in the DSP branch below.
                bundle.putString("submit_by", "ASP");
                bundle.putString("issue_id", issueID);
                intent.putExtras(bundle);
            } else if (remark.equalsIgnoreCase("Notification_DSP_Finish_Issue") || remark.equalsIgnoreCase("Notification_DSP_New_Issue")) {
                intent = new Intent(getApplicationContext(), ProjectActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bundle = new Bundle();
                bundle.putString("remark", remark);
                bundle.putString("submit_by", "MOVER");
                bundle.putString("issue_id", issueID);
                intent.putExtras(bundle);
            } else if (remark.equalsIgnoreCase("Notification_Site_Visit")) {
                intent = new Intent(getApplicationContext(), ProjectActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bundle = new Bundle();
                bundle.putString("remark", remark);
                bundle.putString("submit_by", "ASP");
                bundle.putString("activity_id", activityId);
                intent.putExtras(bundle);
            } else if (remark.equalsIgnoreCase("Notification_Material_Checking")) {
                intent = new Intent(getApplicationContext(), ProjectActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                bundle = new Bundle();
                bundle.putString("remark", remark);
                bundle.putString("submit_by", "DSP");
                bundle.putString("mr_id", mrId);
                intent.putExtras(bundle);
            }

            // intent stays null when no remark matched, and that is the only case in which a
            // non-empty message shows nothing.
            if (intent != null) {
                // Extras are not part of PendingIntent matching, so a random request code keeps
                // this PendingIntent apart from those made for earlier messages and stops them
                // sharing extras. FLAG_ONE_SHOT lets it fire only once.
                pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(), intent, PendingIntent.FLAG_ONE_SHOT);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getResources().getString(R.string.default_notification_channel_id));
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(body);
                notificationBuilder.setLargeIcon((BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher_round)));
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
                notificationBuilder.setColor(getResources().getColor(android.R.color.transparent));
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setOngoing(true);
                notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setNumber(99);
                NotificationManager notificationManager = (NotificationManager) Objects.requireNonNull(getSystemService(Context.NOTIFICATION_SERVICE));
                // From Android O a notification shows only on an existing channel, so the channel
                // is created before notify; calling this again with the same id does not add a
                // second channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel(getResources().getString(R.string.default_notification_channel_id),
                            getResources().getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
                }
                // nextInt(8999) + 1000 gives ids from 1000 to 9998, so successive notifications
                // usually get different ids and stack instead of replacing each other.
                notificationManager.notify(new Random().nextInt(8999) + 1000, notificationBuilder.build());
            }
        }
    }
}
