/*
 * Shows the about screen. The app bar's navigation button forwards to the presenter's
 * onBackPressed, and setVersionName writes the version into a formatted label. The binding exists
 * only between bind and unBind, and setVersionName reads it through a non-null getter.
 */
package cab.tallano.superapp.units.profile_menu.about_superapp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.superapp.R
import cab.tallano.superapp.databinding.SuperAppViewAboutSuperAppBinding

internal class AboutSuperAppView : LinearLayout, BaseViewWithBinding<AboutSuperAppPresenter, SuperAppViewAboutSuperAppBinding> {

    private var presenter: AboutSuperAppPresenter? = null
    private var _binding: SuperAppViewAboutSuperAppBinding? = null
    /**
     * Throws NullPointerException if used before bind or after unBind.
     */
    private val binding: SuperAppViewAboutSuperAppBinding get() = _binding!!

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun bind(binding: SuperAppViewAboutSuperAppBinding) {
        _binding = binding
        binding.aboutSuperAppAppbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter?.onBackPressed()
            }

        })
    }

    override fun setPresenter(presenter: AboutSuperAppPresenter?) {
        this.presenter = presenter
    }

    override fun unBind() {
        _binding = null
    }

    /**
     * A null version leaves the label as it was. Otherwise the version fills the
     * version_prefix_label format string.
     */
    fun setVersionName(version: String?) {
        version?.let {
            binding.appVersion.text = resources.getString(R.string.version_prefix_label, version)
        }
    }
}
