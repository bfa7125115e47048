/*
 * Shows why the user is banned and for how long. bind wires the close and call-to-action buttons
 * and starts with a shimmer placeholder while the content is hidden. Each reason method fills the
 * texts and the illustration, then swaps the shimmer for the content through showBanningLayout.
 * Remaining time shows either as a day count or as a running timer, never both. Every method reads
 * the binding through nonNullBinding, so any call before bind or after unBind throws.
 */
package cab.snapp.banning.impl.units.banning

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import banningbinding.ViewBanningBinding
import app.banning.BanningRecordItem
import cab.tallano.passenger.PassengerStringResources as ResourceKeys
import app.banning.ui.BanningPresenter
import cab.tallano.arch.protocol.BaseViewWithBinding
import illustration.IllustrationResource
import illustration.loadIllustration
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import java.util.concurrent.TimeUnit

class BanningView(context: Context, attrs: AttributeSet?, defStyleAt: Int) : ConstraintLayout(context, attrs, defStyleAt), BaseViewWithBinding<BanningPresenter, ViewBanningBinding> {

    private var binding: ViewBanningBinding? = null
    /**
     * Asserting accessor that throws a NullPointerException when no binding is set.
     */
    private val nonNullBinding: ViewBanningBinding
        get() = binding!!

    private var presenter: BanningPresenter? = null

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        DEFAULT_STYLE
    )

    override fun setPresenter(presenter: BanningPresenter?) {
        this.presenter = presenter
    }

    override fun bind(binding: ViewBanningBinding?) {
        this.binding = binding
        // checkNotNull makes the close tap throw IllegalStateException when no presenter is set,
        // while the CTA tap below ignores that case.
        nonNullBinding.closeButton.setOnClickListener { checkNotNull(presenter).onCloseBanning() }
        nonNullBinding.ctaButton.setOnClickListener {
            // Passes the button's current label, which is either the guide text or the fallback
            // okay text set by the reason methods.
            presenter?.onClickBanningCta(
                nonNullBinding.ctaButton.text.toString()
            )
        }
        nonNullBinding.layoutShimmer.root.visible()
        nonNullBinding.layoutBanning.gone()
    }

    override fun unBind() {
        binding = null
    }

    fun showBanningLayout() {
        nonNullBinding.layoutShimmer.root.gone()
        nonNullBinding.layoutBanning.visible()
    }

    /**
     * The day count is substituted into the resource's format string as text, so 3 becomes "3";
     * the timer is hidden.
     */
    fun onSetBanningRemainedDays(remainedDays: Int) {
        nonNullBinding.banningRemainedDaysTextView.text = String.format(
            context.getString(ResourceKeys.banning_dialog_remained_days),
            remainedDays.toString()
        )
        nonNullBinding.banningRemainedDaysTextView.visible()
        nonNullBinding.banningTimer.gone()
    }

    fun onSetBanningRemainedTime(remainedTime: Int, onFinishTierListener: () -> Unit) {
        nonNullBinding.banningRemainedDaysTextView.gone()
        nonNullBinding.banningTimer.visible()
        // remainedTime is read as seconds, so 90 means one and a half minutes; the finish listener
        // is registered after start.
        nonNullBinding.banningTimer.setRemainedTime(remainedTime, TimeUnit.SECONDS)
        nonNullBinding.banningTimer.start()
        nonNullBinding.banningTimer.doOnFinish { onFinishTierListener() }
    }

    fun onShowBanningReason(banningRecordItem: BanningRecordItem?, resource: IllustrationResource) {
        // A null record counts as temporary: the temporary title is shown and both content texts
        // are set to null.
        if (banningRecordItem?.isPermanent == true) {
            nonNullBinding.banningTitleTextView.text =
                getString(ResourceKeys.banning_dialog_permanent_title)
        } else {
            nonNullBinding.banningTitleTextView.text =
                getString(ResourceKeys.banning_dialog_temporary_title)
        }
        nonNullBinding.banningContentTitleTextView.text = banningRecordItem?.title
        nonNullBinding.banningDescriptionTextView.text = banningRecordItem?.description
        // A null, empty or blank guide text, such as "  ", falls back to the okay string.
        nonNullBinding.ctaButton.text =
            if (!banningRecordItem?.guidUrlText.isNullOrBlank()) banningRecordItem?.guidUrlText else getString(
                ResourceKeys.banning_okay
            )

        nonNullBinding.illusImageView.loadIllustration(resource)
        showBanningLayout()
    }

    fun showDefaultBanningReason(illustrationResource: IllustrationResource) {
        val defaultBanningReason = BanningRecordItem(
            title = getString(ResourceKeys.default_banning_title),
            description = getString(ResourceKeys.default_banning_description),
            guidUrlText = getString(
                ResourceKeys.default_banning_guid_url_text
            )
        )
        // Unlike onShowBanningReason, this hides the permanent or temporary title instead of
        // setting it.
        nonNullBinding.banningTitleTextView.gone()
        nonNullBinding.banningContentTitleTextView.text = defaultBanningReason.title
        nonNullBinding.banningDescriptionTextView.text = defaultBanningReason.description
        nonNullBinding.ctaButton.text =
            if (!defaultBanningReason.guidUrlText.isNullOrBlank()) defaultBanningReason.guidUrlText else getString(
                ResourceKeys.banning_okay
            )

        nonNullBinding.illusImageView.loadIllustration(illustrationResource)
        showBanningLayout()
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
