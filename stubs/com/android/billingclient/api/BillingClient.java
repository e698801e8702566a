/*
 * Stand-in for Google Play Billing 1.x (not served by any registry here): a store in which
 * nothing is ever bought. A launched purchase flow ends with no purchase and the purchase history
 * is always empty. Only the members that AndroidLauncher calls are here.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public boolean isReady() {
        return ready;
    }

    /** The flow of this store never ends in a purchase: the listener hears USER_CANCELED. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i("BillingClient", "billing flow for " + params.getSku() + ": nothing bought");
        listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
        return BillingResponse.OK;
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        historyListener.onPurchaseHistoryResponse(BillingResponse.OK, new ArrayList<Purchase>());
    }
}
