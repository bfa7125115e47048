/*
 * Acts as one predicate or builder callback over a captured list, chosen by kind. Kinds 0 to 3
 * test whether the argument, or one of its ids, is in the list and return a Boolean. Other kinds
 * fill a Mapbox linear zoom interpolation with one stop per list entry and return Unit.
 */
package app.common.callbacks

import app.coachmark.Service2
import app.galmelor.GalmelorValue
import app.home.banners2.BannerItem
import app.map.model.InterpolateInfo
import app.map.overlay.StopLiteralAction
import com.mapbox.maps.extension.style.expressions.generated.Expression

class ListMatchFunction(val items: List<Any?>, val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(obj: Any?): Any? {
		val items = this.items
        return when (this.kind) {
			0 -> {
                val passages = obj as Set<GalmelorValue>

                (items as List<String>).any { listValue ->
                    passages.map { galmelorValue ->
                        galmelorValue.value
                    }.contains(listValue)
                }
            }
			1 -> (items.contains(obj))
			2 -> (items.contains((obj as BannerItem).itemId))
			3 -> (items.contains((obj as Service2).id))
			4 -> {
				val interpolate = obj as Expression.InterpolatorBuilder
				interpolate.linear()
				interpolate.zoom()
				// Mapbox expects stop inputs in ascending order, so the list must already be
				// sorted by stop. A stop that is not a Number throws ClassCastException. The last
				// argument, 0 here and 1 in the else branch, is the only difference between the
				// two branches.
				for (info in items as List<InterpolateInfo>) {
					interpolate.stop((info.stop as Number).toDouble(), StopLiteralAction(info, 0))
				}
				Unit
			}
			else -> {
				val interpolate2 = obj as Expression.InterpolatorBuilder
				interpolate2.linear()
				interpolate2.zoom()
				for (info2 in items as List<InterpolateInfo>) {
					interpolate2.stop((info2.stop as Number).toDouble(), StopLiteralAction(info2, 1))
				}
				Unit
			}
		}
	}
}
