/*
 * View that shows a voucher code in an inflated text view and appends an IxbeFen copy button built
 * in code. The constructor reads the VoucherCodeCopyCard styleable once. Code-text attributes go
 * straight to the text view through the public setters. Button attributes are staged in private
 * fields and then applied to the new button in one apply block. After construction, the public
 * setters change the code view or the button directly and never touch the staged fields again.
 */
package cab.tallano.snappuikit.voucherCard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.snappuikit.R
import cab.tallano.snappuikit.IxbeFen
import com.google.android.material.button.MaterialButton
import resources.DrawableProvider
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import cab.tallano.snappuikit.utils.resolve
import app.viewbinding.VoucherCodeCopyCardBinding

/**
 * Copyable voucher code section which contains:
 *  - Code text.
 *  - Copy button.
 *  You can set a callback on the copy button click by [setCopyButtonClickListener].
 */
class VoucherCodeCopyCard : LinearLayout {
    /**
     * Inflates into this view during property initialization, which runs before the constructor
     * body calls init, so tvCode exists when init applies the code attributes.
     */
    private val binding = VoucherCodeCopyCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The staged values below are filled from attributes in init and only used to build the
     * button; later setter calls do not update them.
     */
    private var copyButtonText: String = ""
    /**
     * -1 marks no resource; init skips the text appearance or icon while it stays -1.
     */
    private var copyButtonTextAppearance = -1
    private var copyButtonIcon = -1
    /**
     * Built in init, from the attributes when an AttributeSet is passed and from the style alone
     * without one.
     */
    private lateinit var copyButton: IxbeFen
    private var copyButtonBackgroundColor: ColorStateList? = null
    private var copyButtonTextColor: ColorStateList? = null
    private var copyButtonIconColor: ColorStateList? = null
    private var copyButtonRippleColor: ColorStateList? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.voucherCodeCopyCardStyle
    ) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        run {
            // defStyleAttr defaults to voucherCodeCopyCardStyle, so a theme style can supply these
            // values when the XML sets none.
            val array = context.obtainStyledAttributes(attrs, R.styleable.VoucherCodeCopyCard, defStyleAttr, 0)
            array.getString(R.styleable.VoucherCodeCopyCard_voucherCodeText)?.let { setCodeText(it) }
            // getResourceId returns the -1 default when the attribute is absent, which takeIf
            // turns into null so the setter is skipped.
            array.getResourceId(R.styleable.VoucherCodeCopyCard_voucherCodeBackground, -1).takeIf { it != -1 }
                ?.let { setCodeBackgroundResource(it) }
            array.getColorStateList(R.styleable.VoucherCodeCopyCard_voucherCodeTextColor)?.let { setCodeTextColor(it) }
            // Without this attribute the button text stays empty.
            array.getString(R.styleable.VoucherCodeCopyCard_voucherCopyButtonText)?.let { copyButtonText = it }
            copyButtonIcon = array.getResourceId(R.styleable.VoucherCodeCopyCard_voucherCopyButtonIcon, -1)

            // Fallback chain: a color state list from the attribute; if absent, getColor returns
            // its default, the theme's colorPrimary, or Color.BLUE when the theme does not resolve
            // it. The result is never null, so each null check when building the button passes for
            // the four colors.
            copyButtonBackgroundColor =
                array.getColorStateList(R.styleable.VoucherCodeCopyCard_voucherCopyButtonBackgroundColor)
                    ?: ColorStateList.valueOf(
                        array.getColor(
                            R.styleable.VoucherCodeCopyCard_voucherCopyButtonBackgroundColor,
                            context.resolve(cab.tallano.snappuikit.R.attr.colorPrimary)?.data ?: Color.BLUE
                        )
                    )
            // Resource id from the attribute, else the theme's textAppearanceButton, else -1,
            // which leaves the button's style appearance untouched.
            copyButtonTextAppearance = array.getResourceId(
                R.styleable.VoucherCodeCopyCard_voucherCopyButtonTextAppearance,
                context.resolve(cab.tallano.snappuikit.R.attr.textAppearanceButton)?.resourceId ?: -1
            )
            // Same fallback chain as the background, ending in colorOnPrimary and then
            // Color.LTGRAY.
            copyButtonTextColor =
                array.getColorStateList(R.styleable.VoucherCodeCopyCard_voucherCopyButtonTextColor)
                    ?: ColorStateList.valueOf(
                        array.getColor(
                            R.styleable.VoucherCodeCopyCard_voucherCopyButtonTextColor,
                            context.resolve(cab.tallano.snappuikit.R.attr.colorOnPrimary)?.data ?: Color.LTGRAY
                        )
                    )
            // Same chain, ending in colorOnPrimary and then Color.WHITE.
            copyButtonIconColor =
                array.getColorStateList(R.styleable.VoucherCodeCopyCard_voucherCopyButtonIconColor)
                    ?: ColorStateList.valueOf(
                        array.getColor(
                            R.styleable.VoucherCodeCopyCard_voucherCopyButtonIconColor,
                            context.resolve(cab.tallano.snappuikit.R.attr.colorOnPrimary)?.data ?: Color.WHITE
                        )
                    )
            // Same chain, ending in colorPrimaryMedium and then Color.LTGRAY.
            copyButtonRippleColor =
                array.getColorStateList(R.styleable.VoucherCodeCopyCard_voucherCopyButtonRippleColor)
                    ?: ColorStateList.valueOf(
                        array.getColor(
                            R.styleable.VoucherCodeCopyCard_voucherCopyButtonRippleColor,
                            context.resolve(cab.tallano.snappuikit.R.attr.colorPrimaryMedium)?.data ?: Color.LTGRAY
                        )
                    )

            // Created with null attrs and textButtonStyle as default style, so this view's XML
            // attributes reach the button only through the staged fields.
            copyButton =
                IxbeFen(context, null, cab.tallano.snappuikit.R.attr.textButtonStyle).apply {
                    id = View.generateViewId()
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    iconPadding =
                        context.getDimenFromAttribute(cab.tallano.snappuikit.R.attr.spaceXSmall)
                    // Text appearance is applied before the text color, since setTextAppearance
                    // can set a text color that the explicit color must override.
                    if (copyButtonTextAppearance != -1) setTextAppearance(copyButtonTextAppearance)
                    copyButtonBackgroundColor?.let { backgroundTintList = it }
                    copyButtonIconColor?.let { iconTint = it }
                    copyButtonRippleColor?.let { rippleColor = it }
                    copyButtonTextColor?.let { setTextColor(it) }
                    if (copyButtonIcon != -1) {
                        icon = DrawableProvider.getDrawable(context, copyButtonIcon)
                    }
                    text = copyButtonText
                }
            // Wrap-content params with a spaceSmall end margin, handed to addView so the button is
            // appended after the inflated children.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = context.getDimenFromAttribute(cab.tallano.snappuikit.R.attr.spaceSmall)
            }
            addView(copyButton, layoutParams)
            // Recycled only after every value is read; the typed array must not be used
            // afterwards.
            array.recycle()
        }
    }

    fun setCodeBackgroundDrawable(drawable: Drawable?) {
        binding.tvCode.background = drawable
    }

    fun setCodeBackgroundResource(@DrawableRes drawableResId: Int) {
        binding.tvCode.setBackgroundResource(drawableResId)
    }

    fun setCodeTextColor(color: ColorStateList) {
        binding.tvCode.setTextColor(color)
    }

    fun setCodeTextColor(@ColorInt textColor: Int) {
        binding.tvCode.setTextColor(textColor)
    }

    /**
     * Sets an [View.OnClickListener] object to be invoked when the copy button is clicked.
     *
     * @param listener The callback that will run when copy button is clicked.
     */
    fun setCopyButtonClickListener(listener: OnClickListener?) {
        // copyButton is assigned in init, which every constructor path runs, so it is set before
        // any public setter can be called.
        copyButton.setOnClickListener(listener)
    }

    /**
     * Sets the icon of the copy button.
     *
     * @param drawableResId The icon drawable resource.
     */
    fun setCopyButtonIcon(@DrawableRes drawableResId: Int) {
        copyButton.icon = DrawableProvider.getDrawable(context, drawableResId)
    }

    /**
     * Set icon color of the copy button.
     *
     * @param colorInt The icon color
     */
    fun setCopyButtonIconColor(@ColorInt colorInt: Int) {
        copyButton.iconTint = ColorStateList.valueOf(colorInt)
    }

    /**
     * Set icon size of the copy button.
     *
     * @param iconSizeAttr The size of the icon.
     */
    fun setCopyButtonIconSize(iconSizeAttr: Int) {
        // iconSizeAttr is a theme attribute id, not a size; it is resolved to pixels and falls
        // back to 0 when the theme lacks it.
        copyButton.iconSize = context.getDimensionPixelSizeFromThemeAttribute(iconSizeAttr, 0)
    }

    /**
     * Sets the icon tint of the copy button.
     *
     * @param iconTint Icon tint colorStateList
     */
    fun setCopyButtonIconTint(iconTint: ColorStateList?) {
        // A null tint clears any tint set from attributes or earlier calls.
        copyButton.iconTint = iconTint
    }

    /**
     * Set text color of the copy button.
     *
     * @param colorInt The text color.
     */
    fun setCopyButtonTextColor(@ColorInt colorInt: Int) {
        copyButton.setTextColor(colorInt)
    }

    /**
     * Propagated so the button and the code view change their enabled state together with the
     * container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        copyButton.isEnabled = enabled
        binding.tvCode.isEnabled = enabled
    }

    /**
     * Gets the code text that's automatically loaded from attributes.
     *
     * @return The code text.
     */
    fun getCodeText(): String? {
        // Reflects whatever the code view currently shows, whether set from the voucherCodeText
        // attribute or by setCodeText.
        return binding.tvCode.text?.toString()
    }

    /**
     * Sets the code text.
     *
     * @param text Code text.
     */
    fun setCodeText(text: String?) {
        binding.tvCode.text = text
    }
}

/**
 * Private extension forwarding to the utils resolve function, so init can call
 * context.resolve(attr) and read data or resourceId from its nullable result.
 */
private fun Context.resolve(attr: Int) = cab.tallano.snappuikit.utils.resolve(this, attr)
