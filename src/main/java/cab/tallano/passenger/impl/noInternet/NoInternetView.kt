/*
 * Builds and shows the no-internet dialogs. The two public overloads each gather their strings and
 * handlers and hand them to showDialog. The first overload first appends clickable setting links
 * to the description through appendLink. showDialog inflates the dialog's body, builds a dialog
 * that shows itself, and routes each button's clicks into a handler. It holds those subscriptions
 * in one composite that is cleared on the first click or on dismissal. The presenter comes from
 * setPresenter and the binding from bind, and presenter calls are skipped while it is null.
 */
package cab.tallano.passenger.impl.noInternet

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.passenger.R
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable
import app.injection2.NoInternetPresenter
import nointernetbinding.NoInternetBinding
import nointernetbinding.NoInternetDialogBinding

class NoInternetView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<NoInternetPresenter, NoInternetBinding> {

    // Holds the screen binding only between bind and unBind, and is null otherwise.
    private var binding: NoInternetBinding? = null
    private val requiredBinding: NoInternetBinding
        get() = binding!!
    // Null until setPresenter runs, so the dialog callbacks reach the presenter only after that.
    private var presenter: NoInternetPresenter? = null

    /**
     * The dialog where a ride can be booked by phone: retry or call, and the description's links to the
     * Wi-Fi and mobile-data settings.
     */
    fun showNoInternetDialog(
        activity: Activity,
        onRetry: () -> Unit,
        onWifi: () -> Unit,
        onCellularData: () -> Unit,
        onBookByPhone: () -> Unit,
    ): TallanoDialog2 {
        // A SpannableStringBuilder lets appendLink attach click spans; the result is the
        // description, then the Wi-Fi label and the cellular label, each on its own line.
        val desc = SpannableStringBuilder(activity.getString(R.string.no_internet_call_booking_description))
        appendLink(desc, activity.getString(R.string.wifi), onWifi)
        appendLink(desc, activity.getString(R.string.cellular), onCellularData)
        return showDialog(
            activity.getString(R.string.no_internet_connection),
            desc,
            activity.getString(R.string.no_internet_call_booking_retry_button_label),
            activity.getString(R.string.no_internet_call_booking_call_button_label),
            R.drawable.passenger_no_internet_logo,
            {
                // Closed first, so that a retry that still finds no connection can show the dialog again.
                presenter?.hideDialog()
                // Runs the caller's retry only after hideDialog has been asked for.
                onRetry()
            },
            onBookByPhone,
        )
    }

    /**
     * The dialog without booking by phone: the Wi-Fi and mobile-data settings.
     */
    fun showNoInternetDialog(
        activity: Activity,
        onWifi: () -> Unit,
        onCellularData: () -> Unit,
    ): TallanoDialog2 =
        showDialog(
            activity.getString(R.string.no_internet_connection),
            activity.getString(R.string.no_internet_connection_please_retry),
            activity.getString(R.string.wifi),
            activity.getString(R.string.cellular),
            R.drawable.passenger_no_internet_logo,
            onWifi,
            onCellularData,
        )

    // Each label starts on a new line, and the span covers just the label. For example, with 40
    // characters of text and the label "Wi-Fi", the newline makes the length 41, so the span is
    // 41..46. Exclusive-exclusive bounds keep text inserted at either edge out of the link.
    private fun appendLink(text: SpannableStringBuilder, label: String, onClick: () -> Unit) {
        text.append('\n')
        val start = text.length
        text.append(label)
        text.setSpan(
            object : ClickableSpan() {
                // Tapping the label calls the handler that was passed to appendLink.
                override fun onClick(widget: View) = onClick()
            },
            start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    fun showDialog(
        title: String,
        desc: CharSequence,
        positiveBtnLabel: String,
        negativeBtnLabel: String,
        @DrawableRes drawableResId: Int,
        onPosBtnClick: () -> Unit,
        onNegBtnClick: () -> Unit,
    ): TallanoDialog2 {
        // One composite per dialog holds both button subscriptions, so a single clear drops them
        // together.
        val disposable = CompositeDisposable()
        // The view is passed as the parent only for layout parameters and is not attached; the
        // root goes into the dialog.
        val binding = NoInternetDialogBinding.inflate(LayoutInflater.from(context), this@NoInternetView, false)
        binding
            .run {
                tvDescription.text = desc
                // Without LinkMovementMethod, taps on the ClickableSpans in the description are
                // not delivered and the links stay inert.
                tvDescription.movementMethod = LinkMovementMethod.getInstance()
                ivLogo.setImageResource(drawableResId)
            }
        // showOnBuild(true) means build() already shows the dialog, and cancelable(true) allows
        // dismissal without pressing either button.
        val dialog =
            TallanoDialog2.Builder(context)
                .title(title)
                .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                .positiveBtnText(positiveBtnLabel)
                .negativeBtnMode(TallanoDialog2.ButtonMode.SECONDARY_OUTLINED)
                .negativeBtnText(negativeBtnLabel)
                .withCustomView()
                .view(binding.root)
                .showOnBuild(true)
                .cancelable(true).build()

        // The click stream may be absent, and in that case the button gets no handler here.
        dialog.positiveClick()?.let { observable ->
            disposable.add(
                observable.subscribe {
                    onPosBtnClick()
                    // Clearing disposes both subscriptions, so each dialog runs at most one button
                    // callback, and later taps on either button do nothing.
                    disposable.clear()
                },
            )
        }
        dialog.negativeClick()?.let { observable ->
            disposable.add(
                observable.subscribe {
                    onNegBtnClick()
                    disposable.clear()
                },
            )
        }
        // Also covers dismissal without any click, such as a cancel, so subscriptions never
        // outlive the dialog; the unit then leaves.
        dialog.setOnDismissListener {
            // Clearing again after a click changes nothing, since the composite is already empty.
            disposable.clear()
            presenter?.onDismissDialog()
        }
        return dialog
    }

    override fun unBind() {
        binding = null
    }

    override fun bind(data: NoInternetBinding) {
        binding = data
    }

    override fun setPresenter(presenter: NoInternetPresenter) {
        this.presenter = presenter
    }
}
