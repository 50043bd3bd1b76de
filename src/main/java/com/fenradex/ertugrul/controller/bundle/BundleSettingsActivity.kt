/*
 * Loads the bundle discount settings from the server, shows them as an on/off switch and a list of
 * discount tiers, and posts them back when the user leaves. onCreate calls initialize, which
 * colors the status bar, starts the fetch and wires the listeners. A successful fetch replaces
 * bundleSettingsDataModel and setupView fills the views from it. The switch and the tier dialog
 * change that shared model in place and set dataIsChanged, and saveRequest sends the model only
 * while that flag is set. Both requests show a toast on failure, plus a no-internet popup when
 * connectivity is reported as false.
 */
package com.fenradex.ertugrul.controller.bundle

import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.library.popupCreator.PopupCreator
import com.fenradex.ertugrul.model.bundle.BundleSettingsDataModel
import com.fenradex.ertugrul.model.bundle.BundleSettingsDataParser
import com.fenradex.ertugrul.model.bundle.BundleSettingsDiscountOptionsAdapter

import org.json.JSONArray
import org.json.JSONObject

class BundleSettingsActivity : AppCompatActivity() {

    /**
     * Set by a user tap on the switch, by a pick in the tier dialog and by a failed save; cleared
     * only by saveRequest.
     */
    var dataIsChanged = false
    /**
     * Starts as an empty default model and is replaced on each successful fetch; the adapter is
     * rebuilt in setupView so it always points at the current instance.
     */
    var bundleSettingsDataModel = BundleSettingsDataModel()

    private fun showNoInternetUI() {
        val popupCreator = PopupCreator()
        popupCreator.with(this)
        popupCreator.setAutoRoundedContentHolder(6, 10)
        popupCreator.setContent(R.layout.product_page_network_unavailable)
        popupCreator.disableBackStack()
        // The retry button calls onBackPressed, so it closes this screen and may trigger a save
        // rather than fetching again.
        popupCreator.setPopupCreatorListener(object : PopupCreator.PopupCreatorListener {
            override fun onPopupReady(content: View?) {
                val contentViewCasted = content as View
                val retryButton =
                    contentViewCasted.findViewById<View>(R.id.product_page_internet_connection_retry_button)
                retryButton.setOnClickListener {
                    onBackPressed()
                }
            }
        })
        popupCreator.show()
    }

    fun initialize() {
        prepareToolbar()
        makeRequest()
        prepareEvents()
    }

    fun makeRequest() {
        // Hidden again only in onSuccess, so after a failed fetch the spinner stays visible.
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        val endpoint = Endpoints()

        val request = Request(this, endpoint.BUNDLE_GET_SETTINGS)

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                bundleSettingsDataModel = BundleSettingsDataParser().initialize(response)
                setupView()
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                if (internetConnectivity == null) {
                    throw NullPointerException()
                }
                // Offline failures get the popup and the toast; other failures get only the toast.
                if (!internetConnectivity) {
                    showNoInternetUI()
                }
                Toast.makeText(
                    this@BundleSettingsActivity,
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }

        })
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after super, which finishes the activity; the onPause that follows calls
        // saveRequest again but finds the flag already cleared.
        saveRequest()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_settings)
        initialize()
    }

    public override fun onPause() {
        super.onPause()
        saveRequest()
    }

    fun prepareEvents() {
        findViewById<LinearLayout>(R.id.backButton).setOnClickListener {
            saveRequest()
            // The delayed fetch runs only if the activity is not finishing, and finish() is called
            // right after it is posted.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (!isFinishing) makeRequest()
                }
            }, 1000)
            finish()
        }

        // Also fires when setupView sets isChecked in code, so it only updates the model, list
        // visibility and tip text, never the changed flag.
        findViewById<SwitchCompat>(R.id.isBundleActiveSwitch)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        bundleSettingsDataModel.setBundleActive(true)
                        findViewById<RecyclerView>(R.id.bundleDiscountOptions).visibility = View.VISIBLE
                        findViewById<TextViewProximaNovaRegular>(R.id.moreInfoDescriptionText).text =
                            bundleSettingsDataModel.getBundleSettingsOpenedTip()
                    } else {
                        bundleSettingsDataModel.setBundleActive(false)
                        findViewById<RecyclerView>(R.id.bundleDiscountOptions).visibility = View.GONE
                        findViewById<TextViewProximaNovaRegular>(R.id.moreInfoDescriptionText).text =
                            bundleSettingsDataModel.getBundleSettingsClosedTip()
                    }
                }
            })

        // Click events come only from user taps, so a programmatic isChecked in setupView does not
        // mark the data as changed.
        findViewById<SwitchCompat>(R.id.isBundleActiveSwitch).setOnClickListener {
            dataIsChanged = true
        }

    }

    /**
     * Called from each setupView, building a fresh adapter over the model that the last fetch
     * produced.
     */
    fun prepareOptionsRecylerView() {
        findViewById<RecyclerView>(R.id.bundleDiscountOptions)
            .layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.bundleDiscountOptions)
            .adapter = BundleSettingsDiscountOptionsAdapter(
            bundleSettingsDataModel,
            object : BundleSettingsDiscountOptionsAdapter.Callback{
                override fun itemClick(
                    index: Int,
                    item: BundleSettingsDataModel.Discount
                ) {
                    showAlertDialog(index, item)
                }
            }
        )
        // The list sits inside contentScrollView, so the outer ScrollView does the scrolling.
        findViewById<RecyclerView>(R.id.bundleDiscountOptions).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.bundleDiscountOptions).setHasFixedSize(true)
    }


    fun prepareToolbar() {
        // Window.statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    fun saveRequest() {
        // The flag is cleared before the request is sent, so the back button, onBackPressed and
        // onPause together send at most one save per change. A failed save sets the flag again.
        if (!dataIsChanged) return
        dataIsChanged = false

        val endpoint = Endpoints()

        val request = Request(this, endpoint.BUNDLE_SETTINGS_SAVE)

        // One JSON object per tier, holding its item count and discount, in model order; the array
        // is posted as a single string field.
        val discountList = JSONArray()

        for (currentDiscount in bundleSettingsDataModel.getDiscounts()) {
            val currentDiscountJson = JSONObject()
            currentDiscountJson.put("numberOfItems", currentDiscount.getNumberOfItems())
            currentDiscountJson.put("discount", currentDiscount.getDiscount())
            discountList.put(currentDiscountJson)
        }

        // The boolean is posted as the text "true" or "false".
        request.addPostData(
            "isBundleActive",
            if (bundleSettingsDataModel.isBundleActive()) "true" else "false"
        )

        request.addPostData("discounts", discountList.toString())

        request.execute(object : Request.ResponseListener {
            // Nothing to do on success because the flag was already cleared before sending.
            override fun onSuccess(response: JSONObject) {

            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                // Restoring the flag lets the next onPause or back press try the save again.
                dataIsChanged = true
                if (internetConnectivity == null) {
                    throw kotlin.NullPointerException()
                }
                if (!internetConnectivity) {
                    showNoInternetUI()
                }
                Toast.makeText(
                    this@BundleSettingsActivity,
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    fun setupView() {
        findViewById<ScrollView>(R.id.contentScrollView).visibility = View.VISIBLE

        val isBundleActive: Boolean = bundleSettingsDataModel.isBundleActive()

        // Setting isChecked here also fires the change listener, which repeats the same visibility
        // and tip update below.
        findViewById<SwitchCompat>(R.id.isBundleActiveSwitch).isChecked = isBundleActive

        if(isBundleActive) {
            findViewById<RecyclerView>(R.id.bundleDiscountOptions).visibility = View.VISIBLE
            findViewById<TextViewProximaNovaRegular>(R.id.moreInfoDescriptionText).text =
                bundleSettingsDataModel.getBundleSettingsOpenedTip()
        }
        else{
            findViewById<RecyclerView>(R.id.bundleDiscountOptions).visibility = View.GONE
            findViewById<TextViewProximaNovaRegular>(R.id.moreInfoDescriptionText).text =
                bundleSettingsDataModel.getBundleSettingsClosedTip()
        }

        prepareOptionsRecylerView()
        // Refreshes the adapter that prepareOptionsRecylerView has just set.
        findViewById<RecyclerView>(R.id.bundleDiscountOptions).adapter?.notifyDataSetChanged()
    }

    /**
     * index is the tier's position in getDiscounts(), used below to keep the tiers in order around
     * the chosen value.
     */
    fun showAlertDialog(index: Int, item: BundleSettingsDataModel.Discount) {


        // Stays 0 when the current discount matches no range; with duplicate ranges the last match
        // wins.
        var selectedItemFromAlertDialogIndex = 0


        var i = 0
        for (currentRangeDiscount in item.getDiscountRanges()) {
            if (currentRangeDiscount == item.getDiscount()) {
                selectedItemFromAlertDialogIndex = i
            }
            i++
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("İndirim");

        val list = ArrayList<String>()

        for (currentDiscountRange in item.getDiscountRanges()) {
            // A "0" range is shown as "-", any other as a percent label, e.g. "10" becomes "%10".
            list.add(
                if (currentDiscountRange == "0") "-" else "%${currentDiscountRange}"
            )
        }
        val alertDialogItems = list.toTypedArray()

        builder.setSingleChoiceItems(alertDialogItems, selectedItemFromAlertDialogIndex,
            object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, which: Int) {
                    dataIsChanged = true
                    // which indexes the same ranges list the labels were built from, so the stored
                    // value is the raw range string, not the label.
                    item.setDiscount(item.getDiscountRanges()[which])
                    var i = 0
                    // Tiers before the selected one may not exceed it, later ones may not fall below it
                    for (currentDiscount in bundleSettingsDataModel.getDiscounts()) {
                        // parseInt throws if a discount is null or not a whole number.
                        val currentDiscountNumber: Int = Integer.parseInt(currentDiscount.getDiscount()!!)
                        val selectedDiscountNumber: Int = Integer.parseInt(item.getDiscount()!!)

                        var shouldBeChanged = false

                        // Worked example: tiers 5, 10, 15 and the user sets tier 1 to 3; tier 0 (5
                        // > 3) becomes 3 and tier 2 stays 15, giving 3, 3, 15. Setting tier 1 to
                        // 20 instead gives 5, 20, 20.
                        if(i < index && currentDiscountNumber > selectedDiscountNumber) shouldBeChanged = true

                        // The selected tier itself (i == index) matches neither rule and keeps its
                        // new value.
                        if(i > index && currentDiscountNumber < selectedDiscountNumber && selectedDiscountNumber != 0) shouldBeChanged = true

                        if(shouldBeChanged){
                            currentDiscount.setDiscount(item.getDiscount())
                        }
                        i++
                    }

                    // Redraws every row because the loop may have changed tiers other than the one
                    // tapped.
                    findViewById<RecyclerView>(R.id.bundleDiscountOptions).adapter?.notifyDataSetChanged()

                    // The dialog closes 100 ms after the pick instead of at once, so the new radio
                    // selection can show first.
                    val mHandler = Handler()
                    mHandler.postDelayed(object : Runnable {
                        override fun run() {
                            di.dismiss()
                        }
                    }, 100)
                }
            })
        // Cancel only closes the dialog; it does not undo a pick, since each pick is applied to
        // the model as soon as it is made.
        builder.setNegativeButton("Vazgeç", null)
        builder.show()
    }
}
