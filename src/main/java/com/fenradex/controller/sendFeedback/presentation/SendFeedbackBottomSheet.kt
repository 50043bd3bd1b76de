/*
 * Shows a bottom sheet where the user picks a 1–5 rating, optionally checks tags and writes
 * details, and then posts the feedback. The form's title, subtitle and tags come from the
 * NavigationParams passed in through arguments, which newInstance packs and onCreate unpacks. Once
 * the view is created, initialize binds every view, attaches the listeners and fills in the text.
 * Choosing a rating expands the sheet and reveals the options. Sending reads the current
 * selection, disables the button while the request runs, and either shows a success dialog and
 * closes the sheet or shows a toast.
 */
package com.fenradex.controller.sendFeedback.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.fenradex.R
import com.fenradex.controller.sendFeedback.data.FeedbackType
import com.fenradex.controller.sendFeedback.data.response.FeedbackFormResponseModel
import com.fenradex.library.network.Request
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.fullHeight
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

class SendFeedbackBottomSheet : BottomSheetDialogFragment() {

    /**
     * Filled in onCreate from the arguments; the view fields below are filled by findViews, so
     * they must not be read before onViewCreated.
     */
    private lateinit var navigationParams: NavigationParams
    private lateinit var closeImageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var feedbackEmojisRadioGroup: RadioGroup
    private lateinit var feedbackInfoTextView: TextView
    private lateinit var feedbackTagsChipGroup: ChipGroup
    private lateinit var feedbackDetailsInputLayout: TextInputLayout
    private lateinit var feedbackDetailsEditText: EditText
    private lateinit var sendFeedbackButton: TextView
    private lateinit var sendFeedbackLayout: View
    private lateinit var feedbackOptionsGroup: Group
    private lateinit var feedbackDetailsGroup: Group

    companion object {

        /**
         * The only way shown here to get the arguments that onCreate requires; a sheet made with
         * the plain constructor crashes at the non-null assertion in onCreate.
         */
        fun newInstance(
            feedbackType: FeedbackType,
            responseModel: FeedbackFormResponseModel
        ): SendFeedbackBottomSheet {
            return SendFeedbackBottomSheet().apply {
                arguments = bundleOf(
                    "navigationParams" to NavigationParams(
                        feedbackType = feedbackType,
                        responseModel = responseModel
                    )
                )
            }
        }
    }

    /**
     * Parcelable so the whole form model can go in the arguments Bundle and survive the fragment
     * being recreated.
     */
    @Parcelize
    data class NavigationParams(
        val feedbackType: FeedbackType,
        val responseModel: FeedbackFormResponseModel
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // The key must match the one used in newInstance; a missing key or missing arguments
        // throws here.
        navigationParams = arguments?.getParcelable("navigationParams")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.send_feedback_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.initialize(view)
    }

    private fun findViews(view: View){
        closeImageView = view.findViewById(R.id.imageViewClose)
        titleTextView = view.findViewById(R.id.textView2)
        descriptionTextView = view.findViewById(R.id.textView3)
        feedbackEmojisRadioGroup = view.findViewById(R.id.radioGroupFeedback)
        feedbackInfoTextView = view.findViewById(R.id.textView4)
        feedbackTagsChipGroup = view.findViewById(R.id.chipGroupFeedback)
        feedbackDetailsInputLayout = view.findViewById(R.id.inputLayoutFeedbackDetails)
        feedbackDetailsEditText = view.findViewById(R.id.editTextFeedbackDetails)
        sendFeedbackButton = view.findViewById(R.id.buttonSendFeedback)
        sendFeedbackLayout = view.findViewById(R.id.frameLayoutSendFeedback)
        feedbackOptionsGroup = view.findViewById(R.id.groupFeedbackOptions)
        feedbackDetailsGroup = view.findViewById(R.id.groupFeedbackDetails)
    }

    private fun initialize(view: View) {
        // Must run first, because every prepare step below touches lateinit view fields.
        this.findViews(view)

        this.prepareCloseButton()
        this.prepareRadioButtons()
        this.prepareChipGroup()
        this.prepareSendFeedbackButton()
        this.updateUIData()
    }

    private fun prepareChipGroup() {
        // One chip is inflated per tag in the response order, and the tag id is stored in the
        // chip's view tag so the send handler can read it back.
        navigationParams.responseModel.tags.forEach { tag ->
            val chipView = this.layoutInflater.inflate(
                R.layout.send_feedback_tag_chip,
                null
            ) as Chip

            chipView.text = tag.title
            chipView.tag = tag.id

            feedbackTagsChipGroup.addView(chipView)
        }

        // The details input is shown only while at least one chip is checked, which matches the
        // send handler dropping the comment when no tag is selected.
        feedbackTagsChipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            feedbackDetailsGroup.isVisible = checkedIds.isEmpty().not()
        }
    }

    private fun prepareCloseButton() {
        closeImageView.setOnClickListener {
            this.dismiss()
        }
    }

    private fun prepareRadioButtons() {
        // Any rating choice expands the sheet, so the options only appear after the first pick;
        // ratings 1–2, 3 and 4–5 each get their own prompt text.
        feedbackEmojisRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            this.fullScreen()

            when (checkedId) {
                R.id.radioFeedback1,
                R.id.radioFeedback2 -> feedbackInfoTextView.text =
                    "Bunu duyduğumuz için üzgünüz :( Neleri iyileştirebiliriz ?"

                R.id.radioFeedback3 -> feedbackInfoTextView.text =
                    "Neleri iyileştirebiliriz?"

                R.id.radioFeedback4,
                R.id.radioFeedback5 -> feedbackInfoTextView.text =
                    "Bu harika! Neyle mutluydun?"
            }
        }
    }

    private fun prepareSendFeedbackButton() {
        sendFeedbackButton.setOnClickListener {
            // Maps the checked radio id to its rating, e.g. radioFeedback2 gives "2"; if no rating
            // is checked, the click throws instead of sending.
            val rate = when (feedbackEmojisRadioGroup.checkedRadioButtonId) {
                R.id.radioFeedback1 -> "1"
                R.id.radioFeedback2 -> "2"
                R.id.radioFeedback3 -> "3"
                R.id.radioFeedback4 -> "4"
                R.id.radioFeedback5 -> "5"
                else -> throw IllegalStateException("Feedback rate is not selected")
            }
            // Only checked chips count, and their ids come back in the group's child order, e.g.
            // checked ids "a" and "b" give the list [a, b].
            val selectedTags = feedbackTagsChipGroup.children
                .filterIsInstance<Chip>()
                .filter { it.isChecked }
                .map { it.tag as String }
                .toList()
            // The written details are only sent along with at least one selected tag
            val comment = if (selectedTags.isEmpty()) "" else feedbackDetailsEditText.text.toString()
            this.sendFeedback(rate, selectedTags, comment)
        }
    }

    private fun sendFeedback(
        rate: String,
        selectedTags: List<String>,
        comment: String
    ) {
        // Disables the button so a second tap cannot start a duplicate request while this one is
        // in flight.
        this.showProgress()
        val request = Request("https://api.shop.example/V1.1/member/feedback/add-V2").withLifecycle(this)
        request.addPostData("type", navigationParams.feedbackType.name)
        request.addPostData("rate", rate)
        // The ids are sent as one comma-joined string, e.g. [a, b] becomes "a,b"; with no tags it
        // is an empty string.
        request.addPostData("tagIds", selectedTags.joinToString(","))
        request.addPostData("comment", comment)
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // The button is re-enabled on both failure and success so the user can retry.
                hideProgress()
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                // The result is handled on the UI thread; if the fragment is no longer attached to
                // an activity, nothing in this block runs.
                activity?.runOnUiThread {
                    this@SendFeedbackBottomSheet.hideProgress()

                    // A null response counts as an error. org.json's optString returns an empty
                    // string if the "status" key is absent, which also counts as an error.
                    if (response?.optString("status") == "ok") {
                        this@SendFeedbackBottomSheet.showSuccessDialog()
                    } else {
                        Toast.makeText(
                            requireContext(), "Geri bildirim gönderilirken bir hata oluştu.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        })
    }

    /**
     * Progress is shown only by dimming and disabling the send button; hideProgress restores both
     * values.
     */
    private fun showProgress() {
        sendFeedbackButton.isEnabled = false
        sendFeedbackButton.alpha = 0.5f
    }

    private fun hideProgress() {
        sendFeedbackButton.isEnabled = true
        sendFeedbackButton.alpha = 1f
    }

    private fun showSuccessDialog() {
        val successDialog = AlertDialog.Builder(requireContext(), R.style.RoundedCornersDialog)
            .setView(R.layout.send_feedback_success_dialog)
            .create()
        // The dialog is shown before its button is looked up, because AlertDialog installs its
        // custom view content only when it is created and shown; the safe call skips the listener
        // if the layout has no buttonOk.
        successDialog.show()
        successDialog.findViewById<TextView>(R.id.buttonOk)?.setOnClickListener {
            successDialog.dismiss()
        }

        // The sheet closes right away while the success dialog, built on the host context, stays
        // up until OK is tapped.
        this.dismiss()
    }

    private fun fullScreen() {
        // Uses the shared sheet options extension to keep the sheet expanded at full height once a
        // rating is picked.
        options {
            alwaysExpanded()
            fullHeight()
        }

        // Reveals the send area and the tag options; the details group stays controlled by the
        // chip listener.
        sendFeedbackLayout.visibility = View.VISIBLE
        feedbackOptionsGroup.visibility = View.VISIBLE
    }

    private fun updateUIData() {
        // Fills only the header texts; the tags are added separately by prepareChipGroup.
        titleTextView.text = navigationParams.responseModel.title
        descriptionTextView.text = navigationParams.responseModel.subTitle
    }
}
