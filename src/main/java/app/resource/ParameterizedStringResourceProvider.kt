/*
 * Turns a localized string request into display text by resolving its resource ID and format
 * arguments against a locale-aware context obtained from the wrapper base class.
 */
package app.resource

import android.content.Context
import app.locale.LocaleContextWrapper
import app.locale.LocalizableResource
import app.locale.ResourceProvider
import app.locale.StringResource
import app.stringid.LocalizedString
import ui.resources.StringResource as ResourceText
import javax.inject.Inject

class ParameterizedStringResourceProvider @Inject constructor(
    private val context: Context
) : LocaleContextWrapper(),
    ResourceProvider<StringResource, LocalizableResource> {
    override fun getResource(resource: StringResource): LocalizableResource? {
        // The cast throws ClassCastException if the resource passed in is not a LocalizedString,
        // so callers must only pass that kind.
        return getResource(resource as LocalizedString)
    }


    /**
     * Return string resource from [LocalizedString] object
     *
     * @param input : LocalizedString object
     * @return string resource if possible, null if failed
     */
    fun getResource(input: LocalizedString): ResourceText? {
        // Yields null when no locale context is available; otherwise stringArgs is spread as the
        // format arguments for the resource string.
        return getLocaleContext(context)?.let { localeContext ->
            ResourceText(
                localeContext.getString(
                    input.stringId,
                    *input.stringArgs
                )
            )
        }
    }
}
