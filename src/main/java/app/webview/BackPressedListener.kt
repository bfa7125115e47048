package app.webview

/** Told of a back press that reaches the web view's activity (WebViewActivity.addBackPressedListener). */
interface BackPressedListener {
    fun onApplicationRootBackPressed()
}
