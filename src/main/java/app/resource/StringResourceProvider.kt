package app.resource

import android.content.Context
import app.locale.LocaleContextWrapper
import app.locale.LocalizableResource
import app.locale.ResourceProvider
import app.locale.StringResource
import app.stringid.StringId
import ui.resources.StringResource as ResourceText
import javax.inject.Inject

class StringResourceProvider @Inject constructor(
    private val context: Context
) : LocaleContextWrapper(),
    ResourceProvider<StringResource, LocalizableResource> {
    override fun getResource(resource: StringResource): LocalizableResource? {
        // Throws ClassCastException for any StringResource that is not a StringId; only its value
        // is used.
        return getResource((resource as StringId).value)
    }

    /**
     * Return string resource from resource ID
     *
     * @param id : resource ID
     * @return string resource if possible, null if failed
     */
    fun getResource(id: Int): ResourceText? {
        // Null when no locale context is available.
        return getLocaleContext(context)?.getString(id)?.let { ResourceText(it) }
    }
}
