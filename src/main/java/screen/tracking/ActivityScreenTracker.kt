/*
 * Forwards activity lifecycle events to a ScreenTracker: pre-create reports creation, start
 * reports the window's decor view as ready, and stop reports the screen stopped. Names come from
 * screenNameProvider, which defaults to the class name. A null name makes an activity skip all
 * three events.
 */
package screen.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import screentracker.ScreenTracker

/**
 * Return null from screenNameProvider to leave an activity untracked.
 */
class ActivityScreenTracker(
  val tracker: ScreenTracker,
  val screenNameProvider: (Activity) -> String? = { it.javaClass.name }
) : Application.ActivityLifecycleCallbacks {

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    val screenName = screenNameProvider(activity) ?: return
    tracker.onScreenCreated(screenName)
  }

  override fun onActivityStarted(activity: Activity) {
    val screenName = screenNameProvider(activity) ?: return
    val view = activity.window.decorView
    tracker.onScreenViewIsReady(screenName, view)
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
    val screenName = screenNameProvider(activity) ?: return
    tracker.onScreenStopped(screenName)
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  companion object {
    /**
     * After this call, every activity of the application passes through one shared instance.
     */
    @JvmStatic
    fun register(application: Application, tracker: ScreenTracker) {
      val activityScreenTracker = ActivityScreenTracker(tracker)
      application.registerActivityLifecycleCallbacks(activityScreenTracker)
    }
  }
}
