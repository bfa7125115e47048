package app.ridehistory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import talvitec.FinishedRidesFragment
import cab.tallano.ride.history_impl.presenter.utils.RideHistoryTab
import mimetro.MimeTroController

/**
 * Fragment state adapter for RideHistoryPage to switch between [FinishedRidesFragment]
 * and [MimeTroController]
 *
 * @param fragment fragment manager of the current fragment
 * @param lifecycle lifecycle of the current fragment
 */
internal class RideHistoryPagerAdapter(fragment: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragment, lifecycle) {

    /**
     * Page count follows the number of RideHistoryTab entries, so each entry's index must lie in 0
     * until that size and have a branch in createFragment.
     */
    override fun getItemCount(): Int {
        return RideHistoryTab.entries.size
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            RideHistoryTab.FinishedRidesTab.index -> {
                return FinishedRidesFragment()
            }

            RideHistoryTab.ScheduledRidesTab.index -> {
                return MimeTroController()
            }

            else -> {
                // Reached when a position matches no tab index, e.g. a tab added to RideHistoryTab
                // without a branch here.
                throw IllegalStateException("Invalid ride history page number")
            }
        }
    }
}
