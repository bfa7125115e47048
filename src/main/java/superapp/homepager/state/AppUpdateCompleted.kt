/*
 * Holds one message as an Android string resource id, which @StringRes lets lint check.
 */
package superapp.homepager.state

import androidx.annotation.StringRes

internal data class AppUpdateCompleted(
    @param:StringRes val messageResId: Int,
)
