// Stand-in for Google Play Billing's PurchaseHistoryRecord (see BillingClient).
package com.android.billingclient.api;

public class PurchaseHistoryRecord extends Purchase {
    public PurchaseHistoryRecord(String sku, String purchaseToken) {
        super(sku, purchaseToken);
    }
}
