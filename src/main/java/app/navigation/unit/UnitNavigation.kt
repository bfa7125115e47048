/*
 * NavController extensions that hand result-returning pops to the UnitNavigator registered in its
 * navigatorProvider, which throws if none is registered; the Boolean comes from that navigator.
 */
package app.navigation.unit

import android.os.Bundle
import androidx.navigation.NavController

fun NavController.navigateUpAndSetResult(
    resultId: Int, result: Int, resultData: Bundle?
): Boolean = navigatorProvider.getNavigator(UnitNavigator::class.java)
    .popBackStack(resultId, result, resultData)

/**
 * Pops back to the destination with this id; inclusive defaults to false.
 */
fun NavController.navigateUpUntilAndSetResult(
    untilDestinationId: Int, resultId: Int, result: Int, resultData: Bundle?,
    inclusive: Boolean = false
): Boolean = navigatorProvider.getNavigator(UnitNavigator::class.java)
    .popBackStackUntil(
        untilDestinationId, resultId, result, resultData,
        inclusive,
    )

/**
 * Same as the id version, but finds the target destination by route.
 */
fun NavController.navigateUpUntilAndSetResult(
    untilDestinationRoute: String, resultId: Int, result: Int, resultData: Bundle?,
    inclusive: Boolean = false
): Boolean = navigatorProvider.getNavigator(UnitNavigator::class.java)
    .popBackStackUntil(
        untilDestinationRoute, resultId, result, resultData,
        inclusive,
    )
