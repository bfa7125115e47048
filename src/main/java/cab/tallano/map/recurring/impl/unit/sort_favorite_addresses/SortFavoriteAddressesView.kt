/*
 * Custom layout for a screen where the user reorders favourite addresses by dragging them in a
 * vertical list. It passes every move, plus the back, save and cancel clicks, to the presenter.
 * When the presenter asks, it shows snackbars and changes the state of the save button. The
 * binding is set in bind and cleared in unBind. Every method that reads binding, initView
 * included, must run between those two calls. initView changes the list it is given in place, and
 * the presenter receives that same list after each move.
 */
package cab.tallano.map.recurring.impl.unit.sort_favorite_addresses

import favorites.SortFavoriteAddressesPresenter
import app.item.FavoriteAddressAdapter
import app.item.NamedItem
import bindings.SortFavoriteAddressesBinding
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.map.recurring.api.data.FavoriteModel
import favorites2.DrawableIds
import favorites2.StringIds
import java.util.Collections

class SortFavoriteAddressesView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<SortFavoriteAddressesPresenter, SortFavoriteAddressesBinding> {

    companion object

    @JvmField
    var presenter: SortFavoriteAddressesPresenter? = null
    /**
     * The !! makes any access before bind or after unBind throw a NullPointerException.
     */
    private val binding: SortFavoriteAddressesBinding
        get() = _binding!!
    private var _binding: SortFavoriteAddressesBinding? = null

    /**
     * Only the reference is dropped; the click listeners set in bind stay on the views.
     */
    override fun unBind() {
        _binding = null
    }

    override fun bind(binding: SortFavoriteAddressesBinding) {
        _binding = binding

        // If the toolbar returns no navigation button, the back click is simply not wired.
        binding.sortFavoriteAddressesToolbar.getNavigationIconButton()?.setOnClickListener {
            presenter?.onBackButtonClicked()
        }

        binding.saveSortBtn.setOnClickListener {
            presenter?.saveButtonClicked()
        }

        binding.cancelSortBtn.setOnClickListener {
            presenter?.cancelButtonClicked()
        }
    }

    override fun setPresenter(presenter: SortFavoriteAddressesPresenter) {
        this.presenter = presenter
    }

    /**
     * The adapter and the drag callback share one list instance, so a swap made in onMove is
     * already the data the adapter draws.
     */
    fun initView(list: MutableList<FavoriteModel>) {
        val adapter = FavoriteAddressAdapter(list)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.viewSortFavoriteAddressesRc.layoutManager = layoutManager
        binding.viewSortFavoriteAddressesRc.setHasFixedSize(true)
        binding.viewSortFavoriteAddressesRc.adapter = adapter

        // Drag is allowed up and down only; the swipe flags are 0, so swiping is disabled.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

            // Runs when a drag ends. It removes the tilt added in onSelectedChanged and resets the
            // accessibility description to the item's name.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                viewHolder.itemView.rotation = 0f
                (viewHolder as? NamedItem)?.let {
                    viewHolder.itemView.contentDescription = it.itemName
                }
                super.clearView(recyclerView, viewHolder)
            }

            // Swaps the two entries instead of removing and re-inserting one. Because the helper
            // calls this each time the dragged row passes a neighbour, dragging index 0 down past
            // index 1 swaps 0 and 1.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.layoutPosition
                val to = target.layoutPosition
                Collections.swap(list, from, to)

                recyclerView.adapter?.notifyItemMoved(from, to)
                // The presenter gets the same mutable list after every single swap, not only when
                // the drag finishes.
                presenter?.onSortUpdated(list)

                (viewHolder as? NamedItem)?.let {
                    // Positions are zero-based, so a row moved to index 0 is announced as position
                    // 1.
                    announceForAccessibility(context.getString(StringIds.move_content_description, it.itemName, (to + 1).toString()))
                }
                return true
            }

            // The helper also calls this with a null holder when a drag ends, so the tilt and the
            // announcement run only when a row is picked up.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                viewHolder?.itemView?.let {
                    it.rotation = -5f
                }

                (viewHolder as? NamedItem)?.let {
                    announceForAccessibility(context.getString(StringIds.drag_content_description, it.itemName))
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                /* ignore swipe */
            }
        })

        itemTouchHelper.attachToRecyclerView(binding.viewSortFavoriteAddressesRc)
    }

    /**
     * Neutral snackbar at the top of the screen; its okay action runs an empty block.
     */
    fun onSaveSortedListSuccess() {
        TallanoSnackbar.make(
            this,
            getString(StringIds.edit_favorite_places_success),
            TallanoSnackbar.LENGTH_LONG
        ).setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(
                StringIds.okay,
                block = { }
            )
            .show()
    }

    /**
     * Uses the app's generic error string; showServerError shows the server text unchanged.
     */
    fun showGeneralServerError() {
        showMessage(getString(StringIds.general_server_error))
    }

    fun showServerError(message: String) {
        showMessage(message)
    }

    /**
     * Error-type snackbar, shown at the top of the screen, used by both server-error paths.
     */
    fun showMessage(msg: String) {
        TallanoSnackbar.make(
            this,
            msg,
            TallanoSnackbar.LENGTH_LONG
        ).setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(
                StringIds.okay,
                block = { }
            )
            .show()
    }

    fun startLoadingSaveSortBtn() {
        binding.saveSortBtn.startAnimating()
    }

    fun stopLoadingSaveSortBtn() {
        binding.saveSortBtn.stopAnimating()
    }

    fun disableSaveSortBtn() {
        binding.saveSortBtn.disabled()
    }

    fun enableSaveSortBtn() {
        binding.saveSortBtn.enabled()
    }
}
