package cab.tallano.core.helper.vendorService

import android.app.Activity

/**
 * A store's services on the device: their version, and a way to install them.
 */
interface AppVendorServiceHelper {
    fun getServiceVersionName(): String?

    fun startServiceDownloadIntent(activity: Activity)
}
