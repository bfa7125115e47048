// Stand-in for WebEngage's SDK configuration (the SDK is not served by Maven Central): holds what
// the app's analytics module sets on it.
package com.webengage.sdk.android

class WebEngageConfig private constructor(
    val webEngageKey: String?,
    val debugMode: Boolean,
    val pushSmallIcon: Int,
) {
    class Builder {
        private var webEngageKey: String? = null
        private var debugMode = false
        private var pushSmallIcon = 0

        fun setWebEngageKey(key: String?) = apply { webEngageKey = key }

        fun setDebugMode(debugMode: Boolean) = apply { this.debugMode = debugMode }

        fun setPushSmallIcon(resId: Int) = apply { pushSmallIcon = resId }

        fun build() = WebEngageConfig(webEngageKey, debugMode, pushSmallIcon)
    }
}
