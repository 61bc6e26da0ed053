/*
 * Gathers the signed-in user's id, the device and notification values and fixed locale settings
 * into a login payload. It sends the payload through ILogin, and LoginCallback reports the parsed
 * LoginData, or null, to onResult. Country, language and time zone are constants and are not read
 * from the device.
 */
package app.login;

import com.application.wgo.model.Login.LoginData;
import com.application.wgo.services.LoginServices.ILogin;
import com.google.firebase.auth.FirebaseAuth;

import app.network2.RetrofitClient;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles network communication for login operation.
 * Encapsulates Retrofit call and callback handling.
 */
public final class LoginService {

    public final void requestLogin(
        String deviceId,
        String notificationToken,
        Function1<? super LoginData, Unit> onResult
    ) {
        // Prepare request payload
        Map<String, String> body = new HashMap<>();
        // FirebaseAuth returns a null uid when no user is signed in; String.valueOf then stores
        // the text "null" instead of failing.
        body.put("firebaseuid3123", String.valueOf(FirebaseAuth.getInstance().getUid()));
        body.put("version", "1.0.0");
        body.put("notificationtoken1231", notificationToken);
        body.put("country4171", "TR");
        body.put("localtimezoneabbreviation", "GMT+3");
        body.put("deviceid8271", deviceId);
        // The offset is in seconds: 3 × 3600 = 10800, which agrees with the GMT+3 abbreviation
        // above.
        body.put("timezone9612", "10800");
        body.put("lang1231", "tr");

        // Operating system type
        body.put("ostype4178", "1");

        // Network request
        RetrofitClient.INSTANCE.createService(ILogin.class)
            .postLogin(body)
            .enqueue(new LoginCallback(onResult));
    }
}
