package cab.tallano.snappuikit.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import cab.tallano.snappuikit.R

/**
 * A large cell for a driver: the profile icon, the title (the driver's name) and a frame that holds
 * the car's plate, which the caller draws into through [updatePlate].
 */
class PlateCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCellView(context, attrs, defStyleAttr) {

    private var plateFrame: FrameLayout? = null

    init {
        initAttrs(attrs, defStyleAttr)
        initViews()
        fillData()
    }

    override fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        titleColor = colorOnSurface
    }

    override fun initViews() {
        minHeight = largeCellMinHeight
        inflate(context, R.layout.layout_cell_plate_large, this)
        titleTv = findViewById(R.id.title_tv)
        mainIconIv = findViewById(R.id.main_icon_iv)
        plateFrame = findViewById(R.id.cell_plate_frame)
    }

    override fun fillData() {
        setTitleText(title)
        setTitleTextColor(titleColor)
    }

    // The plate keeps its place while loading; only the texts and the icon give way (BaseCellView).
    override fun setupLoadingState() {}

    override fun resetLoadingState() {}

    override fun setCellEnabled(enabled: Boolean) {
        titleTv?.isEnabled = enabled
    }

    /** Hands the profile icon's view to [load] (for instance to load the driver's photo into it) and shows it. */
    fun loadProfileIcon(load: (AppCompatImageView) -> Unit) {
        mainIconIv?.let(load)
        setMainIconVisibility(View.VISIBLE)
    }

    /** Hands the plate's frame to [draw], which fills it with the plate. */
    fun updatePlate(draw: (FrameLayout) -> Unit) {
        plateFrame?.let(draw)
    }
}
