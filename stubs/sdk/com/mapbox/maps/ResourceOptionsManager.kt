/*
 * Stand-in for the Mapbox Maps SDK's resource options (the renderer is served by no registry
 * here): the access token that maps made after it use, set once for the application.
 */
package com.mapbox.maps

import android.content.Context

class ResourceOptionsManager private constructor(var accessToken: String) {

    fun update(block: ResourceOptionsManager.() -> Unit) {
        block()
    }

    companion object {
        private var default: ResourceOptionsManager? = null

        fun getDefault(context: Context, defaultToken: String?): ResourceOptionsManager =
            default ?: ResourceOptionsManager(defaultToken.orEmpty()).also { default = it }
    }
}
