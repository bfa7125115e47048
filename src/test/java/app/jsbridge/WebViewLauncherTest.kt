/*
 * End-to-end check of the web-view launcher under Robolectric: open turns the launcher's recorded
 * start intent into a live WebViewActivity, and each test then plays the page by calling the
 * JavaScript interface on its WebView, idling the main looper before checking loaded URLs, started
 * activities or finishing.
 */
package app.jsbridge

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.webbridge.BridgeParams
import app.webbridge.JsBridgeOptions
import app.webbridge.JsFunctionData
import cab.tallano.passenger.R
import cab.tallano.webview.WebViewActivity
import cab.tallano.webview.options.ToolbarOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class WebViewLauncherTest {

    /**
     * Controllers of the activities a test built, so the teardown can close each one.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Opens the same help page with a fixed toolbar and one query parameter; only the bridge
     * options vary between tests.
     */
    private fun open(options: JsBridgeOptions): Pair<WebViewActivity, WebView> {
        WebViewLauncher.Builder(app)
            .jsBridgeOptions(options)
            .toolbarOptions(ToolbarOptions().title("Help").backButtonIcon(R.drawable.uikit_ic_arrow_back_24))
            .queryParamOptions(BridgeParams().addParam("lang", "fa"))
            .build()
            .open("https://help.example.com")
        // Under Robolectric the launcher's start is only recorded, so its intent is taken back
        // here and built into the activity below.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).also { screens += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.findViewById<WebView>(R.id.webview)!!
    }

    @Test
    fun thePageOpensWithItsParamsAndTheBridgeAnswersIt() {
        val (activity, webView) = open(
            JsBridgeOptions().finishOnClose().jsFunc(JsFunctionData("getAdId", "abc"))
        )
        // The query parameter is appended to the base address, which gains a trailing slash before
        // it.
        assertEquals("https://help.example.com/?lang=fa", shadowOf(webView).lastLoadedUrl)
        assertEquals("Help", activity.findViewById<android.widget.TextView>(R.id.toolbarTitleTextview)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_loading)!!.visibility)
        // The interface name is the one the page calls; the test uses the object directly in place
        // of page script.
        val bridge = shadowOf(webView).getJavascriptInterface("pwaJSBridge") as JavaScriptBridge

        // ready: the loading is hidden
        bridge.postMessage("""{"type":"ready"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_loading)!!.visibility)

        // a registered function runs in the page, and its result is posted back
        bridge.postMessage("""{"type":"getAdId","callbackJsbResult":true}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The reply is delivered by loading a javascript: URL that calls the page's
        // onPostMessageResult with the message type and its result as a JSON string.
        assertEquals("""javascript:onPostMessageResult('{"type":"getAdId","result":"true"}')""", shadowOf(webView).lastLoadedUrl)

        // a type the bridge doesn't know: its error goes back to the page
        bridge.postMessage("""{"type":"nothing","callbackJsbResult":true}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastLoadedUrl!!.contains("received type is not supported"))

        // shareText: the share chooser
        bridge.postMessage("""{"type":"shareText","body":"see this"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The shared text travels inside the chooser's wrapped intent, not on the chooser itself.
        assertEquals("see this", (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        // close: the web view finishes
        bridge.postMessage("""{"type":"close"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMalformedMessageIsRefusedAndNothingIsPosted() {
        val (_, webView) = open(JsBridgeOptions())
        val bridge = shadowOf(webView).getJavascriptInterface("pwaJSBridge") as JavaScriptBridge
        val before = shadowOf(webView).lastLoadedUrl
        // Input that isn't JSON is refused synchronously: the error text is the return value and
        // no reply is loaded.
        assertEquals("Error in json parsing", bridge.postMessage("not json"))
        // close without finishOnClose: nothing happens
        assertNull(bridge.postMessage("""{"type":"close","callbackJsbResult":false}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, shadowOf(webView).lastLoadedUrl)
    }
}
