package eta

import app.map.ridemarker.EtaStrings
import app.resource.ParameterizedStringResourceProvider
import app.ride.type.MapRideAdapter
import app.stringid.LocalizedString
import cab.tallano.core.data.model.Eta
import config.RemoteConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private val oneMinuteMillis = TimeUnit.MINUTES.toMillis(1)

private fun formatClockTime(etaInMillis: Long): String {
    // etaInMillis is an offset from now, formatted in the device time zone. For example, 600000 ms
    // at 14:05 gives "14:15".
    val etaTimeInMillis = etaInMillis + System.currentTimeMillis()
    val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateForFormat = Date(etaTimeInMillis)
    return formatter.format(dateForFormat)
}

private fun getTimeOfDay(calendar: Calendar): Triple<Int, Int, Int> {
    val hours = calendar[Calendar.HOUR_OF_DAY]
    val minutes = calendar[Calendar.MINUTE]
    val seconds = calendar[Calendar.SECOND]
    return Triple(hours, minutes, seconds)
}

fun Eta.getAcceptedRideEtaText(
    stringResource: ParameterizedStringResourceProvider,
    configDataManager: RemoteConfig,
    mapRideAdapter: MapRideAdapter
): String {
    // Falls back to "+03:30" when the server date time is missing.
    val serverTimeZoneOffset = configDataManager.serverDateTime?.timeZone ?: "+03:30"
    return mapRideAdapter.mireVikTimeStamp?.let {
        val mireVikSelectedTimeStamp = it
        // Compare the time left until the scheduled ride with the ride's eta; when the scheduled time is later, show it as a clock time.
        val currentCalendar = Calendar.getInstance()
        // Only time of day is compared and the dates are dropped. Current time uses the device
        // zone, while the scheduled time uses the server zone.
        val currentTime = getTimeOfDay(currentCalendar)
        val mireVikTimeCalendar = Calendar.getInstance()
        mireVikTimeCalendar.timeInMillis = mireVikSelectedTimeStamp * 1000L
        mireVikTimeCalendar.timeZone = TimeZone.getTimeZone("GMT$serverTimeZoneOffset")
        val mireVikTime = getTimeOfDay(mireVikTimeCalendar)

        // For example, scheduled 15:30:00 and now 15:10:20 give 0 h + 20 min − 20 s = 1180000 ms.
        val hoursDiff = mireVikTime.first - currentTime.first
        val minutesDiff = mireVikTime.second - currentTime.second
        val secondsDiff = mireVikTime.third - currentTime.third
        val mireVikEtaMillis = TimeUnit.HOURS.toMillis(hoursDiff.toLong()) +
                TimeUnit.MINUTES.toMillis(minutesDiff.toLong()) +
                TimeUnit.SECONDS.toMillis(secondsDiff.toLong())

        // When the eta reaches the scheduled time, minutes are shown. Otherwise the scheduled
        // clock time is shown.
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
    // Without the localized unit, only the number is returned.
    return stringResource.getResource(LocalizedString(EtaStrings.min))
        ?.let { "$etaInMinutes ${it.resource}" }
        ?: etaInMinutes.toString()
}

fun getOneTimeEtaScheduleTime(mapRideAdapter: MapRideAdapter): String? {
    return mapRideAdapter.mireVikSelectedTime
}
