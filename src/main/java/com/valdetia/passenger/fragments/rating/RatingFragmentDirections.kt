package com.valdetia.passenger.fragments.rating

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.passenger.R

/** Where the rating screen leads (as safe-args makes it). */
object RatingFragmentDirections {
    fun navigateRatingToComment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_rating_to_comment)
}
