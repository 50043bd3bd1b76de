/*
 * Lists category rows for a picker, where each row is either expandable, with an arrow, or
 * selectable, with a radio icon. Selection is held as four items, one per level, and rows compare
 * their id with the selected item of their own type. A click on a selectable CATEGORY or
 * SUB_CATEGORY row stores it, rebinds every row, and then passes the item to clickListener. An
 * expandable row shows the selected sub category name beneath its own name when it matches the
 * selected item on its level.
 */
package com.fenradex.ertugrul.model.newProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.controller.newProduct.NewProductCategories.CategoryItemDataModel

class NewProductCategoriesAdapter(itemsData: ArrayList<CategoryItemDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var items: ArrayList<CategoryItemDataModel>
    var clickListener: CategoryItemClickListener? = null
    /**
     * Of these four, the adapter assigns only selectedCatItem and selectedSubCatItem itself, on
     * clicks; the root and group selections are read here but never set.
     */
    var selectedRootCatItem: CategoryItemDataModel? = null
    var selectedCatGroupItem: CategoryItemDataModel? = null
    var selectedCatItem: CategoryItemDataModel? = null
    var selectedSubCatItem: CategoryItemDataModel? = null

    interface CategoryItemClickListener {
        fun onClick(item: CategoryItemDataModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v: RelativeLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.new_product_category_item, parent, false) as RelativeLayout
        return CategoryItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = items[i]
        val vholder = holder as CategoryItemViewHolder
        vholder.categoryName.text = item.name
        // Hidden on every bind because a recycled holder may still show the name from another row.
        vholder.selectedChildName.visibility = View.GONE
        if (item.iconUrl != null) {
            Glide.with(FenradexApplication.getInstance())
                .load(item.iconUrl)
                .into(vholder.icon)
            vholder.icon.visibility = View.VISIBLE
        } else {
            vholder.icon.visibility = View.GONE
        }
        if (item.toggle == true) {
            vholder.arrow.visibility = View.VISIBLE
            vholder.radioButton.visibility = View.GONE
            // An expandable row shows the selected sub category when it lies on the selected path
            var selectedChild: CategoryItemDataModel?
            if (selectedSubCatItem != null) {
                // The selected sub category is shown whenever the row matches its level's selected
                // id; the code does not check that the sub category lies under this row. For
                // example, a ROOT_CATEGORY row with id 5 and selectedRootCatItem id 5 shows
                // selectedSubCatItem's name.
                var tempParent: CategoryItemDataModel? = null
                if (item.type === CategoryItemDataModel.ItemTypes.ROOT_CATEGORY && item.id == selectedRootCatItem?.id) {
                    tempParent = selectedSubCatItem
                }
                if (item.type === CategoryItemDataModel.ItemTypes.CATEGORY_GROUP && item.id == selectedCatGroupItem?.id) {
                    tempParent = selectedSubCatItem
                }
                if (item.type === CategoryItemDataModel.ItemTypes.CATEGORY && item.id == selectedCatItem?.id) {
                    tempParent = selectedSubCatItem
                }
                selectedChild = tempParent
            } else selectedChild = null
            // No else branch is needed because the name was hidden at the start of the bind.
            if (selectedChild != null) {
                vholder.selectedChildName.setVisibility(View.VISIBLE)
                vholder.selectedChildName.setText(if (selectedChild != null) selectedChild.name else null)
            }
        } else {
            vholder.radioButton.visibility = View.VISIBLE
            vholder.arrow.visibility = View.GONE
            // Rows with a null id always get the empty circle; without this check, a null id would
            // equal the null id from an unset selection and show as filled.
            if (item.id != null) {
                if (item.type === CategoryItemDataModel.ItemTypes.CATEGORY_GROUP && item.id == selectedCatGroupItem?.id) {
                    Glide.with(FenradexApplication.getInstance())
                        .load(R.drawable.option_radio_circle_fill)
                        .into(vholder.radioButton)
                } else if (item.type === CategoryItemDataModel.ItemTypes.CATEGORY && item.id == selectedCatItem?.id) {
                    Glide.with(FenradexApplication.getInstance())
                        .load(R.drawable.option_radio_circle_fill)
                        .into(vholder.radioButton)
                } else {
                    // Only group, category and sub category rows can be filled; any other type,
                    // such as a root row, always gets the empty circle.
                    if (item.type === CategoryItemDataModel.ItemTypes.SUB_CATEGORY) {
                        if (item.id == (if (selectedSubCatItem != null) selectedSubCatItem!!.id else null)) {
                            Glide.with(FenradexApplication.getInstance())
                                .load(R.drawable.option_radio_circle_fill)
                                .into(vholder.radioButton)
                        } else {
                            Glide.with(FenradexApplication.getInstance())
                                .load(R.drawable.option_radio_circle)
                                .into(vholder.radioButton)
                        }
                    } else {
                        Glide.with(FenradexApplication.getInstance())
                            .load(R.drawable.option_radio_circle)
                            .into(vholder.radioButton)
                    }
                }
            } else Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.option_radio_circle)
                .into(vholder.radioButton)
        }
        // A new listener is set on every bind, capturing the item for this position.
        vholder.cell.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Expandable rows only forward the click; a CATEGORY_GROUP click is forwarded but
                // does not change selectedCatGroupItem here.
                if (item.toggle == false) {
                    if (item.type === CategoryItemDataModel.ItemTypes.CATEGORY) selectedCatItem =
                        item
                    if (item.type === CategoryItemDataModel.ItemTypes.SUB_CATEGORY) selectedSubCatItem =
                        item
                    // Rebinding all rows moves the filled radio off the previously selected row.
                    notifyDataSetChanged()
                }
                // Called after the selection update, so the listener sees the new selection.
                if (clickListener != null) {
                    clickListener!!.onClick(item)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class CategoryItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: RelativeLayout
        var icon: ImageView
        var categoryName: TextView
        var selectedChildName: TextView
        var radioButton: ImageView
        var arrow: ImageView

        init {
            cell = v.findViewById(R.id.cell)
            icon = v.findViewById(R.id.icon)
            categoryName = v.findViewById(R.id.categoryName)
            selectedChildName = v.findViewById(R.id.selectedChildName)
            radioButton = v.findViewById(R.id.radioButton)
            arrow = v.findViewById(R.id.arrow)
        }
    }

    init {
        items = itemsData
    }
}
