/*
 * Loads bundle-discount settings from the server, shows an on/off switch with a list of discount
 * tiers, and posts edits back. When the activity is created, initialize fetches the settings, the
 * parser builds the model, and setupView fills the switch, tip text and list from it. The switch
 * and the tier dialog edit that one model in place and set dataIsChanged. saveRequest, reached
 * from onPause, onBackPressed and the toolbar back button, sends the model only while that flag is
 * set.
 */
package com.fenradex.controller.bundle

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityBundleSettingsBinding
import com.fenradex.library.network.Request
import com.fenradex.library.popupCreator.PopupCreator
import com.fenradex.model.bundle.BundleSettingsDataModel
import com.fenradex.model.bundle.BundleSettingsDataModel.Discount
import com.fenradex.model.bundle.BundleSettingsDataParser
import com.fenradex.model.bundle.BundleSettingsDiscountOptionsAdapter
import org.json.JSONArray
import org.json.JSONObject

@Deprecated("Use SettingsBundleDiscountActivity instead")
class BundleSettingsActivity : BaseActivity() {
    private lateinit var binding: ActivityBundleSettingsBinding
    /**
     * This flag gates saving. Switch clicks and dialog choices set it, saveRequest clears it
     * before posting, and a failed save sets it again.
     */
    private var dataIsChanged = false
    /**
     * A successful load replaces this whole object, so any adapter built earlier still points at
     * the old one. setupView rebuilds the adapter each time for that reason.
     */
    var bundleSettingsDataModel = BundleSettingsDataModel()

    /**
     * Listeners are attached right after the fetch starts, before data arrives, so until the load
     * finishes the switch listener reads tips from the default model.
     */
    fun initialize() {
        makeRequest()
        prepareEvents()
    }

    fun makeRequest() {
        binding.progressBar.visibility = View.VISIBLE

        val request = Request("https://api.shop.example/V1.1/bundle/settings")
        request.withLifecycle(this).execute(object:Request.ResponseListener {
            // Every failure shows a toast; the no-internet popup appears as well only when
            // connectivity is reported missing.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                if (!internetConnectivity) {
                    showNoInternetUI()
                }
                Toast.makeText(this@BundleSettingsActivity, errorMessage, Toast.LENGTH_LONG)
                    .show()
            }

            override fun onSuccess(response: JSONObject) {

                binding.progressBar.visibility = View.GONE

                val dataParser = BundleSettingsDataParser()
                // Edits made to the previous model are dropped here, because the parsed result
                // replaces it.
                bundleSettingsDataModel = dataParser.initialize(response)
                setupView()
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        saveRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBundleSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    override fun onPause() {
        super.onPause()
        saveRequest()
    }

    fun prepareEvents() {
        binding.bundleSettingsToolbar.backButton.setOnClickListener {
            saveRequest()
            val handler = android.os.Handler()
            handler.postDelayed(Runnable { makeRequest() }, 1000)
            finish()
        }
        // This fires for user toggles and also when setupView assigns isChecked with a new value.
        // It only keeps the model, list visibility and tip in step, while the click listener below
        // is what marks data for saving, so loading alone never causes a save.
        binding.isBundleActiveSwitch.setOnCheckedChangeListener { _, b ->
            if (b) {
                bundleSettingsDataModel!!.isBundleActive = true
                binding.bundleDiscountOptions.visibility = View.VISIBLE
                binding.moreInfoDescriptionText.text = bundleSettingsDataModel!!.bundleSettingsOpenedTip
            } else {
                bundleSettingsDataModel!!.isBundleActive = false
                binding.bundleDiscountOptions.visibility = View.GONE
                binding.moreInfoDescriptionText.text = bundleSettingsDataModel!!.bundleSettingsClosedTip
            }
        }
        binding.isBundleActiveSwitch.setOnClickListener {
            dataIsChanged = true
            val intent = Intent()
            intent.putExtra("isBundleActive", binding.isBundleActiveSwitch.isChecked)
            // The result extra carries the switch state at click time, and each click overwrites
            // it.
            setResult(RESULT_OK, intent)
        }
    }

    fun prepareOptionsRecylerView() {
        binding.bundleDiscountOptions.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        // Row clicks pass the row index, which showAlertDialog uses to keep neighbouring tiers
        // ordered.
        binding.bundleDiscountOptions.adapter = BundleSettingsDiscountOptionsAdapter(
            bundleSettingsDataModel,
            object : BundleSettingsDiscountOptionsAdapter.Callback {
                override fun itemClick(index: Int, item: Discount) {
                    showAlertDialog(index, item)
                }
            }
        )
        // The list sits inside contentScrollView, so its own nested scrolling is turned off and
        // the outer view scrolls.
        binding.bundleDiscountOptions.isNestedScrollingEnabled = false
        binding.bundleDiscountOptions.setHasFixedSize(true)
    }

    /**
     * Runs from onPause, onBackPressed and the back button, so one exit can call it several times.
     * Clearing the flag before sending means only the first call posts; later calls return at once
     * until another edit or a failed save.
     */
    fun saveRequest() {
        if (dataIsChanged == false) {
            return
        }
        dataIsChanged = false

        val request = Request("https://api.shop.example/V1.1/bundle/settings/save")
            .withLifecycle(this)

        // Each tier becomes {"numberOfItems", "discount"} in model order. The array is sent as a
        // string, with isBundleActive sent as the text "true" or "false".
        val jsonArray = JSONArray()

        for (discount in bundleSettingsDataModel!!.discounts!!) {
            val json = JSONObject()
            json.put("numberOfItems", discount.numberOfItems)
            json.put("discount", discount.discount)
            jsonArray.put(json)
        }

        request.addPostData("isBundleActive", if (bundleSettingsDataModel.isBundleActive) "true" else "false")
        request.addPostData("discounts", jsonArray.toString())

        request.execute(object:Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // Restoring the flag lets the next onPause or back press retry the same data.
                dataIsChanged = true
                if (!internetConnectivity) {
                    showNoInternetUI()
                }
                Toast.makeText(this@BundleSettingsActivity, errorMessage, Toast.LENGTH_LONG)
                    .show()
            }

            // Nothing to do, because the flag was already cleared before sending.
            override fun onSuccess(response: JSONObject) {

            }
        })
    }

    fun setupView() {
        binding.contentScrollView.visibility = View.VISIBLE

        val dataIsActive = bundleSettingsDataModel.isBundleActive
        // When the value is unchanged, the checked-change listener does not fire, so the branch
        // below sets visibility and tip itself.
        binding.isBundleActiveSwitch.isChecked = dataIsActive

        if (dataIsActive) {
            binding.bundleDiscountOptions.visibility = View.VISIBLE
            binding.moreInfoDescriptionText.text = bundleSettingsDataModel.bundleSettingsOpenedTip
        } else {
            binding.bundleDiscountOptions.visibility = View.GONE
            binding.moreInfoDescriptionText.text = bundleSettingsDataModel.bundleSettingsClosedTip
        }

        prepareOptionsRecylerView()
        binding.bundleDiscountOptions.adapter?.notifyDataSetChanged()
    }

    fun showAlertDialog(index: Int, item: Discount) {
        var checkedItem = 0
        val list = item.discountRanges

        // This preselects the range equal to the current discount. If there are duplicates the
        // last match wins, and if nothing matches the first entry is preselected.
        for (i in list!!.indices) {
            if (list[i] == item.discount) {
                checkedItem = i
            }
        }

        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("\u0130ndirim")


        val discountRanges: MutableList<CharSequence> = ArrayList()
        for (discount in list) {
            // "%%%s" yields a literal percent sign before the value, so "15" becomes "%15"; "0" is
            // shown as "-".
            var result = "%%%s".format(discount)

            if (discount == "0") {
                result = "-"
            }
            discountRanges.add(result)
        }

        dialog.setSingleChoiceItems(discountRanges.toTypedArray(), checkedItem, object:DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dataIsChanged = true

                // which indexes discountRanges, whose order matches the labels built above.
                item.discount = item.discountRanges!!.get(which)

                // Keep tiers ordered: earlier tiers not above, later tiers not below the chosen discount
                for (i in bundleSettingsDataModel!!.discounts!!.indices) {
                    // Example with tiers [10,20,30]. Setting index 1 to 35 lifts index 2 to give
                    // [10,35,35]; setting it to 5 lowers index 0 to give [5,5,30]. Choosing 0
                    // lowers earlier tiers to 0 and leaves later ones alone because of the != 0
                    // check. Every discount must parse as an integer, or parseInt throws
                    // NumberFormatException.
                    if (Integer.parseInt(
                            bundleSettingsDataModel!!.discounts!!.get(i).discount!!
                        ) > Integer.parseInt(item.discount!!) && i < index
                    ) {
                        bundleSettingsDataModel!!.discounts!!.get(i).discount = item.discount
                    }
                    if (Integer.parseInt(
                            bundleSettingsDataModel!!.discounts!!.get(i).discount!!
                        ) < Integer.parseInt(item.discount!!) && i > index && Integer.parseInt(item.discount!!) != 0
                    ) {
                        bundleSettingsDataModel!!.discounts!!.get(i).discount = item.discount
                    }
                }

                // The adapter reads the same model objects, so refreshing shows both the chosen
                // tier and any adjusted neighbours.
                binding.bundleDiscountOptions.adapter?.notifyDataSetChanged()
                val handler = Handler()
                // A choice closes the dialog after a 100 ms delay rather than at once; the Cancel
                // button closes it without touching the model.
                handler.postDelayed(Runnable { dialog.dismiss() }, 100)
            }
        })

        dialog.setNegativeButton("Vazge\u00e7", null)

        dialog.show()
    }

    private fun showNoInternetUI() {
        val popupCreator = PopupCreator()
        popupCreator.with(this)
        popupCreator.setAutoRoundedContentHolder(6, 10)
        popupCreator.setContent(R.layout.product_page_network_unavailable)
        popupCreator.disableBackStack()
        popupCreator.setPopupCreatorListener{


            // Retry calls onBackPressed, which leaves the screen and runs saveRequest, rather than
            // loading the settings again.
            it.findViewById<View>(R.id.product_page_internet_connection_retry_button).setOnClickListener({onBackPressed()})

        }
        popupCreator.show()
    }
}
