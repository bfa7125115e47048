/*
 * Android view for the about-us screen, which the presenter drives through a few setters. bind
 * caches the binding along with its content text, loading and scroll views, and wires the back and
 * terms clicks to the presenter. setPresenter stores the presenter those clicks call. Every access
 * is null-safe, so calls made before bind do nothing. unBind clears only the binding, so
 * setVersionName stops updating, but the cached loading, content and scroll views are still held
 * and still respond.
 */
package cab.tallano.cab.side.units.about_us

import aboutus.AboutUsPresenter
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import app.binding.AboutUsBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.snappuikit.loading.TallanoLoading
import com.google.android.material.textview.MaterialTextView
import app.resources16.StringResources

class AboutUsView :
    RelativeLayout,
    BaseViewWithBinding<AboutUsPresenter, AboutUsBinding> {

    private var presenter: AboutUsPresenter? = null
    private var binding: AboutUsBinding? = null
    private var loadingView: TallanoLoading? = null
    private var contentTextView: MaterialTextView? = null
    private var scrollContainer: NestedScrollView? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun hideLoading() {
        loadingView?.visibility = GONE
    }

    /**
     * An empty content falls back to the bundled about-us string; for example "" shows the
     * resource text. Any non-empty string, even one that is only whitespace, is shown as it is.
     */
    fun setAboutUsContent(content: String) {
        if (content.isEmpty()) {
            contentTextView?.text = resources.getString(StringResources.cab_about_us_about_content)
        } else {
            contentTextView?.text = content
        }
    }

    /**
     * versionName is the format argument of the version prefix string, so a null is formatted as
     * the text null.
     */
    fun setVersionName(versionName: String?) {
        binding?.aboutUsVersionTextView?.text =
            context.getString(StringResources.version_prefix_label, versionName)
    }

    fun showAboutUsContainer() {
        scrollContainer?.visibility = VISIBLE
    }

    override fun unBind() {
        binding = null
    }

    override fun bind(boundView: AboutUsBinding?) {
        binding = boundView
        val toolbar = boundView?.aboutUsToolbar
        contentTextView = boundView?.aboutUsContentTextView
        loadingView = boundView?.aboutUsLoading
        scrollContainer = boundView?.viewAboutUsScrollContainer

        // The back and terms clicks both go through the nullable presenter, so a click that
        // arrives before setPresenter is dropped.
        toolbar?.setNavigationOnClickListener {
            presenter?.onBackClick()
        }

        binding?.aboutUsTermsCell?.setOnClickListener {
            presenter?.onTermsClick()
        }
    }

    override fun setPresenter(presenter: AboutUsPresenter?) {
        this.presenter = presenter
    }
}
