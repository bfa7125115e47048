package backstack

import androidx.fragment.app.FragmentManager
import cab.tallano.superapp.app.SuperAppActivity

/**
 * The super-app activity's back stack listener: kind 1 lets the activity update Galmelor's state
 * for the screen that the change brought up.
 */
class BackStackChangedListener(
    private val activity: SuperAppActivity,
    private val kind: Int,
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (kind == 1) activity.updateGalmelorState()
    }
}
