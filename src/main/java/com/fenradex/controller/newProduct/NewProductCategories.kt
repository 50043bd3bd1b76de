/*
 * Lets the user pick a product category by drilling down a four-level tree: root category,
 * category group, category, sub category. Each level is its own instance of this activity, started
 * for result with its child items and the choices made above it passed as parcelable extras.
 * Picking a leaf looks up the chosen ids in the full tree held in uiData and writes the matching
 * server objects into the shared newProductData. It then finishes with RESULT_OK, which every
 * parent passes upward so the whole stack closes. At the top level a search bar posts the typed
 * text for suggestions, and tapping one sets all four levels at once.
 */
package com.fenradex.controller.newProduct

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityNewProductCategoriesBinding
import com.fenradex.library.network.Request
import com.fenradex.model.newProduct.NewProductCategoriesAdapter
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductResponseDataModel
import com.fenradex.model.newProduct.NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem
import com.fenradex.model.newProduct.NewProductResponseDataModel.UIData.OptionsSection.CategoryItem
import com.fenradex.model.newProduct.NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem
import com.fenradex.model.newProduct.NewProductResponseDataModel.UIData.OptionsSection.SubCatItem
import com.fenradex.model.newProduct.NewProductSearchCategorySuggestionDataParser
import com.fenradex.model.newProduct.NewProductSearchCategorySuggestionModel
import com.fenradex.model.newProduct.NewProductSearchInCategoriesAdapter
import org.json.JSONObject

class NewProductCategories : BaseActivity() {
    private lateinit var binding: ActivityNewProductCategoriesBinding
    /**
     * The result intent carries no data, so the chosen path is only handed back through this
     * object, taken from NewProductDataManager when the activity is constructed.
     */
    private var newProductData: NewProductDataModel = NewProductDataManager.newProductData
    /**
     * Matched in onActivityResult to tell this activity's own child level apart from other
     * results.
     */
    val INTENT_REQUEST_CODE: Int = 1
    private var searchInCategoriesAdapter: NewProductSearchInCategoriesAdapter? = null
    /**
     * Id of the newest search request; replies whose request id differs are dropped, so a slow
     * reply to old text cannot overwrite newer suggestions.
     */
    private var searchLastRequestId: Long? = null
    var title: String? = null
    /**
     * Items listed at this level; it stays empty unless the "categories" extra is present.
     */
    var categories = arrayListOf<CategoryItemDataModel>()
    /**
     * The four selected fields hold the path chosen in parent levels, so a leaf deep in the tree
     * can still write every level into newProductData.
     */
    var selectedRootCatItem: CategoryItemDataModel? = null
    var selectedCatGroupItem: CategoryItemDataModel? = null
    var selectedCatItem: CategoryItemDataModel? = null
    var selectedSubCatItem: CategoryItemDataModel? = null
    /**
     * Child levels are started with this set to false, so only a level opened without that extra
     * shows the search bar.
     */
    var searchBarIsVisible: Boolean = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewProductCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because every setup step reads views from binding.
        initialize()
    }

    private fun getIntents() {
        // The title falls back to "Kategori" when the caller passes none.
        if (intent.hasExtra("title")) title = intent.getStringExtra("title")
        else title = "Kategori"

        if (intent.hasExtra("selectedRootCatItem")) selectedRootCatItem = intent.getParcelableExtra("selectedRootCatItem")
        if (intent.hasExtra("selectedCatGroupItem")) selectedCatGroupItem = intent.getParcelableExtra("selectedCatGroupItem")
        if (intent.hasExtra("selectedCatItem")) selectedCatItem = intent.getParcelableExtra("selectedCatItem")
        if (intent.hasExtra("selectedSubCatItem")) selectedSubCatItem = intent.getParcelableExtra("selectedSubCatItem")

        if (intent.hasExtra("categories")) {
            // The !! throws if the extra key exists but holds no list.
            categories = intent.getParcelableArrayListExtra<CategoryItemDataModel>("categories")!!
        }

        if (intent.hasExtra("searchBarIsVisible")) searchBarIsVisible = intent.getBooleanExtra("searchBarIsVisible", true)
    }

    //******** Search In Categories Adapter *********//
    private fun initSearchInCategoriesAdapter() {
        // Created lazily on the first non-empty search text, so levels that never search never
        // build this list.
        binding.searchInCategoriesView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        searchInCategoriesAdapter = NewProductSearchInCategoriesAdapter()
        searchInCategoriesAdapter!!.clickListener = object : NewProductSearchInCategoriesAdapter.CategoryItemClickListener {
            override fun onClick(item: NewProductSearchCategorySuggestionModel.SuggestionSectionItem.SuggestionItem) {
                // Each suggestion carries the ids of its ancestors. A missing ancestor turns into
                // the text "null" through toString, so its lookup finds nothing and that field
                // becomes null.
                newProductData.rootCat = findRootCategoryItem(newProductData.uiData?.optionsSection?.categories, item.rootCat?.id.toString())
                newProductData.catGroup = findCategoryGroupItem(newProductData.uiData?.optionsSection?.categories, item.catGroup?.id.toString())
                newProductData.mainCat = findCategoryItem(newProductData.uiData?.optionsSection?.categories, item.cat?.id.toString())
                newProductData.subCat = findSubCategoryItem(newProductData.uiData?.optionsSection?.categories, item.id.toString())

                // Finishes with an empty OK result; the parent's onActivityResult then closes its
                // own level in turn.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        searchInCategoriesAdapter?.let {
            binding.searchInCategoriesView.adapter = it
        }
    }
    //******** Search In Categories Adapter End *********//
    //******** Categories Recycler View *********//
    private fun prepareRecyclerView() {
        binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = NewProductCategoriesAdapter(categories)
        adapter.setSelectedRootCatItem(selectedRootCatItem)
        adapter.setSelectedCatGroupItem(selectedCatGroupItem)
        adapter.setSelectedCatItem(selectedCatItem)
        adapter.setSelectedSubCatItem(selectedSubCatItem)

        adapter.setClickListener(object : NewProductCategoriesAdapter.CategoryItemClickListener {
            override fun onClick(item: NewProductCategories.CategoryItemDataModel) {
                // A toggle of true means the item opens another level. If items is null, the child
                // is started with no extras, so it shows the default title, an empty list and the
                // search bar.
                if (item.toggle == true) {
                    val intent = Intent(this@NewProductCategories, NewProductCategories::class.java)

                    if (item.items != null) {
                        intent.putExtra("title", item.name)
                        intent.putExtra("searchBarIsVisible", false)

                        // The whole current path is copied first, then the slot for the tapped
                        // item's own level is overwritten. Example: with root R chosen, tapping
                        // group G gives the child R as root and G as group.
                        if (selectedRootCatItem != null) {
                            intent.putExtra("selectedRootCatItem", selectedRootCatItem)
                        }
                        if (selectedCatGroupItem != null) {
                            intent.putExtra("selectedCatGroupItem", selectedCatGroupItem)
                        }
                        if (selectedCatItem != null) {
                            intent.putExtra("selectedCatItem", selectedCatItem)
                        }
                        if (selectedSubCatItem != null) {
                            intent.putExtra("selectedSubCatItem", selectedSubCatItem)
                        }

                        if (item.type == CategoryItemDataModel.ItemTypes.ROOT_CATEGORY) {
                            intent.putExtra("selectedRootCatItem", item)
                        }

                        if (item.type == CategoryItemDataModel.ItemTypes.CATEGORY_GROUP) {
                            intent.putExtra("selectedCatGroupItem", item)

                            // A SUB_CAT_LIST group lists the sub categories of its first category,
                            // so that category is passed as the selected category; a sub category
                            // picked in the child can then set mainCat.
                            if (item.categoryItemForCatGroup != null) {
                                intent.putExtra("selectedCatItem", item.categoryItemForCatGroup)
                            }
                        }

                        if (item.type == CategoryItemDataModel.ItemTypes.CATEGORY) {
                            intent.putExtra("selectedCatItem", item)
                        }

                        // The children are copied into an ArrayList because
                        // putParcelableArrayListExtra needs one.
                        val itemList = ArrayList<CategoryItemDataModel>()
                        itemList.addAll(item.items!!)

                        intent.putParcelableArrayListExtra("categories", itemList)
                    }

                    startActivityForResult(intent, INTENT_REQUEST_CODE)
                } else {
                    // Leaf tapped. The steps below run from the top level down, and each one
                    // clears the deeper levels, so later steps win. Example: at level three with
                    // root R and group G carried down, tapping category C sets rootCat R, catGroup
                    // G, then mainCat C and a null subCat.
                    if (selectedRootCatItem != null) {
                        // A null id falls back to "0", which is looked up like any other id.
                        val catId = selectedRootCatItem?.id ?: "0"
                        newProductData.rootCat = findRootCategoryItem(newProductData.uiData?.optionsSection?.categories, catId)
                        newProductData.catGroup = null
                        newProductData.mainCat = null
                        newProductData.subCat = null
                    }

                    if (item.type == CategoryItemDataModel.ItemTypes.ROOT_CATEGORY) {
                        newProductData.rootCat = findRootCategoryItem(newProductData.uiData?.optionsSection?.categories, item.id ?: "0")
                        newProductData.catGroup = null
                        newProductData.mainCat = null
                        newProductData.subCat = null
                    }

                    // The group levels are reset only when the carried group has an id; otherwise
                    // the values set by the earlier steps stay.
                    if (selectedCatGroupItem != null) {
                        val catId = selectedCatGroupItem?.id
                        if (catId != null) {
                            newProductData.catGroup = findCategoryGroupItem(newProductData.uiData?.optionsSection?.categories, catId)
                            newProductData.mainCat = null
                            newProductData.subCat = null
                        }
                    }

                    // A group reaches this branch as a leaf when it has no categories or when
                    // conversion collapsed a single choice. The preselected ids then fill in the
                    // deeper levels.
                    if (item.type == CategoryItemDataModel.ItemTypes.CATEGORY_GROUP) {
                        newProductData.catGroup = findCategoryGroupItem(newProductData.uiData?.optionsSection?.categories, item.id)
                        val catId = item.preSelectedCatId
                        if (catId != null) {
                            newProductData.mainCat = findCategoryItem(newProductData.uiData?.optionsSection?.categories, catId)
                            newProductData.subCat = null
                        }

                        val subCatId = item.preSelectedSubCatId
                        if (subCatId != null) {
                            newProductData.subCat = findSubCategoryItem(newProductData.uiData?.optionsSection?.categories, subCatId)
                        }
                    }

                    // subCat is cleared first and then refilled only when the category had exactly
                    // one sub category, which conversion stored in preSelectedSubCatId.
                    if (item.type == CategoryItemDataModel.ItemTypes.CATEGORY) {
                        val catId = item.id ?: "0"
                        newProductData.mainCat = findCategoryItem(newProductData.uiData?.optionsSection?.categories, catId)
                        newProductData.subCat = null
                        val subCatId = item.preSelectedSubCatId
                        if (subCatId != null) {
                            newProductData.subCat = findSubCategoryItem(newProductData.uiData?.optionsSection?.categories, subCatId)
                        }
                    }

                    if (item.type == CategoryItemDataModel.ItemTypes.SUB_CATEGORY) {
                        // For sub categories listed straight under a group, selectedCatItem is the
                        // group's first category, passed down as categoryItemForCatGroup.
                        selectedCatItem?.let {
                            val catId = it.id ?: "0"
                            newProductData.mainCat = findCategoryItem(newProductData.uiData?.optionsSection?.categories, catId)
                        }
                        val subCatId = item.id ?: "0"
                        newProductData.subCat = findSubCategoryItem(newProductData.uiData?.optionsSection?.categories, subCatId)
                    }

                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })

        adapter.let {
            binding.categoriesRecyclerView.adapter = it
        }
    }
    //******** Categories Recycler View End *********//
    //******** Toolbar Preparation *********//
    private fun prepareToolbar() {
        // Shows the title taken from the intent, or the default one.
        binding.newProductOptionToolbar.toolbarTitle.text = title

        // Back finishes without setting a result, so the parent gets RESULT_CANCELED and stays
        // open.
        binding.newProductOptionToolbar.toolbarBackButton.setOnClickListener {
            finish()
        }
    }
    //******** Toolbar Preparation End *********//
    //******** Search In Categories *********//
    private fun searchInCategories() {
        if (searchBarIsVisible) {
            binding.searchBar.visibility = View.VISIBLE
        } else {
            binding.searchBar.visibility = View.GONE
        }

        // The listener is added even when the bar is hidden; only afterTextChanged acts on the
        // text.
        binding.searchEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                afterTextChangedEvent(editable.toString())
            }
        })
    }
    //******** Search In Categories End *********//
    private fun searchValueInCategories(value: String) {
        // Every text change sends a new POST request; older replies are filtered out by request id
        // rather than cancelled.
        val request = Request("https://api.shop.example/V1.1/search/publish-suggestions/categories").withLifecycle(this)
        // The id is stored before execute so the reply handler can compare against it.
        searchLastRequestId = request.getRequestID()
        request.addPostData("searchText", value)
        request.execute(object: Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                // Only the newest request's non-null reply is parsed; replies to earlier text are
                // ignored.
                if(request.getRequestID() == searchLastRequestId && response != null) {
                    val newData = NewProductSearchCategorySuggestionDataParser().initialize(response)

                    // If parsing returns null, the previous suggestions stay in the adapter.
                    if (newData != null) {
                        searchInCategoriesAdapter?.reloadData(newData)
                    }
                }
            }

            // Failures show a toast even for requests that are no longer the newest.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(this@NewProductCategories, errorMessage, Toast.LENGTH_LONG).show()
            }
        })
    }

    //******** PUBLIC METHODS *********//
    fun afterTextChangedEvent(value: String) {
        // Empty text only hides the list. searchLastRequestId is left as it is, so a late reply to
        // the last request still reloads the hidden adapter.
        val searchValue = value
        if(searchValue.isEmpty()) {
            binding.searchInCategoriesView.visibility = View.GONE
        } else {
            if (searchInCategoriesAdapter == null) {
                initSearchInCategoriesAdapter()
            }

            binding.searchInCategoriesView.visibility = View.VISIBLE
            searchValueInCategories(searchValue)
        }
    }

    fun initialize() {
        // getIntents must run first because the toolbar, the list and the search bar read the
        // fields it sets.
        getIntents()
        prepareToolbar()
        prepareRecyclerView()
        searchInCategories()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A child that finished with OK has already written the selection, so this level also
        // finishes with OK and the chain unwinds to the first caller.
        if (requestCode == INTENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Linear search of the root list; returns the first root whose id equals optionId, and null
     * for a null list or no match.
     */
    private fun findRootCategoryItem(items: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem>?, optionId: String?): RootCategoryItem? {
        items?.forEach { item ->
            if(item.id == optionId) {
                return item
            }
        }

        return null
    }

    /**
     * Walks from roots through groups to each group's catList and returns the first category with
     * a matching id. If ids repeat in several groups, the earliest one in tree order wins.
     */
    private fun findCategoryItem(items: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem>?, optionId: String?): CategoryItem? {
        items?.forEach { item ->
            item.categoryGroupItems.forEach { categoryGroupItem ->
                categoryGroupItem.catList.forEach { categoryItem ->
                    if(categoryItem.id == optionId) {
                        return categoryItem
                    }
                }
            }
        }

        return null
    }

    /**
     * Returns the first group with a matching id across all roots, and null if there is none.
     */
    private fun findCategoryGroupItem(items: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem>?, optionId: String?): CategoryGroupItem? {
        items?.forEach { item ->
            item.categoryGroupItems.forEach { categoryGroupItem ->
                if(categoryGroupItem.id == optionId) {
                    return categoryGroupItem
                }
            }
        }

        return null
    }

    /**
     * Searches all four levels down to sub categories; the first match in tree order is returned.
     */
    private fun findSubCategoryItem(items: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem>?, optionId: String?): SubCatItem? {
        items?.forEach { item ->
            item.categoryGroupItems.forEach { categoryGroupItem ->
                categoryGroupItem.catList.forEach { categoryItem ->
                    categoryItem.subCatList.forEach { subCatItem ->
                        if(subCatItem.id == optionId) {
                            return subCatItem
                        }
                    }

                }
            }
        }

        return null
    }

    /**
     * One node of the tree in a parcelable form for passing between levels. The convert methods
     * build it recursively from the response model, and toggle decides whether tapping the node
     * opens a child level or ends the selection.
     */
    class CategoryItemDataModel() : Parcelable {
        enum class ItemTypes {
            NONE,
            ROOT_CATEGORY,
            CATEGORY_GROUP,
            CATEGORY,
            SUB_CATEGORY
        }

        /**
         * NONE is the default and matches none of the click branches.
         */
        var type: ItemTypes = ItemTypes.NONE
        var id: String? = null
        var name: String? = null
        var iconUrl: String? = null
        /**
         * True opens a child level; false or null makes the node a leaf.
         */
        var toggle: Boolean? = null
        var items: Array<CategoryItemDataModel>? = null
        /**
         * Set only for SUB_CAT_LIST groups: the category whose sub categories the group lists.
         */
        var categoryItemForCatGroup: CategoryItemDataModel? = null
        /**
         * Preselected ids hold the choice for a node that conversion collapsed to a leaf because
         * it had a single option.
         */
        var preSelectedCatId: String? = null
        var preSelectedSubCatId: String? = null

        /**
         * Reads the fields in exactly the order writeToParcel writes them; any change to one must
         * be mirrored in the other.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            name = parcel.readString()
            // The type is stored by enum name; valueOf throws on an unknown name, and the !!
            // throws if the name is missing.
            type = ItemTypes.valueOf(parcel.readString()!!)
            iconUrl = parcel.readString()
            // readValue keeps a null toggle as null, which a plain boolean read could not do.
            toggle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            // Child nodes are rebuilt recursively through CREATOR; a null array written stays
            // null.
            items = parcel.createTypedArray(CREATOR)
            categoryItemForCatGroup = parcel.readParcelable<Parcelable>(CategoryItemDataModel::class.java.classLoader) as? CategoryItemDataModel
            preSelectedCatId = parcel.readString()
            preSelectedSubCatId = parcel.readString()
        }

        fun convertCategoryItemDataModel(item: RootCategoryItem): CategoryItemDataModel {
            val itemModel = CategoryItemDataModel()
            itemModel.type = ItemTypes.ROOT_CATEGORY
            itemModel.id = item.id
            itemModel.name = item.title
            itemModel.iconUrl = item.iconUrl
            // A root opens a child level only if it has groups; its children are the groups,
            // converted recursively.
            itemModel.toggle = item.categoryGroupItems.isNotEmpty()
            itemModel.items = item.categoryGroupItems.map {
                convertCategoryItemDataModel(it)
            }.toTypedArray()

            return itemModel
        }

        fun convertCategoryItemDataModel(item: CategoryItem): CategoryItemDataModel {
            val itemModel = CategoryItemDataModel()
            itemModel.type = ItemTypes.CATEGORY
            itemModel.id = item.id
            itemModel.name = item.title
            itemModel.iconUrl = item.icon
            itemModel.toggle = item.subCatList.isNotEmpty()

            // A category with exactly one sub category becomes a leaf that preselects it. Example:
            // subCatList [S] gives toggle false, preSelectedCatId = its own id and
            // preSelectedSubCatId = S.id. Its items are still filled.
            if (item.subCatList.size == 1) {
                itemModel.toggle = false
                itemModel.preSelectedCatId = item.id
                itemModel.preSelectedSubCatId = item.subCatList[0].id
            }

            itemModel.items = item.subCatList.map {
                convertCategoryItemDataModel(it)
            }.toTypedArray()

            return itemModel
        }

        fun convertCategoryItemDataModel(item: CategoryGroupItem): CategoryItemDataModel {
            val itemModel = CategoryItemDataModel()
            itemModel.type = ItemTypes.CATEGORY_GROUP
            itemModel.id = item.id
            itemModel.name = item.title
            itemModel.iconUrl = item.iconUrl
            itemModel.toggle = item.catList.isNotEmpty()

            // A CAT_LIST group with one category becomes a leaf that preselects that category.
            if(item.opens == CategoryGroupItem.CategoryOpenTypes.CAT_LIST && item.catList.size == 1) {
                itemModel.toggle = false
                itemModel.preSelectedCatId = item.catList[0].id
            }

            // SUB_CAT_LIST groups read catList[0] here and below, so they need at least one
            // category; an empty list throws. One sub category under it makes the group a leaf
            // with both ids preselected.
            if(item.opens == CategoryGroupItem.CategoryOpenTypes.SUB_CAT_LIST && item.catList[0].subCatList.size == 1) {
                itemModel.toggle = false
                itemModel.preSelectedCatId = item.catList[0].id
                itemModel.preSelectedSubCatId = item.catList[0].subCatList[0].id
            }

            if(item.opens == CategoryGroupItem.CategoryOpenTypes.SUB_CAT_LIST) {
                // The group lists the sub categories of its first category directly
                val categoryItemForCatGroup = item.catList[0]
                // Kept so that opening this group passes the category down as selectedCatItem.
                itemModel.categoryItemForCatGroup = convertCategoryItemDataModel(categoryItemForCatGroup)
                itemModel.items = categoryItemForCatGroup.subCatList.map {
                    convertCategoryItemDataModel(it)
                }.toTypedArray()
            } else{
                itemModel.items = item.catList.map {
                    convertCategoryItemDataModel(it)
                }.toTypedArray()
            }

            return itemModel
        }

        fun convertCategoryItemDataModel(item: SubCatItem): CategoryItemDataModel {
            val itemModel = CategoryItemDataModel()
            itemModel.type = ItemTypes.SUB_CATEGORY
            itemModel.id = item.id
            itemModel.name = item.title
            // Sub categories are always leaves, with no icon and no children.
            itemModel.toggle = false
            return itemModel
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            // The type is written as its enum name, the form the parcel constructor expects.
            parcel.writeString(type.name)
            parcel.writeString(iconUrl)
            // writeValue keeps null toggles distinguishable from false.
            parcel.writeValue(toggle)
            parcel.writeTypedArray(items, 0)
            parcel.writeParcelable(categoryItemForCatGroup, 0)
            parcel.writeString(preSelectedCatId)
            parcel.writeString(preSelectedSubCatId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes it the static CREATOR field that Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<CategoryItemDataModel> {
            override fun createFromParcel(parcel: Parcel): CategoryItemDataModel {
                return CategoryItemDataModel(parcel)
            }

            override fun newArray(size: Int): Array<CategoryItemDataModel?> {
                // newArray returns an array of nulls of the requested size; the system fills it
                // with parsed items.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the id and name of each of the four levels as plain strings.
     */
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
}
