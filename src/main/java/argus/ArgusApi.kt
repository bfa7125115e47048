package argus

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * The app's performance monitor: how long each screen takes from its creation until it can be
 * used (time to interactive), reported to the metrics endpoint when reporting is on.
 */
interface ArgusApi {
    fun setEnableReporting(enabled: Boolean)

    fun setReportingUrl(url: String)

    /**
     * Screens shown as fragments of [fragmentManager] are timed from their creation.
     */
    fun registerFragmentTracker(fragmentManager: FragmentManager)

    /**
     * [screenName] is usable once [view] has drawn its next frame.
     */
    fun onScreenIsUsable(screenName: String, view: View)

    /**
     * [screenName] is usable now.
     */
    fun onScreenIsUsableImmediate(screenName: String)
}
