/*
 * Routes payment calls to the channels packaged with the app. init loads the shared channel
 * registry, initializes every channel with the same config, monitor and listener, and registers
 * this object for activity lifecycle events. Those events are then forwarded to each channel until
 * onDestroy unregisters it. localizedProducts and getProductDetails go to a single
 * IGlobalPayChannel, and Google Play is preferred when several channels exist. pay uses the single
 * channel, an explicitly requested one, or a chooser dialog loaded by reflection.
 */
package com.dalrolio.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPType;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.payment.common.EPPaymentApi;
import com.dalrolio.sdk.utils.Logger;

import java.lang.reflect.Method;
import java.util.List;

/**
 * @描述 渠道包支付入口统一管理类
 */
public class EPPaymentWrapper extends ActivityLifecycleAdapter {
    /**
     * This is the static registry array from EPPayChannel, so entries added there are also seen
     * here.
     */
    private SparseArray<IPayChannel> payChannels;
    private PayListener mPayListener;

    public void init(Activity activity, PayConfig payConfig, IPayMonitor payMonitor, PayListener payListener) {
        // Registering here is what lets onActivityResult and onDestroy reach the channels; it is
        // undone in onDestroy.
        BaseAppLifecycle.addActivityLifecycle(this);
        mPayListener = payListener;
        payChannels = EPPayChannel.loadPayChannelPlugins();
        for (int i = 0; i < payChannels.size(); i++) {
            int payChannel = payChannels.keyAt(i);
            payChannels.get(payChannel).init(activity, payConfig, payMonitor, payListener);
        }
        if (payChannels.size() > 0) {
            // Pings the payment server only when at least one channel was loaded.
            EPPaymentApi.ping(activity);
        }
    }

    public void enterGame() {
        for (int i = 0; i < payChannels.size(); i++) {
            int payChannel = payChannels.keyAt(i);
            // Every registered channel is notified, not just the one that pays.
            EPPayChannel.getPayChannel(payChannel).enterGame();
        }
    }

    /**
     * 多国化商品信息
     *
     * @param inAppProducts 单次商品
     * @param subProducts   订阅商品
     */
    public void localizedProducts(List<String> inAppProducts, List<String> subProducts) {
        // With one channel, that channel is used only if it implements IGlobalPayChannel;
        // otherwise the request is logged and dropped.
        if (payChannels.size() == 1) {
            int payChannel = payChannels.keyAt(0);
            IPayChannel iPayChannel = EPPayChannel.getPayChannel(payChannel);
            if (iPayChannel instanceof IGlobalPayChannel) {
                ((IGlobalPayChannel) iPayChannel).localizedProducts(inAppProducts, subProducts);
            } else {
                Logger.e("Pay channel no localizedProducts method !");
            }
        } else if (payChannels.size() > 1) {
            StringBuilder sb = new StringBuilder("The package has multi payment channel !");
            // A negative index means Google Play is not registered. In that case the first
            // IGlobalPayChannel in ascending key order is used: for keys 3, 32 and 33, type 3 is
            // tried first.
            if (payChannels.indexOfKey(EPPayChannelType.TYPE_PAYMENT_GOOGLE_PLAY) < 0) {
                for (int i = 0; i < payChannels.size(); i++) {
                    int payChannelId = payChannels.keyAt(i);
                    IPayChannel iPayChannel = EPPayChannel.getPayChannel(payChannelId);
                    if (iPayChannel instanceof IGlobalPayChannel) {
                        sb.append(" Use ").append(EPType.getTypeName(iPayChannel.getPayChannelId())).append(" localizedProducts method !");
                        ((IGlobalPayChannel) iPayChannel).localizedProducts(inAppProducts, subProducts);
                        break;
                    }
                }
            } else {
                IPayChannel iPayChannel = EPPayChannel.getPayChannel(EPPayChannelType.TYPE_PAYMENT_GOOGLE_PLAY);
                sb.append(" Use ").append(EPType.getTypeName(iPayChannel.getPayChannelId())).append(" localizedProducts method !");
                ((IGlobalPayChannel) iPayChannel).localizedProducts(inAppProducts, subProducts);
            }
            // Logged even when no channel in the loop qualified, in which case no channel received
            // the call.
            Logger.w(sb.toString());
        } else {
            Logger.e("There is no payment channel in the package !");
        }
    }

    /**
     * 拉取商品明细信息，如：商品列表、商品详情、国际化货币等
     *
     * @param callback
     */
    public void getProductDetails(EPCallback<List<EPProduct>> callback) {
        // Uses the same selection rule as localizedProducts; when no channel qualifies, the
        // callback is never called.
        if (payChannels.size() == 1) {
            int payChannel = payChannels.keyAt(0);
            IPayChannel iPayChannel = EPPayChannel.getPayChannel(payChannel);
            if (iPayChannel instanceof IGlobalPayChannel) {
                ((IGlobalPayChannel) iPayChannel).getProductDetails(callback);
            } else {
                Logger.e("Pay channel no getProductDetails method !");
            }
        } else if (payChannels.size() > 1) {
            StringBuilder sb = new StringBuilder("The package has multi payment channel !");
            if (payChannels.indexOfKey(EPPayChannelType.TYPE_PAYMENT_GOOGLE_PLAY) < 0) {
                for (int i = 0; i < payChannels.size(); i++) {
                    int payChannelId = payChannels.keyAt(i);
                    IPayChannel iPayChannel = EPPayChannel.getPayChannel(payChannelId);
                    if (iPayChannel instanceof IGlobalPayChannel) {
                        sb.append(" Use ").append(EPType.getTypeName(iPayChannel.getPayChannelId())).append(" getProductDetails method !");
                        ((IGlobalPayChannel) iPayChannel).getProductDetails(callback);
                        break;
                    }
                }
            } else {
                IPayChannel iPayChannel = EPPayChannel.getPayChannel(EPPayChannelType.TYPE_PAYMENT_GOOGLE_PLAY);
                sb.append(" Use ").append(EPType.getTypeName(iPayChannel.getPayChannelId())).append(" getProductDetails method !");
                ((IGlobalPayChannel) iPayChannel).getProductDetails(callback);
            }
            Logger.w(sb.toString());
        } else {
            Logger.e("There is no payment channel in the package !");
        }
    }

    public void pay(Activity activity, EPUser user, EPPayParams payParams) {
        // With a single channel, the requested payChannel in payParams is ignored.
        if (payChannels.size() == 1) {
            int payChannel = payChannels.keyAt(0);
            EPPayChannel.getPayChannel(payChannel).pay(activity, user, payParams);
        } else if (payChannels.size() > 1) {
            // 0 means no channel was requested. For example, with channels 30 and 32 loaded,
            // payChannel 32 goes to One Store, 33 is only logged, and 0 opens the chooser.
            if (payParams.getPayChannel() != 0) {
                // Reads the array directly rather than through getPayChannel, so an unregistered
                // id gives null instead of a DefaultPayChannel.
                IPayChannel iPayChannel = payChannels.get(payParams.getPayChannel());
                if (iPayChannel != null) {
                    iPayChannel.pay(activity, user, payParams);
                } else {
                    Logger.e("The specified payment channel is not in the package !");
                }
            } else {
                handleMultiPaymentChannel(activity, user, payParams);
            }
        } else {
            Logger.e("This package no payment channel !");
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        for (int i = 0; i < payChannels.size(); i++) {
            int payChannel = payChannels.keyAt(i);
            // Every channel receives each result, so each one must ignore request codes that are
            // not its own.
            EPPayChannel.getPayChannel(payChannel).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        for (int i = 0; i < payChannels.size(); i++) {
            int payChannel = payChannels.keyAt(i);
            // Channels are torn down before the superclass handling runs and before this object
            // leaves the lifecycle list.
            EPPayChannel.getPayChannel(payChannel).onDestroy(activity);
        }
        super.onDestroy(activity);
        BaseAppLifecycle.removeActivityLifecycle(this);
    }

    /**
     * Loads the chooser class by name, so the assist library stays optional at compile time. The
     * user and payParams travel as Parcelables in a Bundle, and the chooser receives the same pay
     * listener the channels were given.
     */
    private void handleMultiPaymentChannel(Activity activity, EPUser user, EPPayParams payParams) {
        try {
            Class<?> aClass = Class.forName("com.dalrolio.sdk.payment.assist.EPPaymentAssist");
            // getInstance is looked up as a static method, and Method.invoke ignores the receiver
            // argument for statics.
            Object aClassObject = aClass.cast(aClass.getDeclaredMethod("getInstance").invoke(aClass));
            Bundle bundle = new Bundle();
            bundle.putParcelable("user", user);
            bundle.putParcelable("payParams", payParams);
            Method chooseMethod = aClass.getMethod("showChooseDialog", Activity.class, Bundle.class, PayListener.class);
            chooseMethod.invoke(aClassObject, activity, bundle, mPayListener);
        } catch (Exception e) {
            // Any reflective failure ends here, whether a missing class or method or an exception
            // thrown inside the dialog, so no payment starts.
            Logger.e("The package has multiple payment channels, and you need specify payment channel or add 'elex-payment-assist-vn' library dependency !");
        }
    }
}
