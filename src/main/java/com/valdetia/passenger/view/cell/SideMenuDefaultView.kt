package com.valdetia.passenger.view.cell

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.BindableCell
import com.valdetia.passenger.binding.SideMenuDefaultViewBinding
import com.valdetia.passenger.data.model.MenuItem
import com.valdetia.passenger.view.BaseCustomView

class SideMenuDefaultView : BaseCustomView<SideMenuDefaultViewBinding>, BindableCell<MenuItem> {

    /**
     * Constructor called when view programmatically inflated
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor called when view inflated from xml
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Constructor called when view inflated from xml
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @LayoutRes
    override fun layout(): Int = AppResources.Layout.box_cell_side_menu_view

    /**
     * Nothing needs setting up here, because all content arrives through onBind, setMenuItem or
     * setImageUrl.
     */
    override fun initUiComponent() {}

    /**
     * Called when adapter bind model to that cell
     */
    override fun onBind(model: MenuItem, position: Int, payload: Any?) {
        binding.item = model
    }

    /**
     * This has the same effect as onBind, for a row used outside an adapter.
     */
    fun setMenuItem(item: MenuItem) {
        binding.item = item
    }

    /**
     * This writes the icon and title straight to the views instead of through the bound item, and
     * the arrow is shown only when withArrow is true.
     */
    fun setImageUrl(menuIcon: Drawable, title: String?, withArrow: Boolean = true) {
        binding.sideMenuRowIconIv.setImageDrawable(menuIcon)
        binding.sideMenuRowTitleTv.text = title
        binding.sideMenuRowArrowIv.visibility = if (withArrow) VISIBLE else GONE
    }
}
