/*
 * Handles the product-details reply by launching the Play purchase sheet on the stored activity,
 * using the billing client that PayToolUtil holds. A null or empty details list launches nothing,
 * and the response code is only logged.
 */
package com.renbero.util;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Holds the PayToolUtil instance and the activity that the billing sheet is shown over.
 */
class ProductDetailsCallback implements ProductDetailsResponseListener {

    final PayToolUtil payToolUtil;
    final Activity activity;

    ProductDetailsCallback(PayToolUtil payToolUtil, Activity activity) {
        this.payToolUtil = payToolUtil;
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult,
                                         List<ProductDetails> productDetailsList) {
        Log.e("billing", "onProductDetailsResponse");
        Log.e("billing", "billingResult" + billingResult.getResponseCode());
        // The response code is not checked. A non-empty list alone decides whether a flow is
        // launched.
        if (productDetailsList != null && productDetailsList.size() > 0) {
            Log.e("billing", "size ==" + productDetailsList.size());
            // launch the billing flow for the first product with its first subscription offer
            ImmutableList productDetailsParamsList =
                    ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetailsList.get(0))
                                    .setOfferToken(productDetailsList.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                    .build()
                    );

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            // The launch result is ignored. The outcome of the purchase comes back through
            // PayToolUtil's PurchasesUpdatedListener, which handles it in handlePurchase.
            payToolUtil.billingClient.launchBillingFlow(activity, billingFlowParams);
        }
    }
}
