/*
 * Adapts the notification-settings call's Retrofit callback into one Kotlin function, so each
 * finished call produces exactly one onResult invocation. Null covers both a transport failure and
 * a response whose body was not parsed.
 */
package app.notification;

import com.application.wgo.model.NotificationSetting.NotificationBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationCallback implements Callback<NotificationBase> {

    public final Function1<? super NotificationBase, Unit> onResult;

    public NotificationCallback(Function1<? super NotificationBase, Unit> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onFailure(Call<NotificationBase> call, Throwable t) {
        onResult.invoke(null);
    }

    @Override
    public void onResponse(Call<NotificationBase> call, Response<NotificationBase> response) {
        // body() is null for non-2xx responses, so the listener cannot tell that case from a
        // failure.
        NotificationBase notificationBase = response.body();
        System.out.println("Notification :: ");
        onResult.invoke(notificationBase);
    }
}
