/*
 * Lets the user pick a favorite address by panning a map under a fixed center pin. Map events from
 * the view model lift or drop the pin and place the camera on first load. Reverse-geocoded text
 * and camera coordinates are written into the activity-scoped FavoriteAddressSharedVM, so the
 * address and the coordinates arrive from two separate streams. A location chosen on the search
 * screen comes back through SearchAndMapSharedVM, is applied only after the map reports ready, and
 * is then cleared so it is used once; submit opens a bottom sheet with the gathered address.
 */
package com.valdetia.passenger.fragments.addFavoriteAddress

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.extensions.invisible
import app.ui.extensions.visible
import cab.tallano.mapmodule.MapModule
import com.a.a.a.combineLatestWith
import com.valdetia.passenger.R
import com.valdetia.passenger.binding.FragmentAddFavoriteAddressBinding
import com.valdetia.passenger.bottomsheet.favoriteAddressOption.FavoriteAddressBottomSheet
import com.valdetia.passenger.data.response.FavoriteAddress
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.location.LastKnownLocation
import com.valdetia.passenger.map.MapInitializer
import com.valdetia.passenger.repository.pinView
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.repository.vanak
import com.valdetia.passenger.sharedviewmodels.FavoriteAddressSharedVM
import com.valdetia.passenger.sharedviewmodels.SearchAndMapSharedVM
import com.valdetia.passenger.delegates.ViewModelDelegate
import com.valdetia.passenger.util.NavAnimations
import com.valdetia.passenger.util.safeLet
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject

class AddFavoriteAddressFragment :
    BaseFragment<FragmentAddFavoriteAddressBinding, AddFavoriteAddressVM>() {

    val args: AddFavoriteAddressFragmentArgs by navArgs()


    /**
     * Resolved from the host activity on every read, so this fragment and other screens of the
     * same activity share one instance; reading it while detached throws.
     */
    private val favoriteAddressSharedVM: FavoriteAddressSharedVM by object :
        ViewModelDelegate<FavoriteAddressSharedVM>() {
        override fun getValue(thisRef: Any?, property: KProperty<*>): FavoriteAddressSharedVM =
            activity?.let { ViewModelProvider(it).get(FavoriteAddressSharedVM::class.java) }
                ?: throw Exception("Invalid Activity")
    }

    private val mapAndSearchSharedVM: SearchAndMapSharedVM by object :
        ViewModelDelegate<SearchAndMapSharedVM>() {
        override fun getValue(thisRef: Any?, property: KProperty<*>): SearchAndMapSharedVM =
            activity?.let { ViewModelProvider(it).get(SearchAndMapSharedVM::class.java) }
                ?: throw Exception("Invalid Activity")
    }

    val mapModule: MapModule by inject()

    private val mapRootViewId = R.id.mapRootView

    /**
     * One sheet instance is reused across submits, and its arguments are overwritten each time.
     */
    private val favoriteAddressBottomSheet = FavoriteAddressBottomSheet()

    override fun layout() = R.layout.box_fragment_add_favorite_address


    /**
     * Cached on first access from the current binding.
     */
    private val pinView by lazy { binding.boxPinView }
    private val centerShadowView: AppCompatImageView by lazy { binding.viewFavoriteAddAddressCenterShadowIv }
    private val pinMarkerDotIv by lazy { binding.viewFavoriteAddAddressCenterDotIv }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected locally, since it is needed only for map setup, which runs here before any view
        // exists.
        val application: Application by inject()
        MapInitializer.initMap(application,
            1,
            strRes(R.string.box_mapbox_default_token),
            strRes(R.string.box_mapbox_style_url))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPinView()
    }

    override fun registerObservers() {
        // Event type 2012 places the camera once, while 2003 and 2002 drive the pin drop and lift
        // animations.
        observe(viewModel.mapEvents) {
            when (it.type) {
                2012 -> {
                    mapModule.showUserLocationIndicator(mapRootViewId)
                    updateMapLocation()
                }

                2003 ->
                    makePinNormal()

                2002 ->
                    makePinSmall()
            }
        }
        observe(viewModel.reverseLocation) {
            binding.setCurrentAddress(it)
            // The shared object keeps the latest text, and viewModel.favoriteAddress is replaced
            // by a new object carrying only that address.
            favoriteAddressSharedVM.favoriteAddressToServer.address = it.data
            viewModel.favoriteAddress =
                FavoriteAddress(address = it.data)
        }
        observe(viewModel.currentCameraInfo){
            // The camera position is stored as it arrives, independent of whether reverse
            // geocoding has finished.
            favoriteAddressSharedVM.favoriteAddressToServer.latitude = it.latitude
            favoriteAddressSharedVM.favoriteAddressToServer.longitude = it.longitude
        }
        // Goes through observeLiveData, so a selection is handled only together with the map-ready
        // signal.
        observeLiveData(mapAndSearchSharedVM.selectedLocationLiveData) { poi ->
            if (poi != null) {
                moveToSelectedLocation()
            }
        }
    }

    /**
     * Observes [liveData] combined with the map ready events, delivering the latest value of [liveData].
     */
    protected fun <T> Fragment.observeLiveData(
        liveData: LiveData<T>,
        observer: (T) -> Unit,
    ) {
        // The map-ready value only gates delivery and is dropped; the observer receives the
        // LiveData's own value.
        observe(liveData.combineLatestWith(viewModel.mapIsReady) { data, _ -> data }, observer)
    }

    /**
     * Moves map to [mapAndSearchSharedVM.selectedLocation] and clears it
     */
    private fun moveToSelectedLocation(): Boolean {
        // Returns true whenever a selection was pending, even if a missing coordinate made safeLet
        // skip the move, so callers will not also apply their fallback.
        if (mapAndSearchSharedVM.selectedLocation != null) {
            val selectedLocation = mapAndSearchSharedVM.selectedLocation
            safeLet(selectedLocation?.latitude, selectedLocation?.longitude) { lat, long ->
                moveMapTo(lat, long)
            }
            mapAndSearchSharedVM.selectedLocation = null
            return true
        }
        return false
    }

    private fun updateMapLocation() {
        val address = favoriteAddressSharedVM.address

        // Priority: a pending search selection, then a saved address with an id, then nonzero
        // address coordinates, then the device location. For example, an address with an empty id
        // and latitude 0.0 falls through to the device location.
        if (!moveToSelectedLocation()) {
            // With a non-empty id, the stored coordinates are used as they are; if either is null,
            // the camera stays put.
            if (!address?.id.isNullOrEmpty()) {
                safeLet(
                    address?.latitude,
                    address?.longitude
                ) { lat, lng -> moveMapTo(lat, lng) }
            } else
                if (address == null || address.latitude == null || address.longitude == null || address.latitude == 0.0 || address.longitude == 0.0) {
                    // Without permission the camera first goes to vanak, then
                    // showMyLocation(false) asks for a location without showing a dialog.
                    if (!hasLocationPermission()) moveMapTo(vanak.latitude, vanak.longitude)
                    showMyLocation(false)
                } else moveMapTo(address.latitude!!, address.longitude!!)
        }
    }

    fun showMyLocation(showDialogIfPermissionNotGranted: Boolean) {
        // The camera moves only when a location is delivered to the last lambda.
        requestMyLocation(showDialogIfPermissionNotGranted, {}) { location ->
            moveMapTo(location.latitude, location.longitude)
        }
    }

    fun submit() {
        // When editing (args.address non-null), the sheet receives the view model's current
        // address under the "Address" key.
        if (args.address == null) {
            FavoriteAddress()
        } else {
            favoriteAddressBottomSheet.arguments = Bundle().apply{putParcelable("Address",viewModel.favoriteAddress)}
        }
        // parentFragmentManager throws when the fragment is not attached, so the sheet is shown
        // only while added.
        if (isAdded)
            favoriteAddressBottomSheet.show(parentFragmentManager)
    }

    private fun moveMapTo(lat: Double, lon: Double) {
        // Zoom is fixed at 15 for every move, whether from search, a saved address or the device
        // location.
        mapModule.moveAnimatedWithZoom(
            mapRootViewId,
            lat,
            lon,
            15f
        )
    }

    fun onPinClicked() {
    }

    fun navigateToSearch() {
        // Passes the last known location as an argument to the search screen.
        findNavController()?.navigate(
            AddFavoriteAddressFragmentDirections.navigateAddAddressToSearch(
                lastKnownLocation = LastKnownLocation.lastKnownLocation
            ),
            NavAnimations.bottomToTop
        )
    }

    fun makePinNormal() {
        if (pinView.isVisible) {
            // A top-center pivot makes the scale keep the pin's top edge in place, while
            // translationY 0 undoes the lift from makePinSmall.
            pinView.pivotY = 0f
            pinView.pivotX = (pinView.measuredWidth / 2f)
            pinView
                .animate()
                .translationY(0f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }

        if (centerShadowView.isVisible) {
            centerShadowView.pivotY = (centerShadowView.measuredHeight / 2f)
            centerShadowView.pivotX = (centerShadowView.measuredWidth / 2f)
            centerShadowView
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }

        // The dot under the pin is shown only while the pin is lifted.
        pinMarkerDotIv.invisible()
    }

    /**
     * Lifts the pin by a sixth of its height (a 120 px pin rises 20 px), shrinks it to 0.85 and
     * doubles the shadow at 0.45 alpha. A later makePinNormal call replaces these same property
     * animations on the views.
     */
    fun makePinSmall() {
        if (pinView.isVisible) {
            pinView.pivotY = 0f
            pinView.pivotX = (pinView.measuredWidth / 2f)
            pinView
                .animate()
                .translationY(-((pinView.measuredHeight / 6f)))
                .scaleX(0.85f)
                .scaleY(0.85f)
                .setDuration(200)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }

        if (centerShadowView.isVisible) {
            centerShadowView.pivotY = (centerShadowView.measuredHeight / 2f)
            centerShadowView.pivotX = (centerShadowView.measuredWidth / 2f)
            centerShadowView
                .animate()
                .scaleX(2f)
                .scaleY(2f)
                .alpha(0.45f)
                .setDuration(200)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }

        pinMarkerDotIv.visible()
    }


    private fun setupPinView() {
        // Renders the favorite drawable with its label into one bitmap, which is set once, when
        // the view is created.
        val mapPin: Bitmap = pinView(
            requireContext(),
            R.drawable.box_recurring_ic_favorite_pin,
            R.attr.cornerRadiusSmall,
            strRes(R.string.box_favorite)
        ).bitmap

        pinView.setImageBitmap(mapPin)
    }

}
