/*
 * Receives SMS Retriever broadcasts and passes the retrieved message text to the listener given at
 * construction. A callback happens only for the retrieval action with a Status extra whose code is
 * SUCCESS. Other actions, missing or non-Status extras, and failure codes are ignored without
 * notice. The message passed on may still be null when its extra is absent.
 */
package cab.snapp.authentication.units.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import kotlin.jvm.internal.Intrinsics;

public final class TallanoOtpSmsBroadcastReceiver extends BroadcastReceiver {
    private final OtpSmsListener listener;

    public TallanoOtpSmsBroadcastReceiver(OtpSmsListener listener) {
        this.listener = listener;
    }

    public final OtpSmsListener getListener() {
        return listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intrinsics.areEqual is null-safe equality, so an intent with no action simply fails this
        // check.
        if (Intrinsics.areEqual(intent.getAction(), SmsRetriever.SMS_RETRIEVED_ACTION)) {
            Bundle bundle = intent.getExtras();
            Object statusExtra = bundle == null ? null : bundle.get(SmsRetriever.EXTRA_STATUS);
            Status status = statusExtra instanceof Status ? (Status) statusExtra : null;
            // A missing status counts as failure, and a TIMEOUT code is dropped like any other
            // non-success code.
            boolean isOk = status == null ? false : status.getStatusCode() == CommonStatusCodes.SUCCESS;
            if (isOk) {
                Bundle bundle2 = intent.getExtras();
                String message = bundle2 == null ? null : bundle2.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                listener.onReceiveSms(message);
            }
        }
    }

    public interface OtpSmsListener {

        void onReceiveSms(String message);
    }
}
