/* Stand-in for Google Play Billing 1.x: hears the state of the billing connection. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
