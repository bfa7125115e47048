package cab.tallano.cab.helpers

import android.content.Context
import cab.tallano.cab.R
import cab.tallano.passenger.user.api.model.Gender

/**
 * Maps a gender's shown label back to its code (Gender.value); a label that is neither gives 0.
 */
object GenderHelper {
    fun getCodeFromString(context: Context, label: String?): Int {
        return when (label) {
            context.getString(R.string.gender_male) -> Gender.Male.value
            context.getString(R.string.gender_female) -> Gender.Female.value
            else -> 0
        }
    }
}
