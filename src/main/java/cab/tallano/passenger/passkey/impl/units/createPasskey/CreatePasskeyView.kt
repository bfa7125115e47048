/*
 * Renders the create-passkey screen and routes its user actions to the presenter. bind fills a
 * vertical benefits list, builds a description whose more-info phrase is colored and tappable, and
 * hooks up the back and create buttons. Callers then update the screen through loading,
 * showMessage and onCreatePassKeyError. The binding, the Rx subscriptions and the error dialog are
 * shared state that unBind releases, so anything touching the binding is valid only between bind
 * and unBind.
 */
package cab.tallano.passenger.passkey.impl.units.createPasskey

import android.annotation.SuppressLint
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.passenger.passkey.impl.data.model.CreatePasskeyErrorType
import cab.tallano.snappuikit.dialog.TallanoDialog2

import cab.tallano.passenger.R.array as ArrayIds
import cab.tallano.passenger.R.attr as ColorIds
import app.drawable3.DrawableIds
import cab.tallano.passenger.R.string as StringIds

import app.passkey.binding.CreatePasskeyBinding

import affect.AffectAdapter
import affect.CreatePasskeyPresenter

import passkey.model.AffectItem

import app.ui.color.getColor
import app.ui.extensions.getString

import app.snackbar.TallanoSnackbar

import io.reactivex.disposables.CompositeDisposable

class CreatePasskeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<CreatePasskeyPresenter, CreatePasskeyBinding> {

    private var _binding: CreatePasskeyBinding? = null
    /**
     * Throws NullPointerException when read before bind or after unBind, so every method that
     * touches views must run only while bound.
     */
    private val binding: CreatePasskeyBinding
        get() = _binding!!
    private var presenter: CreatePasskeyPresenter? = null

    /**
     * Holds the error dialog's button subscriptions. Once unBind disposes it, RxJava disposes
     * anything added later at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Releases what bind and the error handler set up; the presenter reference is left in place.
     */
    override fun unBind() {
        _binding = null
        disposables.dispose()
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Dismisses the dialog so it does not outlive the window, while the subscriptions stay until
     * unBind.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dialog?.dismiss()
        dialog = null
    }

    @SuppressLint("PrivateResource")
    override fun bind(binding: CreatePasskeyBinding?) {
        _binding = binding
        this.binding.toolbar.setEndIcon(null)
        this.binding.benefitsRc.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The benefits list is built and the adapter set only when resources is non-null.
            resources?.let { setResources ->
                val affectList = this@CreatePasskeyView.context.resources
                    .getStringArray(ArrayIds.create_passkey_benefits)
                    .toList()
                    .zip(
                        mutableListOf(
                            DrawableIds.ic_face,
                            DrawableIds.ic_finger,
                            DrawableIds.ic_pin,
                            DrawableIds.ic_pattern,
                        ),
                    ) { title, iconRes -> AffectItem(title, iconRes) }
                adapter = AffectAdapter(affectList)
            }
        }
        setDescription(getString(StringIds.create_passkey_description, ""))

        this.binding.toolbar.setNavigationOnClickListener { presenter?.onBackPressed() }
        this.binding.createPasskeyBTN.setOnClickListener { presenter?.createPasskeyClicked() }
    }

    /**
     * Formats description with the more-info phrase as its argument, then makes the first
     * occurrence of that phrase colored and clickable. The formatted text must contain the phrase,
     * because indexOf otherwise returns -1 and setSpan rejects the range.
     */
    private fun setDescription(description: String) {
        val moreInfoText = getString(StringIds.passkey_more_info, "")
        val fullText = String.format(description, moreInfoText)

        val index = fullText.indexOf(moreInfoText)

        // The color is resolved from the theme's colorSecondary attribute.
        val primaryColor = getColor(ColorIds.colorSecondary)

        // Both spans share the range from index up to index plus the phrase length: a
        // nine-character phrase found at 11 is covered from 11 through 19.
        val spannable = SpannableString(fullText).apply {
            setSpan(
                ForegroundColorSpan(primaryColor),
                index,
                index + moreInfoText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter?.onLearnMore()
                    }

                    // Keeps the default link drawing but turns the underline off.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                index,
                index + moreInfoText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan, so
        // onLearnMore would never be called.
        binding.createPasskeyDescriptionTXT.movementMethod = LinkMovementMethod.getInstance()
        binding.createPasskeyDescriptionTXT.text = spannable
    }

    override fun setPresenter(presenter: CreatePasskeyPresenter?) {
        this.presenter = presenter
    }

    /**
     * Shows an error-styled snackbar at the top with an info icon; its okay action runs an empty
     * handler.
     */
    @SuppressLint("WrongConstant")
    fun showMessage(message: String) {
        TallanoSnackbar
            .make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(
                StringIds.okay,
            ) {}
            .show()
    }

    /**
     * Disabling clicks while animating keeps a second tap from calling createPasskeyClicked again
     * until loading(false) is called.
     */
    fun loading(isLoading: Boolean) {
        if (isLoading) {
            binding.createPasskeyBTN.startAnimating()
            binding.createPasskeyBTN.isClickable = false
        } else {
            binding.createPasskeyBTN.stopAnimating()
            binding.createPasskeyBTN.isClickable = true
        }
    }

    /**
     * At most one error dialog is referenced here. onCreatePassKeyError replaces it, and unBind
     * and onDetachedFromWindow dismiss and clear it.
     */
    private var dialog: TallanoDialog2? = null

    @SuppressLint("WrongConstant")
    fun onCreatePassKeyError(state: CreatePasskeyErrorType) {
        when (state) {
            CreatePasskeyErrorType.PasskeyGenerationError -> {
                // Dismissing the old dialog first keeps repeated generation errors from stacking
                // dialogs.
                dialog?.dismiss()
                dialog = null
                dialog = TallanoDialog2.Builder(context)
                    .title(StringIds.create_passkey_error_title)
                    .description(getString(StringIds.create_passkey_error_description))
                    .positiveBtnText(StringIds.create_passkey_error_positive_button)
                    .descriptionImage(DrawableIds.common_illus_error_on_phone)
                    .negativeBtnText(StringIds.create_passkey_error_negative_button)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                    .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                    .cancelable(true)
                    .showCancel(true)
                    .showOnBuild(true)
                    .build()
                // Positive closes the dialog but leaves the field set; negative hands control to
                // the presenter's back handling. Both subscriptions go into disposables so unBind
                // ends them.
                dialog?.positiveClick()?.subscribe {
                    dialog?.dismiss()
                }?.let { disposables.add(it) }
                dialog?.negativeClick()?.subscribe {
                    presenter?.onBackPressed()
                }?.let { disposables.add(it) }
            }

            // Same snackbar style as showMessage but with the literal duration 8000 instead of
            // LENGTH_LONG_CUSTOM, so it cannot go through showMessage.
            CreatePasskeyErrorType.DeviceSecurityError -> {
                TallanoSnackbar
                    .make(
                        this,
                        getString(StringIds.default_screen_lock_error),
                        8000,
                    )
                    .setIcon(DrawableIds.uikit_ic_info_outline_24)
                    .setGravity(Gravity.TOP)
                    .setType(TallanoSnackbar.TYPE_ERROR)
                    .setPrimaryAction(
                        StringIds.okay,
                    ) {}
                    .show()
            }

            CreatePasskeyErrorType.PlayServicesError -> {
                showMessage(getString(StringIds.play_services_error))
            }

            CreatePasskeyErrorType.PlayServicesUpdateError -> {
                showMessage(getString(StringIds.deprecate_play_services_error))
            }

            // Shows the same text as PlayServicesError.
            CreatePasskeyErrorType.AndroidApiError -> {
                showMessage(getString(StringIds.play_services_error))
            }
        }
    }
}
