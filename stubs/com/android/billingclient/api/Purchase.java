/* Stand-in for Google Play Billing 1.x Purchase: a bought item, known by its sku. */
package com.android.billingclient.api;

public class Purchase {

    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
