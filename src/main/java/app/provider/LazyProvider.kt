/*
 * Maps an integer index to one lazily produced value, so a single class can back many lazy
 * initializers. Each call to invoke evaluates its branch again, so index values that build objects
 * return a fresh instance every time, while the getInstance branches return whatever those
 * singletons hand back. Any index outside 0 to 28, negatives included, falls through to the
 * default tile configuration.
 */
package app.provider

import android.animation.ValueAnimator
import android.content.res.Resources
import androidx.compose.runtime.mutableFloatStateOf
import app.map.MapModule
import app.map.tile.StaticTileConfig
import app.notification2.BriteTecHelper
import app.resources4.SuperAppSettingsInteractor
import cab.tallano.core.data.model.preferences.RideProtoPreferences
import call.state.InAppCallRideInfo
import kotlin.text.CharDirectionality
import kotlinx.serialization.SerializationException
import locale.LocaleManager

/**
 * Value factory shared by several lazy initializers; [index] selects which value is produced.
 */
class LazyProvider(
    val index: Int,
) : Function0<Any?> {
    /**
     * The result is never null, although Function0 is declared with Any?.
     */
    override fun invoke(): Any {
        return when (index) {
            // Keys each CharDirectionality entry by its value; associateBy keeps the last entry if
            // two share a key.
            0 -> CharDirectionality.entries.associateBy { it.value }
            1 -> MapModule.getInstance()
            // Invoking with index 2 always throws, so that initializer never yields a value.
            2 -> throw SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory")
            // Produces a Double equal to 80% of the system display width, for example 1080 px
            // gives 864.0.
            3 -> Resources.getSystem().displayMetrics.widthPixels * 0.8
            4 -> LocaleManager.getInstance()
            5 -> LA.z_2.descriptor
            6 -> LA.v_2.descriptor
            7 -> LA.r_2.descriptor
            8 -> LA.x_2.descriptor
            9 -> LA.c_2.descriptor
            10 -> MapModule.getInstance()
            11 -> Unit
            12 -> InAppCallRideInfo()
            13 -> Unit
            14 -> BriteTecHelper.newInstance()
            15 -> Unit
            16 -> MapModule.getInstance()
            17 -> LinkedHashSet<Any>()
            18 -> RideProtoPreferences.createHurryTimeMapSerializer()
            19 -> mutableFloatStateOf(0f)
            20 -> MapModule.getInstance()
            21 -> MapModule.getInstance()
            // A new array is built on each call, so callers do not share one instance.
            22 -> arrayOf(
                "/v2/passenger/config", "/passenger/superapp/v7/content",
                "/homepage/passenger/superapp/v2/card", "/passenger/superapp/v1/tokens",
                "/v2/user/homepage", "/v1/user/search", "/v2/user/transactions",
                "/v2/user/voucher/redeemed", "/v2/user/voucher/expiring", "/v2/user/product/content",
                "/v1/user/voucher/redeem", "/vouchercenter/v1/user/list", "/ordercenter/user/v1/orders",
            )
            23 -> Unit
            24 -> listOf(SuperAppSettingsInteractor.PERSIAN, SuperAppSettingsInteractor.ENGLISH)
            25 -> {
                // The animator runs from 0 to 1 over 400 ms and is returned without being started.
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.duration = 400L
                animator
            }
            26 -> MapModule.getInstance()
            // The !! operator throws NullPointerException if getMapConfig returns null.
            27 -> MapModule.getInstance().getMapConfig()!!
            28 -> Unit
            else -> StaticTileConfig.default()
        }
    }
}
