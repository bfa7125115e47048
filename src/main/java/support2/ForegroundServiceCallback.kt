/*
 * Packs three unrelated one-argument callbacks into one Function1 class, with each public
 * constructor fixing caseIndex to pick the behaviour. Case 0 turns a ticket list response into a
 * paging Page stored in an ObjectRef. Case 1 hands a clamped slice of text to a delegate. Case 2
 * starts a foreground service with the built notification and records its active types. The fields
 * target, value and delegate mean different things in each case, so invoke must receive the
 * argument type that its case casts to.
 */
package support2

import androidx.paging.PagingSource
import app.support2.TicketListResponse
import cab.tallano.core.foreground.PassengerForegroundService
import cab.tallano.report.crashlytics.CrashlyticsProviders
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import kotlin.jvm.internal.Ref

class ForegroundServiceCallback private constructor(
  val caseIndex: Int,
  val target: Any,
  val `value`: Int,
  val delegate: Any
) : Function1<Any?, Any?> {

  constructor(service: PassengerForegroundService, foregroundServiceType: Int, types: Set<Int>) :
    this(2, service, foregroundServiceType, types)

  constructor(text: CharSequence, length: Int, action: (CharSequence) -> Any?) :
    this(1, text, length, action)

  constructor(resultRef: Ref.ObjectRef<Any?>, pagingSource: TicketPagingSource, page: Int) :
    this(0, resultRef, page, pagingSource)

  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        // Stores the loaded page of tickets into the captured result reference
        val response = p1 as TicketListResponse
        val ticketsResult = response.tickets
        val totalCount = response.meta?.count ?: 0
        // A next key exists only when this page has tickets and the total count exceeds the pages
        // so far at 15 per page; e.g. page 2 with count 31 gives key 3 because 31 > 30, and count
        // 30 gives null.
        val nextKey = if (ticketsResult.isNotEmpty() && totalCount > value * 15) value + 1 else null
        @Suppress("UNCHECKED_CAST")
        (target as Ref.ObjectRef<Any?>).element =
          PagingSource.LoadResult.Page(ticketsResult, null, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
        Unit
      }
      1 -> {
        // Passes the segment of `value` characters starting at the given index, clamped to the text end
        val start = p1 as Int
        val end = value + start
        val text = target as CharSequence
        // An end that overflows to a negative value or passes the text length is clamped to the
        // length; e.g. for 10 chars, start 8 and value 5, end is 13, so the slice is 8 until 10.
        val segment = text.subSequence(start, if (end < 0 || end > text.length) text.length else end)
        @Suppress("UNCHECKED_CAST")
        (delegate as (CharSequence) -> Any?).invoke(segment)
      }
      else -> {
        val service = target as PassengerForegroundService
        @Suppress("UNCHECKED_CAST")
        val types = delegate as Set<Int>
        val notificationBuilder = p1 as NotificationCompat.Builder
        // Failures from building the notification or starting the foreground service are logged as
        // non-fatal instead of being thrown, and activeTypes is extended only if startForeground
        // returns normally.
        runCatching {
          ServiceCompat.startForeground(service, 3241, notificationBuilder.build(), value)
          service.activeTypes.addAll(types)
        }.exceptionOrNull()?.let { error ->
          PassengerForegroundService.crashlytics?.logNonFatalException(error, CrashlyticsProviders.AppMetrica)
        }
        Unit
      }
    }
  }
}
