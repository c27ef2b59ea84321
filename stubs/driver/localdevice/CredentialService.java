// Stand-in for the device's credential service (Android's CredentialManager system service and the Google
// account provider behind it, a host that is not here): a Robolectric shadow, registered for the driver and
// the tests in src/test/resources/robolectric.properties. It answers a sign-in request as a device with no
// Google account does: the framework's no-credential error, which the androidx credentials library hands on
// as NoCredentialException.
package localdevice;

import android.content.Context;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = android.credentials.CredentialManager.class, minSdk = 34)
public class CredentialService {
    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                 Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        System.out.println("[device] credential request: no Google account on this device");
        executor.execute(() -> callback.onError(new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")));
    }
}
