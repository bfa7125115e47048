/*
 * Mirrors the activity tracker for fragments through FragmentManager callbacks: pre-create reports
 * creation, start reports the fragment's view, and stop reports the screen stopped. A null name
 * from screenNameProvider skips a fragment, and the default name is its class name.
 */
package screen.tracking

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import screentracker.ScreenTracker

class FragmentScreenTracker(
  val tracker: ScreenTracker,
  private val screenNameProvider: (Fragment) -> String? = { it.javaClass.name }
) : FragmentManager.FragmentLifecycleCallbacks() {

  override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
    super.onFragmentCreated(fm, f, savedInstanceState)
  }

  override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
    val screenName = screenNameProvider(f) ?: return
    tracker.onScreenCreated(screenName)
  }

  override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
    val screenName = screenNameProvider(f) ?: return
    // A fragment with no view at start gets no view-ready event, but its creation and stop are
    // still reported.
    f.view?.let { tracker.onScreenViewIsReady(screenName, it) }
  }

  override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
    val screenName = screenNameProvider(f) ?: return
    tracker.onScreenStopped(screenName)
  }
}
