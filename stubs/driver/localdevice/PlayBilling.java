// Stand-in for the Google Play store's billing service (a host that is not here), as the Play Billing
// library 7.1.1 reaches it: a Robolectric shadow of BillingClient.Builder (registered for the driver and the
// tests in src/test/resources/robolectric.properties) whose build() hands out the client below instead of the
// library's BillingClientImpl, which binds to the store's service. The library's value classes
// (ProductDetails, SkuDetails, Purchase, BillingResult ...) are the real ones, built from their JSON.
// The connection succeeds; product details come from the small catalogue below; every store sheet is
// left by the buyer (USER_CANCELED), so nothing is ever paid here. Purchases: none, unless test code
// puts a paid one in `purchases`.
package localdevice;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.android.billingclient.api.BillingClient$Builder", isInAndroidSdk = false)
public class PlayBilling {
    /** The store's catalogue: productId, type, title, price, currency. */
    public static final String[][] CATALOGUE = {
            {"unicorn.gems.60", BillingClient.ProductType.INAPP, "60 Gems", "0.99", "USD"},
            {"unicorn.gems.330", BillingClient.ProductType.INAPP, "330 Gems", "4.99", "USD"},
            {"unicorn.pass.month", BillingClient.ProductType.SUBS, "Monthly Pass", "9.99", "USD"}};
    /** Purchases the store holds for this device's account; only test code puts paid ones here. */
    public static final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    /** Each store sheet opened: {productId, obfuscatedAccountId (the order id)}. */
    public static final List<String[]> sheets = new CopyOnWriteArrayList<>();

    @RealObject private Object builder;

    @Implementation
    protected BillingClient build() {
        // Unlike the library's build(), which throws when enablePendingPurchases was not called,
        // this build() makes no such check and returns a client that binds to no service.
        return new Client(purchasesListener(builder));
    }

    /** The PurchasesUpdatedListener given to BillingClient.Builder.setListener. */
    private static PurchasesUpdatedListener purchasesListener(Object builder) {
        try {
            for (Field f : builder.getClass().getDeclaredFields()) {
                if (!PurchasesUpdatedListener.class.isAssignableFrom(f.getType())) continue;
                f.setAccessible(true);
                return (PurchasesUpdatedListener) f.get(builder);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no purchases listener");
    }

    /** The store's answers to the client calls. */
    static final class Client extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private volatile boolean ready;
        private final Handler main = new Handler(Looper.getMainLooper());

        Client(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Setup here always ends OK, delivered on the main looper. The library binds to the
            // Play Store's billing service and can report failures such as BILLING_UNAVAILABLE or
            // SERVICE_UNAVAILABLE.
            main.post(() -> {
                ready = true;
                listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK, ""));
            });
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void endConnection() {
            // Only the flag is cleared, so getConnectionState then gives DISCONNECTED and a later
            // startConnection connects again. The library's client instead ends in CLOSED and
            // cannot be used again.
            ready = false;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            // Every feature is reported as supported, whereas the library answers
            // FEATURE_NOT_SUPPORTED for features the installed Play Store lacks.
            return result(BillingClient.BillingResponseCode.OK, "");
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            // Neither this nor the other queries check readiness, so they answer even before
            // startConnection or after endConnection. The library's client answers
            // SERVICE_DISCONNECTED in those cases.
            List<ProductDetails> found = new ArrayList<>();
            try {
                Constructor<ProductDetails> json = ProductDetails.class.getDeclaredConstructor(String.class);
                json.setAccessible(true);
                for (Object o : params.zza()) { // 7.1.1: the products asked for (id zza, type zzb)
                    QueryProductDetailsParams.Product p = (QueryProductDetailsParams.Product) o;
                    String[] item = item(p.zza(), p.zzb());
                    if (item != null) found.add(json.newInstance(productJson(item).toString()));
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            main.post(() -> listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK, ""), found));
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            List<SkuDetails> found = new ArrayList<>();
            try {
                for (String id : params.getSkusList()) {
                    String[] item = item(id, params.getSkuType());
                    if (item == null) continue;
                    JSONObject o = new JSONObject().put("productId", item[0]).put("type", item[1]).put("title", item[2]).put("name", item[2])
                            .put("description", item[2]).put("price", "$" + item[3]).put("price_amount_micros", micros(item[3]))
                            .put("price_currency_code", item[4]);
                    if (BillingClient.ProductType.SUBS.equals(item[1])) o.put("subscriptionPeriod", "P1M");
                    found.add(new SkuDetails(o.toString()));
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            main.post(() -> listener.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK, ""), found));
        }

        /** The store sheet opens and the buyer leaves it: the purchase listener hears USER_CANCELED. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            String product = params.zzh().isEmpty() ? ((SkuDetails) params.zzg().get(0)).getSku()
                    : ((BillingFlowParams.ProductDetailsParams) params.zzh().get(0)).zza().getProductId();
            sheets.add(new String[]{product, params.zzc()}); // 7.1.1: zzc is the obfuscated account id
            System.out.println("[play] store sheet for " + product + " (account " + params.zzc() + "): the buyer leaves it unpaid");
            main.post(() -> listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return result(BillingClient.BillingResponseCode.OK, "");
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            List<Purchase> held = new ArrayList<>();
            for (Purchase p : purchases) if (item(p.getProducts().get(0), params.zza()) != null) held.add(p);
            main.post(() -> listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK, ""), held));
        }

        @Override
        public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
            // History is built only from the purchases still held, so a consumed one drops out of
            // it. The library's history still lists the latest purchase of each product after it
            // is consumed.
            List<PurchaseHistoryRecord> held = new ArrayList<>();
            try {
                for (Purchase p : purchases) {
                    if (item(p.getProducts().get(0), params.zza()) != null) held.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.getSignature()));
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            main.post(() -> listener.onPurchaseHistoryResponse(result(BillingClient.BillingResponseCode.OK, ""), held));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            Purchase held = held(params.getPurchaseToken());
            if (held != null) {
                purchases.remove(held);
                System.out.println("[play] consumed " + held.getProducts().get(0) + " (token " + params.getPurchaseToken() + ")");
            }
            main.post(() -> listener.onConsumeResponse(result(held != null ? BillingClient.BillingResponseCode.OK
                    : BillingClient.BillingResponseCode.ITEM_NOT_OWNED, ""), params.getPurchaseToken()));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            Purchase held = held(params.getPurchaseToken());
            if (held != null) {
                try {
                    purchases.set(purchases.indexOf(held), new Purchase(new JSONObject(held.getOriginalJson()).put("acknowledged", true).toString(), held.getSignature()));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            main.post(() -> listener.onAcknowledgePurchaseResponse(result(held != null ? BillingClient.BillingResponseCode.OK
                    : BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "")));
        }

        @Override
        public int getConnectionState() {
            return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
        }

        @Override
        public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
            queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), listener);
        }

        @Override
        public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
            queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType(type).build(), listener);
        }

        // Calls the project does not make: the store answers that it does not offer them.
        @Override
        public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
            return unsupported();
        }

        @Override
        public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
            return unsupported();
        }

        @Override
        public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
            return unsupported();
        }

        @Override
        public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
            main.post(() -> l.onAlternativeBillingOnlyTokenResponse(unsupported(), null));
        }

        @Override
        public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
            main.post(() -> l.onExternalOfferReportingDetailsResponse(unsupported(), null));
        }

        @Override
        public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
            main.post(() -> l.onBillingConfigResponse(unsupported(), null));
        }

        @Override
        public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
            main.post(() -> l.onAlternativeBillingOnlyAvailabilityResponse(unsupported()));
        }

        @Override
        public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
            main.post(() -> l.onExternalOfferAvailabilityResponse(unsupported()));
        }
    }

    private static BillingResult unsupported() {
        return result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not offered by this store");
    }

    /** Whether the store holds a paid purchase with this token (what the payment server asks Play). */
    public static boolean paid(String token) {
        Purchase p = held(token);
        return p != null && p.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
    }

    private static Purchase held(String token) {
        for (Purchase p : purchases) if (p.getPurchaseToken().equals(token)) return p;
        return null;
    }

    private static String[] item(String id, String type) {
        for (String[] item : CATALOGUE) if (item[0].equals(id) && item[1].equals(type)) return item;
        return null;
    }

    private static long micros(String price) {
        return Math.round(Double.parseDouble(price) * 1_000_000);
    }

    private static JSONObject productJson(String[] item) throws Exception {
        JSONObject price = new JSONObject().put("priceAmountMicros", micros(item[3])).put("priceCurrencyCode", item[4])
                .put("formattedPrice", "$" + item[3]);
        JSONObject o = new JSONObject().put("productId", item[0]).put("type", item[1]).put("title", item[2] + " (Unicorn)")
                .put("name", item[2]).put("description", item[2]).put("skuDetailsToken", "token-" + item[0]);
        if (BillingClient.ProductType.INAPP.equals(item[1])) return o.put("oneTimePurchaseOfferDetails", price);
        price.put("billingPeriod", "P1M").put("recurrenceMode", ProductDetails.RecurrenceMode.INFINITE_RECURRING).put("billingCycleCount", 0);
        return o.put("subscriptionOfferDetails", new JSONArray().put(new JSONObject().put("basePlanId", "monthly")
                .put("offerIdToken", "offer-" + item[0]).put("offerTags", new JSONArray()).put("pricingPhases", new JSONArray().put(price))));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
