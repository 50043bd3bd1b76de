/*
 * Runs the product form screen, where a seller arranges showcase images and fills title,
 * description, category, brand, size, condition, color and price before publishing or updating a
 * listing. User input goes to the fragment-scoped view model, while the activity-scoped view model
 * holds the server responses, the screen type and the product removal flow. Each field is picked
 * on a separate screen opened through navigation, and the choice comes back here as a fragment
 * result that is passed to the view model. Publishing runs a local check on the images first;
 * validation errors returned by the loading screen are shown by scrolling to and shaking the
 * matching field. `initialize` must run after the binding exists, and the adapter must be built
 * before the flows that feed it are collected.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.NewProductRemakeConditionFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation.NewProductRemakeDeniedReasonFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model.NewProductRemakeShowcaseItem
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.recyclerview.NewProductRemakeShowcaseAdapter
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.request.ProductSubmissionData
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation.NewProductRemakePublishLoadingFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeFragment
import com.fenradex.controller.newProductRemake.presentation.fragment.warning.NewProductRemakeWarningFragment
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.controller.sendFeedback.data.FeedbackType
import com.fenradex.controller.sendFeedback.data.response.FeedbackFormResponseModel
import com.fenradex.controller.sendFeedback.presentation.SendFeedbackBottomSheet
import com.fenradex.databinding.FragmentNewProductRemakeBinding
import com.fenradex.library.dragAndDrop.DragAndDropCallback
import com.fenradex.library.network.NewProductRemakeValidationField
import com.fenradex.model.core.price.Price
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectActivityFlowsSafely
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.getCoordinatesInParent
import com.fenradex.util.extension.getInt
import com.fenradex.util.extension.getMap
import com.fenradex.util.extension.getOnBackPressedDispatcher
import com.fenradex.util.extension.getParcelable
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.leftToRightNavigateAnim
import com.fenradex.util.extension.moveCursorToEnd
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.setDarkStatusBar
import com.fenradex.util.extension.setFragmentResultForActivity
import com.fenradex.util.extension.setFragmentResultListener
import com.fenradex.util.extension.showKeyboard
import com.fenradex.util.extension.startFloatingAnimation
import com.fenradex.util.extension.startShakingAnimation
import com.fenradex.util.extension.showToast
import com.fenradex.util.extension.submitListAwait
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Hilt-injected form fragment whose layout gets both view models and the screen type through data
 * binding.
 */
@AndroidEntryPoint
class NewProductRemakeFragment
    : Hilt_NewProductRemakeFragment<FragmentNewProductRemakeBinding>(R.layout.fragment_new_product_remake) {

    // Assigned in `prepareRecyclerView`, which `initialize` calls before `listenFlows`, so the
    // showcase collector never reaches it while it is unset.
    lateinit var adapter: NewProductRemakeShowcaseAdapter

    // Shared with the other screens of the same activity, so it holds the start responses, the
    // uploaded cover image and the removal events they all read.
    val activityViewModel: NewProductRemakeActivityViewModel by activityViewModels()
    // Owned by this fragment; it holds the form values, the showcase list and the one-shot UI
    // events collected in `listenFlows`.
    val viewModel: NewProductRemakeViewModel by viewModels()

    // Becomes true after the first showcase list is scrolled to its start. `onAddItemClick` and
    // `onImageClick` reset it, so the list shown on return to this screen starts at position 0
    // again.
    var initialScrollPerformed = false

    // The binding variables are set before `initialize`, so layout expressions already have both
    // view models when listeners and collectors start.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.activityViewModel = activityViewModel
        binding.screenType = activityViewModel.screenType

        initialize()
    }

    // In Upload mode, back pops the stack to the camera screen and keeps that screen. In Update
    // mode, the activity is told to dismiss through a fragment result.
    fun handleBackNavigation() {
        when (activityViewModel.screenType) {
            is NewProductRemakeScreenType.Upload -> {
                findNavController().popBackStack(R.id.newProductRemakeCameraFragment, false)
            }
            is NewProductRemakeScreenType.Update -> {
                setFragmentResultForActivity(
                    NewProductRemakeActivity.FragmentResultListeningKeys.OnDismissClick
                )
            }
        }
    }

    // =============================
    // =================== INIT
    // =============================
    private fun initialize() {
        // The order matters: `prepareRecyclerView` creates the adapter that the showcase collector
        // in `listenFlows` uses.
        setDarkStatusBar()
        addOnBackPressedCallback()
        setupInsets()
        setupIncreaseInputsTouchableArea()
        prepareBackButton()
        preparePublishButtonAnimation()
        prepareRecyclerView()
        setupCategoryPageNavigation()
        setupBrandPageNavigation()
        setupSizePageNavigation()
        setupConditionPageNavigation()
        setupColorPageNavigation()
        setupPublishLoadingPageNavigation()
        setupPricePageNavigation()
        setupRemoveProduct()
        setupLiftStateOnScroll()
        listenFlows()
        listenActivityFlows()
        listenFragmentEvents()
    }

    private fun listenActivityFlows() {
        // Each collector runs in its own coroutine, so a long collection does not block the
        // others.
        collectActivityFlowsSafely {
            // The form is set up once both start responses are at hand.
            launch { activityViewModel.responsePair.filterNotNull().collect { viewModel.setupInitialData(it) } }
            // This price event opens the price page with the price from the loaded product
            // details, not the value currently selected in the form.
            launch {
                activityViewModel.navigateToPriceEvent.collect {
                    goToPricePage(activityViewModel.uploadInitialResponse.value?.productDetails?.price)
                }
            }
            launch {
                // Sends an empty result to the activity and then shows a toast. This is the end of
                // the removal started by the dialog's `OnRemove` result.
                activityViewModel.productRemovedSuccessEvent.collect {
                    setFragmentResultForActivity(FragmentResultKeys.OnProductRemoved, bundleOf())
                    showToast("Ürün silindi")
                }
            }
        }
    }

    private fun listenFlows() {
        collectFlowsSafely {
            launch {
                // `submitListAwait` is awaited, so the scroll below runs only after the adapter
                // has applied the new list.
                viewModel.showcaseImages.collect { items ->
                    adapter.submitListAwait(items)
                    // The first list is scrolled to its start once it has been laid out.
                    if (!initialScrollPerformed) {
                        // Scrolling waits for the next layout pass. A scroll requested before the
                        // RecyclerView is measured could do nothing.
                        binding.showcase.showcaseRV.doOnLayout {
                            binding.showcase.showcaseRV.scrollToPosition(0)
                        }
                        initialScrollPerformed = true
                    }
                }
            }
            launch { viewModel.errorEvent.collect { showToast(it) } }
            // Events from the view model can close the keyboard without a click on this screen.
            launch { viewModel.hideKeyboardEvent.collect { binding.root.hideKeyboard() } }
            // Once moderation is done, the activity view model is told that no further moderation
            // is needed.
            launch { viewModel.moderationCompletedEvent.collect { activityViewModel.setModerationNotNeeded() } }
            launch {
                // The event value is passed as the argument of the denied-reason screen.
                viewModel.navigateToDeniedPageEvent.collect {
                    findNavController().navigateAnim(
                        NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeDeniedReasonFragment(it)
                    )
                }
            }
            launch {
                // The pair is destructured into the arguments that the feedback bottom sheet
                // needs.
                viewModel.showFeedbackDialogEvent.collect { (feedbackType, feedbackFormResponseModel) ->
                    showSendFeedbackBottomSheet(feedbackType, feedbackFormResponseModel)
                }
            }
            // Opens the picker screen for whichever field the view model reports as the next empty
            // one.
            launch { viewModel.navigateToNextEmptyFieldEvent.collect { navigateToField(it) } }
        }
    }

    // Each listener reads its item from the bundle. A missing item or one of the wrong type is
    // dropped silently, and the view model is not changed.
    private fun listenFragmentEvents() {
        // Colors
        setFragmentResultListener(
            NewProductRemakeColorFragment.FragmentResultKeys.OnColorSelect
        ) { _, bundle ->
            val colorItem = bundle.getParcelable(
                NewProductRemakeColorFragment.BundleKeys.ColorItem
            ) as? ProductFormDataItem.ColorItem ?: return@setFragmentResultListener

            viewModel.updateColorValue(colorItem)
        }

        // Conditions
        setFragmentResultListener(
            NewProductRemakeConditionFragment.FragmentResultKeys.OnConditionSelect
        ) { _, bundle ->
            val conditionItem = bundle.getParcelable(
                NewProductRemakeConditionFragment.BundleKeys.ConditionKey
            ) as? ProductFormDataItem.ConditionItem ?: return@setFragmentResultListener

            viewModel.updateConditionValue(conditionItem)
        }

        // Sizes
        setFragmentResultListener(
            NewProductRemakeSizeFragment.FragmentResultKeys.OnSizeSelect
        ) { _, bundle ->
            val sizeItem = bundle.getParcelable(
                NewProductRemakeSizeFragment.BundleKeys.SizeItem
            ) as? ProductFormDataItem.SizeItem ?: return@setFragmentResultListener

            viewModel.updateSizeValue(sizeItem)
        }

        // Brands
        setFragmentResultListener(
            NewProductRemakeBrandFragment.FragmentResultKeys.OnBrandSelect
        ) { _, bundle ->
            val brandItem = bundle.getParcelable(
                NewProductRemakeBrandFragment.BundleKeys.BrandItem
            ) as? ProductFormDataItem.BrandItem ?: return@setFragmentResultListener

            viewModel.updateBrandValue(brandItem)
        }

        // Categories
        setFragmentResultListener(
            NewProductRemakeCategoryFragment.FragmentResultKeys.OnCategorySelect
        ) { _, bundle ->
            val categoryItem =
                bundle.getParcelable(
                    NewProductRemakeCategoryFragment.BundleKeys.CategoryItem
                ) as? ProductFormDataItem.CategoryItem ?: return@setFragmentResultListener

            viewModel.updateCategoryValue(categoryItem)
        }

        // Prices
        setFragmentResultListener(
            NewProductRemakePriceFragment.FragmentResultKeys.OnPriceSelect
        ) { _, bundle ->
            val priceAmount = bundle.getInt(NewProductRemakePriceFragment.BundleKeys.PriceItem)
            viewModel.updatePriceValue(priceAmount)
            val revenueItem =
                bundle.getParcelable<Price>("RevenueItem")
            viewModel.updateRevenueValue(revenueItem)
        }

        // Warnings
        setFragmentResultListener(
            NewProductRemakeWarningFragment.FragmentResultKeys.OnIgnoreWarning
        ) { _, _ ->
            goToPublishLoadingPage(ignoreWarning = true)
        }

        // Validation fails
        setFragmentResultListener(
            NewProductRemakePublishLoadingFragment.FragmentResultKeys.ValidationFailResult
        ) { _, bundle ->
            val errors =
                bundle.getMap<
                        NewProductRemakeValidationField,
                        String>(
                    "ValidationErrors"
                ) ?: return@setFragmentResultListener

            // The error messages are stored first, so the fields show them while the scroll and
            // shake run.
            viewModel.updateErrorState(errors)

            // Every failing field is shaken. Each one also starts its own smooth scroll, in the
            // map's iteration order.
            errors.keys.forEach(::onValidationFail)
        }

        // Dialogs
        setFragmentResultListener(
            NewProductRemakeDialogFragment.FragmentResultKeys.OnDismissClick
        ) { _, _ ->
            setFragmentResultForActivity(
                NewProductRemakeActivity.FragmentResultListeningKeys.OnDismissClick
            )
        }

        // Starts the removal; success comes back through `productRemovedSuccessEvent` in
        // `listenActivityFlows`.
        setFragmentResultListener(
            NewProductRemakeDialogFragment.FragmentResultKeys.OnRemove
        ) { _, _ ->
            activityViewModel.removeProduct()
        }

        // Denied reasons
        setFragmentResultListener(
            NewProductRemakeDeniedReasonFragment.FragmentResultKeys.ReturnToEditProduct
        ) { _, _ ->
            findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeCameraFragment())
        }
    }

    // =============================
    // ========= EVENT HANDLING
    // =============================
    // scroll to the failed field and show shake alert
    private fun onValidationFail(field: NewProductRemakeValidationField) {
        // Any validation field not listed here has no view to point at, so the method returns and
        // nothing scrolls or shakes.
        val targetView = when (field) {
            NewProductRemakeValidationField.IMAGES -> binding.showcase.root
            NewProductRemakeValidationField.TITLE -> binding.productTitle.root
            NewProductRemakeValidationField.DESCRIPTION -> binding.productDescription.root
            NewProductRemakeValidationField.CATEGORY -> binding.category.root
            NewProductRemakeValidationField.BRAND -> binding.brand.root
            NewProductRemakeValidationField.SIZE -> binding.size.root
            NewProductRemakeValidationField.CONDITION -> binding.condition.root
            NewProductRemakeValidationField.COLOR -> binding.color.root
            NewProductRemakeValidationField.PRICE -> binding.price.root
            else -> return
        }

        // Example of the scroll value: if the scroll view is 1000 px tall and the target is 200 px
        // tall with top 1500, the target is centered and rawScrollY is 1500 - (800 / 2) = 1100. A
        // target taller than the viewport is aligned by its top instead.
        val bounds = targetView.getCoordinatesInParent(binding.nestedScrollView)
        val visibleBottom = binding.nestedScrollView.height
        val rawScrollY = if (bounds.height() > visibleBottom)
            bounds.top
        else
            bounds.top - ((visibleBottom - bounds.height()) / 2)

        // Scrolls to rawScrollY over 500 ms. The value is not clamped here.
        binding.nestedScrollView.smoothScrollTo(0, rawScrollY, 500)

        // True when the content can move in either direction; this is passed to the shake
        // animation along with its strength.
        val canScroll = binding.nestedScrollView.canScrollVertically(1) ||
                binding.nestedScrollView.canScrollVertically(-1)

        val intensity = 16.dp().toFloat()
        targetView.startShakingAnimation(intensity, canScroll)
    }

    // Hides the keyboard and goes to the camera. Upload mode pops back to the camera screen
    // already on the stack, while Update mode pushes a new camera destination.
    fun onAddItemClick() {
        initialScrollPerformed = false
        binding.root.hideKeyboard()

        when (activityViewModel.screenType) {
            is NewProductRemakeScreenType.Upload -> {
                findNavController().popBackStack(R.id.newProductRemakeCameraFragment, false)
            }
            is NewProductRemakeScreenType.Update -> {
                findNavController().leftToRightNavigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeCameraFragment())
            }
        }
    }

    // Opens the camera screen with the tapped image preselected.
    fun onImageClick(item: NewProductRemakeShowcaseItem.Item) {
        initialScrollPerformed = false

        findNavController().leftToRightNavigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeCameraFragment(
                selectedImage = item.image
            ))
    }

    // Maps each view model field type to its picker page. The `when` lists every type, and a type
    // added later needs its own branch here.
    fun navigateToField(fieldType: NewProductRemakeViewModel.FieldType) {
        when (fieldType) {
            NewProductRemakeViewModel.FieldType.CATEGORY -> {
                goToCategoryPage()
            }

            NewProductRemakeViewModel.FieldType.BRAND -> {
                goToBrandPage()
            }

            NewProductRemakeViewModel.FieldType.SIZE -> {
                goToSizePage()
            }

            NewProductRemakeViewModel.FieldType.CONDITION -> {
                goToConditionPage()
            }

            NewProductRemakeViewModel.FieldType.COLOR -> {
                goToColorPage()
            }

            NewProductRemakeViewModel.FieldType.PRICE -> {
                goToPricePage()
            }
        }
    }

    // =============================
    // =========== SETUP
    // =============================
    private fun addOnBackPressedCallback() {
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not fire for a view that is gone.
        getOnBackPressedDispatcher()?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackNavigation()
                }
            }
        )
    }

    // Horizontal list of showcase images with tap, remove, add and drag-to-reorder, all forwarded
    // to the view model or to the navigation methods below.
    private fun prepareRecyclerView() {
        // setup rv
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        binding.showcase.showcaseRV.layoutManager = layoutManager

        // setup adapter
        adapter = NewProductRemakeShowcaseAdapter(
            onImageClick = ::onImageClick,
            onRemoveItemClick = viewModel::removeItem,
            onAddItemClick = ::onAddItemClick,
        )

        binding.showcase.showcaseRV.adapter = adapter

        // setup drag behaviour
        val dragCallback = object : DragAndDropCallback() {
            // Every move during a drag is sent as a swap of two positions. The view model reorders
            // its list, and that list comes back through `showcaseImages`.
            override fun onMove(startPosition: Int, endPosition: Int) {
                viewModel.onStopSwap(startPosition, endPosition)
            }

            override fun onDragStart(position: Int) {
                viewModel.onStartDragging(position)
            }

            override fun onDragEnd() {
                viewModel.onStopDragging()
            }

            // Only `ItemViewHolder` rows can be dragged; rows of other holder types stay fixed.
            override fun isValidViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return viewHolder is NewProductRemakeShowcaseAdapter.ItemViewHolder
            }
        }

        val itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper.attachToRecyclerView(binding.showcase.showcaseRV)

        // The touch listener set here decides whether the list gets touches at all.
        setupTouchListener(binding.showcase.showcaseRV)
    }

    private fun prepareBackButton() {
        // The keyboard is hidden from the title field before leaving, since that field is the one
        // likely to hold focus.
        with(binding.backBtn) {
            setOnClickListener {
                val editText = binding.productTitle.titleET
                editText.hideKeyboard()
                handleBackNavigation()
            }
        }
    }

    private fun setupBrandPageNavigation() {
        with(binding.brand) {
            root.setOnClickListener {
                binding.root.hideKeyboard()
                goToBrandPage()
            }
        }
    }

    private fun setupCategoryPageNavigation() {
        with(binding.category) {
            root.setOnClickListener {
                binding.root.hideKeyboard()
                goToCategoryPage()
            }
        }
    }

    private fun setupColorPageNavigation() {
        with(binding.color) {
            root.setOnClickListener {
                binding.root.hideKeyboard()
                goToColorPage()
            }
        }
    }

    private fun setupConditionPageNavigation() {
        with(binding.condition) {
            root.setOnClickListener {
                binding.root.hideKeyboard()
                goToConditionPage()
            }
        }
    }

    // Tapping anywhere on the title or description container focuses its text field, opens the
    // keyboard and puts the cursor at the end, so the whole row works as the input.
    private fun setupIncreaseInputsTouchableArea() {
        with(binding.productTitle) {
            root.setOnClickListener {
                titleET.apply {
                    requestFocus()
                    this.showKeyboard()
                    this.moveCursorToEnd()
                }
            }
        }

        with(binding.productDescription) {
            root.setOnClickListener {
                descriptionET.apply {
                    requestFocus()
                    this.showKeyboard()
                    this.moveCursorToEnd()
                }
            }
        }
    }

    private fun setupInsets() {
        binding.root.applyInsetsAsPadding()
    }

    // Any scroll below the top (scrollY > 0) sets the lift state, and a scroll back to 0 clears
    // it.
    private fun setupLiftStateOnScroll() {
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                viewModel.updateLiftState(scrollY > 0)
            }
        )
    }

    private fun setupPricePageNavigation() {
        with(binding.price) {
            root.setOnClickListener {
                binding.root.hideKeyboard()
                goToPricePage()
            }
        }
    }

    private fun setupPublishLoadingPageNavigation() {
        with(binding.buttons.publishBtn) {
            setOnClickListener {
                binding.root.hideKeyboard()
                goToPublishLoadingPage()
            }
        }
    }

    // The delete button expects an Update screen type and reads the product id from it to build
    // the remove dialog.
    private fun setupRemoveProduct() {
        with(binding.buttons.deleteBtn) {
            setOnClickListener {
                val pid = (activityViewModel.screenType as NewProductRemakeScreenType.Update).pid

                findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeDialogFragment(
                        type = NewProductRemakeDialogFragment.DialogType.ProductRemove(pid)
                    ))
            }
        }
    }

    private fun setupSizePageNavigation() {
        with(binding.size) {
            root.setOnClickListener {
                binding.root.hideKeyboard()
                goToSizePage()
            }
        }
    }

    private fun setupTouchListener(showcaseRV: RecyclerView) {
        // When there are no images the listener returns true and consumes every touch, so the
        // RecyclerView gets no scroll or drag. When images exist, touches pass through.
        showcaseRV.setOnTouchListener { _, _ ->
            viewModel.imagesFlow.value.isEmpty()
        }
    }

    // =============================
    // ======= PAGE NAVIGATIONS
    // =============================
    private fun goToBrandPage() {
        // Recommendations come from the moderation response and may be missing, in which case an
        // empty array is sent. An id of -1 means nothing is selected.
        val recommendedBrands =
            activityViewModel.moderationResponse.value?.productFeatures?.recommendedBrands

        val selectedBrandId = viewModel.selectedBrand.value?.id ?: -1
        val selectedCategoryId = viewModel.selectedCategory.value?.id ?: -1

        findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeBrandFragment(
                recommendedBrands = recommendedBrands?.toTypedArray() ?: emptyArray(),
                selectedBrandId,
                selectedCategoryId
            ))
    }

    // Sends all categories from the start response, the moderation recommendations and the current
    // selection, with -1 when nothing is selected.
    private fun goToCategoryPage() {
        val recommendedCategories =
            activityViewModel.moderationResponse.value?.productFeatures?.recommendedCategories

        val categories =
            activityViewModel.uploadInitialResponse.value?.formData?.categories ?: emptyList()

        val selectedCategoryId = viewModel.selectedCategory.value?.id ?: -1

        findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeCategoryFragment(
                "Kategori",
                categories.toTypedArray(),
                recommendedCategories?.toTypedArray() ?: emptyArray(),
                selectedCategoryId
            ))
    }

    private fun goToColorPage() {
        // The color list falls back to empty before the start response loads, so the picker can
        // open with no options.
        val items = activityViewModel.uploadInitialResponse.value?.formData?.colors ?: emptyList()
        val selectedColorId = viewModel.selectedColor.value?.id ?: -1

        findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeColorFragment(
                colors = items.toTypedArray(),
                selectedColorId = selectedColorId,
            ))
    }

    private fun goToConditionPage() {
        val items = activityViewModel.uploadInitialResponse.value?.formData?.conditions ?: emptyList()
        val selectedConditionId = viewModel.selectedCondition.value?.id ?: -1

        findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeConditionFragment(
                conditions = items.toTypedArray(),
                selectedConditionId = selectedConditionId
            ))
    }

    // The default argument is evaluated at each call, so it takes the price selected at that
    // moment. The event from the activity passes the loaded product price instead.
    fun goToPricePage(selectedPriceAmount: Int? = viewModel.selectedPrice.value?.amount?.toInt()) {
        val imageId =
            activityViewModel.uploadedShowcaseCoverImage.value?.uploadedImageId

        val pid =
            activityViewModel.uploadInitialResponse.value?.productDetails?.pid

        val brandId = viewModel.selectedBrand.value?.id


        val conditionId = viewModel.selectedCondition.value?.id

        // This requires the start response with its form price to be loaded before the page is
        // opened.
        val price = activityViewModel.uploadInitialResponse.value?.formData?.price!!

        findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakePriceFragment(
                navigationParams = NewProductRemakePriceFragment.NavigationParams(imageId, pid, brandId, conditionId, price, selectedPriceAmount)
            ))
    }

    // Runs a local image check first. With no cover image, an error is added to the state and the
    // showcase is pointed out; only when no image has an error is the loading screen opened.
    private fun goToPublishLoadingPage(ignoreWarning: Boolean = false) {
        val imageId = viewModel.coverImage.value
        if (imageId == null) {
            val field = NewProductRemakeValidationField.IMAGES

            viewModel.addErrorState(
                type = field,
                message = "Ürün yüklemek için en az bir görsel gerekli"
            )

            onValidationFail(field)
            return
        }

        val errorImages = viewModel.errorImageIndices.value
        if (errorImages.isNotEmpty()) {
            // Brings the first image with an error into view in the horizontal list before the
            // showcase section is scrolled to and shaken.
            binding.showcase.showcaseRV.scrollToPosition(errorImages.first())

            val field = NewProductRemakeValidationField.IMAGES
            onValidationFail(field)
            return
        }

        // The payload holds the current form values; fields with nothing selected are sent as
        // null. The cover image goes along as the preview.
        findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakePublishLoadingFragment(
                screenType = activityViewModel.screenType,
                payload = ProductSubmissionData(
                    title = viewModel.productTitle.value,
                    description = viewModel.productDescription.value,
                    conditionId = viewModel.selectedCondition.value?.id,
                    brandId = viewModel.selectedBrand.value?.id,
                    subCatId = viewModel.selectedCategory.value?.id,
                    sizeId = viewModel.selectedSize.value?.id,
                    colorId = viewModel.selectedColor.value?.id,
                    price = viewModel.selectedPrice.value?.amount?.toInt(),
                    ignoreWarning = ignoreWarning
                ),
                previewImage = imageId
            ))
    }

    private fun goToSizePage() {
        val items = activityViewModel.uploadInitialResponse.value?.formData?.sizes ?: emptyList()

        // Only sizes whose type matches the selected category's size type are kept. With no
        // category selected the list is empty.
        val filteredItems = items.filter { sizeItem ->
            val selectedCategory = viewModel.selectedCategory.value
            selectedCategory != null && sizeItem.typeId == selectedCategory.sizeTypeId
        }

        val selectedSizeId = viewModel.selectedSize.value?.id ?: -1

        findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToNewProductRemakeSizeFragment(
                sizes = filteredItems.toTypedArray(),
                selectedSizeId = selectedSizeId
            ))
    }

    // Opens the feedback bottom sheet with the type and the form model from the view model event.
    fun showSendFeedbackBottomSheet(
        feedbackType: FeedbackType,
        feedbackFormResponseModel: FeedbackFormResponseModel
    ) {
        findNavController().navigateAnim(NewProductRemakeFragmentDirections.actionNewProductRemakeFragmentToSendFeedbackBottomSheet(
                navigationParams = SendFeedbackBottomSheet.NavigationParams(
                    feedbackType = feedbackType,
                    responseModel = feedbackFormResponseModel,
                )
            ))
    }

    // =============================
    // ======== ANIMATIONS
    // =============================
    private fun preparePublishButtonAnimation() {
        // The floating animation is used only in Upload mode; other screen types leave the button
        // still.
        if (activityViewModel.screenType != NewProductRemakeScreenType.Upload) return

        val publishButton = binding.buttons.publishBtn
        // The animator is started inside `lifecycleScope`, so it does not start once that scope
        // has been cancelled.
        publishButton.startFloatingAnimation() { animator ->
            lifecycleScope.launch {
                animator.start()
            }
        }
    }

    // Result keys this fragment sends to the activity; `OnProductRemoved` is sent after a removal
    // succeeds.
    enum class FragmentResultKeys {
        OnProductRemoved
    }
}
