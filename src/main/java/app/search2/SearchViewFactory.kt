/*
 * Creates, on invoke, one of two objects picked by the branch fixed at construction: a search
 * adapter bound to the presenter, or a layout manager for the presenter's view.
 */
package app.search2

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.map.search.impl.adapter.MapSearchAdapter
import cab.tallano.map.search.impl.unit.SearchView

public class SearchViewFactory(private val presenter: RemoveHistoryWorkerInjectable,
                               private val branch: Int) : Function0<Any?> {
	override fun invoke(): Any? {
		return when (branch) {
			0 -> {
				val localeManager = presenter.localeManager
				val searchConfig = presenter.getSearchConfig
				MapSearchAdapter(localeManager, presenter, searchConfig)
			}
			else -> {
				val view = presenter.view
				val context: Context = (view!! as SearchView).context
				// Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed. The
				// !! throws if the view is not yet attached.
				LinearLayoutManager(context, 1, false)
			}
		}
	}
}
