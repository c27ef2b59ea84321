// Stand-in for the mojito image viewer's ImageMojitoFragment (relocated under com.minetix.mojito): one page; it loads
// the image through Mojito's loader, closes the viewer on a tap and reports a long press.
package com.minetix.mojito.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.minetix.mojito.Mojito
import com.minetix.mojito.bean.FragmentConfig
import com.minetix.mojito.interfaces.IMojitoFragment
import com.minetix.mojito.loader.DefaultImageCallback
import com.minetix.platform.sdk.ui.databinding.ZmMojitoFragmentImageBinding
import java.io.File

class ImageMojitoFragment : Fragment(), IMojitoFragment {
    private lateinit var binding: ZmMojitoFragmentImageBinding
    private val config get() = requireArguments().getSerializable(KEY_CONFIG) as FragmentConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZmMojitoFragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = config
        val factory = Mojito.imageViewFactory()
        val content = factory.createImageLoadView(requireContext())
        content.id = com.minetix.platform.sdk.ui.R.id.content_view // the image, so a driver can long-press it by id
        binding.mojitoView.setContentLoader(content)
        // This stub reports a tap with 0, 0 as its coordinates, whereas the library passes where
        // the tap landed on the page.
        content.setOnClickListener { v ->
            ImageMojitoActivity.onMojitoListener?.onClick(v, 0f, 0f, config.position)
            backToMin()
        }
        content.setOnLongClickListener { v ->
            ImageMojitoActivity.onMojitoListener?.onLongClick(activity, v, 0f, 0f, config.position)
            true
        }
        ImageMojitoActivity.onMojitoListener?.onStartAnim(config.position)
        val url = if (config.autoLoadTarget && config.targetUrl != null) config.targetUrl else config.originUrl
        Mojito.imageLoader().loadImage(config.position, Uri.parse(url), url == config.targetUrl, object : DefaultImageCallback() {
            override fun onSuccess(image: File) {
                if (!isAdded) return
                factory.loadSillContent(content, Uri.fromFile(image))
                ImageMojitoActivity.onMojitoListener?.onShowFinish(binding.mojitoView, config.showImmediately)
            }

            override fun onFail(e: Exception) {
                if (isAdded) factory.loadContentFail(content, config.errorDrawableResId)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Mojito.imageLoader().cancel(config.position)
    }

    /** Closes the viewer that holds this page, a dialog or an activity. */
    override fun backToMin() {
        // This stub closes the viewer at once, while the library first animates the image back
        // toward where it was opened from.
        ImageMojitoActivity.onMojitoListener?.onMojitoViewFinish(config.position)
        val host = parentFragment
        if (host is DialogFragment) host.dismiss() else activity?.finish()
    }

    companion object {
        private const val KEY_CONFIG = "mojito_config"

        fun newInstance(config: FragmentConfig) = ImageMojitoFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_CONFIG, config) }
        }
    }
}
