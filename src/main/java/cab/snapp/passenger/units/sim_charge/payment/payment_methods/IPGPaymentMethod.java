/*
 * Pays by opening ipgUrl in whatever activity handles an ACTION_VIEW intent. Success here only
 * means the page was launched, so it reports nulls and a zero amount. When no activity resolves
 * the intent, it reports the localized no-browser error instead. A null context makes pay a silent
 * no-op.
 */
package cab.snapp.passenger.units.sim_charge.payment.payment_methods;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cab.tallano.passenger.play.R;

public final class IPGPaymentMethod implements PaymentMethod {

    private final String ipgUrl;
    private final PaymentMethod.Callback callback;

    public IPGPaymentMethod(Callback callback, String ipgUrl) {
        this.callback = callback;
        this.ipgUrl = ipgUrl;
    }

    @Override
    public final void pay(Context fragmentContext, String phoneNumber, long depositAmount, String description) {
        if (fragmentContext != null) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ipgUrl));
            if (intent.resolveActivity(fragmentContext.getPackageManager()) != null) {
                fragmentContext.startActivity(intent);
                callback.onPaymentSuccessful(null, null, null, 0L);
            } else {
                if (callback != null)
                    callback.onPaymentError(fragmentContext.getString(R.string.payment_error_no_browser_available));
            }
        }
    }
}
