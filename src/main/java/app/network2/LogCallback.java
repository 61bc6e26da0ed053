/*
 * Turns the raw response of a Retrofit call into text for a Kotlin listener. A present body is
 * passed as one string; a transport failure or an absent body yields null. An IOException while
 * reading the body leaves onResponse unchanged through sneakyThrow.
 */
package app.network2;

import java.io.IOException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LogCallback implements Callback<ResponseBody> {

    public final Function1<? super String, Unit> onResult;

    public LogCallback(Function1<? super String, Unit> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Null is delivered before the stack trace is printed, so logging cannot delay or prevent
        // the notification.
        this.onResult.invoke(null);
        t.printStackTrace();
        String message = "LogService Error -- " + t.getMessage() + "}";
        System.out.println(message);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            ResponseBody body = response.body();
            // body() is null for non-2xx responses, so the listener hears null, as on a failure.
            if (body == null) {
                this.onResult.invoke(null);
                return;
            }
            // string() reads the whole stream into memory and may throw IOException.
            this.onResult.invoke(body.string());
        } catch (IOException e) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the original IOException propagates undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast performs no check and any Throwable is thrown
        // as-is.
        throw (T) thrown;
    }
}
