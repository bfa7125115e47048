/*
 * Implements a one-argument function whose body is picked by the integer kind given at
 * construction. Each branch casts its argument to the type it expects and then either returns a
 * value or acts on the argument. The actions include dismissing a snackbar, printing a network
 * error's stack trace, swallowing a corruption exception, building a migration list or reading a
 * stored flag. Kind 7 creates and runs a kind 8 instance, so those two numbers are coupled.
 */
package app.phoneverification

import E2.a_2
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.datastore.core.CorruptionException
import androidx.navigation.o_2
import app.error.model.BaseResponse
import app.preferences2.MigrationFactory
import app.preferences2.MigrationState
import app.resources11.DrawableIds
import app.resources6.AnimIds
import app.snackbar.AppSnackbar
import app.ui.extensions.loadImage
import cab.tallano.core.data.model.responses.cancelride.ActionId
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import coachmark2.CoachMarkPreferenceDataStore
import j2.f_2
import j2.g_2
import privonor.HawkMigration

/** Shared callback bodies, chosen by [kind]. */
class ResultLambda(val kind: Int) : kotlin.Function1<Any?, Any?> {
  /**
   * Each cast is the contract for its branch, so an argument of another type throws
   * ClassCastException. Any kind other than 0 to 28 falls to the else branch.
   */
  override operator fun invoke(p0: Any?): Any? = when (kind) {
    0 -> {   p0 as BaseResponse<*>
             true }
    1 -> {   p0 as Throwable
             Unit }
    2 -> {   (p0 as NetworkErrorException).printStackTrace() }
    3 -> {   (p0 as NetworkErrorException).printStackTrace() }
    4 -> {   (p0 as AppSnackbar).dismiss() }
    5 -> {   (p0 as AppSnackbar).dismiss() }
    6 -> {   p0 as ActionId
             Unit }
    7 -> { val it1 = p0 as o_2
      it1.anim {
         // This applies kind 8 to the receiver of the anim block. Renumbering kind 8 would
         // silently change these transitions.
         ResultLambda(8)(this)
      }
      Unit }
    8 -> { val it1 = p0 as a_2
      it1.enter = AnimIds.anim_slide_end_to_start_action
      it1.exit = AnimIds.anim_slide_nothing
      it1.popEnter = 0
      it1.popExit = AnimIds.anim_slide_start_to_end_action
      Unit }
    9 -> {   (p0 as AppSnackbar).dismiss() }
    10 -> {   (p0 as AppSnackbar).dismiss() }
    // The exception is dropped, and the result of createEmpty is returned in its place.
    11 -> {   p0 as CorruptionException
             g_2.createEmpty()  }
    12 -> {   (p0 as AppSnackbar).dismiss() }
    13 -> {   (p0 as AppSnackbar).dismiss() }
    14 -> {   (p0 as AppSnackbar).dismiss() }
    15 -> {   (p0 as AppSnackbar).dismiss() }
    16 -> {   (p0 as AppSnackbar).dismiss() }
    17 -> {   (p0 as AppCompatImageView).loadImage(DrawableIds.common_illus_avatar_neutral)
        }
    18 -> {   (p0 as AppSnackbar).dismiss() }
    19 -> { val it1 = p0 as f_2
             // A missing value (null) is not equal to false, so this yields true unless false is
             // stored.
             it1.get(CoachMarkPreferenceDataStore.shouldMigrateKey) != false }
    20 -> {   (p0 as AppSnackbar).dismiss() }
    21 -> {   (p0 as AppSnackbar).dismiss() }
    22 -> {   (p0 as AppSnackbar).dismiss() }
    23 -> {   p0 as Boolean
             Unit
        }
    24 -> {   p0 as String
             Unit }
    25 -> {   p0 as CorruptionException
             g_2.createEmpty()  }
    26 -> {   p0 as CorruptionException
             MigrationState()  }
    27 -> { val context = p0 as Context
             // This returns a one-element list holding the migration built from this context.
             listOf(MigrationFactory(context).migration()) }
    28 -> { val it1 = p0 as f_2
             // The same rule as kind 19 applies here, with the HawkMigration key.
             it1.get(HawkMigration.shouldMigrateKey) != false }
    else -> {   (p0 as NetworkErrorException).printStackTrace() }
  }
}
