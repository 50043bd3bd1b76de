/*
 * Runs the screen for creating a product listing or editing an existing one, keeping every entered
 * value in the NewProductDataModel returned by NewProductDataManager.initialize(). initialize()
 * picks the mode from the launching intent, restores any cached uiData from shared preferences,
 * then requests the form from the server. On success the response is parsed into the model and
 * setupViews() runs each prepare method, which fills a section and wires its listeners. onResume
 * repeats setupViews() and, shortly after, uploads captured images still waiting, keeping submit
 * disabled until every started upload has answered. Submitting posts the model as flat form
 * fields; field errors come back as a JSON array and are shown beside the matching fields.
 */
package com.fenradex.controller.newProduct

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.newProduct.NewProductCategories.CategoryItemDataModel
import com.fenradex.controller.productPage.ProductPageResult
import com.fenradex.controller.sendFeedback.data.FeedbackType
import com.fenradex.controller.sendFeedback.data.response.FeedbackFormResponseModel
import com.fenradex.controller.sendFeedback.presentation.SendFeedbackBottomSheet
import com.fenradex.databinding.ActivityNewProductBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.MultipartRequest.Part
import com.fenradex.library.network.Request
import com.fenradex.library.network.Request.ResponseListener
import com.fenradex.model.newProduct.NewProductCompleteDataModel
import com.fenradex.model.newProduct.NewProductCompleteDataParser
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductImageItemModel
import com.fenradex.model.newProduct.NewProductImagesAdapter
import com.fenradex.model.newProduct.NewProductResponseDataModel
import com.fenradex.model.newProduct.NewProductResponseDataParser
import com.fenradex.model.newProduct.NewProductSearchBrandSuggestionDataParser
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.fillAllTouchableArea
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.showKeyboard
import com.google.gson.Gson

import java.io.ByteArrayOutputStream

import org.json.JSONArray
import org.json.JSONObject

/**
 * Activity whose form state lives in newProductData; its own fields only track in-flight image
 * work, submit availability and whether leaving needs a confirmation.
 */
class NewProduct : BaseActivity() {

    /**
     * Assigned in onCreate before initialize() runs, so every network callback and prepare method
     * below can reach the views.
     */
    lateinit var binding: ActivityNewProductBinding

    /**
     * Only hideFieldError sets this to true, and it is never reset here; confirmForLeave closes at
     * once while it is still false.
     */
    private var dataIsChanged = false
    /**
     * Feedback form fetched on the first tap of the rate text in prepareFeedbackSection; once set,
     * later taps open the sheet without another request.
     */
    var feedbackResponseModel: FeedbackFormResponseModel? = null

    /**
     * Guards removeImage so only one remove runs at a time; every path that ends a removal,
     * success, failure or the local-only case, sets it back to false.
     */
    private var imageIsRemoving = false
    /**
     * True from the first upload started in uploadImages until onImageUploadFinished sees
     * pendingImageUploads reach zero; while set, dragging, image taps, removal and the add button
     * are refused.
     */
    private var imagesIsUploading = false
    private var uploadImageLastRequestId: Long? = null
    /**
     * Uploads started but not yet answered: uploadImages adds one per request,
     * onImageUploadFinished subtracts one per success or failure. Example: three waiting images
     * start three requests, the count goes to 3, and the uploading state ends only when the third
     * answer brings it back to 0.
     */
    private var pendingImageUploads = 0
    /**
     * Stays null until handleNoImageCase first sees at least one image; after that the same
     * adapter is reused and only notified of changes.
     */
    private var imagesAdapter: NewProductImagesAdapter? = null

    /**
     * Form state read by every prepare method and serialized by getProductPostData; initialize()
     * assigns it before any request or listener can use it.
     */
    lateinit var newProductData: NewProductDataModel


    /**
     * Copies every edit of the title field into the model and hides the title error, which also
     * marks the form as changed through hideFieldError.
     */
    private val textWatcherForTitle: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            newProductData.title = editable.toString()
            hideFieldError(R.id.fieldError_title)
        }
    }
    /**
     * Same as the title watcher, for the description text and its error view.
     */
    private val textWatcherForDescription: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            newProductData.desc = editable.toString()
            hideFieldError(R.id.fieldError_desc)
        }
    }


    /**
     * Checked by the submit click listener; disableSubmitButton clears it for a product submit or
     * an image batch, enableSubmitButton sets it again.
     */
    private var submitButtonIsActive = true
    /**
     * Request code used when the category picker is opened for a result; an OK result with this
     * code makes onActivityResult fetch related brands.
     */
    private val REQUEST_GET_RELATED_BRANDS = 989


    /**
     * The binding is inflated before initialize(), because initialize's request callbacks and
     * every prepare method touch the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewProductBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initialize()
    }

    /**
     * Called by the close button and by back. With no edits the screen closes straight away;
     * otherwise a dialog whose texts depend on the mode asks first, and only its positive button
     * discards the draft and finishes.
     */
    private fun confirmForLeave() {

        if (dataIsChanged == false) {

            finish()
            // The same clear call also follows a removed product and a finished update.
            NewProductDataManager.clear()
            return
        }

        var title: String
        var description: String

        // The mode here is the one set in initialize(), so update mode gets its own title and
        // message.
        if (newProductData!!.type == NewProductDataModel.ProducTypes.NEW_PRODUCT) {
            title = "Çok yaklaştın!"
            description = "Ürünü yüklemeye devam etmek ve satış yapmak ister misin?"
        } else {
            title = "Vazgeç"
            description = "Ürünü güncellemeye devam etmek ister misin?"
        }
        // setCancelable(false) means only the two buttons close the dialog; the negative button
        // has no listener, so it just dismisses and the user stays on the form.
        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(description)
            .setCancelable(false)
            .setPositiveButton("Çık") { dialog, which ->

                NewProductDataManager.clear()
                finish()
            }
            .setNegativeButton("Devam Et", null)
            .show()
    }

    /**
     * Builds the horizontal image list once, with an adapter given the model's image list and the
     * image limit. An ItemTouchHelper adds long-press reordering, and a click listener sends taps
     * to the capture screen or to removeImage.
     */
    private fun createImagesAdapter() {
        binding!!.newProductImages.newProductImagesRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imagesAdapter =
            NewProductImagesAdapter(newProductData!!.images, newProductData.imageLimit)

        // Drag-only callback: swiping is off, and dragging is allowed only along the horizontal
        // START and END directions.
        val callback = object : ItemTouchHelper.Callback() {

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // A row may be dragged only when the adapter says its position is draggable and no
                // upload is running; the swipe flags are always 0.
                val isDraggable = imagesAdapter?.isDraggable(viewHolder.bindingAdapterPosition) == true && imagesIsUploading == false

                // Returning 0 as drag flags stops the gesture for that row, so during uploads no
                // row can be picked up.
                return makeMovementFlags(if (isDraggable)
                    ItemTouchHelper.START or ItemTouchHelper.END
                else
                    0, 0)
            }

            override fun onMove(recyclerView: RecyclerView,
                                viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder): Boolean {

                // The adapter performs the actual reorder and reports whether it accepted the
                // move; with no adapter the move is rejected.
                return if (imagesAdapter != null) {
                    imagesAdapter?.onRowMoved(viewHolder, target) ?: false
                } else false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {

                // The adapter is told when a row is picked up here and when it is released in
                // clearView, framing each drag.
                imagesAdapter?.onRowSelected(viewHolder)
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {

                super.clearView(recyclerView, viewHolder)
                imagesAdapter?.onRowClear(viewHolder)
            }

            override fun onChildDraw(c: Canvas,
                                     recyclerView: RecyclerView,
                                     viewHolder: RecyclerView.ViewHolder,
                                     x: Float,
                                     y: Float,
                                     actionState: Int,
                                     isCurrentlyActive: Boolean) {

                // Both drag offsets are clamped before the default drawing, so the dragged item is
                // never drawn past any edge of the list.
                val dx = clip(recyclerView.width, viewHolder.itemView.left, viewHolder.itemView.right, x)
                val dy = clip(recyclerView.height, viewHolder.itemView.top, viewHolder.itemView.bottom, y)

                super.onChildDraw(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive)
            }

            // keeps the dragged item inside the bounds of the recycler view
            private fun clip(viewSize: Int, viewStart: Int, viewEnd: Int, origin: Float): Float {

                // Example: list width 1000, item spanning 100..300, drag offset -150: shiftOnStart
                // = 0 - (100 - 150) = 50 > 0, so the result is -100 and the item's left edge stops
                // at 0. Item 800..1000 with offset 150: shiftOnEnd = 1000 + 150 - 1000 = 150, so
                // the result is 0.
                var result = origin
                val shiftOnStart = 0 - (viewStart + origin)
                val shiftOnEnd = viewEnd + origin - viewSize

                // The start edge is checked first, and the end edge only when the start is not
                // exceeded; an item wider than the list therefore stays pinned to the start.
                if (shiftOnStart > 0) {
                    result += shiftOnStart
                } else if (shiftOnEnd > 0) {
                    result -= shiftOnEnd.toFloat()
                }

                return result
            }
        }
        val helper = ItemTouchHelper(callback)
        // Attaching the helper to the list is what turns on long-press dragging for its rows.
        helper.attachToRecyclerView(binding!!.newProductImages.newProductImagesRecyclerView)

        if (imagesAdapter != null) {

            // While images are uploading, each of the three actions only shows a toast and
            // returns.
            imagesAdapter?.clickListener = object : NewProductImagesAdapter.ImageItemClickListener {
                override fun onImageClick(item: NewProductImageItemModel) {

                    if (imagesIsUploading) {
                        Toast.makeText(this@NewProduct, "Fotoğraflar Yükleniyor...", Toast.LENGTH_SHORT).show()
                        return
                    }

                    val intent = Intent(this@NewProduct, NewProductCapturePhoto::class.java)
                    // The capture screen gets the tapped image's tempId as a string extra under
                    // selectedImage; the new-image button below opens it without that extra.
                    intent.putExtra("selectedImage", item.tempId.toString())
                    startActivity(intent)
                    // The images error is hidden, and the form marked as changed, as soon as the
                    // capture screen opens, before any photo is taken.
                    hideFieldError(R.id.fieldError_images)
                }

                override fun onNewImageButtonClick() {

                    if (imagesIsUploading) {
                        Toast.makeText(this@NewProduct, "Fotoğraflar Yükleniyor...", Toast.LENGTH_SHORT).show()
                        return
                    }

                    val intent = Intent(this@NewProduct, NewProductCapturePhoto::class.java)
                    startActivity(intent)
                    hideFieldError(R.id.fieldError_images)
                }

                override fun onRemoveButtonClick(item: NewProductImageItemModel) {

                    if (imagesIsUploading) {
                        Toast.makeText(this@NewProduct, "Fotoğraflar Yükleniyor...", Toast.LENGTH_SHORT).show()
                        return
                    }

                    removeImage(item)
                }
            }
        }
        binding!!.newProductImages.newProductImagesRecyclerView.adapter = imagesAdapter
    }

    /**
     * Dims the button to half opacity and makes its listener ignore taps; a null title keeps the
     * current label, which is how uploadProduct calls it.
     */
    private fun disableSubmitButton(title: String?) {
        submitButtonIsActive = false

        binding!!.newProductSubmitSection.newProductSubmitButton.alpha = 0.5f
        if (title != null) {
            binding!!.newProductSubmitSection.newProductSubmitButtonText.text = title
        }
    }

    /**
     * Restores full opacity and calls prepareSubmitSection, which rewrites the label for the mode,
     * replacing any uploading label set by disableSubmitButton.
     */
    private fun enableSubmitButton() {

        submitButtonIsActive = true
        binding!!.newProductSubmitSection.newProductSubmitButton.alpha = 1f

        prepareSubmitSection()
    }

    /**
     * Searches three levels, root categories, their category groups and each group's catList, and
     * returns the first item whose id equals optionId; a null list or no match gives null.
     */
    private fun findCategoryItem(
        rootCategoryItems: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem>?,
        optionId: String?
    ): NewProductResponseDataModel.UIData.OptionsSection.CategoryItem? {
        var rootCategoryItem: NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem
        var categoryItem: NewProductResponseDataModel.UIData.OptionsSection.CategoryItem
        if (rootCategoryItems != null) {
            for (i in rootCategoryItems.indices) {
                rootCategoryItem = rootCategoryItems[i]
                for (j in rootCategoryItem.categoryGroupItems.indices) {
                    for (k in rootCategoryItem.categoryGroupItems[j].catList.indices) {
                        categoryItem = rootCategoryItem.categoryGroupItems[j].catList[k]
                        if (categoryItem.id == optionId) {
                            return categoryItem
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Linear scan returning the first color whose id equals optionId, or null for a null list or
     * no match.
     */
    private fun findColorItem(
        items: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem>?,
        optionId: String?
    ): NewProductResponseDataModel.UIData.OptionsSection.ColorItem? {
        var i: Int
        var item: NewProductResponseDataModel.UIData.OptionsSection.ColorItem
        if (items != null) {
            i = 0
            while (i < items.size) {
                item = items[i]
                if (item.id == optionId) {
                    return item
                }
                i++
            }
        }
        return null
    }

    /**
     * Same first-match scan as findColorItem; setProductData uses it for the brand and the
     * condition.
     */
    private fun findOption(
        options: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option>?,
        optionId: String?
    ): NewProductResponseDataModel.UIData.OptionsSection.Option? {
        var i: Int
        var option: NewProductResponseDataModel.UIData.OptionsSection.Option
        if (options != null) {
            i = 0
            while (i < options.size) {
                option = options[i]
                if (option.id == optionId) {
                    return option
                }
                i++
            }
        }
        return null
    }

    /**
     * Same first-match scan over the top-level category list; setProductData uses it for the root
     * category.
     */
    private fun findRootCategoryItem(
        items: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem>?,
        optionId: String?
    ): NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem? {
        var i: Int
        var rootCategoryItem: NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem
        if (items != null) {
            i = 0
            while (i < items.size) {
                rootCategoryItem = items[i]
                if (rootCategoryItem.id == optionId) {
                    return rootCategoryItem
                }
                i++
            }
        }
        return null
    }

    /**
     * Two-level scan: walks every size group, skips groups whose sizes list is null, and returns
     * the first size with a matching id, so an id present in two groups resolves to the earlier
     * group.
     */
    private fun findSizeItem(
        sizeGroups: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup>?,
        optionId: String?
    ): NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem? {
        var i: Int
        var j: Int
        var sizeGroup: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup
        var sizes: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem>
        var sizeItem: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem
        if (sizeGroups != null) {
            i = 0
            while (i < sizeGroups.size) {
                sizeGroup = sizeGroups[i]
                if (sizeGroup.sizes != null) {
                    sizes = sizeGroup.sizes!!
                    j = 0
                    while (j < sizes.size) {
                        sizeItem = sizes[j]
                        if (sizeItem.id == optionId) {
                            return sizeItem
                        }
                        j++
                    }
                }
                i++
            }
        }
        return null
    }

    /**
     * Same first-match scan over one main category's sub categories; setProductData searches only
     * inside the main category it has already resolved.
     */
    private fun findSubCategoryItem(
        subCatItems: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SubCatItem>?,
        optionId: String?
    ): NewProductResponseDataModel.UIData.OptionsSection.SubCatItem? {
        var i: Int
        var item: NewProductResponseDataModel.UIData.OptionsSection.SubCatItem
        if (subCatItems != null) {
            i = 0
            while (i < subCatItems.size) {
                item = subCatItems[i]
                if (item.id == optionId) {
                    return item
                }
                i++
            }
        }
        return null
    }

    /**
     * Builds the flat string map that uploadProduct posts. Each optional value is added only when
     * it, or the id of the chosen option, is non-null, so unset fields are left out rather than
     * sent empty.
     */
    private fun getProductPostData(): HashMap<String, String> {

        // Whenever there is at least one image, the model's coverImageId is overwritten with the
        // first image's id, so the list order decides the cover.
        if (newProductData!!.images.size > 0) {
            //Set cover image
            newProductData.coverImageId = newProductData.images[0].imageId
        }

        // Encodes the current list order as an array of id/order pairs, order being the list
        // index. Example: images A then B, dragged so B comes first, give [{id: B's imageId,
        // order: 0}, {id: A's imageId, order: 1}].
        val imageOrders = JSONArray()
        for (index in newProductData.images.indices) {
            val imageOrder = JSONObject()
            imageOrder.put("id", newProductData.images[index].imageId)
            imageOrder.put("order", index)
            imageOrders.put(imageOrder)
        }

        val data = HashMap<String, String>()
        if (newProductData.pid != null) {
            data["pid"] = newProductData.pid!!
        }
        if (newProductData.title != null) {
            data["title"] = newProductData.title!!
        }
        if (newProductData.desc != null) {
            data["desc"] = newProductData.desc!!
        }
        if (newProductData.rootCat != null && newProductData.rootCat?.id != null) {
            data["rootCat"] = newProductData.rootCat?.id!!
        }
        if (newProductData.mainCat != null && newProductData.mainCat?.id != null) {
            data["mainCat"] = newProductData.mainCat?.id!!
        }
        if (newProductData.subCat != null && newProductData.subCat?.id != null) {
            data["subCat"] = newProductData.subCat?.id!!
        }
        if (newProductData.brand != null && newProductData.brand?.id != null) {
            data["brand"] = newProductData.brand?.id!!
        }
        if (newProductData.conditionStatus != null && newProductData.conditionStatus?.id != null) {
            data["conditionStatus"] = newProductData.conditionStatus?.id!!
        }
        if (newProductData.size != null && newProductData.size?.id != null) {
            data["size"] = newProductData.size?.id!!
        }
        if (newProductData.color1 != null && newProductData.color1?.id != null) {
            data["color1"] = newProductData.color1?.id!!
        }

        if (newProductData.price != null) {
            data["price"] = newProductData.price!!
        }
        if (newProductData.retailPrice != null) {
            data["retailPrice"] = newProductData.retailPrice!!
        }
        if (newProductData.isSwappable != null) {
            // The boolean is sent as the text true or false, and is left out while the model holds
            // no swap value.
            data["isSwapable"] = if ((newProductData.isSwappable!!)) "true" else "false"
        }
        if (newProductData.coverImageId != null) {
            data["coverImageId"] = newProductData.coverImageId!!
        }
        // imageOrders is added unconditionally, as an empty array when there are no images.
        data["imageOrders"] = imageOrders.toString()
        return data
    }

    /**
     * Runs after the category picker returns OK. Without a selected sub category nothing is
     * requested. On success the options section's popularBrands is replaced with a fresh list
     * built from the suggestions, each id converted with toString(); failures are ignored and the
     * previous list remains.
     */
    private fun getRelatedBrands() {
        val subCatId = newProductData!!.subCat?.id ?: return
        val request = Request("https://api.shop.example/V1.1/search/publish-suggestions/related-brands")
            .withLifecycle(this)
        request.addPostData("subCatId", subCatId)
        request.execute(object : ResponseListener {
            override fun onSuccess(response: JSONObject?) {

                if (response == null) {
                    return
                }

                val parserModel = NewProductSearchBrandSuggestionDataParser(
                ).initialize(response)

                // Reset before the loop so brands suggested for an earlier category do not remain;
                // if uiData or optionsSection is null, the ?. chain skips both the reset and the
                // adds.
                newProductData!!.uiData?.optionsSection?.popularBrands = ArrayList()

                for (item in parserModel.suggestions) {
                    val popularBrandItem = NewProductResponseDataModel.UIData.OptionsSection.Option()
                    popularBrandItem.id = item.id.toString()
                    popularBrandItem.name = item.name
                    newProductData!!.uiData?.optionsSection?.popularBrands?.add(popularBrandItem)
                }
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {}
        })
    }

    // shows the add image area when there is no image, the image list otherwise
    private fun handleNoImageCase() {
        val model = newProductData

        if (model!!.images.isEmpty()) {

            binding!!.newProductImages.addNewImageContainer.visibility = View.VISIBLE
            binding!!.newProductImages.imagesContainer.visibility = View.GONE
            binding!!.newProductImages.newProductImagesRecyclerView.visibility = View.GONE
        } else {

            binding!!.newProductImages.addNewImageContainer.visibility = View.GONE
            binding!!.newProductImages.imagesContainer.visibility = View.VISIBLE
            binding!!.newProductImages.newProductImagesRecyclerView.visibility = View.VISIBLE

            // The drag hint shows only with at least two images, since a single image cannot be
            // reordered.
            if (model.images.size >= 2) {
                binding!!.newProductImages.dragDropHint.visibility = View.VISIBLE
            } else  {
                binding!!.newProductImages.dragDropHint.visibility = View.GONE
            }

            // The adapter is created on the first non-empty state; later calls redraw the whole
            // list, and an empty list never creates it.
            if (imagesAdapter == null) {
                createImagesAdapter()
            } else {
                imagesAdapter?.notifyDataSetChanged()
            }
        }
    }

    // data is changed
    private fun hideFieldError(id: Int) {
        // The cast requires every fieldError id to be a TextView. Each caller, whether a text edit
        // or an option row opening, therefore also marks the form as edited.
        val errorView = findViewById<View>(id) as TextView
        errorView.visibility = View.GONE
        dataIsChanged = true
    }

    /**
     * Used after an option screen opens, so the soft keyboard of a focused text field does not
     * stay on screen.
     */
    private fun hideKeyboard() {

        //app is hiding soft keyboard by this action
        binding!!.newProductTitleDesc.titleDescArea.requestFocus()
    }

    /**
     * New mode only: fetches the form definition, stores it through parseAndSetNewProductModel,
     * hides the spinner and draws every section. A failure toasts the message and closes the
     * screen, since there is no form to fill.
     */
    private fun makeNewProductRequest() {

        val request = Request("https://publish.shop.example/new/V4").withLifecycle(this)
        request.execute(object : ResponseListener {
            override fun onSuccess(response: JSONObject?) {

                parseAndSetNewProductModel(response!!)
                binding!!.newProductToolbar.progressBar.visibility = View.GONE
                setupViews()
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {

                Toast.makeText(this@NewProduct, errorMessage, Toast.LENGTH_LONG).show()
                finish()
            }
        })
    }

    /**
     * Asks the server what the seller earns for the current price. The merchant_revenue text has
     * its " TL" suffix removed so preparePriceSection can compare it with the price as numbers and
     * add the suffix back; for example "85.00 TL" is stored as "85.00".
     */
    private fun makeRevenueRequest() {

        val request = Request(
            "https://publish.shop.example/tools/calculate-revunue"
        ).withLifecycle(
            this
        )
        request.addPostData("price", newProductData!!.price)
        request.execute(object : ResponseListener {
            override fun onSuccess(response: JSONObject?) {

                if (response == null) {
                    return
                }

                // A response without merchant_revenue, like a failure, leaves the previous
                // priceRevenue in place.
                if (response.has("merchant_revenue")) {
                    newProductData!!.priceRevenue = response.getString("merchant_revenue").replace(
                        " TL",
                        ""
                    )
                    preparePriceSection()
                }
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {}
        })
    }

    /**
     * Update mode: loads the form together with the stored product for pid. On success the
     * response is parsed, setProductData copies the product into the model and draws the views,
     * then the revenue for the loaded price is requested and the spinner hidden.
     */
    private fun makeUpdateProductRequest() {

        val request = Request("https://publish.shop.example/update/V4").withLifecycle(this)
        if (newProductData.pid != null) {
            request.addPostData("pid", newProductData.pid)
        }
        request.execute(object : ResponseListener {
            override fun onSuccess(response: JSONObject?) {

                parseAndSetNewProductModel(response!!)
                setProductData()
                makeRevenueRequest()
                binding!!.newProductToolbar.progressBar.visibility = View.GONE
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {

                Toast.makeText(this@NewProduct, errorMessage, Toast.LENGTH_LONG).show()
                finish()
            }
        })
    }

    /**
     * Stores the server's image id and link and marks the item UPLOADED, so later uploadImages
     * passes skip it and getProductPostData can send its imageId.
     */
    private fun onProductImageUploaded(imageItem: NewProductImageItemModel, imageId: String, imageURL: String, requestId: Long) {

        imageItem.type = NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA
        imageItem.imageId = imageId
        imageItem.imageUrl = imageURL
        imageItem.status = NewProductImageItemModel.ImageStatuses.UPLOADED

        // The upload callback may run off the main thread, so the list refresh and the counter
        // update below are both posted to the UI thread.
        runOnUiThread {
            binding!!.newProductImages.newProductImagesRecyclerView.adapter?.notifyDataSetChanged()
        }

        // The uploading state ends only once every started upload has answered.
        runOnUiThread { onImageUploadFinished() }
    }

    /**
     * Runs on the main thread once per answered upload. Only the answer that brings the count to
     * zero clears the uploading flag, re-enables submit and hides the spinner; earlier answers
     * only decrement. Example: 2 pending, the first answer leaves 1, the second leaves 0 and ends
     * the batch.
     */
    private fun onImageUploadFinished() {
        pendingImageUploads--
        if (pendingImageUploads == 0) {
            imagesIsUploading = false
            enableSubmitButton()
            binding!!.newProductToolbar.progressBar.visibility = View.GONE
        }
    }

    /**
     * Stores the parsed response and copies its uiData, pid and uid into the model, overwriting
     * the ids that initialize() took from the intent.
     */
    private fun parseAndSetNewProductModel(response: JSONObject) {

        val responseParser = NewProductResponseDataParser()
        val newProductModel = responseParser.initialize(response)

        newProductData!!.responseModel = newProductModel
        newProductData!!.uiData = newProductModel.uiData
        newProductData!!.pid = newProductModel.pid
        newProductData!!.puid = newProductModel.uid

        //save newProductUiData into shared preferences
        if (response != null && response.has("uiData")) {

            // The raw uiData JSON is cached in shared preferences so that initialize() can restore
            // it on the next opening, before that request answers.
            val uiDataJson = response.getJSONObject("uiData").toString()
            PerstntSharedPref.setNewProductUiData(uiDataJson)
        }
    }

    /**
     * Shows the brand row when the selected sub category requires a brand, or when the main
     * category has no sub categories; otherwise the row is hidden and any chosen brand is dropped.
     * Example: switching to a sub category with brandRequired false sets brand to null, and
     * getProductPostData then leaves brand out.
     */
    private fun prepareBrands() {

        var isVisible = false

        if (newProductData!!.subCat != null && newProductData!!.subCat?.brandRequired != null) {
            isVisible = newProductData!!.subCat!!.brandRequired!!
        }

        // a main category without sub categories always shows the option
        if (newProductData!!.mainCat != null && newProductData!!.mainCat!!
                .subCatList.isEmpty()) {
            isVisible = true
        }

        if (!isVisible) {

            newProductData!!.brand = null
            binding!!.newProductOptions.optionBrand.visibility = View.GONE
            return
        }

        binding!!.newProductOptions.optionBrand.visibility = View.VISIBLE
        // Taps do nothing until uiData is present, either from the cache or from a loaded
        // response.
        binding!!.newProductOptions.optionBrand.setOnClickListener {

            if (newProductData!!.uiData == null) {
                return@setOnClickListener
            }

            val intent = Intent(this@NewProduct, NewProductBrands::class.java)
            startActivity(intent)

            hideFieldError(R.id.fieldError_brand)
            hideKeyboard()
        }

        // The row shows either the arrow with no brand chosen, or the chosen brand's name instead
        // of the arrow.
        if (newProductData!!.brand == null) {

            binding!!.newProductOptions.optionBrandArrow.visibility = View.VISIBLE
            binding!!.newProductOptions.optionBrandSelectedValue.visibility = View.GONE
        } else {

            binding!!.newProductOptions.optionBrandArrow.visibility = View.GONE
            binding!!.newProductOptions.optionBrandSelectedValue.visibility = View.VISIBLE
            binding!!.newProductOptions.optionBrandSelectedValue.text = newProductData!!.brand!!.name
        }
    }

    /**
     * Wires the category row to the picker and shows the current choice. The picker receives the
     * whole category tree plus each selected level as parcelable CategoryItemDataModel copies, and
     * is started for a result so a confirmed choice refreshes the related brands.
     */
    private fun prepareCategories() {
        binding!!.newProductOptions.optionCategory.setOnClickListener {

            if (newProductData!!.uiData == null) {
                return@setOnClickListener
            }

            val categoryItemList = ArrayList<CategoryItemDataModel>()
            val intent = Intent(this@NewProduct, NewProductCategories::class.java)

            //convert the categories into parcelable items
            val categories = newProductData!!.uiData?.optionsSection?.categories
            // Each category from uiData is converted with convertCategoryItemDataModel so the list
            // can travel as a parcelable array extra.
            if (categories != null) {
                for (item in categories) {

                    categoryItemList.add(CategoryItemDataModel()
                            .convertCategoryItemDataModel(item))
                }
            }

            // Each selected level is passed only when set, so the picker can tell which levels are
            // already chosen.
            val rootCat = newProductData!!.rootCat
            if (rootCat != null) {

                intent
                        .putExtra("selectedRootCatItem",
                            CategoryItemDataModel()
                            .convertCategoryItemDataModel(rootCat))
            }
            val catGroup = newProductData!!.catGroup
            if (catGroup != null) {

                intent
                        .putExtra("selectedCatGroupItem",
                            CategoryItemDataModel()
                            .convertCategoryItemDataModel(catGroup))
            }
            val mainCat = newProductData!!.mainCat
            if (mainCat != null) {

                intent
                        .putExtra("selectedCatItem",
                            CategoryItemDataModel()
                            .convertCategoryItemDataModel(mainCat))
            }
            val subCat = newProductData!!.subCat
            if (subCat != null) {

                intent
                    .putExtra("selectedSubCatItem", CategoryItemDataModel()
                        .convertCategoryItemDataModel(subCat))
            }

            intent.putParcelableArrayListExtra("categories", categoryItemList)
            startActivityForResult(intent, REQUEST_GET_RELATED_BRANDS)

            hideFieldError(R.id.fieldError_category)
            hideKeyboard()
        }

        if (newProductData!!.mainCat == null && newProductData!!.subCat == null) {

            binding!!.newProductOptions.optionCategoryArrow.visibility = View.VISIBLE
            binding!!.newProductOptions.optionCategorySelectedValue.visibility = View.GONE
        } else {

            binding!!.newProductOptions.optionCategoryArrow.visibility = View.GONE
            binding!!.newProductOptions.optionCategorySelectedValue.visibility = View.VISIBLE

            // The label is the main category title, followed by " / " and the sub category title
            // only when they differ. Example: main Shoes with sub Sneakers shows Shoes / Sneakers;
            // a sub titled like its main shows only the main title.
            var selectedCategoryValue = ""
            if (newProductData!!.mainCat != null && newProductData!!.mainCat?.title != null) {
                selectedCategoryValue += newProductData!!.mainCat?.title
            }
            if (newProductData!!.subCat != null
                && newProductData!!.subCat?.title != null
                && newProductData!!.subCat?.title != newProductData!!.mainCat?.title) {
                selectedCategoryValue += " / " + newProductData!!.subCat?.title
            }
            binding!!.newProductOptions.optionCategorySelectedValue.text = selectedCategoryValue
        }
    }

    /**
     * Color row with the same visibility rule as brands: shown when the sub category requires a
     * color or the main category has no sub categories, otherwise hidden with color1 set to null.
     */
    private fun prepareColors() {
        var isVisible = false

        if (newProductData!!.subCat != null && newProductData!!.subCat?.colorRequired != null) {
            isVisible = newProductData!!.subCat!!.colorRequired!!
        }

        // a main category without sub categories always shows the option
        if (newProductData!!.mainCat != null && newProductData!!.mainCat!!
                .subCatList.isEmpty()) {
            isVisible = true
        }


        if (!isVisible) {

            newProductData!!.color1 = null
            binding!!.newProductOptions.optionColor.visibility = View.GONE

            return
        }

        binding!!.newProductOptions.optionColor.visibility = View.VISIBLE
        binding!!.newProductOptions.optionColor.setOnClickListener {
            if (newProductData!!.uiData == null) {
                return@setOnClickListener
            }

            val intent = Intent(this@NewProduct, NewProductColors::class.java)
            startActivity(intent)

            hideFieldError(R.id.fieldError_color)
            hideKeyboard()
        }

        //hide all value views of the color option
        binding!!.newProductOptions.optionColorArrow.visibility = View.GONE
        binding!!.newProductOptions.optionColorHexView.visibility = View.GONE
        binding!!.newProductOptions.optionColorImage.visibility = View.GONE

        if (newProductData!!.color1 == null) {
            binding!!.newProductOptions.optionColorArrow.visibility = View.VISIBLE
        } else {

            var res: Int?
            val imageName = "color_icon_for_id_" + newProductData!!.color1!!.id

            try {
                // The icon is looked up by reflection as a field of R.drawable named
                // color_icon_for_id_ plus the color's id, e.g. color_icon_for_id_12 for id 12; a
                // missing field throws, is logged with the name, and leaves res null.
                res = R.drawable::class.java.getField(imageName).getInt(null)
            } catch (e: Exception) {

                FenradexLogger.capture(e,
                    emptyMap(),
                    mapOf("resourceName" to imageName)
                )
                res = null
            }

            if (res != null) {

                binding!!.newProductOptions.optionColorImage.visibility = View.VISIBLE
                Glide.with(FenradexApplication.getInstance())
                    .load(res)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding!!.newProductOptions.optionColorImage)
            } else {

                // Without a bundled icon, a card tinted with the color's hex value stands in for
                // it.
                binding!!.newProductOptions.optionColorHexView.visibility = View.VISIBLE
                binding!!.newProductOptions.optionColorHexView.setCardBackgroundColor(
                    Color.parseColor(
                        newProductData!!.color1!!.hex
                    )
                )
            }
        }
    }

    /**
     * Unlike brand, size and color, the condition row is never hidden; it shows either the arrow
     * or the chosen condition's name.
     */
    private fun prepareConditionStatus() {
        binding!!.newProductOptions.optionCondition.setOnClickListener {
            if (newProductData!!.uiData == null) {
                return@setOnClickListener
            }
            val intent = Intent(this@NewProduct, NewProductConditions::class.java)
            startActivity(intent)

            hideFieldError(R.id.fieldError_condition)
            hideKeyboard()
        }
        if (newProductData!!.conditionStatus == null) {

            binding!!.newProductOptions.optionConditionArrow.visibility = View.VISIBLE
            binding!!.newProductOptions.optionConditionSelectedValue.visibility = View.GONE
        } else {
            binding!!.newProductOptions.optionConditionArrow.visibility = View.GONE
            binding!!.newProductOptions.optionConditionSelectedValue.visibility = View.VISIBLE
            binding!!.newProductOptions.optionConditionSelectedValue.text =
                newProductData!!.conditionStatus!!.name
        }
    }

    /**
     * The first tap fetches the feedback form; the text is disabled while that request runs, so
     * repeated taps cannot start parallel requests, and re-enabled on success or failure. A
     * successful response is cached and opens the sheet.
     */
    private fun prepareFeedbackSection() {
        binding!!.newProductFeedbackSection.rateUsText.setOnClickListener {
            if (feedbackResponseModel != null) {
                //show send feedback bottom sheet
                showSendFeedbackBottomSheet()
            }
            else {

                //make feedback request
                binding!!.newProductFeedbackSection.rateUsText.isEnabled = false

                val request = Request("https://api.shop.example/V1.1/member/feedback/form").withLifecycle(this)
                request.addPostData("type", "UPLOAD")
                request.execute(object : ResponseListener {
                    override fun onSuccess(response: JSONObject?) {

                        binding!!.newProductFeedbackSection.rateUsText.isEnabled = true
                        // A successful call with a null body re-enables the text but opens nothing
                        // and caches nothing.
                        if (response == null) {
                            return
                        }
                        feedbackResponseModel = Gson()
                            .fromJson(response.toString(), FeedbackFormResponseModel::class.java)
                        showSendFeedbackBottomSheet()
                    }

                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {

                        binding!!.newProductFeedbackSection.rateUsText.isEnabled = true
                        Toast.makeText(this@NewProduct, errorMessage, Toast.LENGTH_LONG).show()
                    }
                })
            }
        }
    }

    /**
     * The add-image button opens the capture screen only when no upload runs, clearing focus and
     * the keyboard first. The button text may be replaced from uiData, and the tips link is drawn
     * underlined.
     */
    private fun prepareImages() {
        binding!!.newProductImages.newProductAddImageButton.setOnClickListener {

            if (imagesIsUploading) {
                return@setOnClickListener
            }

            binding!!.root.clearFocus()
            binding!!.root.hideKeyboard()

            val takePhotoIntent = Intent(this@NewProduct, NewProductCapturePhoto::class.java)
            startActivity(takePhotoIntent)
            hideFieldError(R.id.fieldError_images)
        }
        val uploadButtonText = newProductData!!.uiData?.uploadSection?.uploadButtonText
        if (uploadButtonText != null) {
            binding!!.newProductImages.newProductAddImageButtonText.text = uploadButtonText
        }

        val tipsButton = binding!!.newProductImages.tipsButton
        val spannableString = SpannableStringBuilder()
        val underlineSpan = UnderlineSpan()
        val spanCharIndexStart = spannableString.length
        spannableString.append("Nasıl Fotoğraflamalıyım?")
        // The span runs from the builder's length before the append to its length after, so
        // exactly the appended text is underlined.
        spannableString.setSpan(underlineSpan, spanCharIndexStart, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tipsButton.text = SpannedString(spannableString)

        binding!!.newProductImages.tipsButton.setOnClickListener {
            val fm = supportFragmentManager
            // The photo tips and feedback sheets share the dialog_fragment tag, so while either is
            // showing a tap opens nothing; an exception from show is only printed.
            var fragment = fm.findFragmentByTag("dialog_fragment")
            if (fragment == null) {
                try {
                    fragment = NewProductPhotoTipsBottomSheet()
                    fragment
                        .show(fm, "dialog_fragment")
                } catch (ise: Exception) {
                    ise.printStackTrace()
                }
            }
        }
    }

    /**
     * Brand, size and color each drop their stored value when the current category no longer asks
     * for them, so every run of this also prunes the model after a category change.
     */
    private fun prepareOptions() {
        prepareCategories()
        prepareBrands()
        prepareConditionStatus()
        prepareSizes()
        prepareColors()
    }

    /**
     * Shows the price and swap switch from the model, the revenue helper and the information
     * section. The row opens the price screen only when uiData is present.
     */
    private fun preparePriceSection() {
        binding!!.newProductPrice.optionPrice.setOnClickListener {
            if (newProductData!!.uiData == null) {
                return@setOnClickListener
            }
            val intent = Intent(this@NewProduct, NewProductPrice::class.java)
            startActivity(intent)

            hideFieldError(R.id.fieldError_price)
            hideKeyboard()
        }
        if (newProductData!!.price == null) {

            binding!!.newProductPrice.optionPriceArrow.visibility = View.VISIBLE
            binding!!.newProductPrice.optionPriceSelectedValue.visibility = View.GONE
        } else {
            binding!!.newProductPrice.optionPriceArrow.visibility = View.GONE
            binding!!.newProductPrice.optionPriceSelectedValue.visibility = View.VISIBLE
            // The price is displayed with the TL suffix added to the stored text.
            binding!!.newProductPrice.optionPriceSelectedValue.text = newProductData!!.price + " TL"
        }
        if (newProductData!!.isSwappable != null) {
            binding!!.newProductPrice.swapableSwitch.isChecked = newProductData!!.isSwappable!!
        }

        binding!!.newProductPrice.swapableSwitch.fillAllTouchableArea()
        // Each toggle writes straight into the model; unlike the other fields, it does not go
        // through hideFieldError, so it does not mark the form as changed.
        binding!!.newProductPrice.swapableSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            newProductData!!.isSwappable = isChecked
        }

        // The helper shows only when both price and revenue are known.
        if (newProductData!!.price == null || newProductData!!.priceRevenue == null) {
            binding!!.newProductPrice.priceRevenueHelper.visibility = View.GONE
        } else {
            binding!!.newProductPrice.priceRevenueHelper.visibility = View.VISIBLE
            binding!!.newProductPrice.priceRevenueValue.text = newProductData!!.priceRevenue + " TL"

            // Both texts are parsed as floats; revenue below the price picks the first label,
            // anything else the second. Example: price 100 with revenue 85 picks the first,
            // revenue 100 picks the second.
            if (newProductData!!.priceRevenue!!.toFloat() < newProductData!!.price!!.toFloat()) {
                binding!!.newProductPrice.priceRevenueKey.text = "Toplam Kazancın"
            } else {
                binding!!.newProductPrice.priceRevenueKey.text = "Kazancının hepsi senin!"
            }
        }

        //prepare information section
        val informationSection = newProductData!!.uiData?.informationSection
        if (informationSection != null) {

            binding!!.newProductPrice.informationSectionText.text =
                informationSection.text
            // The information icon is loaded from the URL given in uiData, with a cross-fade.
            Glide.with(FenradexApplication.getInstance())
                .load(informationSection.iconURL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding!!.newProductPrice.informationSectionIcon)
        }
    }

    /**
     * Size row with the same visibility rule as brands and colors; a hidden row also drops the
     * chosen size.
     */
    private fun prepareSizes() {
        var isVisible = false

        if (newProductData!!.subCat != null
            && newProductData!!.subCat?.sizeRequired != null) {
            isVisible = newProductData?.subCat!!.sizeRequired!!
        }

        // a main category without sub categories always shows the option
        if (newProductData!!.mainCat != null && newProductData!!.mainCat!!
                .subCatList.isEmpty()) {
            isVisible = true
        }


        if (isVisible == false) {

            newProductData!!.size = null
            binding!!.newProductOptions.optionSize.visibility = View.GONE
            return
        }

        binding!!.newProductOptions.optionSize.visibility = View.VISIBLE

        //clean old size items if current selected size does not match the new size type
        if (newProductData!!.size != null
            && newProductData!!.size?.groupId != null) {

            if (newProductData!!.subCat != null
                && newProductData!!.subCat?.sizeTypeId != null) {

                // Example: a size from group 3 kept after switching to a sub category whose
                // sizeTypeId is 5 is cleared; when either id is null the size is kept.
                if (newProductData!!.size?.groupId != newProductData!!.subCat?.sizeTypeId) {
                    newProductData!!.size = null
                }
            }
        }

        binding!!.newProductOptions.optionSize.setOnClickListener {
            if (newProductData!!.uiData == null) {
                return@setOnClickListener
            }

            val intent = Intent(this@NewProduct, NewProductSizes::class.java)

            // The size picker receives sizeTypeId only when the sub category has one.
            if (newProductData!!.subCat != null
                && newProductData!!.subCat?.sizeTypeId != null) {

                intent
                    .putExtra("sizeTypeId", newProductData!!.subCat?.sizeTypeId)
            }
            startActivity(intent)

            hideFieldError(R.id.fieldError_size)
            hideKeyboard()
        }
        if (newProductData!!.size == null) {
            binding!!.newProductOptions.optionSizeArrow.visibility = View.VISIBLE
            binding!!.newProductOptions.optionSizeSelectedValue.visibility = View.GONE
        } else {
            binding!!.newProductOptions.optionSizeArrow.visibility = View.GONE
            binding!!.newProductOptions.optionSizeSelectedValue.visibility = View.VISIBLE
            binding!!.newProductOptions.optionSizeSelectedValue.text = newProductData!!.size!!.name
        }
    }

    /**
     * Sets the label by mode and shows the remove button only in update mode. Each call sets the
     * listeners again, replacing the earlier ones; submit taps are ignored while
     * submitButtonIsActive is false.
     */
    private fun prepareSubmitSection() {

        if (newProductData!!.type == NewProductDataModel.ProducTypes.NEW_PRODUCT) {
            binding!!.newProductSubmitSection.newProductSubmitButtonText.text = "Hemen Yükle"
        } else {

            binding!!.newProductSubmitSection.newProductSubmitButtonText.text = "Ürünü Güncelle"
            binding!!.newProductSubmitSection.newProductRemoveProductButton.visibility = View.VISIBLE

        }
        binding!!.newProductSubmitSection.newProductSubmitButton.setOnClickListener {

            if (!submitButtonIsActive) {
                return@setOnClickListener
            }

            uploadProduct()
        }
        binding!!.newProductSubmitSection.newProductRemoveProductButton.setOnClickListener {
            removeProduct()
        }
    }

    /**
     * The watchers are detached while the fields are filled from the model, so setText does not
     * reach hideFieldError and mark the form as changed. Removing them first also keeps repeated
     * calls from onResume from adding a second copy.
     */
    private fun prepareTitleAndDescription() {
        binding!!.newProductTitleDesc.titleEditText.removeTextChangedListener(textWatcherForTitle)
        binding!!.newProductTitleDesc.descEditText.removeTextChangedListener(textWatcherForDescription)
        if (newProductData!!.title != null) {
            binding!!.newProductTitleDesc.titleEditText.setText(
                newProductData!!.title,
                TextView.BufferType.EDITABLE
            )
        }
        if (newProductData!!.desc != null) {
            binding!!.newProductTitleDesc.descEditText.setText(
                newProductData!!.desc,
                TextView.BufferType.EDITABLE
            )
        }
        // Placeholders come from uiData and replace the layout's hints only when present.
        val titlePlaceholderText = newProductData!!.uiData?.descriptionSection?.titlePlaceholderText
        if (titlePlaceholderText != null) {
            binding!!.newProductTitleDesc.titleEditText.hint =
                titlePlaceholderText
        }
        val descriptionPlaceholderText = newProductData!!.uiData?.descriptionSection?.descriptionPlaceholderText
        if (descriptionPlaceholderText != null) {
            binding!!.newProductTitleDesc.descEditText.hint =
                descriptionPlaceholderText
        }
        binding!!.newProductTitleDesc.titleEditText.addTextChangedListener(textWatcherForTitle)
        binding!!.newProductTitleDesc.descEditText.addTextChangedListener(textWatcherForDescription)

        //set click action for edittexts
        binding!!.newProductTitleDesc.titleContainer.setOnClickListener {
            binding!!.newProductTitleDesc.titleEditText.isFocusableInTouchMode = true
            binding!!.newProductTitleDesc.titleEditText.requestFocus()
            binding!!.newProductTitleDesc.titleEditText.showKeyboard()
        }
        binding!!.newProductTitleDesc.descContainer.setOnClickListener {
            binding!!.newProductTitleDesc.descEditText.isFocusableInTouchMode = true
            binding!!.newProductTitleDesc.descEditText.requestFocus()
            binding!!.newProductTitleDesc.descEditText.showKeyboard()
        }

        //set focus listener for edittexts
        val focusListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                val density = resources.displayMetrics.density
                binding!!.newProductScrollView
                    .smoothScrollTo(0, binding!!.newProductTitleDesc.titleDescArea.top - (24 * density).toInt())
            }
        }
        binding!!.newProductTitleDesc.titleEditText.onFocusChangeListener = focusListener
        binding!!.newProductTitleDesc.descEditText.onFocusChangeListener = focusListener
    }

    private fun prepareToolbar() {
        // The close button goes through the same confirmation as back.
        binding!!.newProductToolbar.closeButton.setOnClickListener { confirmForLeave() }
    }

    //1. request path depends on type of the new product
    //2. when image removing process is finished new image visibility is handled
    //3. when image is "remove on progress" no action is needed
    private fun removeImage(imageItem: NewProductImageItemModel) {
        if (imageIsRemoving) {

            return
        }
        imageIsRemoving = true
        // The spinner shown here is hidden by removeImageItem or by the request callbacks.
        binding!!.newProductToolbar.progressBar.visibility = View.VISIBLE
        // An image that was never uploaded exists only on the device, so it is removed from the
        // list without a request.
        if (imageItem.status == NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD) {

            imageIsRemoving = false
            removeImageItem(imageItem)

            return
        }

        val request: Request
        if (newProductData!!.type == NewProductDataModel.ProducTypes.NEW_PRODUCT) {
            request = Request("https://publish.shop.example/upload/remove/permanent")
                .withLifecycle(this)
        } else {
            request = Request("https://publish.shop.example/upload/remove/temporary")
                .withLifecycle(this)
        }
        // Both paths send pid and the image's server id.
        request.addPostData("pid", newProductData!!.pid)
        request.addPostData("imageId", imageItem.imageId)
        request.execute(object : ResponseListener {
            override fun onSuccess(response: JSONObject?) {

                binding!!.newProductToolbar.progressBar.visibility = View.GONE
                imageIsRemoving = false

                removeImageItem(imageItem)
            }

            // On failure the image stays in the list and in the model; only the spinner and the
            // flag are reset.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {

                binding!!.newProductToolbar.progressBar.visibility = View.GONE
                Toast.makeText(this@NewProduct, errorMessage, Toast.LENGTH_LONG).show()
                imageIsRemoving = false
            }
        })
    }

    /**
     * Finds the image by tempId rather than by object, removes the first match from the model and
     * notifies the list of that position, then re-checks the empty state; an item no longer in the
     * list only triggers that check.
     */
    private fun removeImageItem(item: NewProductImageItemModel) {
        var deletedIndex: Int
        binding!!.newProductToolbar.progressBar.visibility = View.GONE
        deletedIndex = -1
        for ((index, model) in newProductData!!.images.withIndex()) {

            if (model.tempId == item.tempId) {
                deletedIndex = index
                break
            }
        }

        if (deletedIndex != -1) {
            newProductData!!.images.removeAt(deletedIndex)
            binding!!.newProductImages.newProductImagesRecyclerView.adapter?.notifyItemRemoved(deletedIndex)
        }
        handleNoImageCase()
    }

    /**
     * Asks for confirmation; on yes, posts pid for removal and on success clears the draft and
     * returns RESULT_OK to the caller. On failure only a toast appears and the screen stays open.
     */
    private fun removeProduct() {
        val alert = AlertDialog.Builder(this)
            .setTitle("Emin misiniz?")
            .setMessage("Ürününüzü silmek istediğinizden emin misiniz?")
            .setCancelable(false)
            .setPositiveButton(
                android.R.string.yes
            ) { dialogInterface: DialogInterface?, i: Int ->
                val request = Request("https://publish.shop.example/remove").withLifecycle(this)
                if (newProductData!!.pid != null) {
                    request.addPostData("pid", newProductData!!.pid)
                }
                request.execute(object : ResponseListener {
                    override fun onSuccess(response: JSONObject?) {

                        NewProductDataManager.clear()
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {

                        Toast.makeText(this@NewProduct, errorMessage, Toast.LENGTH_LONG).show()
                    }
                })
            }
            .setNegativeButton(
                android.R.string.no
            ) { dialogInterface: DialogInterface?, i: Int -> }
            .show()

    }

    /**
     * Update mode: turns the stored product's images into items appended to the model's list,
     * copies title, desc, price and swap flag, and maps each stored id to the matching option
     * object from uiData. An id that matches nothing leaves that field null. Ends by drawing every
     * section.
     */
    private fun setProductData() {
        var model: NewProductImageItemModel
        val productImages = newProductData.responseModel?.productData?.images
        if (productImages != null) {

            for (item in productImages) {

                model = NewProductImageItemModel()
                // URL-type items are never sent by uploadImages, which only uploads IMAGE_AS_DATA
                // items.
                model.type = NewProductImageItemModel.ImageTypes.IMAGE_AS_URL
                model.imageId = item.imageId
                model.imageUrl = item.imageLink

                newProductData.images.add(model)
            }
        }
        val title = newProductData.responseModel?.productData?.title
        if (title != null) {
            newProductData.title = title
        }
        val desc = newProductData.responseModel?.productData?.desc
        if (desc != null) {
            newProductData.desc = desc
        }
        val rootCatId = newProductData.responseModel?.productData?.root_cat
        if (rootCatId != null) {
            newProductData.rootCat = findRootCategoryItem(
                newProductData.uiData?.optionsSection?.categories,
                rootCatId
            )
        }
        // The main category must be resolved before the sub category, which is searched only
        // inside it.
        val mainCatId = newProductData.responseModel?.productData?.main_cat
        if (mainCatId != null) {
            newProductData.mainCat = findCategoryItem(
                newProductData.uiData?.optionsSection?.categories,
                mainCatId
            )
        }
        val subCatId = newProductData.responseModel?.productData?.sub_cat
        if (subCatId != null) {
            val mainCat = newProductData.mainCat
            if (mainCat != null) {
                newProductData.subCat = findSubCategoryItem(
                    mainCat.subCatList,
                    subCatId
                )
            }
        }
        val brandId = newProductData.responseModel?.productData?.brand
        if (brandId != null) {
            newProductData.brand = findOption(
                newProductData.uiData?.optionsSection?.brands,
                brandId
            )
        }
        val conditionId = newProductData.responseModel?.productData?.condution_status
        if (conditionId != null) {
            newProductData.conditionStatus = findOption(
                newProductData.uiData?.optionsSection?.conditions,
                conditionId
            )
        }
        val sizeId = newProductData.responseModel?.productData?.size
        if (sizeId != null) {
            newProductData.size = findSizeItem(
                newProductData.uiData?.optionsSection?.sizes,
                sizeId
            )
        }
        val colorId = newProductData.responseModel?.productData?.color_1
        if (colorId != null) {
            newProductData.color1 = findColorItem(
                newProductData.uiData?.optionsSection?.colors,
                colorId
            )
        }
        val price = newProductData.responseModel?.productData?.price
        if (price != null) {
            newProductData.price = price
        }
        val swapable = newProductData.responseModel?.productData?.isSwapable
        if (swapable != null) {
            newProductData.isSwappable = swapable
        }

        //prepareViews
        setupViews()
    }

    /**
     * Called after each load and on every onResume, so each prepare method sets visibility and
     * listeners from the current model each time it runs.
     */
    private fun setupViews() {
        prepareToolbar()
        handleNoImageCase()
        prepareImages()
        prepareTitleAndDescription()
        prepareOptions()
        preparePriceSection()
        prepareFeedbackSection()
        prepareSubmitSection()
    }

    /**
     * Maps each server error field name to its error TextView, shows the message and shakes the
     * view; unknown names are skipped. If any error is for title, desc or images, the form scrolls
     * back to the top once all errors are shown.
     */
    private fun showFieldErrors(errorFields: ArrayList<NewProductCompleteDataModel.ErrorField>) {
        var errorView: TextView
        var fieldId: Int?
        var scrollToTop = false
        for (errorField in errorFields) {
            fieldId = null
            when (errorField.field) {
                "title" -> {
                    fieldId = R.id.fieldError_title
                    scrollToTop = true
                }
                "desc" -> {
                    fieldId = R.id.fieldError_desc
                    scrollToTop = true
                }
                "category" -> fieldId = R.id.fieldError_category
                "brand" -> fieldId = R.id.fieldError_brand
                "condition" -> fieldId = R.id.fieldError_condition
                "size" -> fieldId = R.id.fieldError_size
                "color" -> fieldId = R.id.fieldError_color
                "price" -> fieldId = R.id.fieldError_price
                "images" -> {
                    fieldId = R.id.fieldError_images
                    scrollToTop = true
                }
            }
            if (fieldId != null) {
                errorView = findViewById<View>(fieldId) as TextView
                errorView.visibility = View.VISIBLE
                errorView.setText(errorField.message)

                // Keyframes swing ±25 px, then ±15 and ±6, before resting at 0, spread evenly over
                // the 1000 ms duration.
                val animator = ObjectAnimator.ofFloat(errorView,
                    View.TRANSLATION_X,
                    0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
                animator.duration = 1000
                animator.start()
            }
        }
        if (scrollToTop) {
            binding!!.newProductScrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Needs feedbackResponseModel to be set, which both callers in prepareFeedbackSection ensure.
     * It shares the dialog_fragment tag with the photo tips sheet, so it does not open while that
     * sheet is showing.
     */
    public fun showSendFeedbackBottomSheet() {
        val fm = supportFragmentManager
        var fragment = fm.findFragmentByTag("dialog_fragment")
        if (fragment == null) {
            try {
                fragment = SendFeedbackBottomSheet.newInstance(
                    FeedbackType.UPLOAD,
                    feedbackResponseModel!!
                )
                fragment
                    .show(fm, "dialog_fragment")
            } catch (ise: Exception) {
                ise.printStackTrace()
            }
        }
    }

    // Starts an upload for every image that waits for upload; the submit button stays
    // disabled until every started request has answered
    private fun uploadImages() {
        // Only onResume calls this, so images captured during a running batch wait for the next
        // resume after it ends.
        if (imagesIsUploading == true) {

            return
        }

        if (newProductData!!
                .images.size == 0
        ) {
            return
        }

        for (imageItem in newProductData!!.images) {

            // Only images captured on the device and not yet sent qualify; an item without bitmap
            // data is skipped.
            if (imageItem.status == NewProductImageItemModel.ImageStatuses.WAITING_FOR_UPLOAD
                && imageItem.type == NewProductImageItemModel.ImageTypes.IMAGE_AS_DATA) {

                val imageBitmap: Bitmap = imageItem.imageByteData ?: continue
                val stream = ByteArrayOutputStream()
                // Each bitmap is encoded in memory as JPEG at quality 90 before sending.
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                val bytes = stream.toByteArray()
                binding!!.newProductToolbar.progressBar.visibility = View.VISIBLE

                // Without a pid this image is not sent and the counter is left unchanged.
                val pid = newProductData!!.pid ?: continue

                // The flags and counter are set before the request starts, so
                // onImageUploadFinished always has a matching increment to undo.
                disableSubmitButton("Fotoğraflar Yükleniyor")
                imagesIsUploading = true
                pendingImageUploads++

                val request = Request("https://publish.shop.example/upload/new")
                    .asMultipartRequest().withLifecycle(this)

                // Every started upload overwrites this id, so once the loop ends it holds the id
                // of the last request started. imagesIsUploading is cleared and submit re-enabled
                // only once every started request has answered.
                uploadImageLastRequestId = request.requestID

                // The file name is the current time in milliseconds followed by .jpeg.
                val imageName = System.currentTimeMillis().toString() + ".jpeg"
                request.addPostData("pid", pid)
                request.addPostData("file", Part(imageName, bytes, "image/jpeg"))
                request.execute(object : ResponseListener {
                    override fun onSuccess(response: JSONObject) {

                        // The server's imageId and imageLink go to onProductImageUploaded, which
                        // does its UI work on the main thread.
                        val responseImageId = response.getString("imageId")
                        val responseImageUrl = response.getString("imageLink")
                        onProductImageUploaded(imageItem, responseImageId!!, responseImageUrl!!, request.requestID)
                    }

                    // A failed image keeps WAITING_FOR_UPLOAD, so a later resume tries it again;
                    // the counter still drops, so the batch can end.
                    override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {

                        runOnUiThread {
                            Toast.makeText(this@NewProduct, errorMessage, Toast.LENGTH_LONG).show()
                            onImageUploadFinished()
                        }
                    }
                })
            }
        }
    }

    /**
     * Disables submit, keeping its label, while the request runs. Posts every entry of
     * getProductPostData plus publishApiVersion 3 to the new or update path, chosen by mode.
     */
    private fun uploadProduct() {
        disableSubmitButton(null)
        val request: Request
        if (newProductData.type == NewProductDataModel.ProducTypes.NEW_PRODUCT) {
            request = Request("https://publish.shop.example/new/complete").withLifecycle(this)
        } else {
            request = Request("https://publish.shop.example/update/complete").withLifecycle(this)
        }
        val postData = getProductPostData()

        for (entry in postData.entries) {
            request.addPostData(entry.key, entry.value)
        }
        request.addPostData("publishApiVersion", "3")
        request.execute(object : ResponseListener {
            override fun onSuccess(response: JSONObject?) {

                // Submit is enabled again before navigating, whichever mode follows.
                enableSubmitButton()

                //new products go to the success page, updates return the result to the caller
                if (newProductData!!.type == NewProductDataModel.ProducTypes.NEW_PRODUCT) {

                    //get is the first product
                    var isFirstProduct = false
                    if (response != null && response.has("isFirstProduct")) {

                        // Only the literal text true counts as a first product.
                        isFirstProduct = response.getString("isFirstProduct") == "true"
                    }

                    val intent = Intent(this@NewProduct, NewProductSuccess::class.java)
                    // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result target on to the
                    // success screen, and this screen then finishes.
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    startActivity(intent)

                    finish()
                }
                // Updates clear the draft, toast, and return pid plus the response parsed by Gson
                // as ProductPageResult.Updated under result.
                if (newProductData!!.type == NewProductDataModel.ProducTypes.UPDATE_PRODUCT) {
                    NewProductDataManager.clear()
                    Toast
                        .makeText(FenradexApplication.getInstance(),
                            getString(R.string.add_product_action_success_toast), Toast.LENGTH_LONG)
                        .show()
                    val updated = Gson()
                        .fromJson(response.toString(), ProductPageResult.Updated::class.java)
                    val intent = Intent()
                    intent.putExtra("pid", newProductData!!.pid)
                    intent.putExtra("result", updated)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

            // The error message is read as a JSON array of field errors, which are shown beside
            // their fields with the first one toasted; if any step throws, the raw message is
            // toasted instead. Submit is enabled again first in the normal path.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {

                try {
                    enableSubmitButton()

                    //parse error
                    val jSONArray = JSONArray(errorMessage)
                    val completeDataModel = NewProductCompleteDataParser().initialize(jSONArray)

                    //1. show fields errors
                    //2. show first error as toast
                    showFieldErrors(completeDataModel.errorFields)
                    if (completeDataModel.errorFields.size > 0) {

                        Toast.makeText(this@NewProduct,
                            completeDataModel.errorFields[0].message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Throwable) {

                    Toast.makeText(this@NewProduct, errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Run once from onCreate. In update mode the intent's int pid and puid are stored as strings;
     * otherwise the type stays as NewProductDataManager.initialize() returned it.
     */
    fun initialize() {

        newProductData = NewProductDataManager.initialize()

        if (intent.extras != null) {

            // Missing keys read as false and 0, so extras without isUpdate leave the mode
            // unchanged.
            val isUpdate = intent.extras!!.getBoolean("isUpdate")
            val puid = intent.extras!!
                .getInt("puid")
            val pid = intent.extras!!.getInt("pid")

            if (isUpdate) {
                newProductData.type = NewProductDataModel.ProducTypes.UPDATE_PRODUCT
                newProductData.puid = puid.toString()
                newProductData.pid = pid.toString()
            }
        }

        //get shared preferences uiData -> if there is uiData available, then convert it to model
        val newProductUIData = PerstntSharedPref.getNewProductUiData()
        // A cached copy lets the option rows respond to taps before the request answers, since
        // their listeners require non-null uiData; the response replaces it.
        if (newProductUIData != null) {

            val uiData = JSONObject(newProductUIData)
            newProductData.uiData = NewProductResponseDataParser().parseUIData(uiData)
        }

        //load the product data
        if (newProductData.type == NewProductDataModel.ProducTypes.NEW_PRODUCT) {

            makeNewProductRequest() //on success -> parse response, run all prepare views
        } else {

            makeUpdateProductRequest() //on success -> parse newProductUIData from response,
            // set product data, run all prepare views
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the category picker is started for a result here, under this request code.
        if (resultCode == RESULT_OK && requestCode == REQUEST_GET_RELATED_BRANDS) {
            getRelatedBrands()
        }
    }


    override fun onBackPressed() {

        // Back takes the same confirmation path as the close button.
        confirmForLeave()
    }

    override fun onResume() {

        super.onResume()
        // Redraws every section so values changed while another screen was on top are shown again.
        setupViews()

        val handler = Handler()
        // The no-argument Handler posts on this thread's looper, so uploadImages runs on the main
        // thread 400 ms after each resume.
        handler.postDelayed({ uploadImages() }, 400)
    }

}
