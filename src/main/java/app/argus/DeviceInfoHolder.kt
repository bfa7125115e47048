/*
 * Caches a device report built from the Application; once it is set, later setupInfo calls return
 * early, and deviceInfo stays null until the first call.
 */
package app.argus

import android.app.Application
import app.util2.createDeviceReport
import cab.tallano.argus.data.model.DeviceInfoModel

object DeviceInfoHolder {

    private var _deviceInfo: DeviceInfoModel? = null
    val deviceInfo: DeviceInfoModel?
        get() = _deviceInfo

    fun setupInfo(application: Application) {
        if (_deviceInfo != null) return
        _deviceInfo = application.createDeviceReport()
        ArgusLogger.log("DeviceInfo", _deviceInfo.toString())
    }
}
