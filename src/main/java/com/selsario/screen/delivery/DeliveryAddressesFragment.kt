/*
 * Shows a bottom sheet that lists delivery addresses and lets the user pick one or start adding a
 * new one. The view model is built from this screen's navigation arguments, and the list adapter
 * sends item clicks straight to that view model. Address lists from the view model are handed to
 * the adapter, while config changes are only logged. An Address returned through navigation is
 * passed back to the view model as the newly selected address.
 */
package com.selsario.screen.delivery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Address
import com.selsario.databinding.FragmentDeliveryAddressesBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.BaseBottomSheetFragment
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class DeliveryAddressesFragment : BaseBottomSheetFragment(R.layout.fragment_delivery_addresses),
    NavigationResult {

    private val args: DeliveryAddressesFragmentArgs by navArgs()
    private val binding: FragmentDeliveryAddressesBinding by viewBinding(FragmentDeliveryAddressesBinding::bind)
    /**
     * The parsed navigation arguments are passed as the view model's construction parameter, so
     * they are read the first time viewModel is accessed.
     */
    override val viewModel: DeliveryAddressesViewModel by viewModel {
        parametersOf(args)
    }

    /**
     * Created lazily on first use; each row click calls viewModel.onAddressClicked.
     */
    private val addressAdapter: DeliveryAddressesAdapter by lazy {
        DeliveryAddressesAdapter(viewModel::onAddressClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it creates its dialog, so setStyle has to run here
        // in onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun setupView() {
        // The non-null assertion throws if the divider drawable cannot be resolved.
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        val decorator = DividerItemDecorator(dividerDrawable, R.id.address)
        binding.addressesList.run {
            adapter = addressAdapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(decorator)
        }

    }

    override fun setupListeners() {
        binding.addNewAddressButton.setOnClickListener { viewModel.onAddNewAddressClicked() }
    }

    override fun setupObservers() {
        viewModel.addresses.observe(viewLifecycleOwner) { addresses ->
            addressAdapter.submitList(addresses)
        }

        // Nothing depends on the config value here; observing it only produces a debug log line.
        viewModel.config.observe(viewLifecycleOwner) {
            Timber.d("Config changed")
        }
    }

    override fun onNavigationResult(result: Any) {
        // Results of any other type are ignored.
        if (result is Address) {
            viewModel.onNewAddressSelected(result)
        }
    }
}
