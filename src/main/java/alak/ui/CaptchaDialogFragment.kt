/*
 * Drives the dialog from a state flow shared with the screen. Clicks write a state through the
 * writer and notify the listener, and each state the reader emits either redraws the views or
 * dismisses the dialog. The image and reference id come from the data reader, which must already
 * hold a captcha when a confirm, Idle or InvalidCaptcha step reads it.
 */
package alak.ui

import alak.config.CaptchaLayoutIds
import alak.config.CaptchaStringIds
import alak.config.CaptchaViewIds
import alak.facade.CaptchaDataReader
import alak.facade.CaptchaListenerReader
import alak.facade.CaptchaStateReader
import alak.facade.CaptchaStateWriter
import alak.state.AlakState
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import captcha.CaptchaResult
import captcha.di.AlakComponent
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

/**
 * The captcha dialog that CaptchaManager opens: it shows the captcha the screen has set, takes the
 * passenger's answer to the screen's listener, asks the listener for another one on refresh, and
 * closes when the screen closes it or the captcha is accepted.
 */
class CaptchaDialogFragment : DialogFragment() {
    internal lateinit var stateReader: CaptchaStateReader
    internal lateinit var stateWriter: CaptchaStateWriter
    internal lateinit var dataReader: CaptchaDataReader
    internal lateinit var listenerReader: CaptchaListenerReader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before loadCaptcha below, since the lateinit fields throw until
        // they are set.
        AlakComponent.getCaptchaComponent().inject(this)
        // The full-page flag lives in the arguments, which newInstance sets, so the fullscreen
        // style is reapplied whenever the fragment is recreated.
        if (arguments?.getBoolean(FULL_PAGE_KEY) == true) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        }
        // The screen sets the captcha after it opens the dialog: until then it is loading.
        if (savedInstanceState == null) stateWriter.loadCaptcha()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(CaptchaLayoutIds.dialog_alak, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = ViewCompat.requireViewById<EditText>(view, CaptchaViewIds.captchaEditText)
        ViewCompat.requireViewById<View>(view, CaptchaViewIds.btnConfirm).setOnClickListener {
            // A blank answer is ignored and the state stays as it is. Otherwise the state becomes
            // verifying, which disables confirm, and the answer goes to the listener with the
            // captcha's reference id.
            val code = input.text?.toString().orEmpty()
            if (code.isNotBlank()) {
                stateWriter.verifyCaptchaLoading()
                listenerReader.getCaptchaInteractionListener()
                    ?.onVerificationCodeReceived(CaptchaResult(dataReader.getCaptchaData()!!.refId, code))
            }
        }
        // Refresh and try-again share this handler. It clears the old answer, shows loading until
        // the screen's next state arrives, and asks the listener for a new captcha.
        val refresh = View.OnClickListener {
            input.text = null
            stateWriter.loadCaptcha()
            listenerReader.getCaptchaInteractionListener()?.onRefreshClicked()
        }
        ViewCompat.requireViewById<View>(view, CaptchaViewIds.refreshCaptchaBtn).setOnClickListener(refresh)
        ViewCompat.requireViewById<View>(view, CaptchaViewIds.btnGenerateCaptchaTryAgain).setOnClickListener(refresh)
        // Allowing state loss lets the dismiss run even after the activity has saved its state.
        ViewCompat.requireViewById<View>(view, CaptchaViewIds.closeCaptchaBtn).setOnClickListener { dismissAllowingStateLoss() }
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            stateReader.getState().collect { render(view, it) }
        }
    }

    private fun render(view: View, state: AlakState) {
        if (state == AlakState.AlakStateClosed || state == AlakState.AlakStateValid) {
            dismissAllowingStateLoss()
            return
        }
        val loading = state == AlakState.AlakStateLoading
        val failed = state == AlakState.AlakStateGenerateFailed
        // Loading shows only the shimmer, GenerateFailed shows only the error group, and every
        // other drawn state shows only the entry group.
        ViewCompat.requireViewById<View>(view, CaptchaViewIds.shimmer).visibility = if (loading) View.VISIBLE else View.GONE
        ViewCompat.requireViewById<View>(view, CaptchaViewIds.generateCaptchaServerErrorGroup).visibility = if (failed) View.VISIBLE else View.GONE
        ViewCompat.requireViewById<View>(view, CaptchaViewIds.enterCaptchaGroup).visibility = if (loading || failed) View.GONE else View.VISIBLE
        // Confirm is disabled only while verifying, so a tap cannot resend an answer that is still
        // being checked.
        ViewCompat.requireViewById<View>(view, CaptchaViewIds.btnConfirm).isEnabled = state != AlakState.AlakStateVerifyLoading
        ViewCompat.requireViewById<TextInputLayout>(view, CaptchaViewIds.captchaTextInputLayout).error =
            if (state == AlakState.AlakStateInvalidCaptcha) getString(CaptchaStringIds.captcha_invalid) else null
        if (state == AlakState.AlakStateIdle || state == AlakState.AlakStateInvalidCaptcha) {
            // Everything up to the first comma, such as a data-URI header, is dropped before
            // Base64 decoding; a string without a comma is decoded whole.
            val image = Base64.decode(dataReader.getCaptchaData()!!.image.substringAfter(","), Base64.DEFAULT)
            ViewCompat.requireViewById<ImageView>(view, CaptchaViewIds.captchaImg)
                .setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.size))
        }
    }

    companion object {
        private const val FULL_PAGE_KEY = "FULL_PAGE"

        fun newInstance(isFullPage: Boolean): CaptchaDialogFragment =
            CaptchaDialogFragment().apply { arguments = Bundle().apply { putBoolean(FULL_PAGE_KEY, isFullPage) } }
    }
}
