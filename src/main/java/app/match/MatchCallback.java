/*
 * Adapts the match-number call's Retrofit callback into one Kotlin function, so each finished call
 * produces exactly one onResult invocation. Null means either a transport failure or a response
 * without a parsed body.
 */
package app.match;

import com.application.wgo.model.MatchedActivity.NumberMatchBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatchCallback implements Callback<NumberMatchBase> {

    public final Function1<? super NumberMatchBase, Unit> onResult;

    public MatchCallback(Function1<? super NumberMatchBase, Unit> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onFailure(Call<NumberMatchBase> call, Throwable t) {
        // The listener is notified before the log line, so the listener's own work runs first.
        onResult.invoke(null);
        System.out.println("Service Null Match");
    }

    @Override
    public void onResponse(Call<NumberMatchBase> call, Response<NumberMatchBase> response) {
        // This is null for non-2xx responses, so those reach the listener the same way as
        // failures.
        NumberMatchBase matchData = response.body();
        System.out.println("matchData :: ");
        onResult.invoke(matchData);
    }
}
