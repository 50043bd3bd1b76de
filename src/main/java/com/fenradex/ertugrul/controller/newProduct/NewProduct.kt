/*
 * Lets a seller list a new product or edit an existing one. It loads the form options from the
 * server, and in edit mode also the product's saved values. It then draws them in sections,
 * uploads captured photos, and submits or deletes the product. All form state lives in the model
 * returned by NewProductDataManager.initialize(); the option pickers are separate activities, and
 * onResume rebuilds every section through setupViews, so each return to this screen redraws from
 * that model. Photo uploads start from onResume and block image edits, drag and submit until
 * enableSubmitButton clears imagesIsUploading. Errors from a failed submit are shown per field
 * with a shake, and any tap or edit that hides an error marks the form changed, so leaving then
 * asks for confirmation.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.library.trackingManagers.TrackingEventManager
import com.fenradex.ertugrul.library.trackingManagers.TrackingScreenManager
import com.fenradex.ertugrul.model.newProduct.NewProductCompleteDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductCompleteDataParser
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductImageItemModel
import com.fenradex.ertugrul.model.newProduct.NewProductImageUploaderAsyncTask
import com.fenradex.ertugrul.model.newProduct.NewProductImagesAdapter
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataParser
import com.fenradex.ertugrul.model.newProduct.NewProductSearchBrandSuggestionDataParser
import com.fenradex.others.util.PerstntSharedPref

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import kotlinx.android.synthetic.main.activity_new_product_2.*

import org.json.JSONArray
import org.json.JSONObject

class NewProduct : AppCompatActivity() {

    /**
     * Form state for the whole screen, assigned in initialize() from NewProductDataManager. Every
     * other method relies on onCreate having run initialize() first, since reading a lateinit
     * property before assignment throws.
     */
    private lateinit var newProductData: NewProductDataModel

    /**
     * Created on the first prepareImages pass that finds at least one image and stays null while
     * the list is empty, which is why the drag callback and the removal code reach it through safe
     * calls.
     */
    var imagesAdapter : NewProductImagesAdapter? = null
    /**
     * Overwritten with a fresh random id each time uploadImages starts a task, so after a pass it
     * holds the id of the last task started.
     */
    var uploadImageLastRequestId : UUID? = null

    /**
     * Lets only one removal run at a time. It is set on entry to removeImage and cleared on server
     * failure or once removeImageItem has finished its refresh.
     */
    private var imageIsRemoving = false
    /**
     * True from the moment uploadImages starts a task until enableSubmitButton runs, the only
     * place in this class that clears it. While it is true, adding, opening, removing and dragging
     * photos are refused.
     */
    private var imagesIsUploading = false
    /**
     * Set only by hideFieldError. While it is false, confirmForLeave closes the screen without a
     * dialog.
     */
    private var dataIsChanged = false

    /**
     * Read by the submit button's click listener. It is false between disableSubmitButton and
     * enableSubmitButton, so a second tap can't send another submit while one is pending.
     */
    var submitButtonIsActive = true

    /**
     * Request code used only when opening the category picker; a RESULT_OK answer under it
     * triggers getRelatedBrands.
     */
    val REQUEST_GET_RELATED_BRANDS = 989

    /**
     * The system back action and the close button both go through the same leave confirmation.
     */
    override fun onBackPressed() {

        confirmForLeave()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_product_2)

        prepareStatusBar()

        initialize()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only the category picker is started for a result here. A successful return means the sub
        // category may have changed, so its brand suggestions are fetched again.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_GET_RELATED_BRANDS) {

            getRelatedBrands()

        }

    }

    override fun onResume() {

        super.onResume()

        // Redraws every section from newProductData, picking up whatever the picker activities
        // left in the model while this screen was paused.
        setupViews()

        // Posted to the main thread's looper to run 400 ms later. uploadImages itself does nothing
        // when a batch is already running or there are no images.
        Handler().postDelayed({ uploadImages() },400)

        TrackingScreenManager.newProductScreen(this)

    }

    private fun confirmForLeave() {

        // Nothing edited yet: close and drop the stored form state without asking.
        if (!dataIsChanged) {

            finish()

            // finish() only schedules the close, so this clear still runs right after it.
            NewProductDataManager.clear()

            return

        }

        // The dialog's title and message depend on whether a new product is being listed or an
        // existing one updated.
        val title = if (newProductData.getType() == NewProductDataModel.ProducTypes.NEW_PRODUCT ) "Çok yaklaştın!" else "Vazgeç"
        val message = if (newProductData.getType() == NewProductDataModel.ProducTypes.NEW_PRODUCT) "Ürünü yüklemeye devam etmek ve satış yapmak ister misin?" else "Ürünü güncellemeye devam etmek ister misin?"

        AlertDialog
                .Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Çık",
                        object : DialogInterface.OnClickListener {
                            // Leaving from the dialog discards the form state the same way as the
                            // unchanged path, then closes.
                            override fun onClick(dialog: DialogInterface?, which: Int) {

                                NewProductDataManager.clear()

                                finish()
                            }
                        })
                .setNegativeButton("Devam Et",null)
                .show()

    }

    /**
     * Builds the horizontal photo strip, attaches long-press drag reordering, and routes the
     * adapter's add, open and remove taps back to this activity.
     */
    private fun createImagesAdapter() {

        newProductImagesRecyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)

        // The adapter is given the model's image list and the image limit from the model.
        imagesAdapter = NewProductImagesAdapter(newProductData.getImages(), newProductData.getImageLimit() )

        // drag n drop
        val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            // Horizontal drag is allowed only for positions the adapter marks draggable, and only
            // while no upload runs. Returning 0 as the drag flags pins the row, and the swipe
            // flags are always 0.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {

                val adapter = imagesAdapter

                return makeMovementFlags( if(adapter!=null && adapter.isDraggable(viewHolder.adapterPosition) && !imagesIsUploading) ItemTouchHelper.START or ItemTouchHelper.END else 0 , 0)

            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {

                // Reordering is delegated to the adapter; with no adapter the move is refused by
                // returning false.
                return imagesAdapter?.onRowMoved(viewHolder, target) ?: false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // Lets the adapter react to the row that was picked up, before the default
                // handling runs.
                imagesAdapter?.onRowSelected(viewHolder)
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // After the default cleanup, the adapter is told the drag on this row has ended.
                imagesAdapter?.onRowClear(viewHolder)
            }

        }

        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(newProductImagesRecyclerView)

        imagesAdapter?.setClickListener(object : NewProductImagesAdapter.ImageItemClickListener {

            override fun onNewImageButtonClick() {

                // Each of the three tap handlers refuses while photos upload, showing a short
                // toast instead.
                if(imagesIsUploading) {

                    Toast.makeText(this@NewProduct, "Fotoğraflar Yükleniyor...", Toast.LENGTH_SHORT).show()

                    return
                }

                // Opens the capture screen with no extras, so it starts without a selected photo.
                startActivity(Intent(this@NewProduct,NewProductCapturePhoto::class.java))

                // Also marks the form changed, since hideFieldError sets dataIsChanged.
                hideFieldError(R.id.fieldError_images)
            }

            override fun onImageClick(item: NewProductImageItemModel) {

                if(imagesIsUploading) {

                    Toast.makeText(this@NewProduct, "Fotoğraflar Yükleniyor...", Toast.LENGTH_SHORT).show()

                    return
                }

                val intent = Intent(this@NewProduct,NewProductCapturePhoto::class.java)

                // The tapped photo is identified by its temporary id as text, passed under
                // "selectedImage".
                intent.putExtra("selectedImage",item.getTempId().toString())

                startActivity(intent)

                hideFieldError(R.id.fieldError_images)
            }

            override fun onRemoveButtonClick(item: NewProductImageItemModel, index: Int) {

                if(imagesIsUploading) {
                    Toast.makeText(this@NewProduct, "Fotoğraflar Yükleniyor...", Toast.LENGTH_SHORT).show()
                    return
                }

                // Removal goes through removeImage, which lets only one removal run at a time.
                removeImage(item,index)
            }

        })

        newProductImagesRecyclerView.adapter = imagesAdapter

    }

    /**
     * Greys out the submit button and blocks its listener. A null text keeps the current label, as
     * uploadProduct does, while uploadImages passes an uploading label.
     */
    private fun disableSubmitButton(buttonText: String?) {

        submitButtonIsActive = false

        newProductSubmitButton.alpha = 0.5f

        if(buttonText!=null) newProductSubmitButtonText.text = buttonText

    }

    /**
     * Clears the upload flag, then calls prepareSubmitSection, which restores the label for the
     * product type and binds the click listeners again.
     */
    internal fun enableSubmitButton() {

        submitButtonIsActive = true

        imagesIsUploading = false

        newProductSubmitButton.alpha = 1.0f

        prepareSubmitSection()

    }

    /**
     * Searches three levels (root categories, their category groups, then each group's category
     * list) and returns the first category whose id equals optionId. A null list or no match gives
     * null.
     */
    private fun findCategoryItem(list : ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem>? , optionId: String?) : NewProductResponseDataModel.UIData.OptionsSection.CategoryItem? {

        if (list == null) return null

        for (item in list) {
            for(catItem in item.getCategoryGroupItems()) {
                for (optionItem in catItem.getCatList()) {
                    if (optionItem.getId() == optionId) {
                        return optionItem
                    }
                }
            }
        }

        return null
    }

    /**
     * Linear search by id that returns the first match, or null for a null list or no match.
     * findOption, findRootCategoryItem and findSubCategoryItem follow the same pattern for their
     * own item types.
     */
    private fun findColorItem(list : ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem>? , optionId: String?) : NewProductResponseDataModel.UIData.OptionsSection.ColorItem? {

        if (list == null) return null

        for (item in list) {
            if (item.getId() == optionId) {
                return item
            }
        }

        return null
    }

    private fun findOption(list : ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option>? , optionId: String?) : NewProductResponseDataModel.UIData.OptionsSection.Option? {

        if (list == null) return null

        for (item in list) {
            if (item.getId() == optionId) {
                return item
            }
        }

        return null
    }

    private fun findRootCategoryItem(list : ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem>? , optionId: String?) : NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem? {

        if (list == null) return null

        for (item in list) {
            if (item.getId() == optionId) {
                return item
            }
        }

        return null
    }

    /**
     * Looks through the sizes of every size group, skipping groups whose size list is null, and
     * returns the first size item whose id matches.
     */
    private fun findSizeItem(list : ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup>? , optionId: String?) : NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem? {

        if (list == null) return null

        for (item in list) {

            val items = item.getSizes()

            if (items != null) {
                for (item in items) {
                    if (item.getId() == optionId) {
                        return item
                    }
                }
            }
        }

        return null
    }

    private fun findSubCategoryItem(list : ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SubCatItem>? , optionId: String?) : NewProductResponseDataModel.UIData.OptionsSection.SubCatItem? {

        if (list == null) return null

        for (item in list) {
            if (item.getId() == optionId) {
                return item
            }
        }

        return null
    }

    /**
     * Builds the form fields for a submit. Each field is added only when the model has a value, so
     * an unset field is left out rather than sent empty.
     */
    private fun getProductPostData(): HashMap<String,String> {

        val images = newProductData.getImages()

        // The first image in the current order becomes the cover, so dragging another photo to the
        // front changes the cover.
        if(images.size>0) newProductData.setCoverImageId(images[0].getImageId())

        // imageOrders pairs each image id with its position. For example, images [a, b] give
        // [{"id":"a","order":0},{"id":"b","order":1}].
        val jsonArrayData = JSONArray()

        var i = 0

        for(image in newProductData.getImages()) {

           val jsonObjectData = JSONObject()

            jsonObjectData.put("id", image.getImageId() )

            jsonObjectData.put("order", i)

            jsonArrayData.put( jsonObjectData )

            i++

        }

        val returnData = HashMap<String,String>()

        newProductData.getPid()?.let{ returnData.put("pid",it) }

        newProductData.getTitle()?.let{ returnData.put("title",it) }

        newProductData.getDesc()?.let{ returnData.put("desc",it) }

        newProductData.getRootCat()?.getId()?.let{ returnData.put("rootCat",it) }

        newProductData.getMainCat()?.getId()?.let{ returnData.put("mainCat",it) }

        newProductData.getSubCat()?.getId()?.let{ returnData.put("subCat",it) }

        newProductData.getBrand()?.getId()?.let{ returnData.put("brand",it) }

        newProductData.getConditionStatus()?.getId()?.let{ returnData.put("conditionStatus",it) }

        newProductData.getSize()?.getId()?.let{ returnData.put("size",it) }

        newProductData.getColor1()?.getId()?.let{ returnData.put("color1",it) }

        newProductData.getPrice()?.let{ returnData.put("price",it) }

        newProductData.getRetailPrice()?.let{ returnData.put("retailPrice",it) }

        // The boolean is sent as the text "true" or "false" under the key isSwapable.
        newProductData.isSwappable()?.let{ returnData.put("isSwapable",if(it) "true" else "false") }

        newProductData.getCoverImageId()?.let{ returnData.put("coverImageId",it) }

        // Always present, even as "[]" when there are no images.
        returnData.put("imageOrders",jsonArrayData.toString())

        return returnData

    }

    /**
     * Fetches brand suggestions for the selected sub category and stores them as the options
     * section's popular brands. With no sub category it returns at once.
     */
    private fun getRelatedBrands() {

        val subCatId = newProductData.getSubCat()?.getId() ?: return

        val request = Request(this,Endpoints().PUBLISH_SUGGESTIONS_RELATED_BRANDS)

        request.addPostData("subCatId",subCatId)

        request.execute(object: Request.ResponseListener {

            override fun onSuccess(responseJsonObject: JSONObject?) {

                if(responseJsonObject==null) return

                val parser = NewProductSearchBrandSuggestionDataParser()

                val model = parser.initialize(responseJsonObject)

                // The list is replaced before filling, so suggestions from an earlier sub category
                // don't linger. If the UI data or options section is null, nothing is stored.
                newProductData.getUiData()?.getOptionsSection()?.setPopularBrands( ArrayList() )

                for(item in model.getSuggestions() ) {

                    val option = NewProductResponseDataModel.UIData.OptionsSection.Option()

                    // Suggestion ids are turned into text to match the id type of Option.
                    option.setId(item.getId().toString())

                    option.setName(item.getName())

                    newProductData.getUiData()?.getOptionsSection()?.getPopularBrands()?.add( option )

                }

            }

            // A failure is ignored; the list is only replaced on success, so the previous
            // suggestions stay.
            override fun onFail(errorFromServer: String?, internetConnectivity: Boolean?) {}

        })


    }

    /**
     * Hides one field's error label and marks the form changed. Every picker tap, photo add or
     * open, and text edit goes through here, which is how dataIsChanged gets set.
     */
    private fun hideFieldError(fieldId: Int) {

        val fieldError = findViewById<TextView>(fieldId)

        fieldError.visibility = View.GONE

        dataIsChanged = true

    }

    /**
     * Only moves focus to titleDescArea, taking it away from the title and description fields; it
     * does not call InputMethodManager.
     */
    private fun hideKeyboard() {

        titleDescArea.requestFocus()

    }

    /**
     * Sets up the model and switches to update mode from the launch extras. It then preloads
     * cached UI data and asks the server for either a fresh listing or the product being edited.
     */
    fun initialize() {

        newProductData = NewProductDataManager.initialize()

        val bundle = intent.extras

        if (bundle!=null) {

            // Bundle.getInt returns 0 for a missing key, so an update launch without puid or pid
            // stores "0".
            if (bundle.getBoolean("isUpdate")) {

                newProductData.setType(NewProductDataModel.ProducTypes.UPDATE_PRODUCT)

                newProductData.setPuid(bundle.getInt("puid").toString())

                newProductData.setPid(bundle.getInt("pid").toString())

            }

        }

        // UI options cached from an earlier response let the pickers work before the request below
        // answers. The response then replaces them.
        val newProductUifromPref = PerstntSharedPref.getNewProductUiData()

        if (newProductUifromPref != null) {

            val json = JSONObject(newProductUifromPref)

            newProductData.setUiData( NewProductResponseDataParser().parseUIData(json) )

        }

        // Any type other than NEW_PRODUCT loads the existing product instead.
        if(newProductData.getType() == NewProductDataModel.ProducTypes.NEW_PRODUCT) {

            makeNewProductRequest()

        } else {

            makeUpdateProductRequest()

        }

    }

    /**
     * New listing: the parsed response supplies UI data, pid and puid, and the form is drawn once
     * parsing is done.
     */
    private fun makeNewProductRequest() {

        val request = Request(this, Endpoints().PUBLISH_NEW )

        request.execute(object : Request.ResponseListener {

            override fun onSuccess(jsonObject: JSONObject?) {

                parseAndSetNewProductModel(jsonObject)

                progressBar.visibility = View.GONE

                setupViews()


            }

            // A failure shows the server's text and closes the screen.
            override fun onFail(errorFromServer: String?, internetConnectivity: Boolean?) {

                Toast.makeText(this@NewProduct, errorFromServer, Toast.LENGTH_LONG).show()

                finish()

            }

        })

    }

    /**
     * Asks the server what the seller receives for the current price, then redraws the price
     * section with that figure.
     */
    private fun makeRevenueRequest() {

        val request = Request(this, Endpoints().PUBLISH_CALCULATE_REVENUE )

        request.addPostData("price",newProductData.getPrice())

        request.execute(object : Request.ResponseListener {

            override fun onSuccess(responseJsonObject: JSONObject?) {

                if (responseJsonObject!=null) {

                    if (responseJsonObject.has("merchant_revenue")) {

                        // The value arrives with a " TL" suffix that is stripped, so "85 TL"
                        // becomes "85" and preparePriceSection can compare it numerically with the
                        // price.
                        newProductData.setPriceRevenue( responseJsonObject.getString("merchant_revenue").replace(" TL","") )

                        preparePriceSection()

                    }

                }

            }

            // Failures are ignored, leaving the earnings row as it was.
            override fun onFail(errorFromServer: String?, internetConnectivity: Boolean?) {}

        })

    }

    /**
     * Edit mode: loads the stored product by pid; without a pid the request is sent with no pid
     * field.
     */
    private fun makeUpdateProductRequest() {

        val request = Request(this, Endpoints().PUBLISH_UPDATE)

        newProductData.getPid()?.let { request.addPostData("pid",it) }

        request.execute(object : Request.ResponseListener {

            override fun onFail(errorFromServer: String?, internetConnectivity: Boolean?) {

                Toast.makeText(this@NewProduct, errorFromServer, Toast.LENGTH_LONG).show()

                finish()

            }

            override fun onSuccess(jsonObject: JSONObject?) {

                // Order matters here. Parsing installs the UI data that setProductData needs to
                // resolve stored ids into option objects, and setProductData ends by calling
                // setupViews. The revenue request follows so the earnings row can show.
                parseAndSetNewProductModel(jsonObject)

                setProductData()

                makeRevenueRequest()

                progressBar.visibility = View.GONE

            }

        })

    }

    /**
     * Copies the parsed response, its UI data and its pid into the model, and puts the response's
     * uid into puid.
     */
    private fun parseAndSetNewProductModel(jsonObject: JSONObject?) {

        val parser = NewProductResponseDataParser()

        val model = parser.initialize(jsonObject)

        newProductData.setResponseModel(model)

        newProductData.setUiData(model.getUiData())

        newProductData.setPid(model.getPid())

        newProductData.setPuid(model.getUid())


        //save UI data for next uses
        if(jsonObject!=null&&jsonObject.has("uiData")) {

            // Only the raw uiData object is cached; initialize reads it back on the next launch.
            val uiDataObjectStr = jsonObject.getJSONObject("uiData").toString()

            PerstntSharedPref.setNewProductUiData(uiDataObjectStr)

        }

    }

    /**
     * Shows the brand row when the selected sub category requires a brand, or when the main
     * category has an empty sub category list. Otherwise it clears any chosen brand and hides the
     * row. A null sub category list counts as not empty, so it doesn't force the row.
     */
    private fun prepareBrands() {

        val isBrandsRequired = newProductData.getSubCat()?.getBrandRequired() ?: false

        // a main category without sub categories always shows this option
        val forceShow = newProductData.getMainCat()?.getSubCatList()?.isEmpty() ?: false

        if (!isBrandsRequired && !forceShow) {

            // Clearing here keeps a brand chosen under a previous category from being submitted.
            newProductData.setBrand(null)

            option_brand.visibility = View.GONE

            return

        }

        option_brand.visibility = View.VISIBLE

        option_brand.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                // Taps do nothing until some UI data, cached or fetched, is present; every picker
                // row has the same guard.
                if (newProductData.getUiData() == null) return

                startActivity(Intent(this@NewProduct,NewProductBrands::class.java))

                hideFieldError(R.id.fieldError_brand)

                hideKeyboard()

            }

        })

        // With no choice the arrow shows; otherwise the chosen name replaces it. The condition,
        // size and price rows follow the same pattern.
        if (newProductData.getBrand() == null) {

            option_brand_arrow.visibility = View.VISIBLE

            option_brand_selected_value.visibility = View.GONE

        } else {

            option_brand_arrow.visibility = View.GONE

            option_brand_selected_value.visibility = View.VISIBLE

            option_brand_selected_value.text = newProductData.getBrand()!!.getName()

        }

    }

    /**
     * Binds the category row. The picker gets every root category converted to
     * CategoryItemDataModel plus whichever of the four current selections exist. It is started for
     * a result so onActivityResult can refresh brand suggestions.
     */
    private fun prepareCategories() {

        option_category.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                if (newProductData.getUiData() == null) return

                val categories = ArrayList<NewProductCategories.CategoryItemDataModel>()

                val intent = Intent(this@NewProduct,NewProductCategories::class.java)

                newProductData.getUiData()?.getOptionsSection()?.getCategories()?.let {

                    for(rootCat in it) {

                        categories.add(  NewProductCategories.CategoryItemDataModel().convertCategoryItemDataModel(rootCat)  )

                    }

                }

                newProductData.getRootCat()?.let{

                    intent.putExtra("selectedRootCatItem",NewProductCategories.CategoryItemDataModel().convertCategoryItemDataModel(it))

                }

                newProductData.getCatGroup()?.let{

                    intent.putExtra("selectedCatGroupItem",NewProductCategories.CategoryItemDataModel().convertCategoryItemDataModel(it))

                }

                newProductData.getMainCat()?.let{

                    intent.putExtra("selectedCatItem",NewProductCategories.CategoryItemDataModel().convertCategoryItemDataModel(it))

                }

                newProductData.getSubCat()?.let{

                    intent.putExtra("selectedSubCatItem",NewProductCategories.CategoryItemDataModel().convertCategoryItemDataModel(it))

                }

                intent.putParcelableArrayListExtra("categories",categories)

                startActivityForResult(intent,REQUEST_GET_RELATED_BRANDS)

                hideFieldError(R.id.fieldError_category)

                hideKeyboard()

            }

        })

        // The label is built from the main and sub category titles. The sub title is dropped when
        // missing or equal to the main one: "Shoes" and "Sneakers" give "Shoes / Sneakers", while
        // "Shoes" and "Shoes" give just "Shoes".
        if(newProductData.getMainCat()==null && newProductData.getSubCat()==null) {

            option_category_arrow.visibility = View.VISIBLE

            option_category_selected_value.visibility = View.GONE

        } else {

            option_category_arrow.visibility=View.GONE

            option_category_selected_value.visibility = View.VISIBLE

            var value = ""

            if(newProductData.getMainCat()?.getTitle() != null) value += newProductData.getMainCat()?.getTitle()

            val subCatTitle = newProductData.getSubCat()?.getTitle()

            if (subCatTitle != null && subCatTitle != newProductData.getMainCat()?.getTitle()) value += " / " + subCatTitle

            option_category_selected_value.text = value

        }

    }

    /**
     * Same visibility rule as prepareBrands, keyed on the sub category's colour requirement; a
     * hidden row also clears the stored colour.
     */
    private fun prepareColors() {

        val isColorRequired = newProductData.getSubCat()?.getColorRequired() ?: false

        // a main category without sub categories always shows this option
        val forceShow = newProductData.getMainCat()?.getSubCatList()?.isEmpty() ?: false

        if (!isColorRequired && !forceShow) {

            newProductData.setColor1(null)

            option_color.visibility = View.GONE

            return

        }

        option_color.visibility = View.VISIBLE

        option_color.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                if (newProductData.getUiData() == null) return

                startActivity(Intent(this@NewProduct,NewProductColors::class.java))

                hideFieldError(R.id.fieldError_color)

                hideKeyboard()

            }

        })

        // All three indicators are hidden first, and then at most one is made visible below.
        option_color_image.visibility = View.GONE

        option_color_hex_view.visibility = View.GONE

        option_color_arrow.visibility = View.GONE

        if (newProductData.getColor1() == null) {

            option_color_arrow.visibility = View.VISIBLE

        } else {

            // Looks up a bundled drawable named by this prefix plus the colour id, through
            // reflection on R.drawable. When no such field exists, the exception is caught, resID
            // stays null, and the colour's hex value is drawn instead.
            val drawableResId = "new_product_color_icon_for_id_" + newProductData.getColor1()!!.getId()

            var resID : Int? = null

            try {
                val res = R.drawable::class.java
                val field = res.getField(drawableResId)
                resID = field.getInt(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (resID!=null) {

                option_color_image.visibility = View.VISIBLE

                Glide
                        .with(FenradexApplication.getInstance())
                        .load(resID)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(option_color_image)

            } else {

                option_color_hex_view.visibility = View.VISIBLE

                // Color.parseColor expects forms such as "#RRGGBB" or "#AARRGGBB".
                option_color_hex_view.setCardBackgroundColor( Color.parseColor( newProductData.getColor1()!!.getHex() ))

            }

        }

    }

    /**
     * Binds the condition row; unlike brand, size and colour, it is always visible.
     */
    private fun prepareConditionStatus() {

        option_condition.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                if (newProductData.getUiData() == null) return

                val intent = Intent(this@NewProduct, NewProductConditions::class.java)

                startActivity(intent)

                hideFieldError(R.id.fieldError_condition)

                hideKeyboard()

            }

        })

        if (newProductData.getConditionStatus() == null) {

            option_condition_arrow.visibility = View.VISIBLE

            option_condition_selected_value.visibility = View.GONE

        } else {

            option_condition_arrow.visibility=View.GONE

            option_condition_selected_value.visibility = View.VISIBLE

            option_condition_selected_value.text = newProductData.getConditionStatus()!!.getName()

        }

    }

    /**
     * Switches between the empty add-photo prompt and the photo strip. The adapter is built on the
     * first non-empty pass and only notified on later ones.
     */
    private fun prepareImages() {

        if (newProductData.getImages().isEmpty()) {

            addNewImageContainer.visibility = View.VISIBLE

            imagesContainer.visibility = View.GONE

            newProductImagesRecyclerView.visibility = View.GONE

        } else {

            addNewImageContainer.visibility = View.GONE

            imagesContainer.visibility = View.VISIBLE

            newProductImagesRecyclerView.visibility = View.VISIBLE

            // The drag hint appears only from two photos up, since reordering needs at least two.
            if( newProductData.getImages().size >= 2 ) {

                dragDropHint.visibility = View.VISIBLE

            } else {

                dragDropHint.visibility = View.GONE

            }

            val adapter = imagesAdapter

            if(adapter==null) {

                createImagesAdapter()

            } else {

                adapter.notifyDataSetChanged()

            }

        }

        newProductAddImageButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                // While uploads run, this tap is ignored silently, unlike the adapter's tiles,
                // which show a toast.
                if(imagesIsUploading) return

                startActivity(Intent(this@NewProduct,NewProductCapturePhoto::class.java))

                hideFieldError(R.id.fieldError_images)

            }

        })

        // The button label comes from the server's upload section when one is provided; otherwise
        // the layout's label stays.
        newProductData.getUiData()?.getUploadSection()?.getUploadButtonText()?.let {

            newProductAddImageButtonText.text = it

        }

        tipsButton.setOnClickListener(PrepareImagesTipsListener(this))

    }

    /**
     * Each option row is redrawn on its own from newProductData. Brand, size and colour rows also
     * decide their visibility from the current category.
     */
    private fun prepareOptions() {

        prepareCategories()

        prepareBrands()

        prepareConditionStatus()

        prepareSizes()

        prepareColors()

    }

    /**
     * Binds the price row, the optional information banner, the swap switch and the earnings row.
     */
    private fun preparePriceSection() {

        option_price.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                if (newProductData.getUiData() == null) return

                startActivity(Intent(this@NewProduct,NewProductPrice::class.java))

                hideFieldError(R.id.fieldError_price)

                hideKeyboard()

            }

        })

        if (newProductData.getPrice() == null) {

            option_price_arrow.visibility = View.VISIBLE

            option_price_selected_value.visibility = View.GONE

        } else {

            option_price_arrow.visibility=View.GONE

            option_price_selected_value.visibility = View.VISIBLE

            option_price_selected_value.text = "${newProductData.getPrice()} ₺"

        }

        //prepare informationSection
        if (newProductData.getUiData()?.getInformationSection()?.getVisible() == true) {

            informationSection.visibility = View.VISIBLE

            Glide
                    .with(FenradexApplication.getInstance())
                    .load(newProductData.getUiData()?.getInformationSection()?.getIcon())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(informationSectionIcon)

            informationSectionText.text = newProductData.getUiData()?.getInformationSection()?.getText()

        } else {

            informationSection.visibility = View.GONE

        }

        // The stored value is applied before the listener is replaced. With no stored value the
        // switch keeps its current state, and the model only learns the value once the user
        // toggles it.
        newProductData.isSwappable()?.let{

            swapableSwitch.isChecked = it

        }

        //setup swapableSwitch
        swapableSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

                newProductData.setSwappable(isChecked)

            }

        })

        // The earnings row needs both a price and a revenue figure; if either is missing it is
        // hidden and the method stops.
        if (newProductData.getPrice() == null || newProductData.getPriceRevenue() == null ) {

            priceRevenue.visibility = View.GONE

            return

        }

        priceRevenue.visibility = View.VISIBLE

        priceRevenueValue.text = "${newProductData.getPriceRevenue()} ₺"

        // With price "100" and revenue "85", 85 < 100 picks the first label; a revenue of "100" or
        // more picks the second.
        if( newProductData.getPriceRevenue()!!.toFloat() < newProductData.getPrice()!!.toFloat()  ) {

            priceRevenueKey.text = "Toplam Kazancın"

        } else {

            priceRevenueKey.text = "Kazancının hepsi senin!"

        }

    }

    /**
     * Same visibility rule as prepareBrands, keyed on the sub category's size requirement; a
     * hidden row also clears the stored size.
     */
    private fun prepareSizes() {

        val isSizeRequired = newProductData.getSubCat()?.getSizeRequired() ?: false

        // a main category without sub categories always shows this option
        val forceShow = newProductData.getMainCat()?.getSubCatList()?.isEmpty() ?: false

        if (!isSizeRequired && !forceShow) {

            newProductData.setSize(null)

            option_size.visibility = View.GONE

            return

        }

        option_size.visibility = View.VISIBLE

        //reset size if user changed size type
        val currentSizeGroupId = newProductData.getSize()?.getGroupId()

        val sizeTypeId = newProductData.getSubCat()?.getSizeTypeId()

        // A stored size whose group differs from the sub category's size type is dropped. For
        // example, a size in group "3" under a sub category with type "5" is cleared. If either id
        // is null, the size is kept.
        if (currentSizeGroupId!=null && sizeTypeId!=null && currentSizeGroupId != sizeTypeId ) {

            newProductData.setSize(null)

        }

        option_size.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                if (newProductData.getUiData() == null) return

                val intent = Intent(this@NewProduct,NewProductSizes::class.java)

                // The size picker gets the sub category's size type when one is known.
                newProductData.getSubCat()?.getSizeTypeId()?.let {

                    intent.putExtra("sizeTypeId",it)
                }

                startActivity(intent)

                hideFieldError(R.id.fieldError_size)

                hideKeyboard()

            }

        })

        if (newProductData.getSize() == null) {

            option_size_arrow.visibility = View.VISIBLE

            option_size_selected_value.visibility = View.GONE

        } else {

            option_size_arrow.visibility=View.GONE

            option_size_selected_value.visibility = View.VISIBLE

            option_size_selected_value.text = newProductData.getSize()!!.getName()

        }

    }

    /**
     * From API 21 the system-bar background flag must be set for the status bar colour to take
     * effect.
     */
    private fun prepareStatusBar() {

        if (Build.VERSION.SDK_INT >= 21) {

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = Color.BLACK

        }

    }

    /**
     * Sets the button label and the remove button's visibility by product type. Each call binds
     * the listeners again, replacing the earlier ones.
     */
    private fun prepareSubmitSection() {

        if(newProductData.getType() == NewProductDataModel.ProducTypes.NEW_PRODUCT) {

            newProductSubmitButtonText.text = "Hemen Yükle"

        } else {

            newProductSubmitButtonText.text = "Ürünü Güncelle"

            newProductRemoveProductButton.visibility = View.VISIBLE

        }

        newProductSubmitButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {

                // Taps are ignored while submitButtonIsActive is false.
                if(submitButtonIsActive) uploadProduct()

            }

        })

        newProductRemoveProductButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                removeProduct()

            }
        })

    }

    /**
     * Copies every edit of the title into the model and marks the form changed.
     * prepareTitleAndDescription detaches it while stored text is restored.
     */
    var textWatcherForTitle = object : TextWatcher{

        override fun afterTextChanged(s: Editable?) {

            newProductData.setTitle( s.toString() )

            hideFieldError(R.id.fieldError_title)

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Same as the title watcher, for the description field and its error label.
     */
    var textWatcherForDescription = object : TextWatcher{

        override fun afterTextChanged(s: Editable?) {

            newProductData.setDesc( s.toString() )

            hideFieldError(R.id.fieldError_desc)

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    private fun prepareTitleAndDescription() {

        // The watchers come off before setText, so restoring stored text doesn't fire
        // afterTextChanged, which would mark the form changed just from a redraw. They are
        // attached again below.
        titleEditText.removeTextChangedListener(textWatcherForTitle)

        descEditText.removeTextChangedListener(textWatcherForDescription)

        newProductData.getTitle()?.let {

            titleEditText.setText(it, TextView.BufferType.EDITABLE)

        }

        newProductData.getDesc()?.let {

            descEditText.setText(it, TextView.BufferType.EDITABLE)

        }

        newProductData.getUiData()?.getDescriptionSection()?.getTitlePlaceholderText()?.let {

            titleEditText.hint = it

        }

        newProductData.getUiData()?.getDescriptionSection()?.getDescriptionPlaceholderText()?.let {

            descEditText.hint = it

        }

        titleEditText.addTextChangedListener(textWatcherForTitle)

        descEditText.addTextChangedListener(textWatcherForDescription)

        //prepare openkeyboard when user click any title,desc view
        titleContainer.setOnClickListener(object : View.OnClickListener{

            // Tapping anywhere on the container focuses the title field and asks for the soft
            // keyboard.
            override fun onClick(v: View?) {

                titleEditText.setFocusableInTouchMode(true)

                titleEditText.requestFocus()

                var imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm?.showSoftInput(titleEditText, InputMethodManager.SHOW_IMPLICIT)



            }

        })

        descContainer.setOnClickListener(object : View.OnClickListener{

            // Same as the title container, for the description field.
            override fun onClick(v: View?) {

                descEditText.setFocusableInTouchMode(true)

                descEditText.requestFocus()

                var imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm?.showSoftInput(descEditText, InputMethodManager.SHOW_IMPLICIT)

            }

        })

        //scroll the title/description area into view when one of its fields gets focus
        val focusChangeListener = object : View.OnFocusChangeListener{

            override fun onFocusChange(v: View?, hasFocus: Boolean) {

                if (hasFocus) {

                    // Converts dp to pixels with the display density. For example, 24 dp at
                    // density 2.0 gives 48 px.
                    val convertDpToPixel:(Int) -> (Int) = fun (dp:Int):Int {

                        val metrics = resources.displayMetrics

                        return (dp * metrics.density).toInt()

                    }

                    // Scrolls so the area's top sits 24 dp below the top of the visible scroll
                    // region.
                    newProductScrollView.smoothScrollTo(0, titleDescArea.top - convertDpToPixel(24))

                }

            }

        }

        // Both fields share one listener, so focusing either one scrolls to the same spot.
        titleEditText.onFocusChangeListener = focusChangeListener

        descEditText.onFocusChangeListener = focusChangeListener

    }

    /**
     * The close button goes through the same leave confirmation as the back action.
     */
    private fun prepareToolbar() {

        closeButton.setOnClickListener(object: View.OnClickListener {

            override fun onClick(v: View?) {

                confirmForLeave()

            }

        })

    }

    /**
     * Removes a photo. Photos still waiting for upload exist only locally and are dropped at once.
     * Others are removed on the server first, with the endpoint chosen by whether the product is
     * new or being updated.
     */
    private fun removeImage(item: NewProductImageItemModel, index: Int) {

        if(imageIsRemoving) return

        imageIsRemoving = true

        // The spinner is shown before the branch; removeImageItem hides it on both paths.
        progressBar.visibility = View.VISIBLE

        if( item.getStatus() == NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD ) {

            removeImageItem(item, index)

            return

        }

        val request = if (newProductData.getType() == NewProductDataModel.ProducTypes.NEW_PRODUCT) Request(this,Endpoints().PUBLISH_REMOVE_PERMANENT) else Request(this,Endpoints().PUBLISH_REMOVE_TEMPORARY)

        request.addPostData("pid", newProductData.getPid())

        request.addPostData("imageId", item.getImageId())

        request.execute(object : Request.ResponseListener {

            override fun onSuccess(jsonObject: JSONObject?) {

                progressBar.visibility = View.GONE

                removeImageItem(item, index)

            }

            // On failure the photo list is left untouched, the guard is released and the server
            // text is shown.
            override fun onFail(errorFromServer: String?, internetConnectivity: Boolean?) {

                progressBar.visibility = View.GONE

                imageIsRemoving = false

                Toast.makeText(this@NewProduct, errorFromServer, Toast.LENGTH_LONG).show()

            }

        })

    }

    /**
     * Removes every entry with the tapped item's temporary id. When photos remain, the row
     * animates out and a full refresh follows 500 ms later. The guard stays set until then, so
     * another removal can't start with positions from before the refresh. When the last photo
     * goes, prepareImages switches to the empty prompt.
     */
    private fun removeImageItem(item: NewProductImageItemModel, index: Int) {

        progressBar.visibility = View.GONE

        val removeIterator = newProductData.getImages().iterator();

        while ( removeIterator.hasNext() ) {

            val record = removeIterator.next();

            if ( record.getTempId() == item.getTempId() ) {

                removeIterator.remove();

            }

        }

        if( newProductData.getImages().size > 0 ) {

            newProductImagesRecyclerView.adapter?.notifyItemRemoved(index)

            //refresh all items after the removal animation
            Handler().postDelayed( {

                newProductImagesRecyclerView.adapter?.notifyDataSetChanged()

                imageIsRemoving=false

            }, 500)

            return

        }

        imageIsRemoving=false

        prepareImages()

    }

    /**
     * Asks for confirmation, then deletes the product on the server by pid.
     */
    private fun removeProduct() {

        val builder = AlertDialog.Builder( this );

        builder.setTitle("Emin misiniz?");

        builder.setMessage("Ürününüzü silmek istediğinizden emin misiniz?");

        builder.setCancelable(false)

        builder.setPositiveButton(android.R.string.yes, object : DialogInterface.OnClickListener {

            override fun onClick(dialog: DialogInterface?, which: Int) {

                val request = Request(this@NewProduct,Endpoints().PUBLISH_REMOVE)

                newProductData.getPid()?.let { request.addPostData("pid",it) }

                request.execute( object : Request.ResponseListener {

                    override fun onSuccess(jsonObject: JSONObject?) {

                        NewProductDataManager.clear()

                        val resultIntent = Intent()

                        // The caller receives RESULT_OK with delete_ok set to true. On failure
                        // only the server text is shown, and the screen stays open.
                        resultIntent.putExtra("delete_ok",true)

                        setResult(Activity.RESULT_OK,resultIntent)

                        finish()

                    }

                    override fun onFail(errorFromServer: String?, internetConnectivity: Boolean?) {

                        Toast.makeText(this@NewProduct, errorFromServer, Toast.LENGTH_LONG).show()

                    }

                })

            }

        })

        builder.setNegativeButton(android.R.string.no , RemoveProductCancelListener)

        builder.show()

    }

    /**
     * Edit mode: fills the model from the loaded product. Stored ids are resolved against the
     * current UI options, and an id with no matching option sets that field to null. Images are
     * appended as URL items to whatever the list already holds.
     */
    private fun setProductData() {

        //images
        newProductData.getResponseModel()?.getProductData()?.getImages()?.let {

            for(image in it) {

                val model = NewProductImageItemModel()

                model.setType(NewProductImageItemModel.ImageTypes.IMAGE_AS_URL)

                model.setImageId(image.getImageId())

                model.setImageUrl(image.getImageLink())

                newProductData.getImages().add(model)

            }

        }

        //title
        newProductData.getResponseModel()?.getProductData()?.getTitle()?.let {

            newProductData.setTitle(it)

        }

        //desc
        newProductData.getResponseModel()?.getProductData()?.getDesc()?.let {

            newProductData.setDesc(it)

        }

        //rootCat
        newProductData.getResponseModel()?.getProductData()?.getRoot_cat()?.let {

            // Root categories are matched against the top level of the categories list only.
            newProductData.setRootCat( findRootCategoryItem( newProductData.getUiData()?.getOptionsSection()?.getCategories() , it ) )

        }

        //mainCat
        newProductData.getResponseModel()?.getProductData()?.getMain_cat()?.let {

            // The main category must be set before the sub category, whose lookup searches the
            // main category's sub category list. With no main category, the sub category stays
            // unset.
            newProductData.setMainCat( findCategoryItem( newProductData.getUiData()?.getOptionsSection()?.getCategories() , it ) )

        }

        //subCat
        newProductData.getResponseModel()?.getProductData()?.getSub_cat()?.let { subCatId ->

            newProductData.getMainCat()?.let{

                newProductData.setSubCat( findSubCategoryItem( it.getSubCatList() , subCatId ) )

            }

        }

        //brand
        newProductData.getResponseModel()?.getProductData()?.getBrand()?.let {

            newProductData.setBrand( findOption( newProductData.getUiData()?.getOptionsSection()?.getBrands() , it ) )

        }

        //condition status
        newProductData.getResponseModel()?.getProductData()?.getCondution_status()?.let {

            newProductData.setConditionStatus( findOption( newProductData.getUiData()?.getOptionsSection()?.getConditions() , it ) )

        }

        //size
        newProductData.getResponseModel()?.getProductData()?.getSize()?.let {

            // findSizeItem searches across all size groups, so the group doesn't need to be known
            // here.
            newProductData.setSize( findSizeItem( newProductData.getUiData()?.getOptionsSection()?.getSizes() , it ) )

        }

        //color1
        newProductData.getResponseModel()?.getProductData()?.getColor_1()?.let {

            newProductData.setColor1( findColorItem( newProductData.getUiData()?.getOptionsSection()?.getColors()  , it ) )

        }

        //price
        newProductData.getResponseModel()?.getProductData()?.getPrice()?.let {

            newProductData.setPrice( it )

        }

        //swappable
        newProductData.getResponseModel()?.getProductData()?.isSwapable()?.let {

            newProductData.setSwappable( it )

        }

        // Everything is drawn once, after all fields are set.
        setupViews()

    }

    /**
     * Redraws the screen in a fixed order: toolbar, images, text fields, options, price, submit.
     * Each part binds its own listeners again, so repeated calls from onResume and after loading
     * are expected.
     */
    private fun setupViews() {

        //setup toolbar
        prepareToolbar()

        //setup images
        prepareImages()

        //setup title and description
        prepareTitleAndDescription()

        //setup others options
        prepareOptions()

        //setup price section
        preparePriceSection()

        //setup submit button
        prepareSubmitSection()

    }

    /**
     * Maps server field names to error labels and shows each message with a horizontal shake. The
     * shake swings up to 25 px and settles at 0 over one second. Unknown field names are ignored.
     */
    private fun showFieldErrors(errorFields:ArrayList<NewProductCompleteDataModel.ErrorField>) {

        var needScrollTop = false

        for(errorField in errorFields) {

            var fieldErrorViewId : Int? = null

            when(errorField.getField()) {

                "images" -> {

                    fieldErrorViewId = R.id.fieldError_images

                    // Only errors for images, title or description trigger the scroll to the top,
                    // done once after the loop.
                    needScrollTop = true

                }

                "title" -> {

                    fieldErrorViewId = R.id.fieldError_title

                    needScrollTop = true

                }

                "desc" -> {

                    fieldErrorViewId = R.id.fieldError_desc

                    needScrollTop = true

                }

                "condition" -> {

                    fieldErrorViewId = R.id.fieldError_condition

                }

                "category" -> {

                    fieldErrorViewId = R.id.fieldError_category

                }

                "brand" -> {

                    fieldErrorViewId = R.id.fieldError_brand

                }

                "size" -> {

                    fieldErrorViewId = R.id.fieldError_size

                }

                "color" -> {

                    fieldErrorViewId = R.id.fieldError_color

                }

                "price" -> {

                    fieldErrorViewId = R.id.fieldError_price

                }

            }

            if (fieldErrorViewId!=null) {

                val fieldErrorTextView = findViewById<TextView>(fieldErrorViewId)

                fieldErrorTextView.visibility = View.VISIBLE

                fieldErrorTextView.text = errorField.getMessage()

                val anim = ObjectAnimator.ofFloat(fieldErrorTextView, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f,15f, -15f, 6f, -6f, 0f)

                anim.setDuration(1000).start()

            }

        }

        if(needScrollTop) newProductScrollView.smoothScrollTo(0,0)

    }

    /**
     * Starts an upload task for each photo that is waiting and holds bitmap data, encoding it as
     * JPEG at quality 90. The loop doesn't stop after the first start, so one pass can start
     * several tasks; the flag check at the top only blocks a new pass.
     */
    private fun uploadImages() {

        if (imagesIsUploading || newProductData.getImages().size == 0) return

        for(imageItem in newProductData.getImages()) {

            if( imageItem.getStatus() == NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD && imageItem.getType() == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA) {

                val finalImage = imageItem.getImageByteData()

                // Items with no bitmap are skipped and stay waiting.
                if (finalImage==null) continue

                val stream = ByteArrayOutputStream()

                finalImage.compress(Bitmap.CompressFormat.JPEG, 90, stream)

                val byteArray = stream.toByteArray()

                progressBar.visibility = View.VISIBLE

                // Without a pid no task is started for the item.
                val pid = newProductData.getPid() ?: continue

                val requestId = UUID.randomUUID()

                uploadImageLastRequestId = requestId

                disableSubmitButton("Fotoğraflar Yükleniyor")

                imagesIsUploading=true

                // Each task gets its own request id, the encoded bytes and the item it belongs to,
                // and runs through the AsyncTask execute call.
                NewProductImageUploaderAsyncTask(pid, byteArray, UploadImageListener(requestId,byteArray,imageItem,this)).execute()

            }

        }

    }

    /**
     * Submits the form to the new or update endpoint, chosen by product type. It sends every value
     * from getProductPostData plus publishApiVersion "2".
     */
    private fun uploadProduct() {

        disableSubmitButton(null)

        val request : Request

        request = if (newProductData.getType()==NewProductDataModel.ProducTypes.NEW_PRODUCT) {

            Request(this,Endpoints().PUBLISH_NEW_COMPLATE)

        } else {

            Request(this,Endpoints().PUBLISH_UPDATE_COMPLATE)

        }

        for((name,data) in getProductPostData()) {

            request.addPostData( name , data )

        }

        request.addPostData("publishApiVersion","2")

        request.execute(object : Request.ResponseListener {

            override fun onSuccess(jsonObject: JSONObject?) {

                try {

                    enableSubmitButton()

                    //new product: track it when it is the user's first listing
                    if ( newProductData.getType() == NewProductDataModel.ProducTypes.NEW_PRODUCT ) {

                        // isFirstProduct is compared as the text "true", so a missing key or any
                        // other value skips the tracking call.
                        if ( jsonObject !=null && jsonObject.has("isFirstProduct") && jsonObject.getString("isFirstProduct")=="true") {

                            TrackingEventManager.lister()

                        }

                        // A new listing ends on the success screen; this screen closes right
                        // after.
                        startActivity(Intent(this@NewProduct,NewProductSuccess::class.java))

                        finish()

                    }

                    if ( newProductData.getType() == NewProductDataModel.ProducTypes.UPDATE_PRODUCT ) {

                        // An update clears the form state, shows a toast and returns RESULT_OK
                        // with update_ok set to true to the caller.
                        NewProductDataManager.clear()

                        Toast.makeText(FenradexApplication.getInstance(),getString(R.string.add_product_action_success_toast), Toast.LENGTH_LONG).show()

                        val resultIntent = Intent()

                        resultIntent.putExtra("update_ok",true)

                        setResult(Activity.RESULT_OK,resultIntent)

                        finish()

                    }

                } catch(e:Throwable) {

                    throw e

                }

            }

            // The failure text is expected to be a JSON array of field errors. If it doesn't
            // parse, the JSONArray constructor throws and the catch shows the raw text instead.
            // The button is enabled again first in both cases.
            override fun onFail(errorFromServer: String?, internetConnectivity: Boolean?) {

                try {

                    enableSubmitButton()

                    val json = JSONArray(errorFromServer)

                    val model = NewProductCompleteDataParser().initialize(json)

                    showFieldErrors(model.getErrorFields())

                    if ( model.getErrorFields().size > 0 ) {

                        // Besides the labels, the first field error's message is also shown as a
                        // toast.
                        Toast.makeText(this@NewProduct, model.getErrorFields().get(0).getMessage(), Toast.LENGTH_LONG).show()

                    }

                } catch (e:Throwable) {

                    Toast.makeText(this@NewProduct, errorFromServer, Toast.LENGTH_LONG).show()

                }

            }

        })

    }

}
