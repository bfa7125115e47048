package cab.tallano.map.area_gateway.impl.unit

import android.os.Bundle
import androidx.core.os.bundleOf
import cab.snapp.map.area_gateway.impl.unit.Type

/**
 * The area gateway's gate picker, which the main footer opens on a map for one step ([Type]).
 * Its screen (interactor, view, layout) is in neither spelling of the tree; what stands here is
 * the bundle that its callers build.
 */
class AreaGatewayController {
    companion object {
        const val KEY_MAP_VIEW_ID = "map_view_id"
        const val KEY_TYPE = "type"

        fun newDataBundle(mapViewId: Int, type: Type): Bundle =
            bundleOf(KEY_MAP_VIEW_ID to mapViewId, KEY_TYPE to type)
    }
}
