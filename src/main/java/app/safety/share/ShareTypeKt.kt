/*
 * Maps each ShareType to its display string resource through two when expressions with no else
 * branch, so any new ShareType value must be added to both functions.
 */
package app.safety.share

import app.res2.IxsaDexStrings
import com.tallano.safety.api.model.ShareType

fun ShareType.getDisplayNameRes() = when (this) {
    ShareType.Always -> IxsaDexStrings.safety_trusted_contact_share_type_always
    ShareType.InSpecificHour -> IxsaDexStrings.safety_trusted_contact_share_type_in_specific_hour
    ShareType.Never -> IxsaDexStrings.safety_trusted_contact_share_type_never
}

/**
 * Matches getDisplayNameRes except that Never maps to safety_trusted_contact_share_type_never2.
 */
fun ShareType.getDisplayNameRes2() = when (this) {
    ShareType.Always -> IxsaDexStrings.safety_trusted_contact_share_type_always
    ShareType.InSpecificHour -> IxsaDexStrings.safety_trusted_contact_share_type_in_specific_hour
    ShareType.Never -> IxsaDexStrings.safety_trusted_contact_share_type_never2
}
