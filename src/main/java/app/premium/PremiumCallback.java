/*
 * Reduces the premium-purchase response to a Boolean for the listener. True means the server
 * answered with a 2xx status; false means a transport failure or any other status.
 */
package app.premium;

import com.application.wgo.model.PremiumResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PremiumCallback implements Callback<PremiumResponse> {

    public final Function1<Boolean, Unit> onResult;

    public PremiumCallback(Function1<? super Boolean, Unit> onResult) {
        // A function that accepts any supertype of Boolean accepts Boolean too. Generics are
        // erased, so this cast only changes the declared type.
        this.onResult = (Function1<Boolean, Unit>) onResult;
    }

    @Override
    public void onFailure(Call<PremiumResponse> call, Throwable t) {
        onResult.invoke(false);
    }

    @Override
    public void onResponse(Call<PremiumResponse> call, Response<PremiumResponse> response) {
        PremiumResponse premiumResponse = response.body();
        // stringPlus writes "null" when the body is absent, so this line does not throw.
        String message = Intrinsics.stringPlus("Set Premium Data --> ", premiumResponse);
        System.out.println(message);

        // Success is judged by status alone. A 2xx response with an empty body still yields true.
        if (response.isSuccessful()) {
            onResult.invoke(true);
        } else {
            onResult.invoke(false);
        }
    }
}
