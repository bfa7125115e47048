/*
 * Defines one function object whose behaviour is chosen by the integer kind fixed at construction.
 * Each branch casts its argument to the type it expects and returns a result of that branch's own
 * type. Depending on kind, a branch may dismiss a snackbar, ignore a throwable and return Unit, or
 * set slide animations on navigation options. Other branches test a ride event, read an option
 * title, build a 400 ms cross-fade, or wrap a throwable from NetworkErrorMapper in an error
 * Observable, Single or Completable.
 */
package app.cab

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import app.ack.RideEvent
import app.network2.NetworkErrorMapper
import app.resources11.AnimResources
import app.snackbar.TallanoSnackbar
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * kind is read on every invoke; values outside 0 to 28, including negatives, fall to the
 * snackbar-dismiss branch.
 */
class BooleanOptionItem(val kind: Int) : (Any?) -> Any? {

    /**
     * p1 is cast without a check in each branch, so an argument of the wrong type for the kind
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            1->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            2->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            3->
            {
                // Cast only: the throwable is discarded and Unit is returned, as in kinds 4, 7,
                // 11, 17 and 19, and in kind 9 for an Exception.
                p1 as Throwable
                Unit
            }
            4->
            {
                p1 as Throwable
                Unit
            }
            5->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            6->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            7->
            {
                p1 as Throwable
                Unit
            }
            8->
            {
                val navOptionsBuilder =  p1 as NavOptionsBuilder

                // Sets enter and popExit slide animations on the navigation options; the value of
                // anim becomes the result.
                navOptionsBuilder.anim {
                    enter = AnimResources.anim_slide_bottom_to_top
                    popExit = AnimResources.anim_slide_top_to_bottom
                }
            }
            9->
            {
                p1 as Exception
                Unit
            }
            10->
            {
                // Applies the same slide animations as kind 8, but directly to an AnimBuilder; the
                // explicit Unit replaces the builder that apply would return.
                val animBuilder = p1 as AnimBuilder
                animBuilder.apply {
                    enter = AnimResources.anim_slide_bottom_to_top
                    popExit = AnimResources.anim_slide_top_to_bottom
                }
                Unit
            }
            11->
            {
                p1 as Throwable
                Unit
            }
            12->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            13->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            14->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            15->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            16->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            17->
            {
                p1 as Throwable
                Unit
            }
            18->
            {
                val event = p1 as RideEvent

                // Returns a Boolean, true only for a passenger_location_sharing event with
                // non-null data; for example, that type with null data gives false.
                event.eventType != null && event.eventType == "passenger_location_sharing" && event.data != null
            }
            19->
            {
                p1 as Throwable
                Unit
            }
            20->
            {
                val optionItem = p1 as OptionItem

                // Maps an option item to its title.
                optionItem.title
            }
            21->
            {
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
            22->
            {
                // The scope is only cast; the result fades new content in and old content out over
                // the same 400 ms, and kind 23 is identical.
                p1 as AnimatedContentTransitionScope<*>

                fadeIn(animationSpec = tween(durationMillis = 400)) togetherWith fadeOut(animationSpec = tween(durationMillis = 400))
            }
            23->
            {
                p1 as AnimatedContentTransitionScope<*>

                fadeIn(animationSpec = tween(durationMillis = 400)) togetherWith fadeOut(animationSpec = tween(durationMillis = 400))
            }
            24->
            {
                p1 as Throwable
                // Kinds 24 to 27 map the throwable through NetworkErrorMapper and return it as an
                // error of the matching stream type; 24 and 27 both give an Observable.
                Observable.error<Any>(NetworkErrorMapper.fromNetworkThrowable(p1))
            }
            25->
            {
                p1 as Throwable
                Single.error<Any>(NetworkErrorMapper.fromNetworkThrowable(p1))
            }
            26->
            {
                p1 as Throwable
                Completable.error(NetworkErrorMapper.fromNetworkThrowable(p1))
            }
            27->
            {
                p1 as Throwable
                Observable.error<Any>(NetworkErrorMapper.fromNetworkThrowable(p1))
            }
            28->
            {
                val url = p1 as String
                // Returns the string unchanged.
                url
            }
            else->
            {
                // Same dismissal as kinds 0 to 2, 5, 6, 12 to 16 and 21.
                val snackbar = p1 as TallanoSnackbar

                snackbar.dismiss()
            }
        }
    }

}
