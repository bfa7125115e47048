/*
 * Builds the ETA labels for ride markers. An accepted ride shows whole minutes with a localized
 * unit, never fewer than one. If a selected scheduled timestamp lies beyond the eta, the ride
 * instead shows that scheduled moment as an HH:mm clock time. A boarded ride always shows now plus
 * the eta as HH:mm, and both clock labels come from one helper.
 */
package eta

import app.map.ridemarker.EtaStrings
import app.resource.ParameterizedStringResourceProvider
import app.ride.type.MapRideAdapter
import app.stringid.LocalizedString
import cab.tallano.core.data.model.Eta
import config.RemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

private val oneMinuteMillis = TimeUnit.MINUTES.toMillis(1)

/**
 * Formats the current device time plus the offset as HH:mm in the default time zone.
 */
private fun formatClockTime(etaInMillis: Long): String {
    val etaTimeInMillis = etaInMillis + System.currentTimeMillis()
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateForFormat = Date(etaTimeInMillis)
    return formatter.format(dateForFormat)
}

fun Eta.getAcceptedRideEtaText(
    stringResource: ParameterizedStringResourceProvider,
    configDataManager: RemoteConfig,
    mapRideAdapter: MapRideAdapter
): String {
    // With no scheduled timestamp, the elvis branch below gives the plain minutes label.
    return mapRideAdapter.mireVikTimeStamp?.let {
        val mireVikSelectedTimeStamp = it
        // Compare the time left until the scheduled ride with the ride's eta; when the scheduled time is later, show it as a clock time.
        // The remaining time is taken from absolute instants, so dates and time zones do not
        // change the difference.
        val mireVikEtaMillis = mireVikSelectedTimeStamp * 1000L - System.currentTimeMillis()

        // The timestamp is in seconds, hence the factor of 1000. For a ride scheduled 1,200,000 ms
        // out, a 5 minute eta shows the clock time, while a 25 minute eta shows 25 minutes.
        if (time >= mireVikEtaMillis) {
            getEtaTextInRemainingMinutesFormat(
                stringResource, TimeUnit.MILLISECONDS.toMinutes(
                    if (time < oneMinuteMillis) {
                        oneMinuteMillis
                    } else time.toLong()
                )
            )
        } else
            formatClockTime(mireVikEtaMillis)

    } ?: getEtaTextInRemainingMinutesFormat(
        stringResource, TimeUnit.MILLISECONDS.toMinutes(
            if (time < oneMinuteMillis) {
                oneMinuteMillis
            } else time.toLong()
        )
    )
}

fun Eta.getBoardedRideEtaText(): String {
    return formatClockTime(time.toLong())
}

fun getEtaTextInRemainingMinutesFormat(
    stringResource: ParameterizedStringResourceProvider,
    etaInMinutes: Long
): String {
    // Without the unit string, only the number is returned.
    return stringResource.getResource(LocalizedString(EtaStrings.min))
        ?.let { "$etaInMinutes ${it.resource}" }
        ?: etaInMinutes.toString()
}

fun getOneTimeEtaScheduleTime(mapRideAdapter: MapRideAdapter): String? {
    return mapRideAdapter.mireVikSelectedTime
}
