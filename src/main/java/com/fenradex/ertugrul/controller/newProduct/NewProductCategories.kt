/*
 * Lets the user pick a product category by drilling through a four-level tree (root category,
 * category group, category, subcategory), with one instance of this activity per level, or by
 * typing a query that fetches category suggestions from the server. Each instance reads its list
 * and the ancestors chosen so far from intent extras and shows them in a RecyclerView. Tapping an
 * expandable item launches a child instance; tapping a leaf writes the chosen path into the shared
 * NewProductDataManager.newProductData. Choices are resolved by looking up ids in
 * newProductData.uiData's category tree, so that tree must already be loaded. A RESULT_OK from a
 * child makes each parent finish with RESULT_OK too, so the whole stack closes once a leaf is
 * chosen.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.model.newProduct.NewProductCategoriesAdapter
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel.UIData.OptionsSection.CategoryItem
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel.UIData.OptionsSection.SubCatItem
import com.fenradex.ertugrul.model.newProduct.NewProductSearchCategorySuggestionDataParser
import com.fenradex.ertugrul.model.newProduct.NewProductSearchCategorySuggestionModel
import com.fenradex.ertugrul.model.newProduct.NewProductSearchInCategoriesAdapter
import kotlinx.android.synthetic.main.activity_new_product_categories.*
import org.json.JSONObject

class NewProductCategories : AppCompatActivity() {

    /**
     * Selections are written into this shared object, and the result intent carries no data, so
     * callers only learn that a choice was made through RESULT_OK.
     */
    private var newProductData = NewProductDataManager.newProductData

    var title: String? = null
    var categories = ArrayList<CategoryItemDataModel>()
    /**
     * Ancestors chosen on earlier screens, passed forward through extras so that a leaf click
     * deeper down can record the full path.
     */
    var selectedRootCatItem: CategoryItemDataModel? = null
    var selectedCatGroupItem: CategoryItemDataModel? = null
    var selectedCatItem: CategoryItemDataModel? = null
    var selectedSubCatItem: CategoryItemDataModel? = null
    /**
     * Children are always launched with false, so only a screen started without this extra shows
     * the search bar.
     */
    var searchBarIsVisible = true

    private var searchInCategoriesAdapter: NewProductSearchInCategoriesAdapter? = null
    /**
     * Id of the newest search request; responses carrying any other id are ignored.
     */
    private var searchLastRequestId: Long? = null

    /**
     * Request code for child instances; onActivityResult reacts only to this code.
     */
    val INTENT_REQUEST_CODE = 1

    /**
     * Extras that are absent leave the field defaults in place, except for the title, which falls
     * back to "Kategori".
     */
    private fun getIntents() {
        if (intent.hasExtra("title"))
            title = intent.getStringExtra("title")
        else
            title = "Kategori"

        if (intent.hasExtra("selectedRootCatItem"))
            selectedRootCatItem =
                intent.getParcelableExtra("selectedRootCatItem")
        if (intent.hasExtra("selectedCatGroupItem"))
            selectedCatGroupItem = intent.getParcelableExtra("selectedCatGroupItem")
        if (intent.hasExtra("selectedCatItem"))
            selectedCatItem = intent.getParcelableExtra("selectedCatItem")
        if (intent.hasExtra("selectedSubCatItem"))
            selectedSubCatItem = intent.getParcelableExtra("selectedSubCatItem")
        if (intent.hasExtra("categories"))
            // When the categories extra is present it must hold a list, because the !! throws on
            // null.
            categories = intent.getParcelableArrayListExtra("categories")!!
        if (intent.hasExtra("searchBarIsVisible"))
            searchBarIsVisible = intent.getBooleanExtra("searchBarIsVisible", true)
    }

    private fun prepareRecyclerView() {
        categoriesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        var categoriesAdapter = NewProductCategoriesAdapter(categories)
        categoriesAdapter.selectedRootCatItem = selectedRootCatItem
        categoriesAdapter.selectedCatGroupItem = selectedCatGroupItem
        categoriesAdapter.selectedCatItem = selectedCatItem
        categoriesAdapter.selectedSubCatItem = selectedSubCatItem
        // A toggle of true means the item opens another level in a new screen; any other value
        // (false or null) treats it as the final choice.
        categoriesAdapter.clickListener = object : NewProductCategoriesAdapter.CategoryItemClickListener {
            override fun onClick(item: CategoryItemDataModel) {
                if (item.toggle == true) {
                    val intent = Intent(this@NewProductCategories, NewProductCategories::class.java)

                    if (item.items != null) {
                        intent.putExtra("title", item.name)
                        intent.putExtra("searchBarIsVisible", false)

                        // This screen's ancestors are copied first, so the type checks below can
                        // overwrite the slot for the clicked item's level. Example: on a group's
                        // screen, clicking a CATEGORY keeps the root and group extras and sets
                        // selectedCatItem to the item.
                        if (selectedRootCatItem != null)
                            intent.putExtra("selectedRootCatItem", selectedRootCatItem)
                        if (selectedCatGroupItem != null)
                            intent.putExtra("selectedCatGroupItem", selectedCatGroupItem)
                        if (selectedCatItem != null)
                            intent.putExtra("selectedCatItem", selectedCatItem)
                        if (selectedSubCatItem != null)
                            intent.putExtra("selectedSubCatItem", selectedSubCatItem)
                        if (item.type == CategoryItemDataModel.ItemTypes.ROOT_CATEGORY) {
                            intent.putExtra("selectedRootCatItem", item)
                        }
                        if (item.type == CategoryItemDataModel.ItemTypes.CATEGORY_GROUP) {
                            intent.putExtra("selectedCatGroupItem", item)
                            // For a group that lists subcategories directly, the category that
                            // owns them is passed as well, so a later subcategory click can also
                            // set mainCat.
                            if (item.categoryItemForCatGroup != null)
                                intent.putExtra("selectedCatItem", item.categoryItemForCatGroup)
                        }
                        if (item.type == CategoryItemDataModel.ItemTypes.CATEGORY) {
                            intent.putExtra("selectedCatItem", item)
                        }

                        // putParcelableArrayListExtra needs an ArrayList, so the child array is
                        // copied into one.
                        var listItems = ArrayList<CategoryItemDataModel>()
                        listItems.addAll(item.items!!)
                        intent.putParcelableArrayListExtra("categories", listItems)
                    }

                    // The result is awaited so that a leaf picked deeper down also closes this
                    // screen, via onActivityResult.
                    startActivityForResult(intent, INTENT_REQUEST_CODE)
                } else {
                    // The carried ancestors are applied first, each clearing the levels below it,
                    // and then the clicked item's type fills its own level and any preselected
                    // lower ones. Example: with root R, group G and category C carried, a
                    // SUB_CATEGORY click ends with rootCat=R, catGroup=G, mainCat=C and subCat set
                    // to the item.
                    if (selectedRootCatItem != null) {
                        newProductData.rootCat =
                            findRootCategoryItem(newProductData.uiData?.optionsSection?.categories,
                                selectedRootCatItem?.id ?: "0")
                        newProductData.catGroup = null
                        newProductData.mainCat = null
                        newProductData.subCat = null
                    }
                    if (selectedCatGroupItem != null) {
                        val id = selectedCatGroupItem?.id
                        if (id != null) {
                            newProductData.catGroup = findCategoryGroupItem(newProductData.uiData?.optionsSection?.categories, id)
                            newProductData.mainCat = null
                            newProductData.subCat = null
                        }
                    }
                    if (item.type == CategoryItemDataModel.ItemTypes.ROOT_CATEGORY) {
                        newProductData.rootCat = findRootCategoryItem(newProductData.uiData?.optionsSection?.categories, item.id ?: "0")
                        newProductData.catGroup = null
                        newProductData.mainCat = null
                        newProductData.subCat = null
                    }
                    // A group that was not toggled during conversion carries the id of its single
                    // category, and possibly of that category's single subcategory, so those
                    // levels are recorded without opening another screen.
                    if (item.type == CategoryItemDataModel.ItemTypes.CATEGORY_GROUP) {
                        newProductData.catGroup = findCategoryGroupItem(newProductData.uiData?.optionsSection?.categories, item.id ?: "0")
                        newProductData.mainCat = null
                        newProductData.subCat = null
                        val catId = item.preSelectedCatId
                        if (catId != null) {
                            newProductData.mainCat = findCategoryItem(newProductData.uiData?.optionsSection?.categories, catId)
                            newProductData.subCat = null
                        }

                        val subCatId = item.preSelectedSubCatId
                        if (subCatId != null)
                            newProductData.subCat = findSubCategoryItem(newProductData.uiData?.optionsSection?.categories, subCatId)
                    }
                    if (item.type == CategoryItemDataModel.ItemTypes.CATEGORY) {
                        newProductData.mainCat = findCategoryItem(newProductData.uiData?.optionsSection?.categories, item.id ?: "0")
                        newProductData.subCat = null

                        val subCatId = item.preSelectedSubCatId
                        if (subCatId != null)
                            newProductData.subCat = findSubCategoryItem(newProductData.uiData?.optionsSection?.categories, subCatId)
                    }
                    if (item.type == CategoryItemDataModel.ItemTypes.SUB_CATEGORY) {
                        // With no category carried, mainCat keeps whatever the ancestor blocks
                        // above left; after a carried group, that is null.
                        if (selectedCatItem != null)
                            newProductData.mainCat = findCategoryItem(newProductData.uiData?.optionsSection?.categories, selectedCatItem?.id ?: "0")

                        newProductData.subCat = findSubCategoryItem(newProductData.uiData?.optionsSection?.categories, item.id ?: "0")
                    }

                    // Finishing with RESULT_OK here makes each parent in the stack finish as well.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        categoriesRecyclerView.adapter = categoriesAdapter
    }

    /**
     * On Lollipop and later the status bar is painted black; the window only draws a status bar
     * color once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
     */
    private fun prepareStatusBar() {
        // Bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(Color.BLACK)
        }
    }

    private fun prepareToolbar() {
        toolbarTitle.text = title
        // Finishing without setResult returns RESULT_CANCELED to the parent, so only this screen
        // closes and the user goes back one level.
        toolbarBackButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    /**
     * Parcelable view model of one tree node at any level. The converter methods build it from the
     * response model, and it is passed between screens as an extra. items holds the children, and
     * toggle decides whether a tap opens another screen.
     */
    class CategoryItemDataModel() : Parcelable {
        var type: ItemTypes = ItemTypes.NONE
        var id: String? = null
        var name: String? = null
        var iconUrl: String? = null
        var toggle: Boolean? = null
        var items: Array<CategoryItemDataModel>? = null

        /**
         * Set only for groups that open straight to a subcategory list.
         */
        var categoryItemForCatGroup: CategoryItemDataModel? = null
        var preSelectedCatId: String? = null
        var preSelectedSubCatId: String? = null

        /**
         * Fields must be read in exactly the order writeToParcel writes them. type travels as its
         * enum name, and valueOf throws if the name is unknown.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            name = parcel.readString()
            type = ItemTypes.valueOf(parcel.readString()!!)
            iconUrl = parcel.readString()
            // writeValue and readValue keep null distinct from false for this nullable Boolean.
            toggle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            // Children are written recursively, so each intent carries the whole subtree below the
            // item.
            items = parcel.createTypedArray(CREATOR)
            categoryItemForCatGroup = parcel.readParcelable<CategoryItemDataModel>(CategoryItemDataModel::class.java.classLoader) as? CategoryItemDataModel
            preSelectedCatId = parcel.readString()
            preSelectedSubCatId = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(type.name)
            parcel.writeString(iconUrl)
            parcel.writeValue(toggle)
            parcel.writeTypedArray(items, 0)
            parcel.writeParcelable(categoryItemForCatGroup, 0)
            parcel.writeString(preSelectedCatId)
            parcel.writeString(preSelectedSubCatId)
        }

        override fun describeContents(): Int {
            return 0
        }

        enum class ItemTypes {
            NONE,
            ROOT_CATEGORY,
            CATEGORY_GROUP,
            CATEGORY,
            SUB_CATEGORY
        }

        /**
         * A root expands when it has at least one group. Its groups are converted recursively, so
         * converting a root builds its entire subtree.
         */
        fun convertCategoryItemDataModel(item : NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem): CategoryItemDataModel {
            var data = CategoryItemDataModel()
            data.type = ItemTypes.ROOT_CATEGORY
            data.id = item.id
            data.name = item.title
            data.iconUrl = item.iconUrl
            data.toggle = !(item.categoryGroupItems.isEmpty())
            data.items = Array(item.categoryGroupItems.size) {
                index ->
                convertCategoryItemDataModel(item.categoryGroupItems[index])
            }

            return data
        }

        /**
         * Example: a CAT_LIST group with exactly one category gets toggle false and that
         * category's id preselected, so one tap records both the group and the category. A
         * SUB_CAT_LIST group lists the subcategories of its first category, skipping the category
         * level; if that category has exactly one subcategory, both ids are preselected and the
         * group is not toggled.
         */
        fun convertCategoryItemDataModel(item : NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem): CategoryItemDataModel {
            var data = CategoryItemDataModel()
            data.type = ItemTypes.CATEGORY_GROUP
            data.id = item.id
            data.name = item.title
            data.iconUrl = item.iconUrl
            data.toggle = !(item.catList.isEmpty())

            if (item.opens == NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem.CategoryOpenTypes.CAT_LIST) {
                if (item.catList.size == 1) {
                    data.toggle = false
                    data.preSelectedCatId = item.catList[0].id
                }
            }

            if (item.opens == NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem.CategoryOpenTypes.SUB_CAT_LIST) {
                if (item.catList[0].subCatList.size == 1) {
                    data.toggle = false
                    data.preSelectedCatId = item.catList[0].id
                    data.preSelectedSubCatId = item.catList[0].subCatList[0].id
                }
            }

            // Only catList[0] is used here, so any further categories of a SUB_CAT_LIST group do
            // not appear on the next screen.
            if (item.opens == NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem.CategoryOpenTypes.SUB_CAT_LIST) {
                data.categoryItemForCatGroup = convertCategoryItemDataModel(item.catList[0])
                data.items = Array(item.catList[0].subCatList.size) {
                        index ->
                    convertCategoryItemDataModel(item.catList[0].subCatList[index])
                }
            }else{
                data.items = Array(item.catList.size) {
                        index ->
                    convertCategoryItemDataModel(item.catList[index])
                }
            }

            return data
        }

        /**
         * A category with exactly one subcategory is not toggled and preselects its own id and
         * that subcategory's id. items is still filled, but it is only shown when toggle is true.
         */
        fun convertCategoryItemDataModel(item : NewProductResponseDataModel.UIData.OptionsSection.CategoryItem): CategoryItemDataModel {
            var data = CategoryItemDataModel()
            data.type = ItemTypes.CATEGORY
            data.id = item.id
            data.name = item.title
            data.iconUrl = item.icon
            data.toggle = !(item.subCatList.isEmpty())

            if (item.subCatList.size == 1) {
                data.toggle = false
                data.preSelectedCatId = item.id
                data.preSelectedSubCatId = item.subCatList[0].id
            }

            data.items = Array(item.subCatList.size) {
                    index ->
                convertCategoryItemDataModel(item.subCatList[index])
            }

            return data
        }

        /**
         * Subcategories are always leaves: toggle is false and items stays null.
         */
        fun convertCategoryItemDataModel(item : NewProductResponseDataModel.UIData.OptionsSection.SubCatItem): CategoryItemDataModel {
            var data = CategoryItemDataModel()
            data.type = ItemTypes.SUB_CATEGORY
            data.id = item.id
            data.name = item.title
            data.toggle = false

            return data
        }

        /**
         * The companion is named CREATOR, which is how the Android Parcel machinery locates the
         * creator. createTypedArray and readParcelable in the parcel constructor rely on it.
         */
        companion object CREATOR : Parcelable.Creator<CategoryItemDataModel> {
            override fun createFromParcel(parcel: Parcel): CategoryItemDataModel {
                return CategoryItemDataModel(parcel)
            }

            override fun newArray(size: Int): Array<CategoryItemDataModel?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * A linear scan that returns the first root whose id equals optionId. It returns null when the
     * source is null or nothing matches.
     */
    private fun findRootCategoryItem(
            source: ArrayList<RootCategoryItem>?,
            optionId: String): RootCategoryItem? {

        source?.forEach { e ->
            if (e.id == optionId) {
                return e
            }
        }

        return null
    }

    /**
     * Groups are searched under every root in order, so a group id that appears under two roots
     * resolves to the first match. The same first-match rule applies to the deeper lookups below.
     */
    private fun findCategoryGroupItem(
            source: ArrayList<RootCategoryItem>?,
            optionId: String): CategoryGroupItem? {

        source?.forEach { e ->
            e.categoryGroupItems.forEach { item ->
                if (item.id == optionId) {
                    return item
                }
            }
        }

        return null
    }

    private fun findCategoryItem(
            source: ArrayList<RootCategoryItem>?,
            optionId: String): CategoryItem? {

        source?.forEach { e ->
            e.categoryGroupItems.forEach { catGroup ->
                catGroup.catList.forEach { item ->
                    if (item.id == optionId) {
                        return item
                    }
                }
            }
        }

        return null
    }

    /**
     * Walks all four levels, so the cost grows with the total number of subcategories in the tree.
     */
    private fun findSubCategoryItem(
            source: ArrayList<RootCategoryItem>?,
            optionId: String): SubCatItem? {

        source?.forEach { e ->
            e.categoryGroupItems.forEach { catGroup ->
                catGroup.catList.forEach { cat ->
                    cat.subCatList.forEach { items ->
                        if (items.id == optionId) {
                            return items
                        }
                    }
                }
            }
        }

        return null
    }

    class SearchInCategoriesDataModel {
        var rootCatId: String? = null
        var rootCatName: String? = null
        var catGroupId: String? = null
        var catGroupName: String? = null
        var catId: String? = null
        var catName: String? = null
        var subCatId: String? = null
        var subCatName: String? = null
    }

    /**
     * Created lazily on the first non-empty query. A suggestion click resolves all four levels
     * from the ids inside the suggestion and then finishes the same way a leaf click does.
     */
    private fun initSearchInCategoriesAdapter() {
        searchInCategoriesView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        searchInCategoriesAdapter = NewProductSearchInCategoriesAdapter()
        searchInCategoriesAdapter?.clickListener = object : NewProductSearchInCategoriesAdapter.CategoryItemClickListener {
            override fun onClick(item: NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem) {
                newProductData.rootCat =
                        findRootCategoryItem(newProductData.uiData?.optionsSection?.categories,
                                item.rootCat?.id.toString() ?: "0")
                newProductData.catGroup =
                        findCategoryGroupItem(newProductData.uiData?.optionsSection?.categories,
                                item.catGroup?.id.toString() ?: "0")
                newProductData.mainCat =
                        findCategoryItem(newProductData.uiData?.optionsSection?.categories,
                                item.cat?.id.toString() ?: "0")
                newProductData.subCat =
                        findSubCategoryItem(newProductData.uiData?.optionsSection?.categories,
                                item.id.toString() ?: "0")

                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        searchInCategoriesAdapter?.let {
            searchInCategoriesView.adapter = it
        }
    }

    private fun searchInCategories() {
        // Focus is requested only when the bar is shown, so only screens that show the search bar
        // open ready for typing.
        if (searchBarIsVisible) {
            searchBar.visibility = View.VISIBLE
            searchEditText.requestFocus()
        } else
            searchBar.visibility = View.GONE

        // Every change to the text fires its own request; stale responses are filtered out by
        // request id in searchValueInCategories.
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                afterTextChangedEvent(editable.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun searchValueInCategories(value: String) {
        // The id is stored before execute, so any response from an earlier request fails the id
        // check in onSuccess.
        var request = Request(this, Endpoints().PUBLISH_SUGGESTIONS_CATEGORIES)
        searchLastRequestId = request.getRequestID()
        request.addPostData("searchText", value)

        request.execute(object : Request.ResponseListener {
            override fun onFail(errMsg: String?, internetConnectivity: Boolean?) {
                // The progress bar is hidden on failure, and a toast is shown only when a message
                // was supplied.
                progress_bar.visibility = View.GONE

                if (errMsg != null) Toast.makeText(this@NewProductCategories, errMsg, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                // Each listener compares the id of its own request with the newest one; only the
                // latest query's response reloads the list.
                var requestId = request.getRequestID()

                // Ignore responses of outdated searches
                if (searchLastRequestId?.equals(requestId) == true) {
                    if (response != null) {
                        var x = NewProductSearchCategorySuggestionDataParser().initialize(response)

                        searchInCategoriesAdapter?.reloadData(x)
                    }
                }
            }
        })
    }

    fun afterTextChangedEvent(value: String) {
        // An empty query only hides the list; it does not stop a request that has already been
        // sent.
        if (value.isEmpty()) {
            searchInCategoriesView.visibility = View.GONE
        } else {
            if (searchInCategoriesAdapter == null)
                initSearchInCategoriesAdapter()

            searchInCategoriesView.visibility = View.VISIBLE

            searchValueInCategories(value)
        }
    }

    /**
     * Order matters here. getIntents must run before prepareToolbar, which needs the title, before
     * prepareRecyclerView, which needs the list and the selections, and before searchInCategories,
     * which needs searchBarIsVisible.
     */
    fun initialize() {
        prepareStatusBar()

        getIntents()

        prepareToolbar()

        prepareRecyclerView()

        searchInCategories()
    }

    /**
     * Only a RESULT_OK from a child propagates. A cancelled child leaves this screen open so the
     * user can choose again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == INTENT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The layout must be set before initialize, because the synthetic view properties look up
        // their views in it.
        setContentView(R.layout.activity_new_product_categories)

        initialize()
    }
}
