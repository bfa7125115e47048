/*
 * Supplies the base controller with the search screen's parts: a new presenter and a new router on
 * each call, the interactor only as a class object, and the layout resource with a matching view
 * binding.
 */
package cab.tallano.map.search.impl.unit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import search.binding.SearchViewSearchBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import app.res3.LayoutRes
import app.search2.AddFavoriteWorkerInjectable
import app.search2.RemoveHistoryWorkerInjectable
import app.search2.SearchRouter

/**
 * This is controller for bundling Presenter, Interactor and Router of search module.
 */
class SearchController : BaseControllerWithBinding() {

    override fun buildPresenter(): RemoveHistoryWorkerInjectable = RemoveHistoryWorkerInjectable()

    override fun getInteractorClass(): Class<AddFavoriteWorkerInjectable> = AddFavoriteWorkerInjectable::class.java

    override fun buildRouter(): SearchRouter = SearchRouter()

    override fun getLayout(): Int = LayoutRes.search_view_search

    /**
     * Passing false for attachToParent keeps the inflated root out of the group, leaving any
     * attaching to the caller.
     */
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        SearchViewSearchBinding.inflate(inflater, group, false)

    companion object {

        const val RIDE_FOR_FRIEND = "Ride For Friend"
    }
}
