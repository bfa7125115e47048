/*
 * Builds the Bundle that a SavedStateRegistry stores for source, using the method chosen by kind.
 * Each branch casts source to its own type, so a mismatch throws ClassCastException. Kinds 0 to 5
 * are handled explicitly, and any other kind goes to BackDispatcherOwner.
 */
package app.nav.callbacks

import payment.PaymentItem
import savedstate.SavedStateRegistry
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.j_2
import androidx.lifecycle.K_2
import androidx.navigation.fragment.NavHostFragment
import activity.BackDispatcherOwner
import saveable.StateStore

/**
 * [SavedStateRegistry.SavedStateProvider] that builds the saved [Bundle] from [source]
 * in the way selected by [kind].
 */
class NavStateSaver(
    private val source: Any,
    private val kind: Int,
) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        // A null result becomes Bundle.EMPTY, because this provider must return a non-null Bundle.
        0 -> (source as PaymentItem).saveState() ?: Bundle.EMPTY
        1 -> {
            val host = source as NavHostFragment
            // A graphId of 0 means no graph is set, so only a nonzero id is saved.
            if (host.graphId != 0) {
                bundleOf("android-support-nav:fragment:graphId" to host.graphId)
            } else {
                Bundle.EMPTY
            }
        }
        2 -> {
            val map = (source as StateStore).performSave()
            val bundle = Bundle()
            for ((key, value) in map) {
                // putParcelableArrayList needs an ArrayList, so values of another type are copied
                // into one.
                val list = if (value is ArrayList<*>) value else ArrayList(value)
                @Suppress("UNCHECKED_CAST")
                bundle.putParcelableArrayList(key, list as ArrayList<Parcelable?>)
            }
            bundle
        }
        3 -> j_2.i(source as j_2)
        4 -> (source as FragmentManager).S()
        5 -> K_2.a(source as K_2)
        else -> BackDispatcherOwner.saveDispatcherState(source as BackDispatcherOwner)
    }
}
