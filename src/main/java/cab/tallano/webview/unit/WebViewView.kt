/*
 * Hosts a WebView, a toolbar and a loading image, reached through a WebViewBinding, and carries
 * out the commands the WebViewPresenter forwards. bind must be called before the other methods
 * have any effect; each method goes through the nullable binding, so calls before bind or after
 * unBind do nothing. The toolbar's back and home buttons call back into the presenter when tapped,
 * closing the loop between view, presenter and interactor. The host must also pass onPause,
 * onResume and unBind through to the WebView.
 */
package cab.tallano.webview.unit

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.jsbridge.JavaScriptBridge
import app.jsbridge.WebViewChromeClient
import cab.snapp.webview.unit.WebViewInteractor
import cab.tallano.passenger.R.font as FontNames
import com.google.android.material.textview.MaterialTextView
import js.hideSoftKeyboard
import webview.WebViewBinding

class WebViewView : ConstraintLayout {
    /**
     * Read when a toolbar button is tapped, not when its listener is set, so a presenter assigned
     * later still receives the taps.
     */
    var presenter: WebViewPresenter? = null
    var binding: WebViewBinding? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Follows the app's night mode with the WebView's forced dark setting
    private fun setupWebViewDarkMode(settings: WebSettings) {
        // The night bits of uiMode select the branch, for example UI_MODE_NIGHT_YES sets
        // FORCE_DARK_ON. When the feature is unsupported, the settings keep their existing dark
        // mode.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
            }

            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
    }

    fun addJsBridge(tallanoJavaScriptBridge: JavaScriptBridge, name: String) {
        // Page JavaScript reaches the bridge's exposed methods under the given name; Android makes
        // the object visible only after the next page load.
        binding?.webview?.addJavascriptInterface(tallanoJavaScriptBridge, name)
    }

    fun addWebChromeClient(tallanoWebViewChromeClient: WebViewChromeClient) {
        binding?.webview?.webChromeClient = tallanoWebViewChromeClient
    }

    fun addWebViewClient(tallanoWebViewClient: WebViewInteractor.InteractorWebViewClient) {
        binding?.webview?.webViewClient = tallanoWebViewClient
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun applyWebViewSettings() {
        // Does nothing when unbound; the settings apply to pages loaded afterwards.
        binding?.webview?.let { webView ->
            webView.settings?.apply {
                setupWebViewDarkMode(this)
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.ON
                cacheMode = WebSettings.LOAD_DEFAULT
                databaseEnabled = true
                domStorageEnabled = true
            }
        }
    }

    fun bind(binding: WebViewBinding?) {
        this.binding = binding
    }

    fun closeKeyboard() {
        binding?.webview?.hideSoftKeyboard()
    }

    fun startLoadingAnimation() {
        // Starts the image's animation only if its drawable is Animatable and not already running,
        // so repeated calls do not restart it.
        val drawable: Drawable? = binding?.ivLoading?.drawable
        if (drawable is Animatable) {
            (drawable as Animatable?)?.let { if (!it.isRunning) it.start() }
        }
    }

    fun hideLoading() {
        // Only hides the image; the animation is not stopped here.
        binding?.ivLoading?.visibility = GONE
    }

    fun hideToolbar() {
        binding?.toolbar?.visibility = GONE
    }

    /**
     * Returns the binding, or null if unbound. The animation starts before the posted load runs,
     * but the loading image is made visible only by showLoading.
     */
    fun loadUrl(url: String): WebViewBinding? {
        return binding?.let { viewBinding ->
            // Loading is deferred to the WebView's message queue
            viewBinding.webview.post { viewBinding.webview.loadUrl(url) }
            startLoadingAnimation()
            binding
        }
    }

    fun onPause() {
        binding?.webview?.onPause()
    }

    fun onResume() {
        binding?.webview?.onResume()
    }

    /**
     * Returns true only when the WebView consumed the back press by going back in its own history.
     */
    fun onWebViewBack(): Boolean {
        return binding?.webview?.let { webView ->
            if (webView.canGoBack()) {
                webView.goBack()
                true
            } else
                false
        } ?: false
    }

    /**
     * A null direction leaves the toolbar's current layout direction unchanged.
     */
    fun setToolbarDirection(direction: Int?) {
        direction?.let {
            binding?.toolbar?.layoutDirection = direction
        }
    }

    fun setUpToolbarBackButton(backButtonIcon: Int?): AppCompatImageView? {
        return binding?.icBack?.apply {
            // A null icon hides the button and keeps any earlier click listener.
            if (backButtonIcon == null) visibility = GONE
            else {
                visibility = VISIBLE
                setImageResource(backButtonIcon)
                setOnClickListener { presenter?.onBackPressed() }
            }
        }
    }

    fun setUpToolbarTitle(title: String?): MaterialTextView? {
        return binding?.toolbarTitleTextview?.apply {
            if (title == null) visibility = GONE
            else {
                visibility = VISIBLE
                // The font is looked up from resources on every call that has a non-null title.
                typeface = ResourcesCompat.getFont(context, FontNames.iran_sans_x_medium)
                text = title
            }
        }
    }

    fun setupHomeButton(homeButtonIcon: Int?): AppCompatImageView? {
        return binding?.icHome?.apply {
            if (homeButtonIcon == null) visibility = GONE
            else {
                visibility = VISIBLE
                setImageResource(homeButtonIcon)
                setOnClickListener { presenter?.onHomePressed() }
            }
        }
    }

    fun showLoading() {
        binding?.ivLoading?.visibility = VISIBLE
        startLoadingAnimation()
    }

    fun showToolbar() {
        binding?.toolbar?.visibility = VISIBLE
    }

    /**
     * The WebView is destroyed before the binding is dropped; afterwards every method does nothing
     * until bind is called again.
     */
    fun unBind() {
        binding?.webview?.destroy()
        binding = null
    }
}
