package app.ui.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Starts an intent to call the given phone number.
 */
fun Context.callNumber(phoneNumber: String?) {
    if (!phoneNumber.isNullOrEmpty()) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        val intentDial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        // Without a matching activity, startActivity would throw ActivityNotFoundException.
        if (intentDial.resolveActivity(packageManager) != null) {
            this.startActivity(intentDial)
        }
    }
}
