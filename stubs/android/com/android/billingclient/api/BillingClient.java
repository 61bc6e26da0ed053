// Stand-in for Google Play Billing's BillingClient, which no registry here serves with getSku.
// It connects at once and answers unpaid: no purchases, unless a test's own call adds one.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    public interface BillingResponseCode {
        int OK = 0;
        int SERVICE_UNAVAILABLE = 2;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Only tests call this: it stands for a purchase made in the store. */
    public static void addTestPurchase(Purchase purchase) {
        ownedPurchases.add(purchase);
    }

    public static void clearTestPurchases() {
        ownedPurchases.clear();
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), new ArrayList<>(ownedPurchases));
    }

    public static final class Builder {
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
