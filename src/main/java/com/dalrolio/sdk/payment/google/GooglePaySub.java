/*
 * Loads product prices from Google Play Billing, using the ProductDetails API when the repository
 * reports support for it and the older SkuDetails API otherwise. It turns the results into
 * EPProduct objects or fills EPPayParams from them. getPaymentProductDetails first fetches the
 * product id list from the payment backend through mPaymentApi and splits it into consumable and
 * subscription ids. getProductFromGoogle then queries both types in parallel, waits on a two-count
 * latch and converts the results. Static maps shared by all instances cache details by product id,
 * and fillPayParams reads only those caches. launchPurchaseFlow looks up one product and hands it
 * to the repository to start the billing flow.
 */
package com.dalrolio.sdk.payment.google;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPPayBaseChannel;
import com.dalrolio.sdk.payment.EPPayParams;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.payment.EPProductDetails;
import com.dalrolio.sdk.payment.IPayMonitor;
import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.ProgressHelper;
import com.dalrolio.sdk.utils.ThreadPoolManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Every method here dereferences repository, and launchPurchaseFlow also dereferences mMonitor,
 * with no null checks, so a subclass must set both before calling any of them.
 */
public abstract class GooglePaySub extends EPPayBaseChannel {
	protected static final String TAG = "EPGooglePlayHelper";
	/**
	 * Null until the first successful backend response; getPaymentProductDetails reads null as
	 * "product list not loaded yet" and refreshes.
	 */
	protected static List<String> mConsumableIds;
	/**
	 * Only ever appended to in this code, once per subscription entry in each successful backend
	 * response.
	 */
	protected static List<String> mSubscriptionIds = new ArrayList<>();
	/**
	 * Filled by the ProductDetails query callbacks and keyed by product id; fillPayParams and
	 * later lookups read from it.
	 */
	protected static Map<String, ProductDetails> mProductDetailsMap = new ArrayMap<>();
	protected static Map<String, SkuDetails> mSkuDetailsMap = new ArrayMap<>();
	/**
	 * Holds the first EPProduct converted for each id, whether consumable or subscription; its
	 * size decides whether getPaymentProductDetails can answer from memory.
	 */
	protected static Map<String, EPProduct> mProductMap = new ArrayMap<>();
	protected IPayMonitor mMonitor;
	protected BillingRepository repository;

	/**
	 * Copies type, name, description, amount and currency into payParams from whichever cache
	 * holds the id, checking the new-library cache first. Amounts arrive in micros and are divided
	 * by 1000000f before formatting, so 4990000 micros becomes 4.99 and then "4.99". If the id is
	 * in neither cache, payParams is left unchanged, so a details query must have stored the
	 * product first.
	 */
	protected void fillPayParams(EPPayParams payParams) {
		if (mProductDetailsMap.containsKey(payParams.getProductId())) {  // 使用最新计费库
			ProductDetails productDetails = mProductDetailsMap.get(payParams.getProductId());
			// containsKey can be true while get returns null only if a null value was stored;
			// payParams is then left untouched.
			if (productDetails == null) {
				return;
			}
			payParams.setProductType(productDetails.getProductType());
			payParams.setProductName(productDetails.getName());
			payParams.setDescription(productDetails.getDescription());
			if (BillingClient.ProductType.INAPP.equals(productDetails.getProductType())) {
				ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
				if (offerDetails != null) {
					payParams.setAmount(this.format(offerDetails.getPriceAmountMicros() / 1000000f));
					payParams.setCurrency(offerDetails.getPriceCurrencyCode());
				}
			} else if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType())) {
				// Only the first offer and its first pricing phase are used for the amount. That
				// phase may be an introductory price rather than the recurring one.
				List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();
				if (offerDetailsList != null) {
					ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);
					ProductDetails.PricingPhase pricingPhase = offerDetails.getPricingPhases().getPricingPhaseList().get(0);
					if (pricingPhase != null) {
						payParams.setAmount(this.format(pricingPhase.getPriceAmountMicros() / 1000000f));
						payParams.setCurrency(pricingPhase.getPriceCurrencyCode());
					}
				}
			}
		} else if (mSkuDetailsMap.containsKey(payParams.getProductId())) {  // 使用老库
			// Fallback for devices where only the older SkuDetails query filled the cache.
			SkuDetails skuDetails = mSkuDetailsMap.get(payParams.getProductId());
			if (skuDetails == null) {
				return;
			}
			payParams.setProductType(skuDetails.getType());
			payParams.setProductName(skuDetails.getTitle());
			payParams.setDescription(skuDetails.getDescription());
			payParams.setAmount(this.format(skuDetails.getPriceAmountMicros() / 1000000f));
			payParams.setCurrency(skuDetails.getPriceCurrencyCode());
		} else {
			Logger.w("Not find product Details in mProductDetails and mSkuDetails !");
		}
	}

	/**
	 * Refreshes when ids were never loaded or fewer products are cached than there are consumable
	 * ids. For example, 3 consumable ids and 2 cached products trigger a refresh, and 3 of 3 is
	 * served from memory. mProductMap also holds subscriptions, which count toward its size. The
	 * lock covers only this check and the scheduling, because the backend and Google callbacks run
	 * after the method returns.
	 */
	protected synchronized void getPaymentProductDetails(@Nullable EPCallback<List<EPProduct>> callback) {
		// 请求商品详情时判断是否需要向计费库要询价
		if (mConsumableIds == null || mProductMap.size() < mConsumableIds.size()) {
			// The backend request is posted to the single executor, so refreshes queued from
			// repeated calls start one after another.
			ThreadPoolManager.SINGLE_EXECUTOR.execute(() -> {
				// 请求后台商品配置
				mPaymentApi.getProductDetails(false, epResult -> {
					if (epResult.getCode() == 0) {
						List<EPProductDetails> epProductDetailsList = epResult.getData();
						// A fresh list replaces the previous ids, sized to the response.
						mConsumableIds = new ArrayList<>(epProductDetailsList.size());
						for (EPProductDetails details : epProductDetailsList) {
							// 类型 "2" 为订阅商品
							if ("2".equalsIgnoreCase(details.getProductType())) {
								mSubscriptionIds.add(details.getProductId());
							} else {
								mConsumableIds.add(details.getProductId());
							}
						}
						// The caller's callback is passed on and is completed by
						// getProductFromGoogle on success or failure.
						getProductFromGoogle(mConsumableIds, mSubscriptionIds, callback); // 请求google渲染
					} else {
						String message = "Failed to get product list from payment console ! " +
								"code=" + epResult.getCode() + ", message=" + epResult.getMessage();
						Logger.w(message);
						if (callback != null) {
							// 52003 reports a backend failure; the Google query is not attempted.
							callback.onComplete(new EPResult<>(52003, message));
						}
					}
				});
			});
		} else {  // 直接返回本地渲染好的productMap
			if (callback != null) {
				// A copy of the cached values is handed out, so the caller's list is separate from
				// the map.
				List<EPProduct> eProductList = new ArrayList<>(mProductMap.values());
				callback.onComplete(new EPResult<>(0, "Acquire product details successful from memory cache !", eProductList));
			}
		}
	}

	/**
	 * Chooses the billing API by repository support. On success the raw details go through convert
	 * or convertSkuDetails, which also fill mProductMap. On failure only the code and message are
	 * forwarded, with no data.
	 */
	protected void getProductFromGoogle(@NonNull List<String> consumableIds, @Nullable List<String> nonConsumableIds, @Nullable EPCallback<List<EPProduct>> callback) {
		if (repository.isProductDetailsSupported()) {  // 新计费库
			this.getGoogleProductDetails(consumableIds, nonConsumableIds, epProductResult -> {
				if (epProductResult.getCode() == 0) {
					if (callback != null) {
						callback.onComplete(new EPResult<>(epProductResult.getCode(), epProductResult.getMessage(), convert(epProductResult.getData())));
					}
				} else {
					if (callback != null) {
						callback.onComplete(new EPResult<>(epProductResult.getCode(), epProductResult.getMessage()));
					}
				}
			});
		} else {  // 老计费库
			this.getGoogleSkuDetails(consumableIds, nonConsumableIds, epSkuResult -> {
				if (epSkuResult.getCode() == 0) {  // 商品请求成功
					if (callback != null) {  // 将商品详情列表回调上去
						callback.onComplete(new EPResult<>(epSkuResult.getCode(), epSkuResult.getMessage(), convertSkuDetails(epSkuResult.getData())));
					}
				} else {
					if (callback != null) {
						callback.onComplete(new EPResult<>(epSkuResult.getCode(), epSkuResult.getMessage()));
					}
				}
			});
		}
	}

	/**
	 * Runs both type queries and joins them with a latch of count 2, one count per type. Each
	 * branch either starts a query whose callback counts down or counts down at once when there is
	 * nothing to ask, so await returns only after both are settled. The call counts as a success
	 * if either type returned any details, so INAPP results alone still give code 0.
	 */
	protected synchronized void getGoogleProductDetails(@NonNull List<String> inAppProductIds, @Nullable List<String> subProductIds, @Nullable EPCallback<List<ProductDetails>> callback) {
		ThreadPoolManager.SINGLE_EXECUTOR.execute(() -> {
			// Both query callbacks append into this one list.
			List<ProductDetails> detailsList = new ArrayList<>();
			CountDownLatch countDownLatch = new CountDownLatch(2);
			if (inAppProductIds != null && !inAppProductIds.isEmpty()) {
				this.queryProductDetailsAsync(BillingClient.ProductType.INAPP, inAppProductIds, mProductDetailsMap, detailsList, countDownLatch);
			} else {
				countDownLatch.countDown();
			}
			// The subscription query is skipped, with its count released, when the ids are empty
			// or the device reports no subscription support.
			if (subProductIds != null && !subProductIds.isEmpty() && repository.isSubscriptionSupported()) {
				this.queryProductDetailsAsync(BillingClient.ProductType.SUBS, subProductIds, mProductDetailsMap, detailsList, countDownLatch);
			} else {
				countDownLatch.countDown();
			}
			try {
				// Blocks this executor thread until both query callbacks have counted down.
				countDownLatch.await();
				// An empty list after both queries falls through to the same failure report as an
				// interrupted wait.
				if (!detailsList.isEmpty()) {
					if (callback != null) {
						callback.onComplete(new EPResult<>(0, "Acquire product details successful from remote !", detailsList));
					}
					return;
				}
			} catch (InterruptedException e) {
				Logger.e("", e);
			}
			// The failure message lists every requested id of both types.
			List<String> productIds = new ArrayList<>();
			if (inAppProductIds != null) {
				productIds.addAll(inAppProductIds);
			}
			if (subProductIds != null) {
				productIds.addAll(subProductIds);
			}
			String epResultMessage = "Failed to get product details from google console ! productIds=" + productIds;
			Logger.e(epResultMessage);
			if (callback != null) {  // 回调商品信息请求失败
				callback.onComplete(new EPResult<>(52003, epResultMessage));
			}
		});
	}

	/**
	 * Builds one query entry per id, all with the same productType, and runs them as one request.
	 * On OK each result is cached by id and appended to the shared list. A failure is only logged,
	 * and the latch is counted down in both cases.
	 */
	private void queryProductDetailsAsync(@BillingClient.ProductType String productType, @NonNull List<String> productIds, @NonNull Map<String, ProductDetails> productDetailsMap, @NonNull List<ProductDetails> detailsList, @NonNull CountDownLatch countDownLatch) {
		List<QueryProductDetailsParams.Product> productList = new ArrayList<>(productIds.size());
		for (String productId : productIds) {
			productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
		}
		repository.queryProductDetailsAsync(productList, (billingResult, productDetailsList) -> {
			if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
				for (ProductDetails productDetails : productDetailsList) {
					productDetailsMap.put(productDetails.getProductId(), productDetails);  // 存入商品详情
				}
				detailsList.addAll(productDetailsList);

			} else {
				Logger.w("Acquire " + productType + " details failed ! billingCode: " + billingResult.getResponseCode() + ", billingMessage: " + billingResult.getDebugMessage());
			}
			// Counting down on failure too keeps the waiting thread in getGoogleProductDetails
			// from waiting for a result that will not come.
			countDownLatch.countDown();
		});
	}

	/**
	 * For INAPP the one-time offer gives the price. For SUBS each phase of the first offer is
	 * visited in order, and later phases overwrite the main price fields. For example, phases
	 * [FINITE_RECURRING 0.99 for 3 cycles, INFINITE_RECURRING 4.99] give introductory "0.99" with
	 * periodCount 3 and main amount "4.99" with periodCount 0.
	 */
	protected synchronized List<EPProduct> convert(List<ProductDetails> productDetailsList) {
		List<EPProduct> EPProductList = new ArrayList<>(productDetailsList.size());
		for (ProductDetails productDetail : productDetailsList) {
			EPProduct.Builder builder = EPProduct.newBuilder().productId(productDetail.getProductId()).productType(productDetail.getProductType())
					.productName(productDetail.getName()).description(productDetail.getDescription());
			if (BillingClient.ProductType.INAPP.equals(productDetail.getProductType())) {
				ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetail.getOneTimePurchaseOfferDetails();
				if (offerDetails != null) {
					builder.amount(this.format(offerDetails.getPriceAmountMicros() / 1000000f)).currency(offerDetails.getPriceCurrencyCode()).formattedPrice(offerDetails.getFormattedPrice());
				}
			} else if (BillingClient.ProductType.SUBS.equals(productDetail.getProductType())) {  // 填充订阅商品信息
				List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetail.getSubscriptionOfferDetails();
				if (offerDetailsList != null) {
					// 只处理第一个优惠的各个价格阶段,后面的阶段会覆盖前面写入的价格
					for (ProductDetails.PricingPhase pricingPhase : offerDetailsList.get(0).getPricingPhases().getPricingPhaseList()) {

						// A single-charge phase sets the main price with periodCount 1.
						if (pricingPhase.getRecurrenceMode() == ProductDetails.RecurrenceMode.NON_RECURRING) {  // 一次性阶段
							builder.amount(this.format(pricingPhase.getPriceAmountMicros() / 1000000f)).currency(pricingPhase.getPriceCurrencyCode())
									.formattedPrice(pricingPhase.getFormattedPrice()).billingPeriod(new EPProduct.BillingPeriod(pricingPhase.getBillingPeriod()))
									.periodCount(1);
						} else if (pricingPhase.getRecurrenceMode() == ProductDetails.RecurrenceMode.FINITE_RECURRING) {  // 介绍性订阅优惠
							EPProduct.Introductory introductory = EPProduct.Introductory.newBuilder().amount(this.format(pricingPhase.getPriceAmountMicros() / 1000000f))
									.currency(pricingPhase.getPriceCurrencyCode()).formattedPrice(pricingPhase.getFormattedPrice())
									.billingPeriod(new EPProduct.BillingPeriod(pricingPhase.getBillingPeriod()))
									.periodCount(pricingPhase.getBillingCycleCount()).build();
							builder.introductory(introductory);
						} else {
							builder.amount(this.format(pricingPhase.getPriceAmountMicros() / 1000000f)).currency(pricingPhase.getPriceCurrencyCode())
									.formattedPrice(pricingPhase.getFormattedPrice()).billingPeriod(new EPProduct.BillingPeriod(pricingPhase.getBillingPeriod())).periodCount(0);
						}
					}
				}
			} else {
				// The product is still built and returned, with only id, type, name and
				// description.
				Logger.e("Invalid product Type !");
			}
			EPProduct product = builder.build();
			// The first product stored for an id stays in the cache; later conversions return
			// their new object but leave the map entry unchanged.
			if (!mProductMap.containsKey(productDetail.getProductId())) mProductMap.put(productDetail.getProductId(), product);
			EPProductList.add(product);
		}
		return EPProductList;
	}

	/**
	 * Marks the product query as started on the monitor and shows a progress indicator. It then
	 * looks up the single product and dismisses the indicator in the callback. If nothing was
	 * found it reports 52004 to both the monitor and mPayListener, and no billing flow starts.
	 * Otherwise it closes the monitor query with the lookup's own code and starts the billing flow
	 * for the order.
	 */
	protected void launchPurchaseFlow(Activity activity, EPPayParams epPayParams, EPOrder order) {
		// 记录商品请求
		mMonitor.queryProductStart(epPayParams.getProductId());
		ProgressHelper.show(activity);
		if (repository.isProductDetailsSupported()) {  // 使用新库Productdetail
			this.getSingleGoogleProductDetails(epPayParams, productResult -> {
				ProgressHelper.dismiss();
				// The check is on data rather than the code, because the type fallback can report
				// code 0 with null data.
				if (productResult.getData() == null) {
					String epResultMessage = String.format(Locale.getDefault(), "Not find product form Google Play Console ! code=%d, message=%s", productResult.getCode(), productResult.getMessage());
					Logger.e(epResultMessage);
					mMonitor.queryProductFinish(52004, epResultMessage, epPayParams.getProductId());  // 商品请求结束
					if (mPayListener != null) {
						mPayListener.onPayFinish(new EPResult<>(52004, epResultMessage));
					}
				} else {  // 账单产品信息请求成功
					mMonitor.queryProductFinish(productResult.getCode(), productResult.getMessage(), productResult.getData().getProductId());
					repository.launchBillingFlow(activity, productResult.getData(), order);  // 发起购买流程
				}
			});
		} else {  // 老库SkuDetails
			// Same sequence as above, using SkuDetails and the older billing flow call.
			this.getSingleGoogleSkuDetails(epPayParams, skuResult -> {
				ProgressHelper.dismiss();
				if (skuResult.getData() == null) {
					String epResultMessage = String.format(Locale.getDefault(), "Not find sku form Google Play Console ! code=%d, message=%s", skuResult.getCode(), skuResult.getMessage());
					Logger.e(epResultMessage);
					mMonitor.queryProductFinish(52004, epResultMessage, epPayParams.getProductId());  // 商品请求结束
					if (mPayListener != null) {
						mPayListener.onPayFinish(new EPResult<>(52004, epResultMessage));
					}
				} else {  // 账单产品信息请求成功
					mMonitor.queryProductFinish(skuResult.getCode(), skuResult.getMessage(), skuResult.getData().getSku());
					repository.launchBillingFlowOld(activity, skuResult.getData(), order);
				}
			});
		}
	}

	/**
	 * If epPayParams already carries INAPP or SUBS, one query of that type is made. Otherwise
	 * INAPP is tried first and SUBS only when nothing was found and subscriptions are supported.
	 * For example, an empty type with a subscription id misses as INAPP, and the SUBS result then
	 * goes straight to the caller.
	 */
	protected void getSingleGoogleProductDetails(@NonNull EPPayParams epPayParams, EPCallback<ProductDetails> productDetailsCallback) {
		List<QueryProductDetailsParams.Product> productsList = new ArrayList<>(1);
		if (BillingClient.ProductType.INAPP.equals(epPayParams.getProductType()) || BillingClient.ProductType.SUBS.equals(epPayParams.getProductType())) {  // 如果有类型标记(优化请求次数)
			productsList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(epPayParams.getProductId()).setProductType(epPayParams.getProductType()).build());
			this.querySingleProductDetailsAsync(epPayParams.getProductType(), productsList, mProductDetailsMap, productDetailsCallback);
		} else {  // type为空,或type类型非正常商品,先当作普通商品查询,查不到再按订阅商品查询
			productsList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(epPayParams.getProductId()).setProductType(BillingClient.ProductType.INAPP).build());
			this.querySingleProductDetailsAsync(BillingClient.ProductType.INAPP, productsList, mProductDetailsMap, epProductResult -> {
				if (epProductResult.getData() == null && repository.isSubscriptionSupported()) {
					// The same one-element list is reused, so it is cleared to carry only the SUBS
					// entry.
					productsList.clear();
					productsList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(epPayParams.getProductId()).setProductType(BillingClient.ProductType.SUBS).build());
					this.querySingleProductDetailsAsync(BillingClient.ProductType.SUBS, productsList, mProductDetailsMap, productDetailsCallback);
				} else {
					// Reached when the INAPP query found the product, or when it did not and
					// subscriptions are unsupported. Code 0 is sent in both cases, so callers must
					// check the data.
					if (productDetailsCallback != null) {
						productDetailsCallback.onComplete(new EPResult<>(0, epProductResult.getMessage(), epProductResult.getData()));
					}
				}
			});
		}
	}

	/**
	 * Takes only the first returned detail, caches it by its own id and returns it with code 0. An
	 * error or an empty list returns 52008 with no data. productType is used only in the log
	 * message.
	 */
	private void querySingleProductDetailsAsync(@BillingClient.ProductType String productType, @NonNull List<QueryProductDetailsParams.Product> productList, @NonNull Map<String, ProductDetails> productDetailsMap, @Nullable EPCallback<ProductDetails> productDetailsCallback) {
		repository.queryProductDetailsAsync(productList, (billingResult, productDetailsList) -> {
			if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
				ProductDetails productDetails = productDetailsList.get(0);
				productDetailsMap.put(productDetails.getProductId(), productDetails);  // 存入商品详情
				if (productDetailsCallback != null) {
					productDetailsCallback.onComplete(new EPResult<>(0, "Acquire google product details from network successful !", productDetails));
				}
			} else {
				String epResultMessage = "Acquire " + productType + " details failed ! billingCode=" + billingResult.getResponseCode() + ", billingMessage=" + billingResult.getDebugMessage();
				Logger.w(epResultMessage);
				if (productDetailsCallback != null) {
					productDetailsCallback.onComplete(new EPResult<>(52008, epResultMessage));
				}
			}
		});
	}

	/**
	 * Rounds half up to two decimals with US symbols, so the separator is '.' in any default
	 * locale. The pattern has no grouping and needs at least one integer digit: 0.5 gives "0.50"
	 * and 1234.5 gives "1234.50". Float inputs are widened first, and 4.99f (about 4.9899998)
	 * still rounds to "4.99".
	 */
	public String format(double amount) {
		DecimalFormat format = new DecimalFormat("##0.00");
		format.setRoundingMode(RoundingMode.HALF_UP);// 四舍五入保留两位小数
		DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
		symbols.setDecimalSeparator('.');
		format.setDecimalFormatSymbols(symbols);
		return format.format(amount);
	}

	/**
	 * Same two-count latch join as getGoogleProductDetails, but over the SkuDetails API and
	 * caching into mSkuDetailsMap.
	 */
	protected synchronized void getGoogleSkuDetails(@NonNull List<String> inAppSkus, @Nullable List<String> subSkus, @Nullable EPCallback<List<SkuDetails>> callback) {
		ThreadPoolManager.SINGLE_EXECUTOR.execute(() -> {
			List<SkuDetails> skuDetailsList = new ArrayList<>();
			CountDownLatch countDownLatch = new CountDownLatch(2);
			if (inAppSkus != null && !inAppSkus.isEmpty()) {
				this.querySkuDetailsAsync(inAppSkus, BillingClient.SkuType.INAPP, mSkuDetailsMap, skuDetailsList, countDownLatch);
			} else {
				countDownLatch.countDown();
			}
			if (subSkus != null && !subSkus.isEmpty() && repository.isSubscriptionSupported()) {
				this.querySkuDetailsAsync(subSkus, BillingClient.SkuType.SUBS, mSkuDetailsMap, skuDetailsList, countDownLatch);
			} else {
				countDownLatch.countDown();
			}
			try {
				countDownLatch.await();
				if (!skuDetailsList.isEmpty()) {
					if (callback != null) {
						callback.onComplete(new EPResult<>(0, "Acquire sku details successful from remote !", skuDetailsList));
					}
					return;
				}
			} catch (InterruptedException e) {
				Logger.e("", e);
			}
			List<String> skuList = new ArrayList<>();
			if (inAppSkus != null) {
				skuList.addAll(inAppSkus);
			}
			if (subSkus != null) {
				skuList.addAll(subSkus);
			}
			String epResultMessage = "Failed to get sku details from google console ! skus=" + skuList;
			Logger.e(epResultMessage);
			if (callback != null) {
				callback.onComplete(new EPResult<>(52003, epResultMessage));
			}
		});
	}

	/**
	 * A null details list is treated like a failed response: it is logged and the latch is still
	 * counted down so the waiting thread can continue.
	 */
	private void querySkuDetailsAsync(@NonNull List<String> skuList, @BillingClient.SkuType String skuType, @NonNull Map<String, SkuDetails> skuDetailsMap, @NonNull List<SkuDetails> detailsList, @NonNull CountDownLatch countDownLatch) {
		repository.querySkuDetailsAsync(skuList, skuType, (billingResult, skuDetails) -> {
			if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
				for (SkuDetails skuDetail : skuDetails) {
					skuDetailsMap.put(skuDetail.getSku(), skuDetail);
				}
				detailsList.addAll(skuDetails);
			} else {
				Logger.w("Acquire " + skuType + " details failed ! billingCode: " + billingResult.getResponseCode() + ", billingMessage: " + billingResult.getDebugMessage());
			}
			countDownLatch.countDown();
		});
	}

	/**
	 * INAPP gets the base price only. SUBS also gets a billing period and an always-built
	 * introductory block. That block uses the intro amount, cycles and period but reuses the base
	 * currency code. Cache handling matches convert, keeping the first product per id.
	 */
	protected synchronized List<EPProduct> convertSkuDetails(List<SkuDetails> skuDetailsList) {
		List<EPProduct> epProductList = new ArrayList<>(skuDetailsList.size());
		for (SkuDetails skuDetail : skuDetailsList) {
			EPProduct.Builder builder = EPProduct.newBuilder().productId(skuDetail.getSku()).productType(skuDetail.getType())
					.productName(skuDetail.getTitle()).description(skuDetail.getDescription());
			if (BillingClient.SkuType.INAPP.equals(skuDetail.getType())) {
				builder.amount(this.format(skuDetail.getPriceAmountMicros() / 1000000f)).currency(skuDetail.getPriceCurrencyCode()).formattedPrice(skuDetail.getPrice());
			} else if (BillingClient.SkuType.SUBS.equals(skuDetail.getType())) {
				builder.amount(this.format(skuDetail.getPriceAmountMicros() / 1000000f)).currency(skuDetail.getPriceCurrencyCode()).formattedPrice(skuDetail.getPrice()).billingPeriod(new EPProduct.BillingPeriod(skuDetail.getSubscriptionPeriod()))
						.introductory(EPProduct.Introductory.newBuilder().amount(this.format(skuDetail.getIntroductoryPriceAmountMicros() / 1000000f))
								.currency(skuDetail.getPriceCurrencyCode()).formattedPrice(skuDetail.getIntroductoryPrice()).periodCount(skuDetail.getIntroductoryPriceCycles()).billingPeriod(new EPProduct.BillingPeriod(skuDetail.getIntroductoryPricePeriod())).build());

			} else {
				Logger.e("Invalid product Type !");
			}
			EPProduct EPProduct = builder.build();
			if (!mProductMap.containsKey(skuDetail.getSku())) mProductMap.put(skuDetail.getSku(), EPProduct);
			epProductList.add(EPProduct);
		}
		return epProductList;
	}

	/**
	 * Mirrors getSingleGoogleProductDetails for the older API. The one-id list is immutable and is
	 * passed unchanged to both the INAPP and SUBS queries.
	 */
	protected void getSingleGoogleSkuDetails(@NonNull EPPayParams epPayParams, EPCallback<SkuDetails> skuDetailsCallback) {
		List<String> skuList = Collections.singletonList(epPayParams.getProductId());
		if (BillingClient.SkuType.INAPP.equals(epPayParams.getProductType()) || BillingClient.SkuType.SUBS.equals(epPayParams.getProductType())) {
			// 如果有类型标记(优化请求次数)
			this.querySingleSkuDetailsAsync(skuList, epPayParams.getProductType(), skuDetailsCallback);
		} else { // type为空,或type类型非正常商品,先当作普通商品查询,查不到再按订阅商品查询
			this.querySingleSkuDetailsAsync(skuList, BillingClient.SkuType.INAPP, skuResult -> {
				if (skuResult.getData() == null && repository.isSubscriptionSupported()) {
					this.querySingleSkuDetailsAsync(skuList, BillingClient.SkuType.SUBS, skuDetailsCallback);
				} else {
					if (skuDetailsCallback != null) {
						// Code 0 is sent even when data is null, which launchPurchaseFlow detects
						// by checking the data.
						skuDetailsCallback.onComplete(new EPResult<>(0, skuResult.getMessage(), skuResult.getData()));
					}
				}
			});
		}
	}

	/**
	 * The first returned detail is cached in mSkuDetailsMap and returned with code 0. An error or
	 * an empty list gives 52008 with no data.
	 */
	private void querySingleSkuDetailsAsync(@NonNull List<String> skuList, @BillingClient.SkuType String skuType, @Nullable EPCallback<SkuDetails> skuDetailsCallback) {
		repository.querySkuDetailsAsync(skuList, skuType, (billingResult, skuDetails) -> {
			if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !skuDetails.isEmpty()) {
				SkuDetails finalSkuDetails = skuDetails.get(0);
				mSkuDetailsMap.put(finalSkuDetails.getSku(), finalSkuDetails);  // 存入商品详情
				if (skuDetailsCallback != null) {
					skuDetailsCallback.onComplete(new EPResult<>(0, "Acquire google sku details from network successful !", finalSkuDetails));
				}
			} else {
				String epResultMessage = "Acquire " + skuType + " details failed ! billingCode=" + billingResult.getResponseCode() + ", billingMessage=" + billingResult.getDebugMessage();
				Logger.w(epResultMessage);
				if (skuDetailsCallback != null) {
					skuDetailsCallback.onComplete(new EPResult<>(52008, epResultMessage));
				}
			}
		});
	}

}
