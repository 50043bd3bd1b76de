/*
 * Shows a profile picture full screen inside a dialog, over a blurred copy of the activity's
 * content, and closes when tapped anywhere. The caller builds it through newInstance, which stores
 * the image URL in the arguments that the argument delegate reads back. The view lifecycle runs as
 * follows: onCreate applies the dialog style, onCreateView inflates the binding, onViewCreated
 * sets up the blur, the tap action and the Glide load, and onStart stretches the dialog window to
 * the whole screen.
 */
package com.fenradex.controller.profilePageRemake.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.databinding.ProfileRemakeProfilePictureDialogFragmentBinding
import com.fenradex.library.argumentDelegate.argument

class ProfileRemakeProfilePictureDialogFragment : DialogFragment() {

    private var _binding : ProfileRemakeProfilePictureDialogFragmentBinding?= null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Reads the key that newInstance writes, so the two strings must stay identical.
     */
    private val profilePictureUrl : String by argument("profilePictureUrl")

    private fun initialize() {
        prepareBlurView()
        prepareCloseAction()
        prepareProfilePicture()
    }

    private fun prepareBlurView() {
        val activityDecorView = requireActivity().window.decorView
        // The blur samples the activity's content view, so the dialog shows a blurred copy of the
        // screen beneath it.
        val contentView = activityDecorView.findViewById<View>(android.R.id.content) as ViewGroup
        val windowBackground = activityDecorView.background

        // The activity window background is given as the frame clear drawable, and 25f is the blur
        // radius.
        binding.blurView.setupWith(contentView)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(25f)
    }

    private fun prepareCloseAction() {
        // The listener sits on the root, which fills the window, so a tap anywhere dismisses the
        // dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareProfilePicture() {
        // Glide is bound to the application instance rather than this fragment, so the load is not
        // tied to the fragment's lifecycle.
        Glide.with(FenradexApplication.getInstance())
            .load(profilePictureUrl)
            .placeholder(ColorDrawable(Color.parseColor("#EFEFEF")))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.profilePictureImg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlurryDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileRemakeProfilePictureDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Copying the property into a local val lets the null check smart-cast it.
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Both dimensions are MATCH_PARENT so the blurred backdrop covers the full screen
            // instead of a wrapped dialog box.
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    companion object {
        fun newInstance(profilePictureUrl: String) : ProfileRemakeProfilePictureDialogFragment {
            val frag = ProfileRemakeProfilePictureDialogFragment()
            val args = Bundle()
            args.putString("profilePictureUrl", profilePictureUrl)
            frag.arguments = args
            return frag
        }
    }
}
