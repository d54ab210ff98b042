/*
 * Full-screen page where the user crops one image, with the result handed back through its view
 * model. The view model is built from the navigation arguments and drives the screen through three
 * LiveData streams: the image to load, the crop shape and aspect ratio, and a finish event. The
 * toolbar's done item asks the view model to confirm. When the view model answers with the finish
 * event, the fragment saves the cropped image and passes the result on.
 */
package com.selsario.screen.media

import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.databinding.FragmentCropImageBinding
import com.selsario.extensions.save
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import com.theartofdev.edmodo.cropper.CropImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CropImageFragment : PageFragment(R.layout.fragment_crop_image) {

    private val args: CropImageFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentCropImageBinding::bind)
    override val viewModel: CropImageViewModel by viewModel { parametersOf(args) }

    override fun setupView() {
        setSupportActionBar(binding.cropDetailToolbar)
        binding.cropDetailToolbar.showBackArrow()
        // Returning true marks the menu click as handled.
        binding.cropDetailToolbar.setupMenu(R.menu.done_menu) {
            viewModel.onConfirmClicked()
            true
        }
    }

    override fun setupObservers() {
        viewModel.cropImage.observe(viewLifecycleOwner) {
            binding.cropImageView.setImageUriAsync(it)
        }
        viewModel.cropOptions.observe(viewLifecycleOwner) {
            binding.cropImageView.cropShape =
                if (it.ovalCrop) CropImageView.CropShape.OVAL else CropImageView.CropShape.RECTANGLE
            binding.cropImageView.setAspectRatio(it.width, it.height)
        }
        viewModel.finish.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled == true) {
                // croppedImage may be null, and then no result is sent. The event is acted on only
                // when its content comes back as true.
                binding.cropImageView.croppedImage?.let { viewModel.onImageCropped(it.save(requireContext())) }
            }
        }
    }
}
