/*
 * Collects region, language, time zone and device details into a log payload and posts it through
 * ILog. LogCallback hands the response text, or null, to onResult.
 */
package app.network2;

import com.application.wgo.services.LogService.ILog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

public final class LogService {
    public final void sendLog(String regionCode, String app_lang, String language, String bundle_id, String timezone, String storeRegion, String deviceId, Function1<? super String, Unit> onResult) {
        // Some entries come from the arguments and others are fixed strings; the keys are what the
        // ILog endpoint receives.
        Map<String, String> body = new HashMap<>();
        body.put("regionCode", regionCode);
        body.put("app_lang", app_lang);
        body.put("language", language);
        body.put("bundle_id", "app.example");
        body.put("free", " ");
        body.put("timezone", timezone);
        body.put("storeRegion", storeRegion);
        // The deviceId argument is sent under the key "device".
        body.put("device", deviceId);
        body.put("android", "1");

        // The result arrives on onResult as a raw string, or null on failure.
        RetrofitClient.INSTANCE.createService(ILog.class)
            .postLog(body)
            .enqueue(new LogCallback(onResult));
    }
}
