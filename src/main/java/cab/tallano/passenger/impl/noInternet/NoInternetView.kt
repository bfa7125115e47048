package cab.tallano.passenger.impl.noInternet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.injection2.NoInternetPresenter
import nointernetbinding.NoInternetBinding
import nointernetbinding.NoInternetDialogBinding

class NoInternetView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<NoInternetPresenter, NoInternetBinding> {

    private var binding: NoInternetBinding? = null
    // Throws if read before bind or after unBind, so use it only while a binding is set.
    private val requiredBinding: NoInternetBinding
        get() = binding!!
    private var presenter: NoInternetPresenter? = null

    fun showDialog(
        title: String,
        desc: CharSequence,
        positiveBtnLabel: String,
        negativeBtnLabel: String,
        @DrawableRes drawableResId: Int,
        onPosBtnClick: () -> Unit,
        onNegBtnClick: () -> Unit,
    ): TallanoDialog2 {
        // One container per dialog, so clearing it affects only this dialog's click subscriptions.
        val disposable = CompositeDisposable()
        // The view is inflated against this view for layout params but not attached, since the
        // dialog takes it as its custom view.
        val binding = NoInternetDialogBinding.inflate(LayoutInflater.from(context), this@NoInternetView, false)
        binding
            .run {
                tvDescription.text = desc
                ivLogo.setImageResource(drawableResId)
            }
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

        // A null observable means that button gets no handler.
        dialog.positiveClick()?.let { observable ->
            disposable.add(
                observable.subscribe {
                    onPosBtnClick()
                    // Clearing after the first click drops both button subscriptions, so a second
                    // tap on either button does not run a callback again.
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
        // outlive the dialog.
        dialog.setOnDismissListener { disposable.dispose() }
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
