/*
 * Inline value class that exposes a raw string as a LocalizableResource.
 */
package ui.resources

import app.locale.LocalizableResource
import kotlin.jvm.JvmInline

@JvmInline
value class StringResource(val resource: String) : LocalizableResource
