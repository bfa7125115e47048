package argus

import androidx.fragment.app.FragmentManager

/**
 * The app's performance monitor, as the activities use it: each activity hands it its fragment
 * manager so that the screens shown there are measured.
 */
interface ArgusApi {
    fun registerFragmentTracker(fragmentManager: FragmentManager)
}
