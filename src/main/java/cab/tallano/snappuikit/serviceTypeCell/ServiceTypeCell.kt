/*
 * A deprecated ConstraintLayout cell that inflates layout_service_type_cell into itself and offers
 * setters for its icon, title, description, information, value and sub-value children. The
 * constructor reads the ServiceTypeCell styled attributes in turn. It routes each color attribute
 * through resolveColorAttribute to the Int or ColorStateList overload of the matching setter.
 * Every public accessor looks its child up by id with findViewById, so no child references are
 * cached and the layout must contain all those ids. Enabled and selected state are pushed down to
 * child views, and a loading view is inflated from a ViewStub the first time showLoadingView runs
 * with loadingViewResource set.
 */
package cab.tallano.snappuikit.serviceTypeCell

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.view.ViewStub
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.isVisible
import cab.tallano.snappuikit.utils.getDrawableStateListBaseOnColor
import cab.tallano.snappuikit.R
import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton
import com.google.android.material.textview.MaterialTextView

@Deprecated("Use list item instead")
public class ServiceTypeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.serviceTypeCellStyle,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Id given to the inflated loading view; it stays defaultId until showLoadingView inflates the
     * stub, and from then on showLoadingView only toggles that view's visibility.
     */
    @IdRes
    private var loadingViewId: Int = defaultId
    /**
     * Layout resource the loading ViewStub inflates; it must be set before the first
     * showLoadingView call, otherwise that call does nothing.
     */
    public var loadingViewResource: Int? = null

    init {
        // Inflating with this as root attaches the layout's children directly to the cell, which
        // is what lets the findViewById calls below resolve them.
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_service_type_cell, this)

        findViewById<View>(R.id.back_view)!!.background =
            context.getDrawableStateListBaseOnColor(R.attr.colorSurface, 0.928f)

        // Unless a caller passes another defStyleAttr, defaults come from the serviceTypeCellStyle
        // theme attribute.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ServiceTypeCell, defStyleAttr, 0)

        // The attribute is read as a resource id, so a literal value here yields 0 rather than a
        // drawable.
        val backgroundResource =
            typedArray.getResourceId(R.styleable.ServiceTypeCell_background, 0)
        val backgroundDrawable = AppCompatResources.getDrawable(context, backgroundResource)
        background = backgroundDrawable

        val defaultIconResource =
            typedArray.getResourceId(R.styleable.ServiceTypeCell_defaultIcon, 0)
        setDefaultIcon(defaultIconResource)

        // Absent text attributes become empty strings so the setters always receive non-null text.
        setTitleText(typedArray.getString(R.styleable.ServiceTypeCell_title_Text) ?: "")

        resolveColorAttribute(
            typedArray,
            R.styleable.ServiceTypeCell_titleTextColor,
            ::setTitleTextColor,
            ::setTitleTextColor,
        )

        setDescriptionText(
            typedArray.getString(R.styleable.ServiceTypeCell_description_Text) ?: ""
        )

        resolveColorAttribute(
            typedArray,
            R.styleable.ServiceTypeCell_descriptionTextColor,
            ::setDescriptionTextColor,
            ::setDescriptionTextColor,
        )

        // A non-empty information text shows the information view and disables the whole cell,
        // which through the setEnabled override also disables the three text views; an empty or
        // missing one hides the view.
        val informationText = typedArray.getString(R.styleable.ServiceTypeCell_information_text) ?: ""
        if (informationText.isEmpty()) {
            hideInformationView()
        } else {
            isEnabled = false
            showInformationView()
            setInformationText(informationText)
        }

        resolveColorAttribute(
            typedArray,
            R.styleable.ServiceTypeCell_informationTextColor,
            ::setInformationTextColor,
            ::setInformationTextColor,
        )

        // Recycled only after the last attribute read; the array must not be touched past this
        // point.
        typedArray.recycle()

        /* handle icon click */
        val icon = findViewById<BadgedImageButton>(R.id.service_type_icon_iv)!!
        // Taps on the icon button are forwarded to the cell's own performClick, so a listener set
        // on the cell also fires for icon taps.
        icon.setOnClickListener {
            performClick()
        }
    }

    /**
     * Keeps the title, description and information text views in step with the cell's enabled
     * state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<MaterialTextView>(R.id.title_tv)!!.isEnabled = enabled
        findViewById<MaterialTextView>(R.id.description_tv)!!.isEnabled = enabled
        findViewById<MaterialTextView>(R.id.information_tv)!!.isEnabled = enabled
    }

    /**
     * Selection is mirrored only onto back_view, whose background is the state-list drawable built
     * in init.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        findViewById<View>(R.id.back_view)!!.isSelected = selected
    }

    public fun setSubValue(subValue: CharSequence) {
        findViewById<MaterialTextView>(R.id.sub_value_tv)!!.text = subValue
    }

    public fun setValue(value: CharSequence) {
        findViewById<MaterialTextView>(R.id.value_tv)!!.text = value
    }

    public fun setSubValueLayoutParams(layoutParams: LayoutParams) {
        findViewById<MaterialTextView>(R.id.sub_value_tv)!!.layoutParams = layoutParams
    }

    public fun setValueLayoutParams(layoutParams: LayoutParams) {
        findViewById<MaterialTextView>(R.id.value_tv)!!.layoutParams = layoutParams
    }

    public fun getSubValueLayoutParams(): ViewGroup.LayoutParams {
        return findViewById<MaterialTextView>(R.id.sub_value_tv)!!.layoutParams
    }

    public fun getValueLayoutParams(): ViewGroup.LayoutParams {
        return findViewById<MaterialTextView>(R.id.value_tv)!!.layoutParams
    }

    /**
     * Returns value_tv's end margin, or 0 when its layout params carry no margins;
     * MarginLayoutParamsCompat resolves "end" against the layout direction.
     */
    public fun getValueEndMargin(): Int {
        val lp = findViewById<View>(R.id.value_tv)!!.layoutParams
        if (lp is MarginLayoutParams) {
            return MarginLayoutParamsCompat.getMarginEnd(lp)
        }
        return 0
    }

    /**
     * Clones this layout's current constraints, aligns value_tv's start and end with
     * sub_value_tv's, then applies the set back; any constraints already in a passed-in set are
     * replaced by the clone.
     */
    public fun bindValueHorizontalConstraintToSubValue(constraintSet: ConstraintSet = ConstraintSet()) {
        constraintSet.clone(this@ServiceTypeCell)
        constraintSet.connect(
            R.id.value_tv,
            ConstraintSet.START,
            R.id.sub_value_tv,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.value_tv,
            ConstraintSet.END,
            R.id.sub_value_tv,
            ConstraintSet.END
        )
        constraintSet.applyTo(this@ServiceTypeCell)
    }

    /**
     * The same clone-connect-apply sequence for one anchor of sub_value_tv: for example, sideFrom
     * TOP, sideTo BOTTOM and sideToId R.id.value_tv place sub_value_tv below value_tv.
     */
    public fun setSubValueConstraint(
        constraintSet: ConstraintSet = ConstraintSet(),
        sideFrom: Int,
        sideTo: Int,
        @IdRes sideToId: Int
    ) {
        constraintSet.clone(this@ServiceTypeCell)
        constraintSet.connect(R.id.sub_value_tv, sideFrom, sideToId, sideTo)
        constraintSet.applyTo(this@ServiceTypeCell)
    }

    /**
     * Each side defaults to 0, so callers can name only the sides they need.
     */
    public fun showBadgeOnIcon(
        start: Int = 0,
        top: Int = 0,
        end: Int = 0,
        bottom: Int = 0
    ) {
        findViewById<BadgedImageButton>(R.id.service_type_icon_iv)!!.setCompoundDrawablesWithIntrinsicBounds(
            start, top, end, bottom
        )
    }

    public fun removeIconBadges() {
        findViewById<BadgedImageButton>(R.id.service_type_icon_iv)!!.removeAllIcons()
    }

    /**
     * Hands the icon button to the caller typed as a plain ImageView, so outside code can fill the
     * icon itself.
     */
    public fun delegateIconLoading(delegate: (ImageView) -> Unit) {
        delegate.invoke(findViewById<BadgedImageButton>(R.id.service_type_icon_iv)!! as ImageView)
    }

    /**
     * getResourceId returns 0 when the attribute holds a literal color or is absent, and hasValue
     * tells those apart, so an absent attribute calls neither callback. Otherwise the referenced
     * value is looked up with references resolved, and its type picks the callback; any other type
     * calls neither.
     */
    private fun resolveColorAttribute(
        typedArray: TypedArray,
        index: Int,
        onSuccess: (color: Int) -> Unit,
        onStateList: (color: ColorStateList) -> Unit,
    ) {
        val resourceId = typedArray.getResourceId(index, 0)
        if (resourceId == 0) {
            if (typedArray.hasValue(index)) {
                onSuccess(typedArray.getColor(index, 0))
            }
            return
        }
        val typedValue = TypedValue()
        resources.getValue(resourceId, typedValue, true)

        // Besides a literal color, this branch and the color-int branch pass a color to onSuccess;
        // a color state list file goes to onStateList.
        if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            val color = typedArray.getColor(index, 0)
            onSuccess(color)
        } else if (typedValue.type == TypedValue.TYPE_REFERENCE || typedValue.type == TypedValue.TYPE_STRING) {
            ContextCompat.getColorStateList(context, resourceId)?.let(onStateList)
        } else if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            val color = ContextCompat.getColor(context, resourceId)
            onSuccess(color)
        }
    }

    /**
     * Showing the information view also disables it, independently of the cell's own enabled
     * state.
     */
    public fun showInformationView() {
        findViewById<MaterialTextView>(R.id.information_tv)!!.apply {
            isVisible = true
            isEnabled = false
        }
    }

    public fun hideInformationView() {
        findViewById<MaterialTextView>(R.id.information_tv)!!.isVisible = false
    }

    /**
     * Once a loading view exists its recorded id is reused. Otherwise the stub is given
     * loadingViewResource and a freshly generated inflatedId, which is saved in loadingViewId, and
     * making the stub visible inflates it.
     */
    public fun showLoadingView() {
        if (loadingViewId != defaultId) {
            findViewById<View?>(loadingViewId)?.isVisible = true
        } else {
            loadingViewResource?.let { resId ->
                findViewById<ViewStub>(R.id.loading_vs)!!.apply {
                    layoutResource = resId
                    inflatedId = View.generateViewId().also { loadingViewId = it }
                    isVisible = true
                }
            }
        }
    }

    /**
     * Hides whatever view carries the id recorded by showLoadingView.
     */
    public fun hideLoading() {
        findViewById<View?>(loadingViewId)?.isVisible = false
    }

    public fun setTitleTextColor(@ColorInt color: Int) {
        findViewById<MaterialTextView>(R.id.title_tv)!!.setTextColor(color)
    }

    public fun setTitleTextColor(color: ColorStateList) {
        findViewById<MaterialTextView>(R.id.title_tv)!!.setTextColor(color)
    }

    public fun setDescriptionTextColor(@ColorInt color: Int) {
        findViewById<MaterialTextView>(R.id.description_tv)!!.setTextColor(color)
    }

    public fun setDescriptionTextColor(color: ColorStateList) {
        findViewById<MaterialTextView>(R.id.description_tv)!!.setTextColor(color)
    }

    /**
     * Sets the icon resource as the button's background rather than as its image drawable.
     */
    public fun setDefaultIcon(iconRes: Int) {
        findViewById<BadgedImageButton>(R.id.service_type_icon_iv)!!.setBackgroundResource(iconRes)
    }

    public fun setTitleText(text: CharSequence) {
        findViewById<MaterialTextView>(R.id.title_tv)!!.text = text
    }

    public fun setDescriptionText(text: CharSequence) {
        findViewById<MaterialTextView>(R.id.description_tv)!!.text = text
    }

    /**
     * Setting text also makes the information view visible, but unlike showInformationView it
     * leaves the view's enabled state unchanged.
     */
    public fun setInformationText(info: CharSequence) {
        findViewById<MaterialTextView>(R.id.information_tv)!!.apply {
            text = info
            isVisible = true
        }
    }

    public fun setInformationTextColor(@ColorInt color: Int) {
        findViewById<MaterialTextView>(R.id.information_tv)!!.setTextColor(color)
    }

    public fun setInformationTextColor(textColor: ColorStateList) {
        findViewById<MaterialTextView>(R.id.information_tv)!!.setTextColor(textColor)
    }

    public companion object {
        /**
         * Marks that no loading view has been inflated yet.
         */
        public const val defaultId: Int = 0
    }
}
