package searchdi

import android.content.Context

/**
 * The application that holds the map search's component.
 */
interface SearchComponentProvider {
    fun searchComponent(): Any

    companion object {
        /** Throws ClassCastException unless the application holds the search's component. */
        @JvmStatic
        fun getSearchComponent(context: Context): SearchComponent =
            (context.applicationContext as SearchComponentProvider).searchComponent() as SearchComponent
    }
}
