/* Stand-in for Google Play Billing 1.x BillingFlowParams: the sku of a purchase flow. */
package com.android.billingclient.api;

public class BillingFlowParams {

    private final String sku;

    private BillingFlowParams(String sku) {
        this.sku = sku;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return sku;
    }

    public static final class Builder {
        private String sku;

        public Builder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        /** Only in-app items are sold here, so the type changes nothing. */
        public Builder setType(String type) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(sku);
        }
    }
}
