/*
 * Backs a product listing form. Form values live in two injected state repositories. This class
 * turns them into read-only flows for the screen: per-field error messages, letter counters, the
 * cover image and a showcase list that shows a placeholder while an image is being dragged. The
 * form is filled from an initial-data response through setupForUpdate or setupForUpload, and each
 * pass is run through the listing repository's doIfInitialDataNotLoaded. After each selection, the
 * matching field error is cleared and an event names the next required field that is still empty.
 * One-shot UI events use rendezvous Channels, delivered to one collector each, and SharedFlows
 * without replay, which drop events that arrive while nothing collects.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.newProductRemake.data.NewProductRemakeStateRepository
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadInitialDataResponseModel
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.data.model.RejectionItem
import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model.NewProductRemakeShowcaseItem
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeResponses
import com.fenradex.controller.sendFeedback.data.FeedbackType
import com.fenradex.controller.sendFeedback.data.SendFeedbackRepository
import com.fenradex.controller.sendFeedback.data.response.FeedbackFormResponseModel
import com.fenradex.library.network.NewProductRemakeValidationField
import com.fenradex.library.network.RequestException
import com.fenradex.model.core.price.Price
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.signal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The state repository and two of the channels are internal rather than private, so code outside
 * this class within the module can reach them.
 */
@HiltViewModel
class NewProductRemakeViewModel @Inject constructor(
    internal val stateRepository: NewProductRemakeStateRepository,
    val listingStateRepository: NewProductRemakeListingStateRepository,
    private val sendFeedbackRepository: SendFeedbackRepository
) : ViewModel() {

    /**
     * redirectToNextEmptyField checks the fields in the same order as these constants are
     * declared.
     */
    enum class FieldType {
        CATEGORY, BRAND, SIZE, CONDITION, COLOR, PRICE
    }

    /**
     * Written only through updateLiftState; the class itself never reads it.
     */
    private val _isLifted = MutableStateFlow(false)
    val isLifted = _isLifted.asStateFlow()

    /**
     * A rendezvous Channel: send suspends the coroutine from redirectToNextEmptyField until a
     * collector takes the value, and receiveAsFlow hands each value to a single collector.
     */
    private val _navigateToNextEmptyFieldEvent = Channel<FieldType>()
    val navigateToNextEmptyFieldEvent = _navigateToNextEmptyFieldEvent.receiveAsFlow()

    /**
     * Nothing in this class sends to this channel; being internal, it can be sent to from
     * elsewhere in the module, and each rejection reaches one collector.
     */
    internal val _navigateToDeniedPageEvent = Channel<RejectionItem>()
    val navigateToDeniedPageEvent = _navigateToDeniedPageEvent.receiveAsFlow()

    internal val _moderationCompletedEvent = Channel<Unit>()
    val moderationCompletedEvent = _moderationCompletedEvent.receiveAsFlow()

    /**
     * A MutableSharedFlow with no replay or buffer, so emit returns at once and the event is lost
     * if no collector is active.
     */
    private val _showFeedbackDialogEvent = MutableSharedFlow<Pair<FeedbackType, FeedbackFormResponseModel>>()
    val showFeedbackDialogEvent = _showFeedbackDialogEvent.asSharedFlow()

    private val _hideKeyboardEvent = MutableSharedFlow<Unit>()
    val hideKeyboardEvent = _hideKeyboardEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    val imagesFlow = stateRepository.imagesFlow

    val productTitle = listingStateRepository.productTitle

    val productDescription = listingStateRepository.productDescription

    val titleMaxLength = listingStateRepository.titleMaxLength
    val descriptionMaxLength = listingStateRepository.descriptionMaxLength

    val selectedCategory = listingStateRepository.selectedCategory

    val selectedBrand = listingStateRepository.selectedBrand

    val selectedSize = listingStateRepository.selectedSize

    val selectedCondition = listingStateRepository.selectedCondition

    val selectedColor = listingStateRepository.selectedColor

    val selectedPrice = listingStateRepository.selectedPrice

    val revenuePrice = listingStateRepository.revenuePrice

    /**
     * Emits only after both price and revenue have been non-null at least once, and stays false
     * until then. For example, price 100 and revenue 100 give true, while price 100 and revenue 80
     * give false.
     */
    val isRevenueClipped = combine(
        selectedPrice.filterNotNull(),
        revenuePrice.filterNotNull()
    ) { price, revenue ->
        val revenueAmount = revenue
        val priceAmount = price
        revenueAmount >= priceAmount
    }.asStateFlow(false)

    /**
     * Maps each validation field to its message. The per-field flows below read from it,
     * updateErrorState replaces it, and addErrorState and clearError edit single entries.
     */
    private val errorState = MutableStateFlow<Map<NewProductRemakeValidationField, String>>(emptyMap())

    val showcaseError = errorState.map {
        it[NewProductRemakeValidationField.IMAGES]
    }.asStateFlow(null)

    /**
     * Null when there are no images; otherwise the image at index 0, which showcaseImages also
     * marks as the first item.
     */
    val coverImage = imagesFlow.map { images ->
        images.firstOrNull()
    }.asStateFlow(null)

    /**
     * Lists the positions of failed images. For example, images [ok, bad, ok, bad] give [1, 3].
     */
    val errorImageIndices = imagesFlow.map {
        it.mapIndexedNotNull { index, newProductRemakeImage ->
            if (newProductRemakeImage.isErroneous()) index else null
        }
    }.asStateFlow(emptyList())

    /**
     * Holds the imageId of the image being dragged, or null while no drag is in progress.
     */
    private val draggingItemTempImageId = MutableStateFlow<String?>(null)

    val productTitleError = errorState.map {
        it[NewProductRemakeValidationField.TITLE]
    }.asStateFlow(null)

    val productExplanationError = errorState.map {
        it[NewProductRemakeValidationField.DESCRIPTION]
    }.asStateFlow(null)

    val categoryError = errorState.map {
        it[NewProductRemakeValidationField.CATEGORY]
    }.asStateFlow(null)

    val brandError = errorState.map {
        it[NewProductRemakeValidationField.BRAND]
    }.asStateFlow(null)

    val sizeError = errorState.map {
        it[NewProductRemakeValidationField.SIZE]
    }.asStateFlow(null)

    val conditionError = errorState.map {
        it[NewProductRemakeValidationField.CONDITION]
    }.asStateFlow(null)

    val colorError = errorState.map {
        it[NewProductRemakeValidationField.COLOR]
    }.asStateFlow(null)

    val priceError = errorState.map {
        it[NewProductRemakeValidationField.PRICE]
    }.asStateFlow(null)

    /**
     * titleMaxLength is read as a snapshot on each title emission, so a change to the limit alone
     * is not reflected until the title changes. With a limit of 50 and a 51-character title, this
     * gives true and the counter reads "51/50".
     */
    val isTitleMaxLengthExceeded = productTitle.map {
        it.length > titleMaxLength.value
    }.asStateFlow(false)

    /**
     * The initial value is built from the repository limit, so the counter shows "0/limit" before
     * the first title emission.
     */
    val productTitleLetterCounter = productTitle.map {
        "${it.length}/${titleMaxLength.value}"
    }.asStateFlow("0/${listingStateRepository.titleMaxLength.value}")

    val isDescriptionMaxLengthExceeded = productDescription.map {
        it.length > descriptionMaxLength.value
    }.asStateFlow(false)

    val productDescriptionLetterCounter = productDescription.map {
        "${it.length}/${descriptionMaxLength.value}"
    }.asStateFlow("0/${listingStateRepository.descriptionMaxLength.value}")

    /**
     * Rebuilds the list whenever images or the dragged id change. For images [A, B, C] with B
     * being dragged, the result is [Item(A), Placeholder, Item(C)]. Every Item gets true for its
     * third argument only at index 0. Its fourth argument is true on every Item while any drag is
     * in progress.
     */
    val showcaseImages: StateFlow<List<NewProductRemakeShowcaseItem>> = combine(
        stateRepository.imagesFlow,
        draggingItemTempImageId
    ) { images, draggingItemTempId ->
        val list = ArrayList<NewProductRemakeShowcaseItem>()

        // The dragged image leaves an empty slot behind while it is moved
        images.forEachIndexed { index, image ->
            if (draggingItemTempId != null && image.imageId == draggingItemTempId) {
                // Takes the dragged image's slot so the other items keep their positions during
                // the drag.
                list.add(NewProductRemakeShowcaseItem.PlaceholderItem)
            } else {
                list.add(NewProductRemakeShowcaseItem.Item(image.imageId, image, index == 0, draggingItemTempId != null, false))
            }
        }

        list
    }.asStateFlow(emptyList())

    /**
     * Any new emission of images, title or description removes that field's error, so a validation
     * message goes away once the user edits the field. Title and description are assigned through
     * .value, so they are state flows; they emit their current value on collection, which also
     * clears those errors once at startup.
     */
    init {
        imagesFlow.onEach {
            clearError(NewProductRemakeValidationField.IMAGES)
        }.launchIn(viewModelScope)

        productTitle.onEach {
            clearError(NewProductRemakeValidationField.TITLE)
        }.launchIn(viewModelScope)

        productDescription.onEach {
            clearError(NewProductRemakeValidationField.DESCRIPTION)
        }.launchIn(viewModelScope)
    }

    /**
     * The copy-and-remove runs inside update, so a concurrent change to the map is not
     * overwritten. Removing a field that has no error leaves the map's contents unchanged.
     */
    private fun clearError(type: NewProductRemakeValidationField) {
        errorState.update { state ->
            state.toMutableMap().apply {
                remove(type)
            }
        }
    }

    /**
     * Fills the form from an existing product. The whole fill is passed as an action to
     * doIfInitialDataNotLoaded, so the listing repository decides whether it runs. Each stored
     * brand, size, condition and color is matched by id against formData. When no match is found,
     * that selection is left as it was.
     */
    internal fun setupForUpdate(initialResponse: NewProductRemakeUploadInitialDataResponseModel.InitialDataItem) {
        listingStateRepository.doIfInitialDataNotLoaded(
            action = {
                initialResponse.productDetails?.let {
                    productTitle.value = it.title
                    productDescription.value = it.description

                    // Resolves the stored sub-category id to a leaf of the formData category tree;
                    // a null result leaves the category unset.
                    val category = findSubCategory(initialResponse.formData.categories, it.category.subCatId)
                    if (category != null) {
                        listingStateRepository.updateSelectedCategory(category)
                    }

                    it.brand?.let { oBrand ->
                        initialResponse.formData.brands.firstOrNull { it.id == oBrand.id }?.let { iBrand ->
                            listingStateRepository.updateSelectedBrand(iBrand)
                        }
                    }

                    it.size?.let { oSize ->
                        initialResponse.formData.sizes.firstOrNull { it.id == oSize.id }?.let { iSize ->
                            listingStateRepository.updateSelectedSize(iSize)
                        }
                    }

                    initialResponse.formData.conditions.firstOrNull { condition -> condition.id == it.condition.id }?.let { iCondition ->
                        listingStateRepository.updateSelectedCondition(iCondition)
                    }

                    it.color?.let { oColor ->
                        initialResponse.formData.colors.firstOrNull { it.id == oColor.id }?.let { iColor ->
                            listingStateRepository.updateSelectedColor(iColor)
                        }
                    }

                    // The price is always set when product details exist, but the revenue is set
                    // only when the response carries one.
                    listingStateRepository.updateSelectedPrice(Price(it.price))
                    initialResponse.revenuePrice?.let { oRevenue ->
                        listingStateRepository.updateRevenuePrice(oRevenue)
                    }
                }

                initialResponse.images?.let {
                    // setupForUpdateImages is suspending, so it runs in viewModelScope. It starts
                    // after the synchronous field fills above.
                    viewModelScope.launch {
                        setupForUpdateImages(it)
                    }
                }
            }
        )
    }

    /**
     * Fills the form from a moderation result combined with existing product details. Title and
     * description come only from moderation, gated by doIfModerationNotApplied. For category,
     * brand and color, a moderation id wins over the stored id. Condition, size and price come
     * only from the stored details.
     */
    internal fun setupForUpload(
        moderationResponse: NewProductRemakeUploadModerationResponse,
        initialResponse: NewProductRemakeUploadInitialDataResponseModel.InitialDataItem
    ) {
        listingStateRepository.doIfInitialDataNotLoaded(
            action = {
                with(moderationResponse) {
                    with(initialResponse) {
                        val outProductFeatures = moderationResponse.productFeatures
                        val inProductDetails = initialResponse.productDetails

                        listingStateRepository.doIfModerationNotApplied(
                            action = {
                                outProductFeatures?.title?.let {
                                    productTitle.value = it
                                }

                                outProductFeatures?.description?.let {
                                    productDescription.value = it
                                }
                            }
                        )

                        // Moderation results take precedence over the existing product details
                        val outCategoryId = outProductFeatures?.category?.id
                        // If moderation gives category 12 and the stored category is 7, only 12 is
                        // searched. If 12 is not a leaf in formData, no category is selected, and
                        // there is no fallback to 7.
                        val inCategoryId = inProductDetails?.category?.subCatId
                        (outCategoryId ?: inCategoryId)?.let {
                            findSubCategory(initialResponse.formData.categories, it)?.let { oCategory ->
                                listingStateRepository.updateSelectedCategory(oCategory)
                            }
                        }

                        val outBrandId = outProductFeatures?.brand?.id
                        val inBrandId = inProductDetails?.brand?.id
                        (outBrandId ?: inBrandId)?.let { brandId ->
                            formData.brands.firstOrNull { it.id == brandId }?.let { supportedBrand ->
                                listingStateRepository.updateSelectedBrand(supportedBrand)
                            }
                        }

                        inProductDetails?.condition?.let { condition ->
                            formData.conditions.firstOrNull { it.id == condition.id }?.let { supportedCondition ->
                                listingStateRepository.updateSelectedCondition(supportedCondition)
                            }
                        }

                        val outColorId = outProductFeatures?.color?.id
                        val inColorId = inProductDetails?.color?.id
                        (outColorId ?: inColorId)?.let { colorId ->
                            formData.colors.firstOrNull { it.id == colorId }?.let { supportedColor ->
                                listingStateRepository.updateSelectedColor(supportedColor)
                            }
                        }

                        inProductDetails?.size?.let { size ->
                            formData.sizes.firstOrNull { it.id == size.id }?.let { supportedSize ->
                                listingStateRepository.updateSelectedSize(supportedSize)
                            }
                        }

                        inProductDetails?.price?.let { price ->
                            listingStateRepository.updateSelectedPrice(Price(price))
                        }

                    }

                }
            }
        )

    }

    /**
     * Walks the tree depth-first and returns the first leaf whose id matches. A non-leaf node with
     * the searched id is not returned; its children are searched instead. An empty list, or no
     * matching leaf, gives null.
     */
    private fun findSubCategory(
        categories: List<ProductFormDataItem.CategoryItem>,
        idToFind: Int
    ): ProductFormDataItem.CategoryItem? = categories.firstNotNullOfOrNull { category ->
        when {
            // The leaf check comes before descending into children. A non-leaf node whose children
            // are null falls through to null, so the search moves on to its siblings.
            category.isLeaf() && category.id == idToFind -> {
                return@firstNotNullOfOrNull category
            }

            category.children != null -> {
                return@firstNotNullOfOrNull findSubCategory(category.children, idToFind)
            }

            else -> null
        }
    }

    /**
     * Adds an error for the field, or overwrites the message already stored for it.
     */
    fun addErrorState(type: NewProductRemakeValidationField, message: String) {
        errorState.update { state ->
            state.toMutableMap().apply {
                put(type, message)
            }
        }
    }

    /**
     * The index refers to showcaseImages, not to the raw images. A placeholder or an out-of-range
     * index leaves the drag state unchanged.
     */
    fun onStartDragging(index: Int) {
        val item = showcaseImages.value.getOrNull(index)

        if (item is NewProductRemakeShowcaseItem.Item) {
            draggingItemTempImageId.value = item.tempImageId
        }
    }

    /**
     * Clearing the id rebuilds the showcase without a placeholder and with the drag flag off.
     */
    fun onStopDragging() = viewModelScope.launch {
        draggingItemTempImageId.value = null
    }

    fun onStopSwap(from: Int, to: Int) {
        viewModelScope.launch {
            // The repository's resulting image emission rebuilds the showcase and, through init,
            // clears the IMAGES error.
            stateRepository.swapImages(from, to)
        }
    }

    fun removeItem(item: NewProductRemakeShowcaseItem.Item) {
        viewModelScope.launch {
            // The keyboard-hide signal goes out before the removal, so it is sent even if removal
            // fails.
            _hideKeyboardEvent.signal()

            try {
                stateRepository.removeImage(item.image)
            } catch (e: RequestException) {
                // Only RequestException is caught here, and its message is used when present, with
                // a fixed fallback text otherwise. Other exceptions propagate out of the
                // coroutine.
                _errorEvent.emit(e.message ?: "Görsel silerken bir hata oluştu")
            }
        }
    }

    fun sendFeedbackRequest() = viewModelScope.launch {
        try {
            val popupInfo = sendFeedbackRepository.postUploadFeedback()

            // The popup info returned by the repository is paired with FeedbackType.UPLOAD for the
            // dialog.
            _showFeedbackDialogEvent.emit(FeedbackType.UPLOAD to popupInfo)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    fun setupInitialData(responsePair: NewProductRemakeResponses) = viewModelScope.launch {
        // The responses object receives this ViewModel and does the setup itself inside the
        // launched coroutine.
        responsePair.setupInitialData(this@NewProductRemakeViewModel)
    }

    fun updateBrandValue(item: ProductFormDataItem.BrandItem) {
        listingStateRepository.updateSelectedBrand(item)

        clearError(NewProductRemakeValidationField.BRAND)

        redirectToNextEmptyField()
    }

    fun updateCategoryValue(item: ProductFormDataItem.CategoryItem) {
        // The picked item is looked up again by id in the repository's category tree, so only leaf
        // categories are accepted. A non-leaf pick returns here without any change.
        val category = findSubCategory(listingStateRepository.categories.value, item.id)

        if (category == null) return

        listingStateRepository.updateSelectedCategory(category)

        clearError(NewProductRemakeValidationField.CATEGORY)
        // The SIZE error is cleared as well, because whether size is required depends on the
        // selected category.
        clearError(NewProductRemakeValidationField.SIZE)

        redirectToNextEmptyField()
    }

    fun updateColorValue(colorItem: ProductFormDataItem.ColorItem) {
        listingStateRepository.updateSelectedColor(colorItem)

        clearError(NewProductRemakeValidationField.COLOR)

        redirectToNextEmptyField()
    }

    fun updateConditionValue(item: ProductFormDataItem.ConditionItem) {
        listingStateRepository.updateSelectedCondition(item)

        clearError(NewProductRemakeValidationField.CONDITION)

        redirectToNextEmptyField()
    }

    fun updateErrorState(errors: Map<NewProductRemakeValidationField, String>) {
        // Replaces the whole map, so fields missing from the new map lose their previous errors.
        errorState.value = errors
    }

    fun updateLiftState(isLifted: Boolean) {
        _isLifted.value = isLifted
    }

    fun updatePriceValue(value: Int) {
        // Unlike the other selection setters, this one does not call redirectToNextEmptyField.
        listingStateRepository.updateSelectedPrice(Price(value))

        clearError(NewProductRemakeValidationField.PRICE)
    }

    fun updateRevenueValue(amount: Price?) {
        // A null amount is passed through. isRevenueClipped filters out nulls, so it keeps its
        // last result.
        listingStateRepository.updateRevenuePrice(amount)
    }

    fun updateSizeValue(item: ProductFormDataItem.SizeItem) {
        listingStateRepository.updateSelectedSize(item)

        clearError(NewProductRemakeValidationField.SIZE)

        redirectToNextEmptyField()
    }

    // Sends the first field that is still empty but required by the selected category
    private fun redirectToNextEmptyField() = viewModelScope.launch {
        // Required fields are checked in order, and the first empty one wins. If the selected
        // category requires a brand and none is chosen, BRAND is sent even if condition and price
        // are also empty. Condition and price are required for every category. When everything
        // required is filled, nothing is sent.
        if (selectedCategory.value == null) {
            _navigateToNextEmptyFieldEvent.send(FieldType.CATEGORY)
        } else if (
            selectedBrand.value == null &&
            selectedCategory.value?.isBrandRequired == true
        ) {
            _navigateToNextEmptyFieldEvent.send(FieldType.BRAND)
        } else if (
            selectedSize.value == null &&
            selectedCategory.value?.isSizeRequired == true
        ) {
            _navigateToNextEmptyFieldEvent.send(FieldType.SIZE)
        } else if (selectedCondition.value == null) {
            _navigateToNextEmptyFieldEvent.send(FieldType.CONDITION)
        } else if (
            selectedColor.value == null &&
            selectedCategory.value?.isColorRequired == true
        ) {
            _navigateToNextEmptyFieldEvent.send(FieldType.COLOR)
        } else if (selectedPrice.value == null) {
            _navigateToNextEmptyFieldEvent.send(FieldType.PRICE)
        }
    }
}
