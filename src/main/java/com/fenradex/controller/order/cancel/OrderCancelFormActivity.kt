/*
 * Runs a screen where the user files a cancel or refund request for one order. onCreate inflates
 * the layout and calls initialize. initialize reads the intent extras, sets the texts for the form
 * type, loads reasons, refund channels and info text from the server, and wires the clicks, the
 * image slots and the fragment results. The user's choices collect in formData, and the loaded
 * form sits in responseModel. Picked images are compressed to JPEG bytes in the adapter's slots
 * and uploaded one request per slot, and the submit sends the returned URLs.
 */
package com.fenradex.controller.order.cancel

import android.Manifest
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.order.orderDetails.OrderDetailsSuccessBottomSheet
import com.fenradex.databinding.ActivityCancelFormBinding
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.MultipartRequest
import com.fenradex.library.network.Request
import com.fenradex.model.orders.cancel.OrderCancelFormData
import com.fenradex.model.orders.cancel.OrderCancelFormReasonListItemModel
import com.fenradex.model.orders.cancel.OrderCancelFormResponseModel
import com.fenradex.model.orders.cancel.OrderRefundReasonImageItemModel
import com.fenradex.model.orders.cancel.OrderRefundReasonImagesAdapter
import com.fenradex.model.orders.cancel.RefundChannels
import com.fenradex.model.orders.orderList.OrderTypes
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream

class OrderCancelFormActivity : BaseActivity() {
    /**
     * Picks both the endpoints and the screen texts. getExtras sets it with valueOf, so the
     * "formType" extra must match a constant name exactly, or valueOf throws
     * IllegalArgumentException.
     */
    enum class FormTypes { CANCEL, REFUND }

    /**
     * Holds the selected reason id and the chosen refund channel. It also holds the primary and
     * secondary channel types, which prepareUIData fills from the server response.
     */
    private var formData: OrderCancelFormData = OrderCancelFormData()
    /**
     * Stays null until the form request succeeds. Until then openReasonsBottomSheet returns
     * without showing anything.
     */
    private var responseModel: OrderCancelFormResponseModel? = null

    /**
     * Comes from the intent and may be null. The form and submit requests then send an empty
     * string.
     */
    private var orderToken: String? = null
    private var orderRelatedId: String? = null
    /**
     * Points to a MediaStore entry created just before the camera starts. The camera writes the
     * photo there, and the camera result callback reads it back.
     */
    var cameraImageUri: Uri? = null
    private lateinit var binding: ActivityCancelFormBinding
    /**
     * Only getExtras assigns it. Without a "formType" extra, the first read in prepareContents
     * throws UninitializedPropertyAccessException.
     */
    lateinit var formType: FormTypes
    lateinit var orderRefundReasonImagesAdapter: OrderRefundReasonImagesAdapter
    /**
     * When it is BUNDLE, the submit button first shows a confirmation alert.
     */
    var orderType: OrderTypes? = null
    /**
     * Both listeners are keyed by string. The success sheet's "onOrderDetailsSuccessComplete"
     * closes the screen. The reasons sheet returns its choice under "selectedItem", and a null
     * choice clears the reason and puts back the placeholder title.
     */
    private fun listenFragmentEvents() {
        supportFragmentManager.setFragmentResultListener("onOrderDetailsSuccessComplete", this) { _, _ ->
            finish()
        }

        supportFragmentManager.setFragmentResultListener("onOrderCancelReasonSelected", this) { requestKey, bundle ->
            val item = bundle.getParcelable("selectedItem") as OrderCancelFormReasonListItemModel?
            formData.cancelReason = item?.id
            binding.cancelOptionSelectBoxTitle.text = item?.title ?: "İptal Sebebini Seç"
        }
    }

    /**
     * Sends the final request. The button is dimmed and made unclickable so a second tap cannot
     * submit twice while the request runs, and both callbacks undo this. Unset values go out as
     * empty strings, and the refund channel goes out as its enum name.
     */
    private fun makeCancelRequest() {

        binding.actionButtonTitle.alpha = 0.5f
        binding.actionButtonTitle.isClickable = false

        val url =
            if (formType == FormTypes.CANCEL) "https://payment.fenradex.com/api/order-legacy/cancel/create-request"
            else "https://payment.fenradex.com/api/order-legacy/refund/create-request"

        val request = Request(url).withLifecycle(this)
        request.addPostData("orderToken", orderToken ?: "")
        request.addPostData("orderRelatedId", orderRelatedId ?: "")
        request.addPostData("cancelReason", formData.cancelReason ?: "")
        request.addPostData("refundChannel", formData.refundChannel?.name ?: "")
        if (binding.descriptionEditText.text != null) {
            request.addPostData("cancelDescription", binding.descriptionEditText.text.toString())
        }

        try {
            // Only slots that already have a server URL are sent, so slots still uploading are
            // left out. For example, slots holding "a" and "b" plus three empty ones give
            // ["a","b"], and no uploads give "[]".
            val imageList = ArrayList<String>()
            for (item in orderRefundReasonImagesAdapter.data) {
                item.imageUrl?.let { imageList.add(it) }
            }
            val images = JSONArray(imageList).toString()
            request.addPostData("images", images)
        } catch (e: Exception) {
        }

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                binding.actionButtonTitle.alpha = 1.0f
                binding.actionButtonTitle.isClickable = true
                val alert = FenradexAlert.Builder(this@OrderCancelFormActivity).setMessage(errorMessage).setAcceptButton("Tamam")
                alert.show()
            }

            // Shows the success sheet. When that sheet reports "onOrderDetailsSuccessComplete",
            // listenFragmentEvents finishes the activity.
            override fun onSuccess(response: JSONObject?) {
                binding.actionButtonTitle.alpha = 1.0f
                binding.actionButtonTitle.isClickable = true

                val title: String
                val message: String

                if (formType == FormTypes.CANCEL) {
                    title = "İptal talebini aldık"
                    message = "İptal talebini satıcıya ilettik. 12 saat içerisinde sonuçlanacak."
                } else {
                    title = "İade talebini aldık"
                    message = "İade talebini satıcıya ilettik. 12 saat içerisinde sonuçlanacak."
                }

                val fm = supportFragmentManager
                // Every sheet in this activity uses the tag "dialog_fragment". This check keeps a
                // second sheet from opening while one is already showing.
                if (fm.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        val dialogFragment = OrderDetailsSuccessBottomSheet.newInstance(title, message)
                        dialogFragment.show(fm, "dialog_fragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * Loads the reasons, refund channels and info text for the form type. The form stays dimmed
     * until success. On failure, accepting the alert closes the screen, because the form is
     * useless without this data.
     */
    private fun makeFormRequest() {
        val url =
            if (formType == FormTypes.CANCEL) "https://payment.fenradex.com/api/order-legacy/cancel/form"
            else "https://payment.fenradex.com/api/order-legacy/refund/form"

        val request = Request(url).withLifecycle(this)
        request.addPostData("orderToken", orderToken ?: "")
        request.addPostData("orderRelatedId", orderRelatedId ?: "")

        binding.cancelFormView.alpha = 0.5f
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                val alert = FenradexAlert.Builder(this@OrderCancelFormActivity).setMessage(errorMessage)
                alert.setAcceptButton("Tamam") {
                    this@OrderCancelFormActivity.finish()
                }.show()
            }

            override fun onSuccess(response: JSONObject?) {
                binding.cancelFormView.alpha = 1f
                // Gson maps the JSON onto OrderCancelFormResponseModel, and prepareUIData then
                // copies the refund channels and info text into the views.
                Gson().fromJson(response.toString(), OrderCancelFormResponseModel::class.java)
                    .also { responseModel = it }
                prepareUIData()
            }
        })
    }

    /**
     * Runs only on RESULT_OK. The photo has already been written to cameraImageUri, so that single
     * URI (if set) is handed on for compression and upload.
     */
    private var activityResultForCamera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            var list = ArrayList<Uri>().also { cameraImageUri?.let { uri -> it.add(uri) } }
            uploadReasonImages(list)
        }
    }

    /**
     * A single picked image arrives in data. A multiple pick is read from clipData only when data
     * is null.
     */
    private var activityResultForGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val imageUris = ArrayList<Uri>()
            val singleImageUri = result.data?.data

            if (singleImageUri != null) {
                imageUris.add(singleImageUri)
            }

            // Example: data is null and clipData holds 3 items, so three URIs are added in order.
            // If data is set, the clipData items are ignored.
            if (result.data?.clipData != null) {
                val count = result.data!!.clipData?.itemCount ?: 0
                if (singleImageUri == null) {
                    for (i in 0..<count) {
                        val imageUri = result.data?.clipData?.getItemAt(i)?.uri
                        if (imageUri != null) {
                            imageUris.add(imageUri)
                        }
                    }
                }
            }
            uploadReasonImages(imageUris)
        }
    }

    /**
     * index is the slot's position, captured when its upload started. Clearing the bytes and the
     * loading flag ends the upload state. If img is null, imageUrl stays unchanged, so a slot that
     * had no URL becomes free again.
     */
    private fun onImageUploaded(img: String?, index: Int) {
        if (img != null) {
            orderRefundReasonImagesAdapter.data[index].imageUrl = img
        }
        orderRefundReasonImagesAdapter.data[index].isLoading = false
        orderRefundReasonImagesAdapter.data[index].imageBytes = null
        orderRefundReasonImagesAdapter.notifyDataSetChanged()
    }

    /**
     * Chooses the cancel or refund reason list by form type. It copies the reasons into list items
     * the sheet can take, and marks the one whose id matches the current reason. The choice comes
     * back through "onOrderCancelReasonSelected".
     */
    private fun openReasonsBottomSheet() {
        var reasonsList = responseModel?.formData?.cancelReasons
        if (formType == FormTypes.REFUND) {
            reasonsList = responseModel?.formData?.refundReasons
        }

        if (reasonsList == null) {
            return
        }

        val list = reasonsList.map { item ->
            OrderCancelFormReasonListItemModel().apply {
                id = item.id
                title = item.title
            }
        }

        val selectedItem = list.find { it.id == formData.cancelReason }
        val fm = supportFragmentManager
        if (fm.findFragmentByTag("dialog_fragment") == null) {
            try {
                val dialogFragment = OrderCancelFormReasonsBottomSheet.newInstance(ArrayList(list), selectedItem)
                dialogFragment.show(fm, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets every visible text for the form type. The image area is shown only for refunds, so only
     * refunds can attach photos.
     */
    private fun prepareContents() {
        val toolbarTitle: String
        val cancelReasonTitle: String
        val cancelReasonActionTitle: String
        val cancelReasonDescription: String
        val actionButtonTitle: String
        val visibility: Int

        if (formType == FormTypes.REFUND) {
            toolbarTitle = "İade Talebi Oluştur"
            cancelReasonTitle = "İade Sebebi"
            cancelReasonActionTitle = "İade Sebebini Seç"
            cancelReasonDescription = "Neden iade ettiğinizi detaylıca açıklayın."
            actionButtonTitle = "İade talebi oluştur"
            visibility = View.VISIBLE
        } else {
            toolbarTitle = "İptal talebi oluştur"
            cancelReasonTitle = "İptal Sebebi"
            cancelReasonActionTitle = "İptal Sebebini Seç"
            cancelReasonDescription = "Neden iptal ettiğinizi detaylıca açıklayın."
            actionButtonTitle = "İptal talebi oluştur"
            visibility = View.GONE
        }

        binding.toolbarTitle.text = toolbarTitle
        binding.cancelReasonTitle.text = cancelReasonTitle
        binding.cancelOptionSelectBoxTitle.text = cancelReasonActionTitle
        binding.descriptionEditText.hint = cancelReasonDescription
        binding.actionButtonTitle.text = actionButtonTitle
        binding.cancelReasonImagesArea.visibility = visibility
    }

    /**
     * Registers all click and focus handlers. The refund channel handlers pass whatever
     * prepareUIData stored, which is null until the form has loaded.
     */
    fun prepareEvents() {
        binding.cancelOptionSelectBox.setOnClickListener {
            openReasonsBottomSheet()
        }

        binding.refundChannelPrimary.setOnClickListener {
            updateRefundChannel(formData.primaryRefundChannel)
        }

        binding.refundChannelSecondary.setOnClickListener {
            updateRefundChannel(formData.secondaryRefundChannel)
        }

        // Bundle orders must confirm the single-package return rule first. Accepting submits, and
        // cancelling closes the screen without sending anything.
        binding.actionButtonTitle.setOnClickListener {
            if (orderType == OrderTypes.BUNDLE) {
                FenradexAlert.Builder(this)
                    .setTitle("İade talebi")
                    .setMessage("Toplu sipariş iadesinde satın aldığın tüm ürünleri tek bir pakette iade etmen gerekmektedir.")
                    .setAcceptButton("Kabul et") {
                        makeCancelRequest()
                    }
                    .setCancelButton("Vazgeç") {
                        finish()
                    }.show()
                return@setOnClickListener
            }

            makeCancelRequest()
        }

        binding.descriptionEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Wait for the keyboard before scrolling the description field into view
                Handler(mainLooper).postDelayed({
                    binding.scrollView.post {
                        // 50 dp in pixels. For example, a density of 2.75 gives 137.5, which toInt
                        // turns into 137 px of space above the field.
                        val offset = resources.displayMetrics.density * 50
                        binding.scrollView.smoothScrollTo(0, binding.descriptionEditText.top - offset.toInt())
                    }
                }, 250)
            }
        }
    }

    fun prepareToolbar() {
        binding.toolbarBackButton.setOnClickListener { finish() }
    }

    /**
     * Needs both the media-read permission and CAMERA. If either is missing, it asks for both
     * under request code 7 and returns false, so the current tap does nothing. Below API 23,
     * permissions are granted at install, so it returns true.
     */
    fun isStoragePermissionGranted(): Boolean {
        // API 33 and up use READ_MEDIA_IMAGES; older versions use WRITE_EXTERNAL_STORAGE.
        val permStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (checkSelfPermission(permStr) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                requestPermissions(arrayOf(permStr, Manifest.permission.CAMERA), 7)
                false
            }
        } else {
            return true
        }
    }

    /**
     * The five empty models are the five image slots, and they cap a request at five photos.
     * uploadReasonImages enforces that limit.
     */
    private fun prepareRefundReasonImagesRecyclerView() {
        binding.refundReasonImagesRV.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        orderRefundReasonImagesAdapter = OrderRefundReasonImagesAdapter()
        with(orderRefundReasonImagesAdapter) {
            data.add(OrderRefundReasonImageItemModel())
            data.add(OrderRefundReasonImageItemModel())
            data.add(OrderRefundReasonImageItemModel())
            data.add(OrderRefundReasonImageItemModel())
            data.add(OrderRefundReasonImageItemModel())
        }

        orderRefundReasonImagesAdapter.onItemClick = {
            runOnUiThread {
                // Only a slot with neither a URL nor pending bytes opens the picker. Filled or
                // uploading slots ignore taps.
                if (it.imageUrl == null && it.imageBytes == null && isStoragePermissionGranted()) {
                    val options = arrayOf<CharSequence>(getString(R.string.messages_select_image_from_camera), getString(R.string.messages_select_image_from_gallery))
                    val builder = AlertDialog.Builder(this)
                    // item is the index into options: 0 is the camera and 1 is the gallery.
                    builder.setItems(options) { dialog, item ->
                        if (item == 0) {
                            val values = ContentValues()
                            // Inserting empty ContentValues creates a new image entry. Passing its
                            // URI as EXTRA_OUTPUT makes the camera save the full image there.
                            cameraImageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                            activityResultForCamera.launch(intent)
                        }

                        if (item == 1) {
                            val intent = Intent()
                            intent.type = "image/*"
                            // Allows several images at once. These come back in clipData.
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            intent.action = Intent.ACTION_GET_CONTENT
                            val chooserIntent = Intent.createChooser(intent, "Select Picture")
                            activityResultForGallery.launch(chooserIntent)
                        }
                    }
                    builder.show()
                }
            }
        }

        // Every slot whose URL equals the removed item's URL is replaced with a fresh empty model,
        // so it can be tapped again.
        orderRefundReasonImagesAdapter.onItemRemove = {
            runOnUiThread {
                val data = orderRefundReasonImagesAdapter.data
                for (i in data.indices) {
                    if (data[i].imageUrl == it.imageUrl) {
                        data[i] = OrderRefundReasonImageItemModel()
                        orderRefundReasonImagesAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        binding.refundReasonImagesRV.adapter = orderRefundReasonImagesAdapter
    }

    /**
     * A channel whose primary field is the string "true" becomes the primary one, and any other
     * becomes the secondary one. With more channels, the last of each kind wins. For example, [A
     * primary "true", B primary "false"] gives primary A and secondary B.
     */
    private fun prepareUIData() {
        responseModel?.formData?.refundChannels?.forEach { channel ->
            if (channel.primary == "true") {
                formData.primaryRefundChannel = channel.type
                binding.refundChannelPrimaryTitle.text = channel.title
            } else {
                formData.secondaryRefundChannel = channel.type
                binding.refundChannelSecondaryTitle.text = channel.title
            }
        }

        binding.infoTextView.text = responseModel?.formData?.infoText
    }

    /**
     * Opens the channel info sheet first. The choice is stored, and the radio icons swapped, only
     * when the user confirms in that sheet. Each icon is selected when the stored channel equals
     * the primary or secondary type.
     */
    private fun updateRefundChannel(item: RefundChannels?) {
        val bottomSheetFragment = OrderRefundChannelInfoBottomSheet()
        bottomSheetFragment.refundChannel = item
        bottomSheetFragment.formType = formType
        bottomSheetFragment.confirmEvent = {
            formData.refundChannel = item
            val refundChannelPrimarySelected = if (formData.refundChannel == formData.primaryRefundChannel) R.drawable.option_selected else R.drawable.option_unselected
            val refundChannelSecondarySelected = if (formData.refundChannel == formData.secondaryRefundChannel) R.drawable.option_selected else R.drawable.option_unselected

            Glide.with(FenradexApplication.getInstance()).load(refundChannelPrimarySelected).transition(DrawableTransitionOptions.withCrossFade()).into(binding.refundChannelPrimaryRadioIcon)
            Glide.with(FenradexApplication.getInstance()).load(refundChannelSecondarySelected).transition(DrawableTransitionOptions.withCrossFade()).into(binding.refundChannelSecondaryRadioIcon)
        }

        val fm = supportFragmentManager
        if (fm.findFragmentByTag("dialog_fragment") == null) {
            try {
                bottomSheetFragment.show(fm, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets aside capacity by counting slots without a URL. If more URIs arrive than that, it
     * alerts and adds nothing. Each URI is then decoded, compressed to JPEG at quality 70, and
     * stored as bytes in the first slot with neither bytes nor URL.
     */
    private fun uploadReasonImages(images: ArrayList<Uri>) {

        val emptyPlacesInArrayCount = orderRefundReasonImagesAdapter.data.count { it.imageUrl == null }
        if (images.size > emptyPlacesInArrayCount) {
            val alert = FenradexAlert.Builder(this).setMessage("En fazla 5 resim ekleyebilirsin").setAcceptButton("Tamam")
            alert.show()
            return
        }

        // Example: slots [url, empty, empty, empty, empty] with 2 URIs pass the check (4 ≥ 2). The
        // URIs fill slots 1 and 2.
        for (imageUri in images) {
            var isLookingForSlot = true

            // isLookingForSlot stops the loop after the first free slot, so each URI fills exactly one
            // slot in order.
            orderRefundReasonImagesAdapter.data.forEachIndexed { i, slot ->
                if (slot.imageBytes == null && slot.imageUrl == null && isLookingForSlot) {
                    val bitmap: Bitmap
                    // ImageDecoder exists from API 28. Older versions use the MediaStore helper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val source: ImageDecoder.Source = ImageDecoder.createSource(contentResolver, imageUri)
                        bitmap = ImageDecoder.decodeBitmap(source)
                    } else {
                        bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                    }
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)
                    val imageBytes = baos.toByteArray()
                    orderRefundReasonImagesAdapter.data[i].imageBytes = imageBytes
                    isLookingForSlot = false
                }
            }
        }

        // Every slot still holding bytes gets its own multipart upload and is shown as loading.
        // The slot index i is passed on so the answer lands in the right slot.
        for ((i, slot) in orderRefundReasonImagesAdapter.data.withIndex()) {
            if (slot.imageBytes != null) {
                val imageBytes = slot.imageBytes!!
                orderRefundReasonImagesAdapter.data[i].isLoading = true
                orderRefundReasonImagesAdapter.notifyDataSetChanged()

                val url = "https://storageservices.fenradex.com/order-refund-upload"
                val request = Request(url).asMultipartRequest().withLifecycle(this@OrderCancelFormActivity)
                // The file name comes from the current time in milliseconds. Uploads started
                // within the same millisecond get the same name.
                val imageName = System.currentTimeMillis().toString() + ".jpeg"
                request.addPostData("orderToken", orderToken)
                request.addPostData("orderRelatedId", orderRelatedId)
                request.addPostData("file", MultipartRequest.Part(imageName, imageBytes, "image/jpeg"))

                request.execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) { FenradexAlert.Builder(this@OrderCancelFormActivity).setMessage(errorMessage).setAcceptButton("Tamam").show() }
                    override fun onSuccess(response: JSONObject?) {
                        // The server answers with the stored image URL under "img".
                        // onImageUploaded writes it into slot i and clears the slot's bytes.
                        val img = response?.getString("img")
                        onImageUploaded(img, i)
                    }
                })
            }
        }
    }

    /**
     * valueOf throws on any name that is not a constant. A missing "formType" leaves formType
     * unset, and a missing "orderType" leaves orderType null.
     */
    fun getExtras() {
        intent.getStringExtra("formType")?.let { formType = FormTypes.valueOf(it) }
        intent.getStringExtra("orderType")?.let { orderType = OrderTypes.valueOf(it) }
        orderToken = intent.getStringExtra("orderToken")
        orderRelatedId = intent.getStringExtra("orderRelatedId")
    }

    /**
     * getExtras must run first, because every later step reads formType. The adapter is created
     * here, before any tap can reach the image slots or the submit button.
     */
    fun initialize() {
        getExtras()
        prepareToolbar()
        prepareContents()
        makeFormRequest()
        prepareEvents()
        prepareRefundReasonImagesRecyclerView()
        listenFragmentEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initialize, because every setup step writes to its
        // views.
        binding = ActivityCancelFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }
}
