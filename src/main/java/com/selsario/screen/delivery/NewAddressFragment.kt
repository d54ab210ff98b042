/*
 * Lets the user choose a delivery address by typing into a search field or by tapping and panning
 * a Google map, with the work handed to NewAddressViewModel. Typed text, map taps and camera moves
 * go to the view model along with a shared Geolocation that holds a Geocoder. The view model
 * answers through LiveData, which updates the query text, the suggestion dropdown, the confirm
 * button and the camera. The map is added as a child fragment in onViewCreated, and its listeners
 * and map-dependent observers are attached only once onMapReady fires.
 */
package com.selsario.screen.delivery

import android.Manifest
import android.app.SearchManager
import android.database.MatrixCursor
import android.location.Geocoder
import android.os.Bundle
import android.provider.BaseColumns
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.databinding.FragmentNewAddressBinding
import com.selsario.extensions.Geolocation
import com.selsario.extensions.afterTextChangedDelayed
import com.selsario.extensions.setOnCameraMoveDelayedListener
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.checkPermissions
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class NewAddressFragment : PageFragment(R.layout.fragment_new_address), OnMapReadyCallback {

    /**
     * Koin passes the navigation args into the view model; args is lazy, so it is read when
     * viewModel is first accessed.
     */
    override val viewModel: NewAddressViewModel by viewModel { parametersOf(args) }
    private val args: NewAddressFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentNewAddressBinding::bind)

    private var map: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null

    private lateinit var suggestionsAdapter: CursorAdapter

    /**
     * Built with lifecycleScope when the fragment is constructed; its geocoder is set later in
     * onViewCreated because creating one needs a Context.
     */
    private var geolocation = Geolocation(lifecycleScope)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapFragment = SupportMapFragment.newInstance().apply {
            getMapAsync(this@NewAddressFragment)
        }

        mapFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.map_view, it).commit()
        }

        // Set before the permission check and before any listener can pass geolocation to the view
        // model.
        geolocation.geocoder = Geocoder(requireContext())
        checkPermissions(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            viewModel::onPermissionsGranted
        )
    }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.title = getString(R.string.title_new_address)
        binding.detailToolbar.showBackArrow()

        // The cursor starts as null, and rows come later through changeCursor in the
        // locationSuggestions observer; only SUGGEST_COLUMN_TEXT_1 is bound, to address_line.
        suggestionsAdapter = SimpleCursorAdapter(
            requireContext(),
            R.layout.item_search_address,
            null,
            arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1),
            intArrayOf(R.id.address_line),
            CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )

        binding.addressValue.suggestionsAdapter = suggestionsAdapter
    }

    override fun setupListeners() {
        binding.confirmAddress.setOnClickListener {
            viewModel.onConfirmClicked()
        }

        // Sends the query text to the view model through afterTextChangedDelayed with a delay of
        // 1_000L.
        binding.addressValue.afterTextChangedDelayed(delay = 1_000L) {
            viewModel.onSearchPlaceInputChanged(it, geolocation)
        }

        binding.addressValue.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            override fun onSuggestionClick(position: Int): Boolean {
                viewModel.onSuggestionClicked(position)
                // Returning false leaves SearchView to run its default handling of the clicked
                // suggestion.
                return false
            }

            override fun onSuggestionSelect(position: Int): Boolean {
                return false
            }

        })
    }

    override fun setupObservers() {
        viewModel.enableContinue.observe(viewLifecycleOwner) {
            binding.confirmAddress.isEnabled = it
        }

        viewModel.locationString.observe(viewLifecycleOwner) {
            // Skips the update when the text already matches, such as the echo of text the user
            // just typed, so typing is not interrupted.
            if (binding.addressValue.query.toString() != it) {
                binding.addressValue.setQuery(it, false)
                // Moves the caret to the start so a long address shows its beginning.
                binding.addressValue.findViewById<EditText>(R.id.search_src_text)
                    ?.setSelection(0)
            }
        }

        viewModel.locationSuggestions.observe(viewLifecycleOwner) {
            val cursor =
                MatrixCursor(arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1))
            // Each row's _ID is its list index, so the position given to onSuggestionClicked
            // matches the index in the list the view model emitted.
            it.forEachIndexed { index, address ->
                cursor.addRow(arrayOf<Any>(index, address.addressLine))
            }
            suggestionsAdapter.changeCursor(cursor)
        }

        viewModel.config.observe(viewLifecycleOwner) {
            Timber.d("Config changed")
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map

        map.uiSettings.isRotateGesturesEnabled = false

        map.setOnMapClickListener {
            viewModel.onMapClicked(location = it, geolocation = geolocation)
        }

        map.setOnCameraMoveDelayedListener(
            activity = requireActivity(),
        ) {
            // Reads the camera target when the callback runs, not a value captured earlier.
            viewModel.onMapMoved(location = map.cameraPosition.target, geolocation)
        }


        map.setOnMyLocationChangeListener {
            viewModel.onMyLocationChanged(it)
        }

        // Registered here because it needs the map. contentIfNotHandled lets each event move the
        // camera only once, and a null zoom keeps the current zoom.
        viewModel.mapMove.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { (latLng, zoom) ->
                map.animateCamera(
                    if (zoom != null) CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        zoom
                    ) else CameraUpdateFactory.newLatLng(
                        latLng
                    )
                )
            }
        }

        // Turns on the my-location layer only when the event holds true; fine location permission
        // is requested in onViewCreated.
        viewModel.initMap.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandled == true) {
                map.isMyLocationEnabled = true
            }
        }
    }
}
