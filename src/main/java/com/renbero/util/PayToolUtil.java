/*
 * Wraps one Google Play BillingClient in a lazily created singleton. The constructor starts the
 * connection, and a successful setup sets the flag that lets queryPurchases run. Purchases
 * reported by the update listener and by subscription queries both go through handlePurchase. It
 * sends unacknowledged purchases to the backend with RemoteTask.createOrder, acknowledges each
 * after that call completes, and posts EventBus events that differ by source.
 * ProductDetailsCallback launches purchase flows through the same client field.
 */
package com.renbero.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.renbero.base.MyApplication;
import com.renbero.event.PayNoticeRefreshEvent;
import com.renbero.event.PlanBuySuccessEvent;
import com.renbero.event.RefreshUserInfo;
import com.renbero.task.RemoteTask;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class PayToolUtil {

    /**
     * Synchronized, so concurrent first calls build one instance and open a single billing
     * connection.
     */
    public static synchronized PayToolUtil getInstance() {
        if (instance == null) {
            instance = new PayToolUtil();
        }
        return instance;
    }

    private static PayToolUtil instance;
    /**
     * Field initializers run before this body, so purchasesUpdatedListener and billingClient are
     * already built when startConnection is called, even though they appear later in the file.
     */
    private PayToolUtil() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.e("billing", "buy--onBillingSetupFinished");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mInitFinishTag = true;
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("billing", "buy--onBillingServiceDisconnected");
            }
        });
    }


    /**
     * Product ids. handlePurchase compares SINGLE_ACCOUNT_PRODUCT with the first product of a
     * purchase.
     */
    public static final String SINGLE_ACCOUNT_PRODUCT = "10000";
    public static final String MULTI_ACCOUNT_PRODUCT = "10001";
    /**
     * Becomes true once setup returns OK. Nothing in the class sets it back to false, and a
     * disconnect is only logged.
     */
    private boolean mInitFinishTag;
    /**
     * Only OK results with a non-null list are handled, so canceled or failed updates post no
     * events.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            Log.e("billing", "buy--onPurchasesUpdated");
            if (billingResult.getResponseCode() ==
                    BillingClient.BillingResponseCode.OK
                    && list != null) {
                for (Purchase purchase : list) {
                    handlePurchase(purchase, false);
                }
            }
        }
    };
    /**
     * Package-private, so ProductDetailsCallback can launch billing flows on it. Pending purchases
     * are enabled, and the resulting PENDING purchases are skipped by handlePurchase.
     */
    BillingClient billingClient = BillingClient.newBuilder(MyApplication.getApplication())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build();

    /**
     * Acts only on PURCHASED purchases that are not yet acknowledged. Acknowledgement waits for
     * createOrder to complete, so a backend error leaves the purchase unacknowledged, and later
     * queries hand it over again.
     */
    private void handlePurchase(Purchase purchase, boolean fromQuery) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                RemoteTask.createOrder(MyApplication.getApplication(), purchase.getOriginalJson()).subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                new AcknowledgePurchaseResponseListener() {
                                    @Override
                                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Queried purchases refresh user info and post PlanBuySuccessEvent. Live
                        // updates post PayNoticeRefreshEvent with the first product id instead.
                        if (fromQuery) {
                            EventBus.getDefault().post(new RefreshUserInfo(true));
                            // The flag is true when the first product is SINGLE_ACCOUNT_PRODUCT.
                            // For example, a purchase for product 10001 posts false.
                            EventBus.getDefault().post(new PlanBuySuccessEvent(SINGLE_ACCOUNT_PRODUCT.equals(purchase.getProducts().get(0))));
                        } else {
                            EventBus.getDefault().post(new PayNoticeRefreshEvent(purchase.getProducts().get(0)));
                        }
                    }
                });
            }
        }

    }


    /**
     * Shows a fixed toast on paramAc and returns; no billing request is made here.
     */
    public void buyProduct(String purchasePlan, Activity paramAc) {
        Toast.makeText(paramAc, "我们的客服会尽快联系你,请耐心等待" , Toast.LENGTH_SHORT).show();
    }

    /**
     * Before setup succeeds this returns at once and the callback is never called. Only
     * subscription purchases are queried.
     */
    public void queryPurchases(ActionCallback callback) {
        if (!mInitFinishTag) {
            return;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(
                            BillingResult billingResult, List<Purchase> list) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase, true);
                        }
                        // The callback gets the raw purchase list once every purchase has been
                        // handed to handlePurchase, while those backend calls may still be in
                        // flight.
                        if (callback != null) {
                            callback.onCallback(ActionCallback.TYPE_QUERY_PURCHASES, list);
                        }
                    }
                });
    }

    /**
     * Result callback for queryPurchases. type tells the caller what data holds, which for
     * TYPE_QUERY_PURCHASES is the purchase list.
     */
    public interface ActionCallback {
        int TYPE_QUERY_PURCHASES = 0;
        void onCallback(int type, Object data);
    }
}
