/*
 * Creates ViewModels by looking up the requested class in an injected map of providers and asking
 * that provider for an instance.
 */
package app.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class AppStarterViewModelFactory @Inject constructor(
    private val viewModels: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup uses the exact class, so a subclass or unregistered class finds no provider.
        return viewModels[modelClass]?.get() as T
    }
}
