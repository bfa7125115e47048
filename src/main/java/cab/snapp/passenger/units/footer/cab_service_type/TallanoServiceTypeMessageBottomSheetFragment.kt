/*
 * Shows a bottom sheet with a title, icon and message that are passed in through the fragment
 * arguments. When a learn-more link is present, a tappable, coloured phrase is added after the
 * message and opens the link in a browser. newInstance writes the values into a Bundle under the
 * private keys in the companion. onCreateView reads them back under the same keys, so both sides
 * must stay in step. The confirm button only dismisses the sheet.
 */
package cab.snapp.passenger.units.footer.cab_service_type

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cab.tallano.passenger.helpers.LocaleHelper
import cab.tallano.passenger.play.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TallanoServiceTypeMessageBottomSheetFragment : BottomSheetDialogFragment() {

    // region Fragment setups
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, and onCreate
        // runs before that happens.
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_service_type_message, container, false)
        view.findViewById<AppCompatTextView>(cab.tallano.passenger.R.id.tv_title)?.apply {
            text = arguments?.getString(TITLE)
        }
        val context = requireContext()
        // The message is prefixed with a Unicode right-to-left or left-to-right embedding mark,
        // chosen by the current locale, so mixed-direction text flows the way the locale reads.
        val message = arguments?.getString(MESSAGE).let {
            if (LocaleHelper.isCurrentLocalRtl()) "\u202b$it" else "\u202a$it"
        }
        val messageLearnMoreLink = arguments?.getString(MESSAGE_LEARN_MORE_LINK)
        view.findViewById<TextView>(cab.tallano.passenger.R.id.tv_message)?.apply {
            textDirection = View.TEXT_DIRECTION_LOCALE
            // A null or blank link leaves the message as plain text with no learn-more phrase.
            if (messageLearnMoreLink.isNullOrBlank()) {
                text = message
            } else {
                val learnMoreText = context.getString(R.string.service_type_message_learn_more_text)
                val finalMessage = StringBuilder(message).append(" $learnMoreText")
                // The span starts right after the message, embedding mark included. For example, a
                // 3-character prefixed message plus " More" gives a span from 3 to 8, covering the
                // space and the word.
                val start = message.length
                val end = finalMessage.length
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        launchBrowserIntent(context, messageLearnMoreLink)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The underline is turned off, so the link is marked only by the deep
                        // green ForegroundColorSpan.
                        ds.isUnderlineText = false
                    }
                }
                val spannedMessage = SpannableString(finalMessage).apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.deep_green)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // A ClickableSpan gets no taps unless LinkMovementMethod is set on the TextView.
                movementMethod = LinkMovementMethod.getInstance()
                text = spannedMessage
            }
        }
        view.findViewById<AppCompatImageView>(cab.tallano.passenger.R.id.iv_icon)?.apply {
            // This reads the drawable id that newInstance always stores under ICON.
            setImageDrawable(ContextCompat.getDrawable(view.context, arguments?.getInt(ICON)!!))
        }
        view.findViewById<AppCompatButton>(cab.tallano.passenger.R.id.btn_confirm)?.setOnClickListener {
            dismiss()
        }
        return view
    }

    private fun launchBrowserIntent(context: Context?, learnMoreLink: String?) {
        context?.packageManager?.let { pm ->
            Intent(Intent.ACTION_VIEW, Uri.parse(learnMoreLink)).apply {
                // Starting an ACTION_VIEW intent that no activity can handle would throw, so the
                // launch only happens when resolveActivity finds a handler.
                if (resolveActivity(pm) != null) {
                    context.startActivity(this)
                }
            }
        }
    }
    // endregion

    // region Companion
    companion object {
        /**
         * TAG is the public name to use when showing this fragment.
         */
        const val TAG: String = "TallanoServiceTypeMessageBottomSheetFragment"
        private const val TITLE = "TITLE"
        private const val MESSAGE_LEARN_MORE_LINK = "MESSAGE_LEARN_MORE_LINK"
        private const val MESSAGE = "MESSAGE"
        private const val ICON = "ICON"

        fun newInstance(
            title: String?,
            messageText: String,
            iconRes: Int,
            learnMoreLink: String? = null
        ): TallanoServiceTypeMessageBottomSheetFragment {
            return TallanoServiceTypeMessageBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // A null title is stored as an empty string, so the title view is cleared
                    // rather than left with its layout text.
                    putString(TITLE, title.orEmpty())
                    putString(MESSAGE, messageText)
                    putInt(ICON, iconRes)
                    // Passing a null link here makes onCreateView show the message without the
                    // learn-more phrase.
                    putString(MESSAGE_LEARN_MORE_LINK, learnMoreLink)
                }
            }
        }
    }
    // endregion
}
