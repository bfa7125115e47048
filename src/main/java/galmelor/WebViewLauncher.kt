/*
 * Opens the config's url in a web view set up by WebViewBuilderCreator; a null or empty url
 * returns without building anything.
 */
package galmelor

import android.content.Context
import app.galtedex.WebViewConfig
import javax.inject.Inject

class WebViewLauncher @Inject constructor(private val webViewBuilderCreator: WebViewBuilderCreator) {

    fun openWebView(context: Context, config: WebViewConfig) {
        config.url.apply {
            if (isNullOrEmpty()) return

            webViewBuilderCreator.create(context, config)
                .build()
                .open(this)
        }
    }
}
