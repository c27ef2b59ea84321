/*
 * Merges account and payment monitor callbacks into one channel monitor type.
 */
package com.dalrolio.sdk.channel;

import com.dalrolio.sdk.account.IAccountMonitor;
import com.dalrolio.sdk.payment.IPayMonitor;

public interface IChannelMonitor extends IAccountMonitor, IPayMonitor {

}
