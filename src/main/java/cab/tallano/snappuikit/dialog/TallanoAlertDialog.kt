/*
 * Collects the dialog's content in a Builder. build() creates a fresh dialog on the activity and
 * stacks the parts top to bottom in one vertical LinearLayout: header image, title, description,
 * custom view, first button, second button, each only if it was set. The built buttons are kept in
 * buttonView1 and buttonView2 so the caller can reach them after build(). Builder values stay
 * after build(), so one builder can make several dialogs with the same content.
 */
package cab.tallano.snappuikit.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.view.ext.ImageResource
import app.view.ext.ViewProvider
import cab.tallano.snappuikit.IxbeFen

/**
 * An alert dialog: an optional header image, a title, a description, an optional view above the
 * buttons and up to two buttons, each in its style. Made by [Builder.build]; the buttons' clicks are
 * the caller's to set.
 */
class TallanoAlertDialog private constructor(context: Context) : AppCompatDialog(context) {

    enum class ButtonStyle { PRIMARY, SECONDARY, TEXT_SECONDARY }

    /**
     * Null when the builder had no first button; only build() assigns it.
     */
    var buttonView1: IxbeFen? = null
        private set
    var buttonView2: IxbeFen? = null
        private set

    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var headerImage: ImageResource? = null
        private var customView: ViewProvider? = null
        /**
         * A button is its text paired with its style; calling the setter again replaces the
         * earlier pair.
         */
        private var button1: Pair<String, ButtonStyle>? = null
        private var button2: Pair<String, ButtonStyle>? = null

        fun title(title: String?) = apply { this.title = title }

        fun description(description: String?) = apply { this.description = description }

        fun headerImage(image: ImageResource) = apply { headerImage = image }

        /**
         * The provider's createView receives the root layout as its argument, and the view it
         * returns is added after the description.
         */
        fun customViewAboveButtons(provider: ViewProvider): Builder = apply { customView = provider }

        fun button1(text: String, style: ButtonStyle) = apply { button1 = text to style }

        fun button2(text: String, style: ButtonStyle) = apply { button2 = text to style }

        /**
         * Each call makes a new dialog and new views from the builder's current values.
         */
        fun build(activity: Activity): TallanoAlertDialog {
            val dialog = TallanoAlertDialog(activity)
            val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
            // A new ImageView is handed to the image's applyImageRes before it is added.
            headerImage?.let { image -> root.addView(ImageView(activity).also { image.applyImageRes(it) }) }
            title?.let { root.addView(TextView(activity).apply { text = it }) }
            description?.let { root.addView(TextView(activity).apply { text = it }) }
            customView?.let { root.addView(it.createView(root)) }
            // The buttons are added last, the first above the second.
            dialog.buttonView1 = button1?.let { (text, style) -> button(activity, text, style).also(root::addView) }
            dialog.buttonView2 = button2?.let { (text, style) -> button(activity, text, style).also(root::addView) }
            dialog.setContentView(root)
            return dialog
        }

        // A primary button is filled; the secondary ones are outlined or plain text.
        private fun button(context: Context, text: String, style: ButtonStyle) = IxbeFen(context).apply {
            this.text = text
            // PRIMARY keeps IxbeFen's own colours. The other two get a transparent background and
            // dark grey text; SECONDARY has a stroke width of 2 and TEXT_SECONDARY has 0.
            if (style != ButtonStyle.PRIMARY) {
                setBackgroundColor(android.graphics.Color.TRANSPARENT)
                setTextColor(android.graphics.Color.DKGRAY)
                strokeWidth = if (style == ButtonStyle.SECONDARY) 2 else 0
            }
            // Set explicitly, so every added button is shown whatever visibility the view starts
            // with.
            visibility = View.VISIBLE
        }
    }
}
