/*
 * Sends the five notification toggles and the token through INotification and queues the call.
 * NotificationCallback reports the parsed NotificationBase, or null, to onResult. The request is
 * asynchronous, so updateNotificationSettings returns immediately.
 */
package app.notification;

import com.application.wgo.model.NotificationSetting.NotificationBase;
import com.application.wgo.services.NotificationServices.INotification;

import app.network2.RetrofitClient;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

public final class NotificationService {
    public final void updateNotificationSettings(int notificationSound, int offlineNotification, int onlineNotification, int dayNotification, int matchNotification, String token, Function1<? super NotificationBase, Unit> onResult) {
        // Each int is stored as its decimal text; for example, 1 becomes "1" and 0 becomes "0".
        // The order of the puts does not matter because HashMap keeps no order.
        Map<String, String> headers = new HashMap<>();
        headers.put("notification_sound", String.valueOf(notificationSound));
        headers.put("offline_notification", String.valueOf(offlineNotification));
        headers.put("day_notification", String.valueOf(dayNotification));
        headers.put("match_notification", String.valueOf(matchNotification));
        // onlineNotification arrives third among the parameters but goes in last; only the key
        // pairing counts.
        headers.put("online_notification", String.valueOf(onlineNotification));

        RetrofitClient.INSTANCE.createService(INotification.class)
                .postNotification(headers, token)
                .enqueue(new NotificationCallback(onResult));
    }
}
