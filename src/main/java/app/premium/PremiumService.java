/*
 * Maps the store sku to a product name and builds the purchase payload. It sends the payload with
 * the token through IPremium, and PremiumCallback turns the outcome into a Boolean for onResult.
 */
package app.premium;

import com.application.wgo.services.SetPremium.IPremium;

import app.network2.RetrofitClient;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class PremiumService {
    public final void setPremium(String sku, String purchaseToken, String token, String hash, Function1<? super Boolean, Unit> onResult) {
        String productId = null;
        // areEqual tolerates a null sku, which leaves productId null.
        if (Intrinsics.areEqual(sku, "1")) {
            productId = "weekly";
        } else if (Intrinsics.areEqual(sku, "4")) {
            productId = "extra";
        }

        Map<String, String> body = new HashMap<>();
        body.put("type", sku);
        // The purchase token is sent twice, under "receipt" and under "purchaseToken".
        body.put("receipt", purchaseToken);
        body.put("hash", hash);
        body.put("isAndroid", "1");
        body.put("purchaseToken", purchaseToken);
        // If sku is neither "1" nor "4" (for example "2"), this throws NullPointerException before
        // any request is queued.
        Intrinsics.checkNotNull(productId);
        body.put("productId", productId);

        RetrofitClient.INSTANCE.createService(IPremium.class)
                .postNumber(body, token)
                .enqueue(new PremiumCallback(onResult));
    }
}
