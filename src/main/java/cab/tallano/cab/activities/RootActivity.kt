package cab.tallano.cab.activities

import android.os.Bundle
import app.location.BaseLocationActivity
import app.resources11.NavigationRes

/**
 * The ride screen: the map with the ride's units over it (root graph, and the over-the-map graph
 * in the second container that BaseArchActivity gives the root activity).
 */
class RootActivity : BaseLocationActivity() {

    override fun navigationGraph(): Int = NavigationRes.root_navigation

    @Deprecated(message = "")
    override fun getOverTheMapNavigationGraph(): Int = NavigationRes.over_the_map_navigation

    override fun onCreateInject() {}

    override fun onCoreActivityCreateCallBack(savedInstanceState: Bundle?) {}

    override fun startForeGroundService(extras: Bundle?) {}

    override fun stopForeGroundService() {}
}
