/*
 * Supplies what the base controller needs for the city search screen: its presenter, router and
 * interactor class, plus the view binding. Both getBinding and getLayout point to the same
 * search_view_search_city layout. expandDialog lets callers open the hosting bottom sheet fully.
 */
package cab.tallano.map.search.unit.city_search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.map.R
import cab.snapp.map.databinding.SearchViewSearchCityBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SearchCityController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return SearchCityPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return SearchCityRouter()
    }

    /**
     * Does nothing when no dialog is attached; otherwise it moves the bottom sheet straight to its
     * fully expanded state.
     */
    fun expandDialog() {
        (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return SearchViewSearchCityBinding.inflate(inflater, container, false)
    }

    override fun getInteractorClass(): Class<SearchCityInteractor> {
        return SearchCityInteractor::class.java
    }

    override fun getLayout(): Int {
        return R.layout.search_view_search_city
    }
}
