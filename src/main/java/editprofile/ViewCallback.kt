/*
 * Turns text from the edit-profile view into presenter updates, picking the field by the index
 * given at construction: 0 is name, 1 birthday, 2 address, and anything else gender.
 */
package editprofile

import app.ui.extensions.getString
import cab.tallano.passenger.R
import cab.tallano.cab.side.units.profile.editProfile.EditProfileView
import cab.tallano.passenger.user.api.model.Gender

class ViewCallback(private val view: EditProfileView, private val index: Int) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        when (index) {
            0 -> {
                // A null name throws here; the value is trimmed before storing.
                p1!!
                view.presenter?.nameChanged(p1.trim())
            }
            1 -> {
            // A null birthday is skipped.
            if(p1 != null) {
                view.presenter?.birthdayChanged(p1)
            }
        }
            2 -> {
                p1!!
                view.presenter?.addressChange(p1.trim())
            }
            else -> {
                // Gender is matched by comparing the text with the localized labels; text that
                // matches neither is ignored.
                if(p1 == view.getString(R.string.gender_male)){
                    view.presenter?.updateGender(Gender.Male.value)
                }else if(p1 == view.getString(R.string.gender_female)){
                    view.presenter?.updateGender(Gender.Female.value)
                }
            }
        }
    }
}
