/*
 * Shows the offer to create a passkey and relays user choices to TorraNexPresenter. bind stores
 * the binding and runs initView, which sets up the toolbar, centred text and a description with a
 * tappable learn-more link; bind then hooks up the cancel, create and ignore actions. The
 * presenter reports back through loading and through onCreatePassKeyError, which shows an error
 * snackbar. It also calls onCreatePasskeySuccessfully, which opens a result dialog whose click
 * subscriptions stay in disposables until unBind disposes them.
 */
package cab.tallano.passenger.passkey.impl.units.torraNex

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.passenger.passkey.impl.data.model.CreatePasskeyErrorType
import cab.tallano.snappuikit.dialog.TallanoDialog2
import app.ui.color.ColorCompat
import app.passkey.binding.TorraNexBinding
import dialogs.showPasskeySuccessResult
import app.ui.extensions.getString
import app.ui.extensions.visible
import torraNex.TorraNexPresenter
import cab.tallano.passenger.R.attr as ColorIds
import app.drawable3.DrawableIds
import cab.tallano.passenger.R.string as StringIds
import app.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.getColorFromAttribute

class TorraNexView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = defaultStyle) :
    ConstraintLayout(context, attrs, defStyle),
    BaseViewWithBinding<TorraNexPresenter, TorraNexBinding> {
    private var presenter: TorraNexPresenter? = null

    private var binding: TorraNexBinding? = null
    private val requireBinding get() = checkNotNull(binding)
    /**
     * Holds the success dialog's click subscriptions so that unBind can end them together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private var dialog: TallanoDialog2? = null

    override fun bind(b: TorraNexBinding) {
        binding = b

        // initView reads requireBinding, so it runs only after the binding is stored.
        initView()

        requireBinding.toolbar.setNavigationOnClickListener {
            // Navigation taps and the close end icon set in initView both lead to cancel.
            presenter?.cancel()
        }

        requireBinding.createPasskeyBTN.setOnClickListener {
            presenter?.createPasskeyClicked()
        }

        requireBinding.ignoreBtn.setOnClickListener {
            presenter?.onIgnoreClicked()
        }
    }

    override fun setPresenter(p: TorraNexPresenter) {
        presenter = p
    }

    override fun unBind() {
        binding = null
        disposables.dispose()
    }

    private fun setDescription(description: String) {
        val hint = getString(StringIds.passkey_more_info, "")
        // The description is a format string. The learn-more hint is substituted into it and then
        // located with indexOf, so the description must contain a string placeholder for the span
        // range to exist.
        val learnMore = String.format(description, hint)

        val loginByPasskeyColorSpanStartIndex = learnMore.indexOf(hint)
        val loginByPasskeyColorSpanEndIndex = loginByPasskeyColorSpanStartIndex + hint.length
        val textColor = ColorCompat.getColor(this, ColorIds.colorSecondary)
        val colorSpan = ForegroundColorSpan(textColor)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter?.onLearnMore()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link keeps the secondary colour from colorSpan but loses the default
                // underline.
                ds.isUnderlineText = false
            }
        }

        val styledString = SpannableString(learnMore)
        styledString.setSpan(colorSpan, loginByPasskeyColorSpanStartIndex, loginByPasskeyColorSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledString.setSpan(clickableSpan, loginByPasskeyColorSpanStartIndex, loginByPasskeyColorSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
        requireBinding.createPasskeyDescription.movementMethod = LinkMovementMethod.getInstance()
        requireBinding.createPasskeyDescription.text = styledString
    }

    fun initView() {
        // The toolbar gets an empty title and no navigation icon; closing goes through the end
        // icon instead.
        requireBinding.toolbar.title = ""
        requireBinding.toolbar.navigationIcon = null

        requireBinding.createPasskeyTitle.gravity = Gravity.CENTER
        requireBinding.createPasskeyDescription.gravity = Gravity.CENTER

        requireBinding.createPasskeyBTN.setBackgroundColor(context.getColorFromAttribute(ColorIds.colorPrimary))

        // The cast assumes the parent view's layout params are FrameLayout.LayoutParams; any other
        // type throws ClassCastException. Gravity is changed on the existing params object.
        val params = requireBinding.parent.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER

        requireBinding.toolbar.setEndIcon(DrawableIds.uikit_ic_close_24)
        requireBinding.toolbar.setEndIconClickListener {
            presenter?.cancel()
        }

        val description = getString(StringIds.create_passkey_description2, "")
        setDescription(description)

        requireBinding.ignoreBtn.visible()
    }

    fun loading(isLoading: Boolean) {
        if (isLoading) {
            requireBinding.createPasskeyBTN.startAnimating()
            // While creating, the button animates and refuses taps so the request cannot be sent
            // twice.
            requireBinding.createPasskeyBTN.isClickable = false
        } else {
            requireBinding.createPasskeyBTN.stopAnimating()
            requireBinding.createPasskeyBTN.isClickable = true
        }
    }

    fun onCreatePassKeyError(state: CreatePasskeyErrorType) {
        // DeviceSecurityError shows the screen-lock message, while PlayServicesError and
        // AndroidApiError share the Play services message.
        when (state) {
            CreatePasskeyErrorType.DeviceSecurityError -> {
                TallanoSnackbar.make(this, getString(StringIds.default_screen_lock_error), TallanoSnackbar.LENGTH_LONG_CUSTOM)
                    .setIcon(DrawableIds.uikit_ic_info_outline_24).setGravity(Gravity.TOP).setType(TallanoSnackbar.TYPE_ERROR)
                    .setPrimaryAction(StringIds.okay) {
                        it.dismiss()
                    }.show()
            }

            CreatePasskeyErrorType.PlayServicesError,
            CreatePasskeyErrorType.AndroidApiError,
            -> {
                TallanoSnackbar.make(this, getString(StringIds.play_services_error), TallanoSnackbar.LENGTH_LONG_CUSTOM)
                    .setIcon(DrawableIds.uikit_ic_info_outline_24).setGravity(Gravity.TOP).setType(TallanoSnackbar.TYPE_ERROR)
                    .setPrimaryAction(StringIds.okay) {
                        it.dismiss()
                    }.show()
            }

            else -> {
                // Unhandled error type
            }
        }
    }

    fun onCreatePasskeySuccessfully() {
        // Any earlier dialog is dismissed before the field is replaced.
        dialog?.dismiss()
        dialog = showPasskeySuccessResult(context)
        // A positive click reports the dismissal and a cancel maps to cancel. Both subscriptions
        // go into disposables so unBind releases them.
        dialog?.positiveClick()?.subscribe { presenter?.onDismissSuccessfulResultClicked() }?.let { disposables.add(it) }
        dialog?.cancelClick()?.subscribe { presenter?.cancel() }?.let { disposables.add(it) }
    }

    companion object {
        /**
         * Default defStyle of 0 used by the JvmOverloads constructors.
         */
        const val defaultStyle = 0
    }
}
