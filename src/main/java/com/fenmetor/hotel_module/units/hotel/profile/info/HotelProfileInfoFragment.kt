/*
 * Builds the hotel profile summary screen from two view models: a profile view model shared across
 * the hotel_profile_nav_graph and a screen-local info view model, both bound into the layout.
 * onCreateView fills a two-column facilities preview, wires the "more" links and back button, and
 * can inflate a map stub. When it does, the map style load marks the info view model ready. That
 * flag is combined with the hotel contact to place a single pin, set the camera and open an
 * external map on tap. profileViewModel must already be set when onCreateView runs, since it is
 * read there.
 */
package com.fenmetor.hotel_module.units.hotel.profile.info

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelProfileInfoBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel
import com.fenmetor.hotel_module.units.hotel.profile.info.item.HotelFacilityItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.utils.livedata.zipLiveData
import javax.inject.Inject

/**
 * Hotel profile info
 * There are display all information of hotel to user
 * */
class HotelProfileInfoFragment : BaseFragment() {

    // android widgets
    private val facilitiesAdapter = GeneralBindableAdapter()
    /**
     * Reassigned from the binding on each onCreateView, so it always points at the current view
     * hierarchy rather than one from an earlier view.
     */
    private lateinit var facilitiesRCV: RecyclerView
    private lateinit var binding: FragmentHotelProfileInfoBinding
    private lateinit var scrollView: NestedScrollView
    private lateinit var mapView: MapView

    /**
     * Filled by inject(); it must run before initializeViewModel, which passes this factory to
     * both ViewModelProvider calls.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    private lateinit var infoViewModel: HotelProfileInfoViewModel
    private lateinit var profileViewModel: HotelProfileViewModel
    /**
     * Set only inside onMapReady, so code reading it must wait for the map callback or check
     * isInitialized first.
     */
    private lateinit var mapBox: MapboxMap
    /**
     * Holds the last coordinate emitted by the zipped map/contact data, and is used as the camera
     * target.
     */
    private lateinit var location: LatLng

    override fun simpleClassName(): String = HotelProfileInfoFragment::class.java.simpleName

    override fun initializeViewModel() {
        // Scoping to the nav graph's store owner gives every fragment in that graph the same
        // HotelProfileViewModel instance, kept while the graph is on the back stack.
        val promotionNavGraphStoreOwner = findNavController().getViewModelStoreOwner(R.id.hotel_profile_nav_graph)
        profileViewModel = ViewModelProvider(promotionNavGraphStoreOwner, viewModelProviderFactory)
            .get(HotelProfileViewModel::class.java)
        // Scoped to this fragment, so map readiness state is not shared with sibling screens.
        infoViewModel = ViewModelProvider(this, viewModelProviderFactory)
            .get(HotelProfileInfoViewModel::class.java)

    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHotelProfileInfoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack observers on the shared view model.
        profileViewModel.hotelFacilities.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Only the first eight facilities are shown; for example, 12 facilities become 8
                // items, laid out as 4 rows in the two-column grid. A null list leaves the adapter
                // as it was.
                facilitiesAdapter.setItems(it.take(8).map { f -> HotelFacilityItem(f) }.toMutableList())
            }
        })
        binding.viewModel = infoViewModel
        binding.dataViewModel = profileViewModel
        facilitiesRCV = binding.hotelFacilitiesRcv
        facilitiesRCV.layoutManager = GridLayoutManager(context, 2)
        facilitiesRCV.adapter = facilitiesAdapter
        scrollView = binding.scrollView
        binding.aboutHotelMoreTv.setOnClickListener {
            // go to hotel information screen
            findNavController().navigate(
                HotelProfileInfoFragmentDirections.actionHotelProfileInfoFragmentToHotelProfileInformationFragment()
            )
        }
        binding.facilitiesMoreTv.setOnClickListener {
            //go to hotel facilities fragment
            findNavController().navigate(
                HotelProfileInfoFragmentDirections.actionHotelProfileInfoFragmentToHotelFacilitiesFragment()
            )
        }
        binding.hotelRulesMoreTv.setOnClickListener {
            // go to hotel rules screen
            findNavController().navigate(
                HotelProfileInfoFragmentDirections.actionHotelProfileInfoFragmentToHotelRulesFragment()
            )
        }
        facilitiesRCV = binding.hotelFacilitiesRcv
        binding.hotelProfileInfoBackBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // show map if flavor is snappjek
        if ("snappjek".equals("fenmetor", true)) {
            // viewStub is null once the stub has been inflated, so the let block skips
            // re-inflation in that case.
            binding.hotelMapViewStub.viewStub?.let {
                mapView = it.inflate().findViewById(R.id.hotel_map_view)!!
                mapView.getMapAsync(object : OnMapReadyCallback {
                    override fun onMapReady(mapboxMap: MapboxMap) {
                        mapBox = mapboxMap
                        // The style loads asynchronously; images, sources and layers can only be
                        // added after onStyleLoaded fires.
                        mapboxMap.setStyle(
                            Style
                                .Builder()
                                .fromUri("https://tileserver.example/styles/map-style/style.json"),
                            object : Style.OnStyleLoaded {
                                override fun onStyleLoaded(style: Style) {

                                    // If the fragment is no longer attached to an activity when
                                    // the style finishes loading, the ready signal is not sent.
                                    activity ?: return
                                    infoViewModel.onMapLoaded()

                                }
                            })
                    }
                })

                // The transformer yields the contact coordinate when the map is ready and the
                // fixed default otherwise. When the contact is null it yields null, and the
                // observer then ignores it.
                zipLiveData(
                    liveData1 = infoViewModel.mapIsReady,
                    liveData2 = profileViewModel.hotelContact,
                    transformer = { map, contact ->
                        if (map) {
                            // latLong must hold at least two entries, with latitude first and
                            // longitude second, matching the LatLng(latitude, longitude) argument
                            // order; a shorter list would throw.
                            contact?.let {
                                LatLng(
                                    it.latLong[0].toDouble(),
                                    it.latLong[1].toDouble()
                                )

                            }
                        } else {
                            // default Tehran map location longitude 51.389 latitude 35.6892
                            LatLng(35.6892, 51.389)
                        }
                    }).observe(viewLifecycleOwner, Observer { latLng ->
                    latLng?.let { ll ->
                        location = ll

                        // Markers are drawn only once the map and its style exist. Reusing the
                        // image and source by id keeps repeated emissions from registering
                        // duplicates.
                        if (::mapBox.isInitialized) {
                            mapBox.style?.let { style ->

                                if (style.getImage("marker-icon-id") == null) {

                                    style.addImage(
                                        "marker-icon-id",
                                        BitmapFactory.decodeResource(
                                            resources,
                                            R.drawable.hotel_ic_map_pin
                                        )
                                    )
                                }
                                val source: GeoJsonSource =
                                    if (style.getSource("markers-source") == null) {
                                        GeoJsonSource("markers-source").also {
                                            style.addSource(it)
                                        }
                                    } else {
                                        style.getSource("markers-source") as GeoJsonSource
                                    }

                                // Point.fromLngLat takes longitude first, the reverse of LatLng;
                                // for example, the default becomes Point(51.389, 35.6892).
                                source.setGeoJson(Feature.fromGeometry(Point.fromLngLat(ll.longitude, ll.latitude)))

                                // Removing any existing layer with this id first means each
                                // emission ends with exactly one marker layer bound to
                                // markers-source.
                                style.removeLayer("markers-layer")
                                val markerSymbolLayer: SymbolLayer =
                                    SymbolLayer(
                                        "markers-layer",
                                        "markers-source"
                                    )
                                        .withProperties(
                                            PropertyFactory.iconImage("marker-icon-id"),
                                            PropertyFactory.iconAllowOverlap(true)
                                        )
                                style.addLayer(markerSymbolLayer)

                            }
                        }

                        // Zoom is bounded to 6–18; the camera's zoom of 15 falls inside that
                        // range.
                        mapBox.setMaxZoomPreference(18.0)
                        mapBox.setMinZoomPreference(6.0)
                        val camera = CameraPosition.Builder()
                            .target(location)
                            .zoom(15.0)
                            .build()

                        // Assigning cameraPosition moves the camera straight to the hotel without
                        // animation.
                        mapBox.cameraPosition = camera
                        // open the hotel location in an external map app
                        mapBox.addOnMapClickListener(object : MapboxMap.OnMapClickListener {
                            override fun onMapClick(point: LatLng): Boolean {
                                // Builds a geo URI with latitude before longitude. For the default
                                // point this is geo:35.6892,51.389, which any installed map app
                                // registered for ACTION_VIEW can handle.
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("geo:${ll.latitude},${ll.longitude}")
                                )
                                startActivity(intent)
                                // Returning true marks the click as consumed by this listener.
                                return true
                            }

                        })
                        // This prevents the scroll view from intercepting the touch
                        mapView.setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                                // A move tells the scroll view to stop intercepting so drags pan
                                // the map instead of scrolling. A cancel gives interception back.
                                // Other actions leave the current setting unchanged.
                                when (event?.action) {
                                    MotionEvent.ACTION_MOVE -> {
                                        scrollView.requestDisallowInterceptTouchEvent(true)
                                    }
                                    MotionEvent.ACTION_CANCEL -> {
                                        scrollView.requestDisallowInterceptTouchEvent(false)
                                    }
                                }
                                // The event is still passed to the map view itself, so it keeps
                                // handling gestures, and its result is returned as this listener's
                                // result.
                                return mapView.onTouchEvent(event)


                            }
                        })
                    }
                })
            }
        }
        // The binding's root is the fragment's view; the binding keeps viewLifecycleOwner so its
        // data-bound expressions follow the view lifecycle.
        return binding.root
    }

}
