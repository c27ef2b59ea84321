// Stands in for the channel (publisher) plugin, which this build does not ship. The game SDK names the class directly,
// so the build needs the type; loading it fails as for the absent module, so Utils.isSupported reports it absent.
package com.dalrolio.sdk.channel;

import android.app.Activity;
import android.app.Application;
import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.payment.IPayChannel;

public abstract class EPChannelHelper implements BaseChannel, IPayChannel {
    static {
        if (true) throw new NoClassDefFoundError("com.dalrolio.sdk.channel.EPChannelHelper is not shipped");
    }

    public static EPChannelHelper getInstance() {
        throw new NoClassDefFoundError();
    }

    public abstract void onAppCreate(Application application);

    public abstract void initChannel(Activity activity, IChannelMonitor monitor, EPCallback<Object> callback);
}
