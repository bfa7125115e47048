/*
 * Describes a navigation request by action id, with optional argument bundle and navigation
 * options.
 */
package app.navigation.target

import android.os.Bundle
import androidx.navigation.NavOptions

data class Action(val actionId: Int,
                  override val args : Bundle? = null,
                  override val navOptions: NavOptions? = null): NavRequest
