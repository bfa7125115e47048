package app.stringid

import androidx.annotation.StringRes
import app.locale.StringResource

/**
 * A string id with the arguments that its text is formatted with.
 */
class LocalizedString(@StringRes val stringId: Int, vararg val stringArgs: Any) : StringResource
