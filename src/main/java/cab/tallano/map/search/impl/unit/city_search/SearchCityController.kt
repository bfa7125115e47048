/*
 * Supplies the city-search screen to the shared controller base by inflating its view binding and
 * building its presenter, router, interactor class and layout. It can also push the hosting bottom
 * sheet to its fully expanded state.
 */
package cab.tallano.map.search.impl.unit.city_search

import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.res3.LayoutRes
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import citysearch.CitySearchInteractor
import citysearch.CitySearchPresenter
import citysearch.SearchCityRouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import search.binding.SearchCityViewBinding

class SearchCityController :
    BaseControllerWithBinding() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // With attachToRoot false, the inflated root is not added to the container here, even when
        // a container is passed.
        return SearchCityViewBinding.inflate(inflater, container,
            /* attachToRoot= */false)
    }

    override fun buildPresenter() = CitySearchPresenter()

    override fun getInteractorClass(): Class<CitySearchInteractor> = CitySearchInteractor::class.java

    override fun buildRouter() = SearchCityRouter()

    override fun getLayout(): Int = LayoutRes.search_view_search_city

    /**
     * The safe cast makes this do nothing when there is no dialog or when the dialog is not a
     * BottomSheetDialog.
     */
    fun expandDialog() {
        (dialog as? BottomSheetDialog)?.behavior?.state =
            BottomSheetBehavior.STATE_EXPANDED
    }
}
