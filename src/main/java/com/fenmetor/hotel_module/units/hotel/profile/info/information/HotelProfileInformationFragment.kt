/*
 * Shows a hotel's information screen, with a back button and, when the map stub is inflated, a map
 * pinned at the hotel's location. Data binding reads two view models: a profile view model shared
 * across the hotel profile navigation graph, and an info view model owned by this fragment. For
 * the map, the style load notifies the info view model, and its map-ready signal is combined with
 * the hotel contact into one coordinate. Each coordinate drives a marker update, camera placement,
 * a click handler that opens an external map app, and touch routing that keeps the scroll view
 * from taking map drags.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info.information

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.analytics.HotelEvent
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.data.network.model.response.HotelContact
import com.fenmetor.hotel_module.data.network.model.response.HotelInfo
import com.fenmetor.hotel_module.databinding.FragmentHotelInformationBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel
import com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel
import com.fenmetor.utils.livedata.zipLiveData
import javax.inject.Inject

class HotelProfileInformationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and used there only.
     */
    private lateinit var binding: FragmentHotelInformationBinding
    /**
     * Set on every coordinate emission and read by the camera target and the click handler.
     */
    private lateinit var location: LatLng
    private lateinit var mapView: MapView
    /**
     * Assigned only inside the getMapAsync callback, which runs later, so code that uses it must
     * check isInitialized first.
     */
    private lateinit var mapBox: MapboxMap
    private lateinit var scrollView: NestedScrollView
    private lateinit var profileViewModel: HotelProfileViewModel
    private lateinit var profileInfoViewModel: HotelProfileInfoViewModel
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    /**
     * Fills viewModelProviderFactory, so it must run before initializeViewModel, which passes that
     * factory to both providers.
     */
    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun simpleClassName(): String = HotelProfileInformationFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models are bound below, so initializeViewModel must already have assigned them
        // when this runs.
        binding = FragmentHotelInformationBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle stops binding observers when the view is destroyed, even
        // if the fragment itself stays alive on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = profileInfoViewModel
        binding.dataViewModel = profileViewModel

        scrollView = binding.scrollView

        if ("snappjek".equals("fenmetor", ignoreCase = true)) {
            binding.hotelInfoMapViewStub.getViewStub()?.inflate()?.let { view ->
                mapView = view.findViewById(R.id.hotel_map_view)!!
                mapView.getMapAsync { mapboxMap: MapboxMap ->
                    mapBox = mapboxMap
                    mapboxMap.setStyle(
                        Style.Builder().fromUri("https://tileserver.example/styles/traffic-style/style.json"),
                        Style.OnStyleLoaded { _: Style? ->
                            activity ?: return@OnStyleLoaded
                            // The early return above skips this when the fragment has no activity
                            // by the time the style finishes loading.
                            profileInfoViewModel.onMapLoaded()
                        })
                }
                // The lambda gets the readiness flag and the contact. When ready, the contact
                // gives the point, or null if the contact is null. When not ready, a fixed
                // fallback point is used.
                profileInfoViewModel.mapIsReady.zipLiveData(
                    profileViewModel.hotelContact
                ) { isReady: Boolean, hotelContact: HotelContact? ->
                    if (isReady) hotelContact?.let {
                        // Index 0 is read as latitude and index 1 as longitude, so latLong must
                        // hold at least two numeric entries. A list such as ["1.5", "2.5"] gives
                        // LatLng(1.5, 2.5).
                        LatLng(it.latLong[0].toDouble(), it.latLong[1].toDouble())
                    }
                    else LatLng(35.6892, 51.3890)
                }.observe(
                    viewLifecycleOwner,
                    Observer { latLng: LatLng? ->
                        latLng?.let {
                            location = it
                            if (::mapBox.isInitialized) {
                                mapBox.style?.let { style ->
                                    val markerIconId = "marker-icon-id"
                                    // The icon is registered only once per style, so later
                                    // emissions reuse the bitmap instead of decoding it again.
                                    if (style.getImage(markerIconId) == null) {
                                        style.addImage(
                                            markerIconId,
                                            BitmapFactory.decodeResource(
                                                resources, R.drawable.hotel_ic_map_pin
                                            )
                                        )
                                    }

                                    val sourceId = "markers-source"
                                    val geoJsonSource: GeoJsonSource
                                    // The source is created on the first emission and looked up on
                                    // later ones, so each new point replaces the single feature
                                    // already in it.
                                    if (style.getSource(sourceId) == null) {
                                        geoJsonSource = GeoJsonSource(sourceId)
                                        style.addSource(geoJsonSource)
                                    } else {
                                        geoJsonSource = style.getSource(sourceId) as GeoJsonSource
                                    }
                                    // GeoJSON points take longitude first, which is the reverse of
                                    // the LatLng constructor order used above.
                                    geoJsonSource.setGeoJson(
                                        Feature.fromGeometry(
                                            Point.fromLngLat(it.longitude, it.latitude)
                                        )
                                    )

                                    val layerId = "markers-layer"
                                    // Removing the layer first lets the same layer id be added
                                    // again on each emission without clashing with the earlier
                                    // layer.
                                    style.removeLayer(layerId)
                                    val symbolLayer = SymbolLayer(layerId, sourceId)
                                    symbolLayer.withProperties(
                                        PropertyFactory.iconImage(markerIconId),
                                        PropertyFactory.iconAllowOverlap(true)
                                    )
                                    style.addLayer(symbolLayer)
                                }
                            }

                            mapBox.setMaxZoomPreference(18.0)
                            mapBox.setMinZoomPreference(6.0)

                            // Centers the camera on the latest location at zoom 15, which sits
                            // inside the 6 to 18 range set just above.
                            mapBox.cameraPosition = CameraPosition.Builder().run {
                                target(location)
                                zoom(15.0)
                                build()
                            }

                            location.let { latLang ->
                                mapBox.addOnMapClickListener {
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("geo:${latLang.latitude},${latLang.longitude}")
                                    )

                                    // The map-click analytics event is sent only when the
                                    // application class implements the contract. It is tagged with
                                    // the title of the current hotel info.
                                    if (requireContext().applicationContext is FenmeTorHotelContract) {
                                        val hotelInfo: HotelInfo = profileViewModel.hotelInfo.value!!
                                        (requireContext().applicationContext as FenmeTorHotelContract).trackHotelEvent(
                                            HotelEvent.mapButtonClickedEvent(
                                                hotelInfo.title
                                            )
                                        )
                                    }
                                    startActivity(intent)
                                    true
                                }
                            }

                            // Keep the scroll view from taking over drag gestures on the map
                            mapView.setOnTouchListener { _: View?, event: MotionEvent? ->
                                when (event?.action) {
                                    // While a finger is moving over the map, the parent scroll
                                    // view is told not to intercept, so drags pan the map instead
                                    // of scrolling the page. A cancel gives interception back.
                                    MotionEvent.ACTION_MOVE -> scrollView.requestDisallowInterceptTouchEvent(
                                        true
                                    )
                                    MotionEvent.ACTION_CANCEL -> scrollView.requestDisallowInterceptTouchEvent(
                                        false
                                    )
                                }
                                // The map view handles every event, and its return value tells
                                // Android whether the touch was consumed.
                                mapView.onTouchEvent(event)
                            }
                        }
                    })
            }
        }

        // Goes back by popping this fragment off the navigation back stack.
        binding.hotelInformationBackBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun initializeViewModel() {
        // Scoped to the hotel profile navigation graph, so every fragment in that graph gets the
        // same instance and the same hotel data. The info view model below is owned by this
        // fragment alone.
        profileViewModel = ViewModelProvider(
            findNavController().getViewModelStoreOwner(R.id.hotel_profile_nav_graph),
            viewModelProviderFactory
        )[HotelProfileViewModel::class.java]

        profileInfoViewModel =
            ViewModelProvider(this, viewModelProviderFactory)[HotelProfileInfoViewModel::class.java]
    }

}
