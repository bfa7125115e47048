/*
 * Highlights one target view with a TapTargetView overlay, shown over either an activity or a
 * dialog, whichever weak reference is still alive. show() resolves the view and host from the
 * options and reports a dismissal at once when it cannot draw anything. Otherwise it builds a
 * TapTarget with shared styling and a radius scaled to the view's width relative to the screen.
 * User actions are then turned into canceled or confirmed calls on the listener passed to show().
 * The created overlay is kept in a field so that dismiss() and dispose() can close it later.
 */
package cab.snapp.passenger.helpers.coachmark

import android.app.Activity
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import cab.tallano.passenger.play.R
import cab.tallano.snappdialog.R as DialogR
import cab.tallano.snappuikit.R as UiR
import cab.snapp.snapputility.TallanoMathematicsUtility
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

class TapTargetCoachMark(private val coachMarkOptions: CoachMarkOptions, private val listener: CoachMark.CoachMarkListener?) : CoachMark(coachMarkOptions, listener) {

    /**
     * Holds the overlay currently on screen; it is null before show() has drawn anything and after
     * dismiss().
     */
    private var tapTargetView: TapTargetView? = null

    override fun show(listener: CoachMarkListener) {
        val view = coachMarkOptions.viewWeakReference?.get()
        val activity = coachMarkOptions.activityWeakReference?.get()
        val dialog = coachMarkOptions.dialogWeakReference?.get()

        // With no target view there is nothing to highlight, so the caller is told the coach mark
        // was dismissed and can move on.
        if (view == null) {
            listener.onCoachMarkDismissed()
            return
        }

        when {
            activity != null -> showForActivity(activity, view, listener)
            dialog != null -> showForDialog(dialog, view, listener)
            else -> listener.onCoachMarkDismissed()
        }
    }

    private fun showForActivity(activity: Activity, view: View, listener: CoachMarkListener) {
        val tapTarget = TapTarget.forView(view, coachMarkOptions.title, coachMarkOptions.description)
            .textTypeface(ResourcesCompat.getFont(view.context, DialogR.font.iran_sans_mobile_light))
            .outerCircleColor(R.color.carbon_gray)
            .targetCircleColor(UiR.color.white)
            .titleTextColor(UiR.color.white)
            .titleTextSize(coachMarkOptions.titleTextSize)

        // The activity's window is read only to reach its WindowManager, which calculateRadiusSize
        // uses to get the screen width.
        val windowManager = activity.window
        tapTargetView = TapTargetView.showFor(activity, tapTarget.targetRadius(calculateRadiusSize(windowManager.windowManager, view))
            .descriptionTextColor(UiR.color.white)
            .descriptionTextSize(coachMarkOptions.descriptionTextSize)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(true)
            .transparentTarget(true), object : TapTargetView.Listener() {
            // A tap on the outer circle and a cancel both count as canceled, while a tap or long
            // tap on the target counts as confirmed.
            override fun onOuterCircleClick(view: TapTargetView) {
                super.onOuterCircleClick(view)
                listener.onCoachMarkCanceled()
            }

            override fun onTargetCancel(view: TapTargetView) {
                super.onTargetCancel(view)
                listener.onCoachMarkCanceled()
            }

            override fun onTargetClick(view: TapTargetView) {
                super.onTargetClick(view)
                listener.onCoachMarkConfirmed()
            }

            override fun onTargetLongClick(view: TapTargetView) {
                super.onTargetLongClick(view)
                listener.onCoachMarkConfirmed()
            }
        })
    }

    /**
     * This mirrors showForActivity but attaches to the dialog, and it has no long-click override.
     */
    private fun showForDialog(dialog: Dialog, view: View, listener: CoachMarkListener) {
        val tapTarget = TapTarget.forView(view, coachMarkOptions.title, coachMarkOptions.description)
            .textTypeface(ResourcesCompat.getFont(view.context, DialogR.font.iran_sans_mobile_light))
            .outerCircleColor(R.color.carbon_gray)
            .targetCircleColor(UiR.color.white)
            .titleTextColor(UiR.color.white)
            .titleTextSize(coachMarkOptions.titleTextSize)

        // Dialog.getWindow() can return null, so a null WindowManager may reach
        // calculateRadiusSize.
        val windowManager = dialog.window
        tapTargetView = TapTargetView.showFor(dialog, tapTarget.targetRadius(calculateRadiusSize(windowManager?.windowManager, view))
            .descriptionTextColor(UiR.color.white)
            .descriptionTextSize(coachMarkOptions.descriptionTextSize)
            .dimColor(android.R.color.black)
            .drawShadow(true)
            .cancelable(true)
            .transparentTarget(true), object : TapTargetView.Listener() {
            override fun onOuterCircleClick(view: TapTargetView?) {
                super.onOuterCircleClick(view)
                listener.onCoachMarkCanceled()
            }

            override fun onTargetCancel(view: TapTargetView?) {
                super.onTargetCancel(view)
                listener.onCoachMarkCanceled()
            }

            override fun onTargetClick(view: TapTargetView?) {
                super.onTargetClick(view)
                listener.onCoachMarkConfirmed()
            }
        })
    }

    // Views wider than 70% of the screen get a quarter of their width as radius, others half of it
    private fun calculateRadiusSize(windowManager: WindowManager?, view: View): Int {
        val displayMetrics = DisplayMetrics()
        // With a null WindowManager the metrics stay at their defaults, so widthPixels is 0. The
        // ratio then becomes Infinity, giving a quarter width, or NaN for a zero-width view,
        // giving half.
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val px = displayMetrics.widthPixels
        // On a 1080 px wide screen, a 900 px view is 83.3% wide and gets 900/4 = 225 px. A 600 px
        // view is 55.6% wide and gets 600/2 = 300 px.
        val radius = if (view.measuredWidth.toFloat() / px * 100 > 70) view.measuredWidth / 4f else view.measuredWidth / 2f
        // measuredWidth is 0 until the view has been measured, and any fraction is dropped by
        // toInt().
        return TallanoMathematicsUtility.convertPixelToDp(view.context, radius).toInt()
    }

    /**
     * Clearing the field makes a second dismiss() call a no-op.
     */
    override fun dismiss() {
        tapTargetView?.dismiss(false)
        tapTargetView = null
    }

    /**
     * Disposal needs no cleanup beyond closing the overlay.
     */
    override fun dispose() {
        dismiss()
    }

    /**
     * id and delay come straight from the options, so each coach mark is identified and timed by
     * its configuration.
     */
    override val id: String
        get() = coachMarkOptions.id

    override val delay: Long
        get() = coachMarkOptions.delay
}
