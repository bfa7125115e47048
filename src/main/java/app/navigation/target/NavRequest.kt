package app.navigation.target

import android.os.Bundle
import androidx.navigation.NavOptions

/**
 * A navigation request: by action id (Action) or by deep link (DeepLink), each with its options.
 */
sealed interface NavRequest {
    val args: Bundle? get() = null
    val deepLink: String? get() = null
    val navOptions: NavOptions?
}
