/*
 * Shows a safety checkup detail page: an HTML description in a web view, a toolbar whose
 * navigation calls presenter.goBack, and an understand button that public methods show, hide and
 * animate. bind must come before any other view method, since each one goes through safeBinding,
 * which throws once unBind has cleared the binding. Clicks reach the presenter only after
 * setPresenter.
 */
package cab.tallano.safety.impl.units.safety_checkup_detail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import safety.databinding.IxsaDexDetailBinding
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.res2.Drawable2
import app.res2.IxsaDexStrings
import ixsadex.IxsaDexDetailPresenter
import app.snackbar.TallanoSnackbar

class IxsaDexDetailView :
    ConstraintLayout,
    BaseViewWithBinding<IxsaDexDetailPresenter, IxsaDexDetailBinding> {

    /**
     * There is no single-argument constructor, so the view is always built with attributes, as
     * during XML inflation; a DEFAULT_STYLE of 0 means no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var presenter: IxsaDexDetailPresenter? = null
    private var binding: IxsaDexDetailBinding? = null

    private val safeBinding: IxsaDexDetailBinding
        get() = requireNotNull(binding)

    override fun unBind() {
        binding = null
    }

    override fun bind(binding: IxsaDexDetailBinding?) {
        this.binding = binding
        safeBinding.toolbar.setNavigationOnClickListener { presenter?.goBack() }
        safeBinding.buttonUnderstand
            .setOnClickListener { presenter?.onUnderstandButtonClicked() }
    }

    override fun setPresenter(presenter: IxsaDexDetailPresenter?) {
        this.presenter = presenter
    }

    fun initializeWebView(content: String, isRtl: Boolean) {
        // Wraps the content in an HTML document with the given text direction
        val htmlContent =
            "<html dir=${if (isRtl) "\"rtl\"" else "\"ltr\""}><body>$content</body></html>"
        // With a null base URL the document loads with about:blank as its base. For isRtl true and
        // content "<p>Hi</p>", the loaded data is <html dir="rtl"><body><p>Hi</p></body></html>.
        safeBinding.supportSubcategoryDetailDescription.loadDataWithBaseURL(
            null,
            htmlContent,
            "text/html",
            "UTF-8",
            null
        )
    }

    fun visibleUnderstandButton() {
        safeBinding.buttonUnderstand.visible()
    }

    fun goneUnderstandButton() {
        safeBinding.buttonUnderstand.gone()
    }

    fun showRedSnack(content: Int) {
        // The two-argument getString result gates the snackbar: if it is empty nothing is shown,
        // and otherwise the message is fetched again with the one-argument getString.
        if (getString(content, "").isNotEmpty()) {
            val snackbarBuilder = TallanoSnackbar.make(
                safeBinding.root,
                getString(content),
                TallanoSnackbar.LENGTH_LONG
            )
            // The okay action's lambda is empty, so tapping it runs no extra code here.
            snackbarBuilder.setPrimaryAction(IxsaDexStrings.okay) { }
            snackbarBuilder.setGravity(Gravity.TOP)
            snackbarBuilder.setType(TallanoSnackbar.TYPE_ERROR)
            snackbarBuilder.setIcon(Drawable2.uikit_ic_info_outline_24)
            snackbarBuilder.show()
        }
    }

    fun animateUnderstandButton() {
        safeBinding.buttonUnderstand.startAnimating()
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
