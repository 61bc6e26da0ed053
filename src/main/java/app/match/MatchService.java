/*
 * Sends the match-number request for the given token through IMatch and queues it. MatchCallback
 * reports the parsed NumberMatchBase, or null, to onResult once the call finishes.
 */
package app.match;

import com.application.wgo.model.MatchedActivity.NumberMatchBase;
import com.application.wgo.services.MatchNumberServices.IMatch;

import app.network2.RetrofitClient;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MatchService {

    public final void requestMatchNumber(String token, Function1<? super NumberMatchBase, Unit> onResult) {
        System.out.println("Service");
        RetrofitClient.INSTANCE.createService(IMatch.class)
                .postMatchNumber(token)
                .enqueue(new MatchCallback(onResult));
    }
}
