/*
 * Tells the adapter's onScrollListener which position is settling after a fling, and whether the
 * latest scroll step moved down. The flag lives on the adapter, so every listener built for it
 * shares that flag.
 */
package app.cab

import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cab.units.footer.cab_service_type.ServiceTypeCategoryAdapter

class CabServiceTypeScrollListener(
    private val serviceTypeOwner: ServiceTypeCategoryAdapter,
    private val position: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            serviceTypeOwner.onScrollListener.invoke(position, serviceTypeOwner.expandOnScroll)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A positive dy sets the flag; a zero or upward step resets it to false.
        serviceTypeOwner.expandOnScroll = dy > 0
    }
}
