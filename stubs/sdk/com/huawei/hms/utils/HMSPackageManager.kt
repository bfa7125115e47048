// Stand-in: the Huawei mobile services' package manager (its SDK is served by no registry here).
// It names the package of HMS Core, the services' app, which the caller then looks up on the
// device itself.
package com.huawei.hms.utils

import android.content.Context

class HMSPackageManager private constructor() {

    val hmsPackageName: String get() = "com.huawei.hwid"

    companion object {
        private val instance = HMSPackageManager()

        @JvmStatic
        fun getInstance(context: Context): HMSPackageManager = instance
    }
}
