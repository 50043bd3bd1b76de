/*
 * A bottom sheet that shows one review's text and rating, lets the user type a reply of at most
 * 500 characters, and posts that reply to the server. The review comes from the arguments set by
 * newInstance. onViewCreated runs the setup steps, then keeps the sheet expanded and adapting to
 * the keyboard. On submit the UI is locked and a loading animation is shown. On failure the UI is
 * restored and the error is shown; on success the returned reply is parsed, published as the
 * "onReviewReplied" fragment result on the parent fragment manager, and the sheet is dismissed.
 */
package com.fenradex.controller.profilePageRemake.review

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.databinding.ProfileRemakeReviewReplyBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.network.Request
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.imeAdaptiveLayout
import com.fenradex.util.extension.options
import com.fenradex.util.extension.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.json.JSONObject

class ProfileRemakeReviewReplyBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ProfileRemakeReviewReplyBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: ProfileRemakeReviewReplyBottomSheetBinding get() = _binding!!

    /**
     * Read from the "review" argument written by newInstance.
     */
    private val review by argument<ProfileRemakeReviewsResponseModel.Review>("review")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = ProfileRemakeReviewReplyBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment object
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()

        options {
            alwaysExpanded()
            imeAdaptiveLayout()
        }
    }

    private fun initialize() {
        prepareReviewContent()
        prepareReplyInput()
        prepareSubmitButton()

        // Called last, so the input is already configured before it takes focus and opens the
        // keyboard.
        showKeyboard()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun prepareReplyInput() {
        // The counter shows the length against 500 but does not block typing; the watcher below
        // keeps submit disabled past the limit.
        binding.replyInputLayout.setCounterMaxLength(REVIEW_REPLY_MAX_LENGTH)
        binding.replyET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled only for non-blank text of at most 500 characters: "   "
                // disables it, 500 characters enable it, 501 disable it. This runs only after an
                // edit, so the initial state comes from the layout.
                binding.submitBtn.isEnabled = ((s.toString().isBlank()) || s.toString().length > REVIEW_REPLY_MAX_LENGTH).not()
            }
        })
        // Keep the scroll view from stealing touches so the input can scroll its own text
        binding.replyET.setOnTouchListener { _: View, _: MotionEvent ->
            binding.scrollView.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the EditText still handle the touch itself.
            return@setOnTouchListener false
        }
    }

    private fun prepareReviewContent() {
        binding.reviewContentTV.text = review.text
        // rate is converted because RatingBar.rating takes a Float.
        binding.reviewRatingBar.rating = review.rate.toFloat()
    }

    private fun prepareSubmitButton() {
        binding.submitBtn.setOnClickListener {
            // Locking the button and the input blocks a second submission and any edits while the
            // request is pending.
            binding.submitBtn.isEnabled = false
            binding.submitBtn.text = ""
            binding.replyET.isEnabled = false
            binding.lottieLoadingAnimationView.visibility = View.VISIBLE

            // The text is captured at click time, and this is the value that is sent.
            val replyInput = binding.replyET.text.toString()

            Request("https://api.marketplace.example/V3/profile-legacy/review/reply")
                .withLifecycle(this)
                .fullyLifecycleAware()
                .apply {
                    addPostData("reviewId", review.id)
                    addPostData("replyText", replyInput)
                }
                .execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        // Undoes every change made at click time so the user can retry. The label
                        // is set to the literal "Kaydet".
                        binding.submitBtn.isEnabled = true
                        binding.submitBtn.text = "Kaydet"
                        binding.replyET.isEnabled = true
                        binding.lottieLoadingAnimationView.visibility = View.GONE

                        Toast.makeText(
                            requireContext(),
                            errorMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onSuccess(response: JSONObject) {
                        // Expects a "reply" object in the response; getJSONObject throws
                        // JSONException if it is absent.
                        val json = response.getJSONObject("reply").toString()
                        val reviewReply = Gson().fromJson(
                            json,
                            ProfileRemakeReviewsResponseModel.Reply::class.java
                        )

                        // Listeners on the parent fragment manager under "onReviewReplied" receive
                        // the review id and the parsed reply.
                        parentFragmentManager.setFragmentResult(
                            "onReviewReplied",
                            bundleOf(
                                "reviewId" to review.id,
                                "reply" to reviewReply,
                            )
                        )

                        // Dismissed only after the result is set, so the parent receives the reply
                        // first.
                        dismiss()
                    }
                })
        }
    }

    private fun showKeyboard() {
        binding.replyET.requestFocus()
        binding.replyET.showKeyboard()
    }

    companion object {

        /**
         * Used by both the input counter and the submit check in prepareReplyInput.
         */
        const val REVIEW_REPLY_MAX_LENGTH = 500

        /**
         * This factory puts the "review" argument in place; the delegated review property reads
         * it.
         */
        fun newInstance(review: ProfileRemakeReviewsResponseModel.Review) =
            ProfileRemakeReviewReplyBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("review", review)
                }
            }
    }

}
