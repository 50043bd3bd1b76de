/*
 * Shows boost metrics for one product in a bottom sheet. `newInstance` stores the product id in
 * the arguments under "pid", and the `pid` delegate reads it back. `onViewCreated` wires the close
 * button, then posts the id to the metrics endpoint, with "..." placeholders showing meanwhile. On
 * success the JSON is parsed into `responseModel`, and its views and remaining time fill two text
 * views. On failure a toast shows the error and the sheet closes.
 */
package com.fenradex.controller.profilePageRemake.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fenradex.R
import com.fenradex.databinding.ProfileRemakeProductBoostInfoBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.network.Request
import com.fenradex.model.profilePageRemake.main.ProfileRemakeBoostMetricsResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.json.JSONObject

class ProfileRemakeProductBoostInfoBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(pid: String): ProfileRemakeProductBoostInfoBottomSheet {
            return ProfileRemakeProductBoostInfoBottomSheet().apply {
                arguments = Bundle().apply {
                    this.putString("pid", pid)
                }
            }
        }
    }

    private var _binding: ProfileRemakeProductBoostInfoBottomSheetBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, so any callback that touches
     * it must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments by the same "pid" key that `newInstance` writes; a mismatched key
     * would leave the request without its id.
     */
    private val pid: String by argument("pid")

    /**
     * Assigned only in `onSuccess`, so `updateUIData` must never run before a successful response,
     * or this throws.
     */
    private lateinit var responseModel: ProfileRemakeBoostMetricsResponseModel

    private fun initialize() {
        prepareCloseButton()
        makeRequest()
    }

    private fun makeRequest() {
        val request = Request("https://api.marketplace.example/V1.1/boost/metrics")
            .withLifecycle(this)
            .fullyLifecycleAware()

        request.addPostData("pid", pid)

        // Placeholders stay visible until the request either succeeds and overwrites them or fails
        // and dismisses the sheet.
        binding.viewsContentTV.text = "..."
        binding.timeContentTV.text = "..."

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {
                // The `JSONObject` is turned back into text because Gson parses JSON strings, not
                // `org.json` objects.
                responseModel = Gson().fromJson(response.toString(), ProfileRemakeBoostMetricsResponseModel::class.java)
                updateUIData()
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                // On failure the sheet closes instead of leaving the placeholders on screen.
                dismiss()
            }
        })
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun updateUIData() {
        binding.viewsContentTV.text = "${responseModel.views} görüntülenme"
        binding.timeContentTV.text = responseModel.timeLeft
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = ProfileRemakeProductBoostInfoBottomSheetBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
        options { alwaysExpanded() }
    }
}
