/*
 * A ConstraintLayout that builds its package layout inside itself and shows a title and a list of
 * benefits. It builds the benefit rows through setupBenefitItems, which it gets by implementing
 * PackageSetupContract.
 */
package cab.tallano.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import probinding.FlatPackageBinding
import app.home.items.BenefitItem

internal class FlatPackageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PackageSetupContract {
    /**
     * Passing this component as the parent builds the layout's views inside it when it is
     * constructed.
     */
    private val binding = FlatPackageBinding.inflate(LayoutInflater.from(context), this)


    fun setBenefitItems(benefitItems: List<BenefitItem>) {
        setupBenefitItems(binding.benefitContainer, this, benefitItems)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
