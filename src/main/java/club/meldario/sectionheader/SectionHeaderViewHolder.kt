/*
 * Binds a SectionHeader to a RecyclerView row whose root view shows a title, a subtitle, either an
 * icon or a tinted square, and an optional countdown. For an unexpired header, the timer is set to
 * the remaining milliseconds, and a single TimerFinishListener per holder is attached once and
 * then re-pointed at the current position and callback on every bind, because holders are
 * recycled. Expired headers and headers without an expiration clear that listener's callback and
 * cancel the timer. Expired headers also report their position through onTimerFinish right away.
 */
package club.meldario.sectionheader

import androidx.recyclerview.widget.RecyclerView
import app.coachmark.SectionHeader
import app.image.glideLoad
import app.resources13.AttrResources
import app.view.ext.getColorFromAttribute
import cab.tallano.snappuikit.timer.TallanoTimer
import club.meldario.sectionheader.databinding.SectionHeaderBinding

class SectionHeaderViewHolder(private val binding: SectionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on the first bind of an unexpired header and kept afterwards, so this holder adds at
     * most one listener to the timer view.
     */
    private var timerListener: TimerFinishListener? = null

    fun bind(homeSectionHeader: SectionHeader, onTimerFinish: (position: Int) -> Unit) {
        binding.root.apply {
            setTitle(homeSectionHeader.title)
            setSubtitle(homeSectionHeader.subtitle)

            val homeSectionIcon = homeSectionHeader.iconUrl
            // With no icon URL, the square background carries the tint color; with one, the
            // background is cleared and the loaded image fills the start icon.
            if (homeSectionIcon.isNullOrEmpty()) {
                setStartIcon(null)
                setSquareBackgroundColor(homeSectionHeader.tintColor)
            } else {
                setSquareBackgroundColor(null)

                context?.let {
                    // The icon is set asynchronously, and a failed load clears the start icon.
                    glideLoad(
                        context = it,
                        url = homeSectionIcon,
                        error = {
                            setStartIcon(null)
                        },
                        success = { drawable ->
                            setStartIcon(drawable)
                        }
                    )
                }
            }

            val endDate = (homeSectionHeader.expireDate)
            if (homeSectionHeader.hasExpiration()) {
                val currentTime = System.currentTimeMillis()
                // Expiry is judged against the same currentTime that is used for the remaining
                // duration below, so both decisions agree.
                if (homeSectionHeader.isExpired(currentTime)) {
                    // Clearing onFinish before cancelling stops the old callback from hearing a
                    // finish from this timer; the caller is instead told at once.
                    timerListener?.onFinish = null
                    this.cancelTimer()
                    onTimerFinish(bindingAdapterPosition)
                } else {
                    // Falls back to the neutral color at medium emphasis alpha when the header has
                    // no tint.
                    setTimerIconBackgroundColor(homeSectionHeader.tintColor ?: context.getColorFromAttribute(
                        AttrResources.colorNeutral,
                        AttrResources.emphasisMediumAlpha
                    ))
                    // Remaining time in milliseconds; for example, an end time of 10000 with a
                    // current time of 4000 sets 6000.
                    setTimerValue(endDate!!.time - currentTime)
                    if (timerListener == null) {
                        timerListener = TimerFinishListener(bindingAdapterPosition)
                        this.addTimerFinishListener(timerListener!!)
                    }

                    // This runs on every bind, including the first, because a recycled holder may
                    // now sit at another adapter position with another callback.
                    timerListener?.let {
                        it.position = bindingAdapterPosition
                        it.onFinish = onTimerFinish
                    }
                }
            } else {
                timerListener?.onFinish = null
                this.cancelTimer()
                // A null value clears the timer display for headers without an expiration.
                setTimerValue(null)
            }
        }
    }

    /**
     * Bridges the timer's finish event to the adapter callback; position and onFinish are mutable
     * so that one instance serves every bind of the holder.
     */
    class TimerFinishListener(var position: Int) : TallanoTimer.TimerUpdateListener {
        override fun onTick(millisUntilFinished: Long) { /* nothing */ }
        var onFinish: ((position: Int) -> Unit)? = null
        override fun onFinish() {
            onFinish?.invoke(position)
        }

        override fun onCancel() {
            super.onCancel()
        }
    }

    companion object {
        const val INVALID_POSITION = 0
    }
}
