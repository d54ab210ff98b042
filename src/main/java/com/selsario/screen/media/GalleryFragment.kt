/*
 * Shows a three-column grid of media from the view model in a paged list, with a placeholder grid
 * of fifteen blank image tiles while loading. The toolbar confirm item changes its look to match
 * the view model's continue action. The fragment forwards user events (item taps, confirm, swipe
 * refresh, taps on the permissions error) to the view model and renders its LiveData. Permission
 * requests run one way: the view model emits a list, the fragment asks only for those not yet
 * held, and the system's answer is split into granted and denied lists sent back. Crop and gallery
 * navigation results are passed back as a single media item.
 */
package com.selsario.screen.media

import android.content.pm.PackageManager
import android.net.Uri
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.selsario.R
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.selsario.databinding.FragmentGalleryBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GalleryFragment : PageFragment(R.layout.fragment_gallery),
    NavigationResult {
    companion object {
        /**
         * Matches the system callback in onRequestPermissionsResult, which ignores any other
         * request code.
         */
        private const val PERMISSIONS_REQUEST_CODE = 42
    }

    /**
     * The navigation args are read only when the view model is first created.
     */
    override val viewModel: GalleryViewModel by viewModel {
        parametersOf(args)
    }

    private val args: GalleryFragmentArgs by navArgs()
    private val binding: FragmentGalleryBinding by viewBinding(FragmentGalleryBinding::bind)

    private val galleryMediaAdapter by lazy {
        GalleryMediaPagedAdapter(requireContext(), viewModel::onItemClick)
    }

    private val galleryPlaceholderAdapter by lazy {
        GalleryMediaAdapter(requireContext()) {}.apply {
            // Fifteen tiles with an empty Uri fill the placeholder grid, and the empty click
            // lambda makes taps on them do nothing.
            submitList(generateSequence { Media(Uri.EMPTY, MediaType.IMAGE) }.take(15).toList())
        }
    }

    /**
     * Set in setupView, and the continueAction observer uses it, so setupView must run before a
     * continueAction value is delivered.
     */
    private lateinit var confirmMenuItem: MenuItem

    override fun setupView() = with(binding) {
        setSupportActionBar(this@GalleryFragment, galleryDetailToolbar)
        galleryDetailToolbar.title = getString(R.string.title_gallery)
        galleryDetailToolbar.showBackArrow()
        galleryDetailToolbar.setupMenu(R.menu.done_menu) {
            viewModel.onConfirmClicked()
            true
        }
        // Takes the first item of done_menu as the confirm action.
        confirmMenuItem = galleryDetailToolbar.menu.getItem(0)

        galleryList.setElevatedItems(listOf(galleryDetailToolbar))
        galleryList.adapter = galleryMediaAdapter
        galleryList.layoutManager = GridLayoutManager(context, 3)

        galleryPlaceholderList.adapter = galleryPlaceholderAdapter
        galleryPlaceholderList.layoutManager = GridLayoutManager(context, 3)
        Unit
    }

    override fun setupListeners() = with(binding) {
        permissionsError.setOnClickListener {
            // Reads the last requested list with peekContent, so it stays available after the
            // event is handled. If nothing was ever requested, the list is empty and the view
            // model is told an empty list was granted.
            val permissions = viewModel.requestPermissions.value?.peekContent() ?: emptyList()
            checkPermissionsAndRequest(permissions)
        }
        swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
    }

    override fun setupObservers(): Unit = with(binding) {
        viewModel.media.observe(viewLifecycleOwner) {
            galleryMediaAdapter.submitList(it)
        }
        viewModel.showLoading.observe(viewLifecycleOwner) {
            galleryPlaceholder.isVisible = it.showPlaceholders
            swipeLayout.isRefreshing = it.showSwipe
        }
        viewModel.selectedMedia.observe(viewLifecycleOwner) { media ->
            galleryMediaAdapter.submitSelected(media)
        }

        viewModel.requestPermissions.observe(viewLifecycleOwner) {
            // A null content ends the callback without any request.
            val permissions = it.contentIfNotHandled ?: return@observe
            checkPermissionsAndRequest(permissions)
        }
        viewModel.showErrorLayout.observe(viewLifecycleOwner) { show ->
            permissionsError.isVisible = show
        }

        viewModel.continueAction.observe(viewLifecycleOwner) { action ->
            when {
                // An icon alone shows an icon-only item and a title alone shows a text-only item.
                // Both set or both null hides the item.
                action.title == null && action.icon != null -> {
                    confirmMenuItem.title = ""
                    confirmMenuItem.setIcon(action.icon)
                    confirmMenuItem.isVisible = true
                }
                action.title != null && action.icon == null -> {
                    confirmMenuItem.setTitle(action.title)
                    confirmMenuItem.icon = null
                    confirmMenuItem.isVisible = true
                }
                else -> {
                    confirmMenuItem.title = ""
                    confirmMenuItem.icon = null
                    confirmMenuItem.isVisible = false
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // Indices pair each permission with its result, so a status that is neither
                // granted nor denied lands in neither list. An empty array gives two empty lists.
                val grantedPermissions =
                    permissions.indices.filter { grantResults[it] == PackageManager.PERMISSION_GRANTED }
                        .map { permissions[it] }
                val deniedPermissions =
                    permissions.indices.filter { grantResults[it] == PackageManager.PERMISSION_DENIED }
                        .map { permissions[it] }

                // The granted list is reported before the denied list, even when one of them is
                // empty.
                viewModel.onPermissionsGranted(grantedPermissions)
                viewModel.onPermissionsDenied(deniedPermissions)
                return
            }
        }
    }

    override fun onNavigationResult(result: Any) {
        if (result is CropImageViewModel.Result) {
            viewModel.onNavigationResult(result.cropped)
        }
        if (result is GalleryViewModel.Result) {
            // Both checks run independently, and only the first selected item is forwarded.
            viewModel.onNavigationResult(result.selected.first())
        }
    }

    private fun checkPermissionsAndRequest(permissions: List<String>) {
        val notGranted = permissions.filter {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) != PackageManager.PERMISSION_GRANTED
        }

        // When all are held, the filter returns the whole input, so [A, B] both held reports [A,
        // B]. Otherwise only the missing ones are requested, and the answer arrives in
        // onRequestPermissionsResult.
        if (notGranted.isEmpty()) {
            viewModel.onPermissionsGranted(permissions.filter { !notGranted.contains(it) })
        } else {
            requestPermissions(notGranted.toTypedArray(), PERMISSIONS_REQUEST_CODE)
        }
    }
}
