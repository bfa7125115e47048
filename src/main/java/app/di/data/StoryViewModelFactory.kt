/*
 * Creates ViewModels for ViewModelProvider from a Dagger-built map of class to provider. create
 * looks up the exact class first, then any registered subtype. Any exception thrown while the
 * provider builds the instance is rethrown wrapped in a RuntimeException.
 */
package app.di.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class StoryViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first creator registered for a subtype of the requested class.
        val creator: Provider<ViewModel> = creators.get(modelClass)
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")

        return try {
            // The unchecked cast holds because the chosen key is either modelClass itself or one
            // of its subtypes.
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
