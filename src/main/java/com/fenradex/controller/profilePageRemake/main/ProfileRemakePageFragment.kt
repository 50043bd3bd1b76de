/*
 * Shows the product grid for one profile tab, either listings or favorites, and pages through it
 * by posting the profile id, a page counter and the current filter JSON to that tab's endpoint.
 * Each response is parsed into a response model, turned into list items and appended to the
 * adapter. Adapter callbacks, fragment results from child bottom sheets and results from the
 * product and edit screens then change single items in place or reload the list from the first
 * page. The activity-scoped view model supplies the profile id, owner and blocked state and the
 * filter. The first request only goes out on the first onResume, after onViewCreated has built the
 * adapter.
 */
package com.fenradex.controller.profilePageRemake.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.boost.BoostActivity
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity
import com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsActivity
import com.fenradex.controller.bundle.BundleActivity
import com.fenradex.controller.bundle.BundleSettingsActivity
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterActivity
import com.fenradex.controller.helpCenter.phoneVerification.HelpCenterVerificationBottomSheet
import com.fenradex.controller.newProduct.NewProduct
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.productPage.ProductPageResult
import com.fenradex.controller.profilePageRemake.edit.ProfileRemakeEditBottomSheet
import com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountActivity
import com.fenradex.controller.settingsRemake.donation.SettingsDonationActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.databinding.ProfileRemakePageFragmentBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.library.network.Request
import com.fenradex.model.core.product.Product
import com.fenradex.model.core.product.ProfileMessageItem
import com.fenradex.model.profilePageRemake.main.ProductRenewOption
import com.fenradex.model.profilePageRemake.main.ProfileProductListItem
import com.fenradex.model.profilePageRemake.main.ProfileProductListItem.NoResult
import com.fenradex.model.profilePageRemake.main.ProfileProductListItem.ProfileCompletion
import com.fenradex.model.profilePageRemake.main.ProfileRemakeFenradexBoostResponseModel
import com.fenradex.model.profilePageRemake.main.ProfileRemakeProductAdapter
import com.fenradex.model.profilePageRemake.main.ProfileRemakeProductsResponseModel
import com.fenradex.model.profilePageRemake.main.ProfileRemakeProductsResponseModel.SuggestionItem
import com.fenradex.model.profilePageRemake.main.ProfileRemakeProductsResponseModel.SuggestionsType
import com.fenradex.model.profilePageRemake.main.toProfileProductListItems
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.setFragmentResultListener
import com.fenradex.util.extension.showToast
import com.google.gson.Gson
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Profil ekranındaki ilanlar / favoriler listesini gösteren [Fragment].
 *
 * Sonsuz kaydırma, filtre/sıralama, boost banner'ları, profil tamamlama önerileri
 * ve ürün etkileşimlerini (beğen, sil, düzenle, sabitle vb.) yönetir.
 *
 * Hangi endpointten(ilanlar ya da favoriler) hangi veriyi çekeceğini belirlemek amacıyla
 * [tab] değeri newInstance çağrısında verilmeli.
 */
class ProfileRemakePageFragment : Fragment() {
    /**
     * newInstance is the only place that sets the tab argument, so a fragment created another way
     * has no tab to read.
     */
    companion object {
        /**
         * Instance şeklinde [ProfileRemakePageFragment] döner. İlanlar ve favoriler sekmesi ortak
         * olduğundan [tab] değerinin doğru set edilmesi önemli.
         *
         * @param tab [ProfileTab.LISTINGS] ya da [ProfileTab.FAVORITES]
         * @return Instance şeklinde [ProfileRemakePageFragment]
         */
        fun newInstance(
            tab: ProfileTab,
        ) = ProfileRemakePageFragment().apply {
            // The key must stay equal to the one the tab delegate reads.
            arguments = Bundle().apply {
                putSerializable("tab", tab)
            }
        }
    }

    /**
     * Profil sekmelerini temsil ediyor. [endpoint] API çağrısının hangi endpoint'e yapılacağını belirler.
     */
    enum class ProfileTab(
        /** Verilerin çekileceği endpointin URL'si */
        val endpoint: String
    ) {
        LISTINGS("https://api.marketplace.example/V3/profile/listings"),
        FAVORITES("https://api.marketplace.example/V3/profile/favorites");

        /** Bu sekmeye karşılık gelen [ProfileRemakeProductAdapter.NavState] değerini döner. */
        fun toNavState() =
            when (this) {
                LISTINGS -> ProfileRemakeProductAdapter.NavState.LISTINGS
                FAVORITES -> ProfileRemakeProductAdapter.NavState.FAVORITES
            }
    }


    /**
     * Holds the view binding only between onCreateView and onDestroyView; outside that window the
     * binding getter below throws on the non-null assertion.
     */
    private var _binding: ProfileRemakePageFragmentBinding? = null

    // View yaşamdayken binding referansı. onDestroyView'da null'lanır.
    internal val binding: ProfileRemakePageFragmentBinding
        get() = _binding!!

    /**
     * Assigned in prepareRecyclerView during onViewCreated; every callback, launcher result and
     * request handler uses it, so none of them may run before the view is created.
     */
    internal lateinit var adapter: ProfileRemakeProductAdapter
    /**
     * Assigned only in a successful page response; showNoResult and updateUIData read it and are
     * only called after that assignment.
     */
    private lateinit var responseModel: ProfileRemakeProductsResponseModel

    // Boost banner animasyonunun sadece bir kez çalışması için
    // bayrak; ekran yeniden dönse bile döngüye tekrar başlamasın diye.
    private var boostAnimationsWasShown = false

    /**
     * Scoped to the host activity, so the profile id, owner and blocked flags and the filter are
     * the same values the other tab's fragment sees.
     */
    internal val viewModel: ProfileRemakeViewModel by activityViewModels()
    /**
     * Read lazily from the arguments under the tab key set by newInstance.
     */
    internal val tab: ProfileTab by argument("tab")

    // En son gönderilen isteğin ID'si. Yarış durumlarında(race condition) eski responseların UI'ı güncellemesini engeller
    private var lastRequestID: Long = -1

    // Infinite scroll için "kaçıncı feed satırındayız" sayacı. Her yükleme sonrası artar, sıfırlanınca başa döner
    private var feedLine: Int = 0

    /**
     * Bound to the main looper, so the delayed boost animation callbacks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    // İlk istek yalnızca ilk onResume'da atılsın diye bayrak.
    private var isFirstOnResume = true
    /**
     * When the scroll listener asks for more data it sends the next page request; makeRequest and
     * reloadData drive its loading, no-more-data and reset state.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(6) {
        override fun onLoadMore() {
            makeRequest()
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started; the product page, both edit screens and the legacy editor
     * all report back here.
     */
    private val productLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // On an OK result the product id arrives as a string and is converted to an Int
                // for the adapter calls, so a non-numeric id throws.
                val pid = it.data!!.getStringExtra("pid")!!

                val result =
                    it.data!!.getParcelableExtra<ProductPageResult>("result")!!

                // Each result case changes the adapter in place, except UpdateNotAllowed, which
                // only shows a dialog; none of them reloads the list unless the removal asks for
                // it.
                when (result) {
                    is ProductPageResult.Deleted -> {
                        removeProduct(pid)
                    }

                    is ProductPageResult.Updated -> {
                        // Copies the edited price, cover image, size, brand and new flag into the
                        // existing item instead of fetching the page again.
                        adapter.updateProduct(
                            pid = pid.toInt(),
                            updateBlock = { product ->
                                product.copy(
                                    price = result.price,
                                    img = result.coverImage,
                                    size = result.size,
                                    brand = result.brand,
                                    newProduct = result.isNew
                                )
                            }
                        )
                    }

                    is ProductPageResult.LikeChanged -> {
                        // A like change is applied in place everywhere except an unlike on the
                        // favorites tab, where the owner's list drops the product; a visitor's
                        // favorites tab leaves the item as it is.
                        if (tab != ProfileTab.FAVORITES || result.isLiked) {
                            adapter.updateProductLike(pid.toInt(), result.isLiked)
                        } else if (viewModel.isOwner) {
                            removeProduct(pid)
                        }
                    }

                    is ProductPageResult.UpdateNotAllowed -> {
                        val fragmentManager = parentFragmentManager
                        // The shared dialog tag stops a second dialog from stacking on top of one
                        // that is already showing, and the try/catch swallows exceptions from
                        // show, such as the one thrown once state has been saved.
                        if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                            try {
                                val dialogType =
                                    NewProductRemakeDialogFragment.DialogType.UpdateNotAllowed(
                                        title = result.title,
                                        subTitle = result.description,
                                        pid = pid.toInt()
                                    )
                                NewProductRemakeDialogFragment.newInstance(dialogType)
                                    .show(fragmentManager, "dialog_fragment")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    is ProductPageResult.Renewed -> {
                        // Marks only this product as renewed; no request is sent from here.
                        adapter.updateProductAsRenewed(pid.toInt())
                    }

                    is ProductPageResult.HiddenChanged -> {
                        // The HIDDEN_CHANGED payload is passed to the adapter along with the
                        // copied item.
                        adapter.updateProduct(
                            pid = pid.toInt(),
                            payload = "HIDDEN_CHANGED",
                            updateBlock = { product ->
                                product.copy(
                                    isHidden = result.isHidden
                                )
                            }
                        )
                    }
                }
            } else {
                // A cancelled product page can still carry data; on the owner's favorites tab that
                // data is used to drop a product the user unliked before leaving.
                if (viewModel.isOwner && tab == ProfileTab.FAVORITES && it.resultCode == Activity.RESULT_CANCELED && it.data != null) {
                    // This path reads the id as an Int under productId, unlike the OK path, which
                    // reads a string under pid; -1 is used when the extra is missing.
                    val productId = it.data!!.getIntExtra("productId", -1)

                    // The predicate makes the adapter remove the item only if its product is no
                    // longer liked, so a product that is still liked stays.
                    removeProduct(productId.toString()) {
                        it.product.isLiked != true
                    }
                }
            }
        }

    /**
     * Used only for the upload suggestion; a publish result carrying OnNewProductPublished=true
     * finishes the whole host activity.
     */
    private val newProductLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data != null) {
                    val finishActivity =
                        data.getBooleanExtra("OnNewProductPublished", false)
                    if (finishActivity) {
                        activity?.finish()
                    }
                }
            }
        }


    /**
     * DeleteProduct endpointine istek atarak ürünü siler.
     *
     * Ardından ürünü adapterdan çıkarmak için [removeProduct] çağırılır.
     *
     * @param pid Silinecek ürünün ID'si
     */
    private fun deleteProduct(pid: String) {
        // Called from the OnRemove dialog result; the item is removed from the adapter only after
        // the server confirms the delete.
        Request("https://listing.marketplace.example/product/remove")
            .withLifecycle(this)
            .fullyLifecycleAware()
            .addPostData("pid", pid)
            .execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    FenradexSnackbarRemake.Builder(requireActivity())
                        .setType(FenradexSnackbarRemake.Type.SUCCESS)
                        .setTitle("Ürün silindi")
                        .setMessage("Bu ürüne artık kimse ulaşamayacak...")
                        .show()
                    // removeProduct may reload the whole list if the adapter reports that removal
                    // left it needing a refresh.
                    removeProduct(pid)
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // On failure the item stays in the list and only the error message is shown.
                    showToast(errorMessage, Toast.LENGTH_LONG)
                }
            })
    }

    /**
     * Ürünün düzenleme ekranını açar.
     *
     * [FenradexConfigManager] remake flagine göre iki farklı aktiviteyi açabilir:
     * - Remake açıksa [NewProductRemakeActivity] açar
     * - Kapalıysa eski [NewProduct] akışına düşer
     *
     * @param pid Düzenlenecek ürünün ID'si
     * @param puid Düzenlenecek ürünün profile ait ID'si
     */
    private fun editProduct(pid: String, puid: String) {
        // The listing remake flag picks the editor, and the extras each editor gets differ, so the
        // class check below has to match this choice.
        val activityClass =
            if (FenradexConfigManager.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
                NewProductRemakeActivity::class.java
            } else {
                NewProduct::class.java
            }
        val intent = Intent(requireContext(), activityClass)

        // The remake editor receives a single Update screen type that carries the numeric product
        // id.
        if (activityClass == NewProductRemakeActivity::class.java) {
            intent.putExtra("screenType", NewProductRemakeScreenType.Update(pid.toInt()))
            productLauncher.launch(intent)
        } else {
            // The legacy editor takes numeric pid and puid plus isUpdate=true; both branches go
            // through productLauncher so edits flow back into the adapter.
            intent.putExtra("pid", pid.toInt())
            intent.putExtra("puid", puid.toInt())
            intent.putExtra("isUpdate", true)
            productLauncher.launch(intent)
        }
    }

    @Deprecated("Use makeBoostSingleProductRequest instead")
    private fun goToLegacyBoostActivity(puid: String, pid: String) {
        // Started without a result launcher, so nothing in the list is updated when the legacy
        // boost screen closes.
        val intent = Intent(requireContext(), BoostActivity::class.java)
        intent.putExtra("puid", puid.toInt())
        intent.putExtra("pid", pid.toInt())
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the fragment, so returning from other screens does not fetch again;
        // only filter changes, reloads and scrolling trigger later requests.
        if (isFirstOnResume) {
            isFirstOnResume = false
            makeRequest()
        }
    }

    /**
     * The adapter has to exist before the fragment result listeners and the filter collector can
     * touch it, so prepareRecyclerView runs first.
     */
    private fun initialize() {
        prepareRecyclerView()
        listenFragmentEvents()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED, and filter.drop(1) skips the
            // value replayed at each restart, so only a real filter change after that point clears
            // and reloads the list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Filtre/sıralama değiştiğinde listeyi baştan çek
                viewModel.filter.drop(1).collect {
                    reloadData()
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        // The options bottom sheet sends the product id and the requested pin state under pin.
        childFragmentManager.setFragmentResultListener(
            "onProductPin",
            this
        ) { _, result ->
            val pid = result.getString("pid")!!
            val pin = result.getBoolean("pin")
            pinProduct(pid, pin)
        }

        // Both ids come back as strings and editProduct converts them to Int.
        childFragmentManager.setFragmentResultListener(
            "onProductEdit",
            this
        ) { _, result ->
            val pid = result.getString("pid")!!
            val puid = result.getString("puid")!!
            editProduct(pid, puid)
        }

        // The boost option goes through the same payment flag switch as the card's action button.
        childFragmentManager.setFragmentResultListener(
            "onProductBoost",
            this
        ) { _, result ->
            val pid = result.getString("pid")!!
            val puid = result.getString("puid")!!
            val pidAsInt = pid.toInt()
            // The adapter lookup can return null, and the action button may also be null; on the
            // payment remake path a null button makes the request function return without doing
            // anything.
            val product = adapter.getProductByPid(pidAsInt)
            onActionClick(pid, puid, product?.actionButton)
        }

        childFragmentManager.setFragmentResultListener(
            "onProductHidden",
            this
        ) { _, result ->
            val pid = result.getString("pid")!!
            val isHidden = result.getBoolean("hide")
            // Hiding is already done by the bottom sheet; here only the item's hidden flag is
            // copied with the HIDDEN_CHANGED payload, and no request is sent.
            adapter.updateProduct(
                pid = pid.toInt(),
                payload = "HIDDEN_CHANGED",
                updateBlock = { product ->
                    product.copy(
                        isHidden = isHidden
                    )
                })
        }

        // A missing pid is ignored; otherwise a confirmation dialog opens, and the actual delete
        // waits for its OnRemove result.
        childFragmentManager.setFragmentResultListener(
            "onProductDelete",
            this
        ) { _, result ->
            val pid = result.getString("pid")
            if (pid != null) {
                val fragmentManager = parentFragmentManager
                // This dialog goes on the parent fragment manager, so the tag check looks there
                // and not in the child manager used by the bottom sheets.
                if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        NewProductRemakeDialogFragment.newInstance(NewProductRemakeDialogFragment.DialogType.ProductRemove(pid.toInt()))
                            .show(fragmentManager, "dialog_fragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Boost change results from child sheets are passed up unchanged to the parent fragment
        // manager under the same key.
        childFragmentManager.setFragmentResultListener(
            "onFenradexBoostChange",
            this
        ) { _, result ->
            parentFragmentManager.setFragmentResult("onFenradexBoostChange", result)
        }

        // The confirmation dialog returns the product id as an Int under OnRemove; it is turned
        // back into a string for deleteProduct.
        setFragmentResultListener(
            NewProductRemakeDialogFragment.FragmentResultKeys.OnRemove
        ) { _, bundle ->
            val pid = bundle.getInt("OnRemove")
            deleteProduct(pid.toString())
        }
    }

    /**
     * /api/boost/products/single endpointine POST isteği atar ve başarılı olursa [BoostRemakeProductActivity]
     * açar; [BoostRemakeStatisticsDetailsActivity] açmak için de kullanılır.
     *
     * Başarısız olursa toast ile uyarı veriliyor.
     *
     * @param pid Boost'a alınacak ürünün ID'si
     */
    private fun makeBoostSingleProductRequest(pid: String, actionButtonItem: Product.ActionButtonItem?) {
        // Without an action button there is nothing to decide, so neither the request nor the
        // statistics screen starts.
        if (actionButtonItem == null) return

        when (actionButtonItem.action) {
            // The product is sent to the boost endpoint first, and the boost screen opens only
            // after the request succeeds.
            Product.ActionButtonType.BOOST -> {
                val request = Request("https://payment.marketplace.example/api/boost/products/single")
                    .withLifecycle(this).fullyLifecycleAware()

                request.addPostData("productId", pid)

                request.execute(object : Request.ResponseListener {
                    override fun onSuccess(response: JSONObject?) {
                        val intent =
                            Intent(requireContext(), BoostRemakeProductActivity::class.java)
                        // The boost screen opens without an animation, keeps its products and is
                        // asked to jump to the summary.
                        intent.putExtra("clearProducts", false)
                        intent.putExtra("redirectToSummary", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        startActivity(intent)
                    }

                    // The application context is used for the toast, so it does not rely on this
                    // fragment still being attached.
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        Toast.makeText(
                            FenradexApplication.getInstance(),
                            errorMessage,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                })
            }

            // The statistics screen opens straight away with the numeric pid and the button's
            // boostTransactionId, and no request is sent.
            Product.ActionButtonType.SHOW_STATISTICS -> {
                val intent = Intent(requireContext(), BoostRemakeStatisticsDetailsActivity::class.java)
                intent.putExtra("pid", pid.toInt())
                intent.putExtra("boostTransactionId", actionButtonItem.boostTransactionId)
                startActivity(intent)
            }
        }
    }

    /**
     * Dolap promosyonunu başlatmak için istek atar. Devam eden bir promosyon varsa web sayfasını,
     * yoksa promosyon bottom sheet'ini açar. İstek sürerken banner devre dışı bırakılır.
     *
     * @param banner Tıklanan boost banner'ı
     */
    @Deprecated("Go to ClosetPromotionMasterActivity directly instead")
    private fun makeClosetPromotionStartRequest(banner: ProfileProductListItem.BoostBanner) {
        val request = Request("https://api.marketplace.example/V1.1/closet-promotion/start")
            .withLifecycle(this).fullyLifecycleAware()

        // Disabling the banner while the request is in flight blocks repeated taps; both callbacks
        // enable it again.
        adapter.disableFenradexBoostBanner(banner)

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                adapter.enableFenradexBoostBanner(banner)
                val responseModel = Gson().fromJson(
                    response.toString(),
                    ProfileRemakeFenradexBoostResponseModel::class.java
                )
                // An ongoing promotion opens its web page from the response URL; otherwise the
                // parsed model is handed to the promotion bottom sheet.
                if (responseModel.ongoingPromotionExists) {
                    val intent = Intent(requireContext(), WebViewActivity2::class.java)
                    intent.putExtra("url", responseModel.webViewUrl)
                    requireContext().startActivity(intent)
                } else {
                    openClosetPromotionPage(responseModel)
                }
            }

            // On failure the banner is enabled again and only the error is shown.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                adapter.enableFenradexBoostBanner(banner)
                Toast.makeText(
                    activity,
                    errorMessage,
                    Toast.LENGTH_SHORT
                )
                    .show()

            }

        })
    }

    private fun makeRequest() {
        // The listener is marked loading before the request so scrolling does not start a second
        // page request at the same time.
        endlessScrollListener.setLoading(true)

        adapter.showLoadingProgress()

        // The URL comes from the tab, so listings and favorites share all of the paging logic.
        val request = Request(tab.endpoint)
            .withLifecycle(this)
            .fullyLifecycleAware()

        // The id is saved before execute so a response from any earlier request fails the check in
        // onSuccess.
        lastRequestID = request.requestID

        // The filter's JSON goes out with every page request.
        val profileFilterSortManager = viewModel.filter.value

        // feedLine is the page index; the server gets 0 for the first page, and the value only
        // moves forward after a successful, non-blocked response.
        request.addPostData("profileId", viewModel.profileId.toString())
        request.addPostData("feedLine", feedLine.toString())
        request.addPostData("filters", profileFilterSortManager.asJson)

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                // Yarış durumu: sadece son isteğin yanıtını işle, öncekileri atla
                if (lastRequestID != request.requestID) return

                // These are cleared only for the current request; a stale response returns before
                // this point.
                endlessScrollListener.setLoading(false)
                adapter.hideLoadingProgress()

                // The stored model is replaced with each page, so showNoResult and updateUIData
                // always see the latest page only.
                responseModel = Gson().fromJson(
                    response.toString(),
                    ProfileRemakeProductsResponseModel::class.java
                )

                // When the profile is blocked, the response is parsed and loading is cleared, but
                // nothing is shown. feedLine is not advanced, so the next request asks for the
                // same page again.
                if (viewModel.isBlocked.value) return

                // An empty page tells the scroll listener to stop loading and adds 56dp of bottom
                // padding under the final items.
                if (responseModel.productList.isEmpty()) {
                    endlessScrollListener.setNoMoreData(true)
                    binding.productsRV.setPadding(
                        binding.productsRV.paddingLeft,
                        binding.productsRV.paddingTop,
                        binding.productsRV.paddingRight,
                        56.dp()
                    )
                } else {
                    // While pages still have products, the bottom padding is reset to zero.
                    binding.productsRV.setPadding(
                        binding.productsRV.paddingLeft,
                        binding.productsRV.paddingTop,
                        binding.productsRV.paddingRight,
                        0
                    )
                }

                // updateUIData runs while feedLine still holds this page's index, so an empty
                // first page is detected before the counter moves.
                updateUIData()

                // Example: the first response is handled with feedLine 0, after which the counter
                // becomes 1 and the next scroll asks for page 1.
                feedLine++
            }

            // A failure leaves feedLine unchanged, so the next load-more asks for the same page
            // again.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                endlessScrollListener.setLoading(false)
                adapter.hideLoadingProgress()

                Toast.makeText(
                    FenradexApplication.getInstance(),
                    errorMessage,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }


    /**
     * Ürünün aksiyon butonuna tıklandığında boost akışını başlatır; ürünün aksiyon butonu yoksa bir şey yapmaz.
     *
     * @param product Boost'a alınacak ürün
     */
    internal fun onActionClick(product: Product) {
        // The ids are turned into strings here because the shared handler and the request code
        // take string ids.
        val pid = product.pid.toString()
        val puid = product.puid.toString()
        // Unlike the options sheet path, a card without an action button never reaches the legacy
        // boost screen.
        val actionButton = product.actionButton ?: return
        onActionClick(pid, puid, actionButton)
    }

    internal fun onBoostBadgeClick(product: Product) {
        // Visitors can tap a boost badge, but nothing happens for them.
        if (!viewModel.isOwner) return

        // With the payment remake flag the statistics screen gets only the pid, without a boost
        // transaction id; otherwise an info bottom sheet opens in the child fragment manager.
        if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
            val intent = Intent(requireContext(), BoostRemakeStatisticsDetailsActivity::class.java)
            intent.putExtra("pid", product.pid)
            startActivity(intent)
        } else {
            val fragmentManager = childFragmentManager
            if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                try {
                    ProfileRemakeProductBoostInfoBottomSheet.newInstance(product.pid.toString())
                        .show(fragmentManager, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Each banner type has a remake screen behind the payment flag and a legacy path when the flag
     * is off.
     */
    internal fun onBoostBannerClick(item: ProfileProductListItem.BoostBanner) {
        when (item.type) {
            ProfileProductListItem.BoostBanner.Type.PRODUCT_BOOST -> {
                if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
                    val intent = Intent(requireContext(), BoostRemakeProductActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(requireContext(), BoostActivity::class.java)
                    startActivity(intent)
                }
            }

            // With the flag off, the closet promotion banner still sends the start request, which
            // disables the banner until the request finishes.
            ProfileProductListItem.BoostBanner.Type.FENRADEX_BOOST -> {
                if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
                    val intent =
                        Intent(requireContext(), ClosetPromotionMasterActivity::class.java)
                    startActivity(intent)
                } else {
                    makeClosetPromotionStartRequest(item)
                }
            }
        }
    }

    /**
     * The bundle screen gets the profile id of the profile being viewed, not the visitor's id.
     */
    internal fun onBundleBannerClick() {
        val intent = Intent(requireContext(), BundleActivity::class.java)
        intent.putExtra("profileId", viewModel.profileId)
        startActivity(intent)
    }

    internal fun onExpiredProductRenewClick(product: Product) {
        // The positive button renews only this product and the negative button renews every
        // product, both through renewRequest with the matching option.
        AlertDialog.Builder(requireContext(), R.style.RoundedCornersBlackDialog)
            .setMessage("Ürünü yeniden yayına alacağız, dilersen yayında olmayan ürünlerini toplu olarak yeniden yayınlayabilirsin.")
            .setPositiveButton(
                ProductRenewOption.SINGLE.text
            ) { dialog, which -> renewRequest(product, dialog, ProductRenewOption.SINGLE) }
            .setNegativeButton(
                ProductRenewOption.ALL.text
            ) { dialog, which -> renewRequest(product, dialog, ProductRenewOption.ALL) }
            .show()
    }

    /**
     * Süresi dolmuş bir ürünü ya da tüm ürünleri yeniden yayına almak için API'ye istek atar.
     *
     * İstek başarılı olursa başarı bottom sheet'i açılır.
     * Tek ürün için ([ProductRenewOption.SINGLE]) sadece o ürün adapterda güncellenir.
     * Tüm ürünler için ([ProductRenewOption.ALL]) liste baştan çekilir.
     *
     * @param product Yeniden yayına alınacak ürün
     * @param dialog Dialog, istek atılmadan önce kapatılır
     * @param option Tek ürün mü yoksa tüm ürünler mi olduğunu belirtecek değer
     */
    private fun renewRequest(
        product: Product,
        dialog: DialogInterface,
        option: ProductRenewOption
    ) {
        // The choice dialog is closed before the request goes out, so it does not wait for the
        // result.
        dialog.dismiss()

        // The option picks the endpoint; the pid is posted for both options.
        val url = when (option) {
            ProductRenewOption.SINGLE -> "https://api.marketplace.example/V3/profile-legacy/product/renew"
            ProductRenewOption.ALL -> "https://api.marketplace.example/V3/profile-legacy/product/renew/all"
        }

        val request = Request(url)
            .withLifecycle(this)
            .fullyLifecycleAware()

        request.addPostData("pid", product.pid.toString())

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        ProfileRemakeSuccessBottomSheet.newInstance(
                            "Ürünleriniz yeniden yayında!",
                            "Seçtiğiniz ürünleri yeniden yayına aldık, artık satışa hazır. Bol satışlar!"
                        )
                            .show(fragmentManager, "dialog_fragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Tüm ürünler yeniden yayına alındığında sadece tek bir ürünü güncelleyemeyeceğiz.
                // Tekrardan listeyi çekmek gerekiyor
                when (option) {
                    // SINGLE marks this one product as renewed, while ALL can change many items,
                    // so the list is cleared and fetched again from page 0.
                    ProductRenewOption.SINGLE -> adapter.updateProductAsRenewed(product.pid)
                    ProductRenewOption.ALL -> reloadData()
                }
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(
                    FenradexApplication.getInstance(),
                    errorMessage,
                    Toast.LENGTH_SHORT
                )
                    .show()

            }

        })
    }

    /**
     * Ürünün beğeni (like) durumunu API'ye bildirir.
     *
     * Adapterdaki beğeni durumu hemen güncellenir; istek sonucu da başarıya göre adapter'a bildirilir.
     *
     * @param product Beğenilen veya beğeniden çıkarılan ürün
     */
    internal fun onLikeClick(product: Product) {
        // A null isLiked counts as not liked, so the first tap on such a product sends a like.
        val like = !(product.isLiked == true)

        // The adapter is updated before the request is sent; the same endpoint is called for both
        // like and unlike.
        adapter.updateProductLike(product.pid, like)

        val baseUrl = "https://api.marketplace.example/V1.1/product"

        val request = Request("$baseUrl/add/favorites")
            .withLifecycle(this)
            .fullyLifecycleAware()

        request.addPostData("pid", product.pid.toString())
        request.addPostData("puid", product.puid.toString())

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                // Success and failure call onProductLikeChanged with false and true respectively,
                // leaving the adapter to settle the state it already changed.
                adapter.onProductLikeChanged(product.pid, false)
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(
                    FenradexApplication.getInstance(),
                    errorMessage,
                    Toast.LENGTH_SHORT
                )
                    .show()

                adapter.onProductLikeChanged(product.pid, true)
            }
        })
    }

    /**
     * Ürün kartına tıklandığında ürün detay sayfasını açar.
     *
     * Sonuç [productLauncher] üzerinden döner; kullanıcı ürünü silerse/güncellerse ya da
     * beğeni durumunu değiştirirse adapter da buna göre güncellenir.
     *
     * @param product Tıklanan ürün
     */
    internal fun onProductClick(product: Product) {
        // The product page reports delete, update, like, hide and renew changes back through
        // productLauncher.
        val intent = Intent(requireContext(), ProductPage::class.java)
        intent.putExtra("productId", product.pid)
        intent.putExtra("productUId", product.puid)
        productLauncher.launch(intent)
    }

    /**
     * Uzun tıklanan ürün için seçenekler menüsünü açar.
     *
     * Ürünün anlık durumlarına göre bottom sheet içeriği dinamik olarak oluşturuluyor.
     *
     * @param product Uzun tıklanan ürün
     */
    internal fun onProductLongClick(product: Product) {
        val fragmentManager = childFragmentManager
        if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                // The product's flags are passed as plain booleans, with null counted as false; a
                // non-null deniedReason becomes true.
                ProfileRemakeProductOptionsBottomSheet.newInstance(
                    product.pid.toString(),
                    product.puid.toString(),
                    product.isPinned == true,
                    product.isBoosted == true,
                    product.isHidden == true,
                    product.deniedReason != null,
                ).show(fragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Ürünün sahibinin profil ismine tıklanıldığında diğer profile yönlendiren fonksiyon çağırılır.
     *
     * @param product İlana tıklanan ürün
     */
    internal fun onProductUserClick(product: Product) {
        // Opens another profile screen on top of this one, keyed by the product's owner id and
        // username.
        val intent = Intent(requireContext(), ProfileRemakeActivity::class.java)
        intent.putExtra("profileId", product.puid)
        intent.putExtra("username", product.pun)
        startActivity(intent)
    }

    /**
     * Profil tamamlama önerilerinden herhangi bi butona tıklanırsa yapılacak işlemi belirler.
     *
     * Her öneri türü kendine özgü bir hedef ekrana götürdüğünden when ile ayrıştırılıyor.
     *
     * @param item Butona tıklanan öneri
     */
    internal fun onProfileCompletionActionClick(item: SuggestionItem) {
        // Each suggestion type opens its own destination, and the remake and legacy variants are
        // chosen by config flags.
        when (item.type) {
            SuggestionsType.BUNDLE -> {
                // With the settings remake flag the bundle suggestion opens the bundle discount
                // settings screen; otherwise it opens the legacy bundle settings screen.
                val intent = if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED)) {
                    Intent(requireContext(), SettingsBundleDiscountActivity::class.java)
                } else {
                    Intent(requireContext(), BundleSettingsActivity::class.java)
                }
                startActivity(intent)
            }

            // The legacy donation path opens the suggestion's own webviewUrl in a web view.
            SuggestionsType.DONATION -> {
                val intent = if (FenradexConfigManager.get(ConfigKeys.SETTINGS_REMAKE_ENABLED)) {
                    Intent(requireContext(), SettingsDonationActivity::class.java)
                } else {
                    Intent(requireContext(), WebViewActivity2::class.java).putExtra(
                        "url",
                        item.webviewUrl
                    )
                }
                startActivity(intent)
            }

            // The profile image and bio suggestions open the same edit bottom sheet.
            SuggestionsType.PROFILE_IMG, SuggestionsType.BIO -> {
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        ProfileRemakeEditBottomSheet().show(
                            fragmentManager,
                            "dialog_fragment"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // The phone suggestion opens the verification bottom sheet, under the same dialog tag
            // check.
            SuggestionsType.PHONE -> {
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        HelpCenterVerificationBottomSheet().show(
                            fragmentManager,
                            "dialog_fragment"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Upload goes through newProductLauncher, so publishing a new product can finish the
            // host activity.
            SuggestionsType.UPLOAD -> {
                val target = if (FenradexConfigManager.get(ConfigKeys.LISTING_REMAKE_ENABLED)) {
                    NewProductRemakeActivity::class.java
                } else {
                    NewProduct::class.java
                }

                val intent = Intent(
                    requireContext(),
                    target
                )

                newProductLauncher.launch(intent)
            }
        }
    }

    @Deprecated(message = "Deprecated because of makeClosetPromotionStartRequest deprecation")
    private fun openClosetPromotionPage(
        responseModel: ProfileRemakeFenradexBoostResponseModel
    ) {
        // Shown in the child fragment manager, so the shared dialog tag check only looks there.
        val fragmentManager = childFragmentManager
        if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                ProfileRemakeFenradexBoostBottomSheet.newInstance(
                    responseModel
                ).show(fragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * isPinned is the requested state; the server gets it inverted as removePin.
     */
    private fun pinProduct(pid: String, isPinned: Boolean) {
        val request = Request("https://api.marketplace.example/V3/profile-legacy/product/pin")
            .withLifecycle(this)
            .fullyLifecycleAware()

        request.addPostData("pid", pid)
        // Example: a pin request sends removePin=false, and an unpin request sends removePin=true.
        request.addPostData("removePin", (!isPinned).toString())

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                val responseModel =
                    Gson().fromJson(response.toString(), ProfileMessageItem::class.java)
                FenradexSnackbarRemake.Builder(requireActivity())
                    .setType(FenradexSnackbarRemake.Type.SUCCESS)
                    .setTitle(responseModel.title)
                    .setMessage(responseModel.subTitle)
                    .show()

                // Unpinning reloads the whole list, while pinning only marks the item through the
                // adapter.
                if (!isPinned) {
                    reloadData()
                } else {
                    adapter.updateProductAsPinned(pid.toInt())
                }
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(
                    FenradexApplication.getInstance(),
                    errorMessage,
                    Toast.LENGTH_SHORT
                )
                    .show()

            }
        })
    }

    private fun prepareRecyclerView() {
        // Two columns; items can span more than one through the lookup set below.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.productsRV.layoutManager = gridLayoutManager
        // The visitor id, owner flag and tab are read once here, so the adapter keeps these values
        // for the life of this view.
        adapter = ProfileRemakeProductAdapter(
            visitorId = viewModel.visitorId.toString(),
            isOwner = viewModel.isOwner,
            selectedNavState = tab.toNavState(),
            onActionButtonClick = ::onActionClick,
            onBoostBadgeClick = ::onBoostBadgeClick,
            onBoostBannerClick = ::onBoostBannerClick,
            onBundleBannerClick = ::onBundleBannerClick,
            onExpiredProductRenewClick = ::onExpiredProductRenewClick,
            onLikeClick = ::onLikeClick,
            onProductClick = ::onProductClick,
            onProductOptionsClick = ::onProductLongClick,
            onProductUserClick = ::onProductUserClick,
            onProfileCompletionActionClick = ::onProfileCompletionActionClick,
        )
        binding.productsRV.adapter = adapter
        // Her öğenin kaç sütun kaplayacağını adapter belirler.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Span sizes come from the adapter, which decides per position how many of the two
            // columns an item takes.
            override fun getSpanSize(position: Int): Int {
                return adapter.getSpanSize(position)
            }
        }

        // The endless listener is attached once per view, and its loading state is then driven by
        // makeRequest.
        binding.productsRV.addOnScrollListener(endlessScrollListener)

        // Kaydırma sırasında üst view'ların dokunma olaylarını kesmesini engeller
        binding.productsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // As soon as a scroll starts, the parent is asked not to intercept touches until the
            // gesture ends.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.productsRV.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        })
    }

    /** Listeyi baştan çeker.*/
    internal fun reloadData() {
        // Clearing the adapter, zeroing the page counter and the request id, and resetting the
        // scroll listener must all happen before makeRequest, so the first page is treated as page
        // 0 and older responses are dropped.
        adapter.clearData()
        feedLine = 0
        lastRequestID = -1
        // The reset also clears the no-more-data state that an earlier empty page set.
        endlessScrollListener.reset()
        makeRequest()
    }

    /** Ürünü [pid] ID'ye göre listeden çıkarır; adapter bunun ardından listenin yenilenmesi gerektiğini bildirirse listeyi baştan çeker.
     *
     * @param pid ID'si silinecek ürünün ID'si
     * @param predicate Silme işlemi için adapter'a verilen şart
     */
    private fun removeProduct(
        pid: String,
        predicate: (item: ProfileProductListItem.Item) -> Boolean = { true },
    ) {
        // The adapter returns true when it wants the list fetched again after the removal; a
        // non-numeric pid throws here.
        if (adapter.removeProduct(pid.toInt()) { predicate(it) }) {
            reloadData()
        }
    }

    /** Liste boş olduğunda gösterilecek mesaj. Sekmeye ve ürünlerin sahibi olup olmamaya göre mesajın içeriği değişir.
     *
     * ## [ProfileTab.LISTINGS] ise:
     * - responseModel içerisinde öneriler varsa ve kullanıcı bu profilin sahibi ise [ProfileCompletion] öğesi gösterilir.
     * - Yukarıdaki şart sağlanmazsa ya da kullanıcı bu profilin sahibi değilse [NoResult] öğesi gösterilir.
     *
     * ## [ProfileTab.FAVORITES] ise:
     * - Kullanıcının profil sahibi olup olmamasına göre metin değişir ve [NoResult] öğesi gösterilir.
     */
    private fun showNoResult() {
        // Only called when the first page produced no items, so responseModel is always set by
        // then.
        when (tab) {
            ProfileTab.LISTINGS -> {
                // Only the owner sees completion suggestions, and only when the response includes
                // them.
                if (viewModel.isOwner && responseModel.suggestions != null) {
                    val suggestion = responseModel.suggestions!!

                    // Example: totalSuggestions 5 and a list of 2 give remainingSuggestions 3,
                    // which is passed in along with the total and the list.
                    val completedStepsCount = suggestion.list.size
                    val totalSuggestions = suggestion.totalSuggestions
                    val remainingSuggestions = totalSuggestions - completedStepsCount

                    val completion = ProfileCompletion(
                        remainingSuggestions,
                        suggestion.totalSuggestions,
                        suggestion.list
                    )

                    adapter.displayProfileCompletion(completion)

                } else {
                    // Visitors, and owners without suggestions, see the generic empty listings
                    // message.
                    val noResult = NoResult(
                        "Henüz ürünü yok",
                        "Kullanıcı ürün yüklediğinde burada görüntülenecek.",
                        R.drawable.empty_product
                    )
                    adapter.displayNoResult(noResult)
                }
            }

            // On the favorites tab the empty message depends only on whether the viewer owns the
            // profile.
            ProfileTab.FAVORITES -> {
                val title =
                    if (viewModel.isOwner) "Henüz favori yok" else "Henüz favori eklemedi"
                val description = if (viewModel.isOwner) {
                    "Beğendiğin ürünleri favorilediğinde burada görüntülenecek."
                } else {
                    "Kullanıcı bir ürün favorilediğinde burada görüntülenecek."
                }
                val noResult =
                    NoResult(title, description, R.drawable.empty_favorite)
                adapter.displayNoResult(noResult)
            }
        }
    }

    private fun updateUIData() {
        // Gelen cevap modelini liste öğelerine çevir
        val items: List<ProfileProductListItem> =
            responseModel.toProfileProductListItems()

        // Only boost banners from this page are collected for the delayed animation.
        val fenradexBoostBanners: List<ProfileProductListItem.BoostBanner> =
            items.filterIsInstance<ProfileProductListItem.BoostBanner>()

        // Boost banner'lar varsa 2 saniye sonra animasyonu oynat
        // Yalnız bir defa çalışsın ki sayfa geri geldiğinde animasyon basa sarmasın
        if (!boostAnimationsWasShown) {
            // Each banner gets its own callback on the main handler, which switches its animation
            // on after 2000 ms.
            fenradexBoostBanners.forEach { banner ->
                handler.postDelayed(
                    { adapter.updateBoostAnimation(banner, true) },
                    2000
                )
            }

            // The flag is set after the first page is handled even when it had no banners, so
            // banners on later pages or after a reload are not animated.
            boostAnimationsWasShown = true
        }

        // Items are appended to what the adapter already holds, so only reloadData clears earlier
        // pages.
        if (items.isNotEmpty()) {
            adapter.insertData(items)
        }

        // Only an empty first page counts as an empty list; an empty later page just ends paging
        // and still allows filtering.
        if (feedLine == 0 && items.isEmpty()) {
            showNoResult()
            viewModel.updateAllowToFilter(false, tab)
        } else {
            viewModel.updateAllowToFilter(true, tab)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated without attaching it to the container, and the fragment returns
        // its root.
        _binding = ProfileRemakePageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Ödeme remake bayrağına göre yeni boost akışını ya da eski boost ekranını açar.
     *
     * @param pid Boost'a alınacak ürünün ID'si
     */
    private fun onActionClick(pid: String, puid: String, actionButtonItem: Product.ActionButtonItem?) {
        // The payment remake flag chooses the request-based boost flow or the legacy boost screen;
        // the legacy path ignores the action button.
        if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
            makeBoostSingleProductRequest(pid, actionButtonItem)
        } else {
            goToLegacyBoostActivity(puid, pid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView, fragment result listeners and filter collector are set up once per
        // view, after the binding exists.
        initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be released; the fragment and its adapter
        // field stay alive until the next view replaces the adapter.
        _binding = null
    }
}
