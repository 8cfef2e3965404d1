package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingFlowParams (not served by any registry here): names the product to buy. */
public final class BillingFlowParams {
    private final String productId;

    private BillingFlowParams(String productId) {
        this.productId = productId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productId;

        /**
         * Play Billing's builder has no such setter; it takes product details objects instead.
         */
        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(productId);
        }
    }
}
