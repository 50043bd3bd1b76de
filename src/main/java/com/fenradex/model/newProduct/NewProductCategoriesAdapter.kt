/*
 * Shows one level of a category tree as rows that either drill down (toggle rows with an arrow) or
 * can be chosen (leaf rows with a radio button). It remembers four levels of selection: root,
 * group, category and sub-category. Parent rows show the chosen sub-category's name beneath them,
 * and leaf rows fill their radio button when they match a selection. Tapping a leaf row records
 * category or sub-category selections and redraws the list itself. Every tap is then forwarded to
 * the listener, which sets any other levels through the setters.
 */
package com.fenradex.model.newProduct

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
import com.fenradex.controller.newProduct.NewProductCategories

import java.util.ArrayList

class NewProductCategoriesAdapter(var items: ArrayList<NewProductCategories.CategoryItemDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    /**
     * Each level is matched to rows only by id together with item type, so the objects need not be
     * the same instances as those in items.
     */
    private var selectedRootCatItem: NewProductCategories.CategoryItemDataModel? = null
    private var selectedCatGroupItem: NewProductCategories.CategoryItemDataModel? = null
    private var selectedCatItem: NewProductCategories.CategoryItemDataModel? = null
    private var selectedSubCatItem: NewProductCategories.CategoryItemDataModel? = null

    //Listener
    interface CategoryItemClickListener {
        fun onClick(item: NewProductCategories.CategoryItemDataModel)
    }

    private var clickListener: CategoryItemClickListener? = null

    public fun getClickListener(): CategoryItemClickListener? {
        return clickListener
    }

    public fun setClickListener(clickListener: CategoryItemClickListener?) {
        this.clickListener = clickListener
    }

    public fun getSelectedRootCatItem(): NewProductCategories.CategoryItemDataModel? {
        return selectedRootCatItem
    }

    /**
     * None of these setters redraw the list; the caller must notify the adapter after changing
     * selections.
     */
    public fun setSelectedRootCatItem(selectedRootCatItem: NewProductCategories.CategoryItemDataModel?) {
        this.selectedRootCatItem = selectedRootCatItem
    }

    public fun getSelectedCatGroupItem(): NewProductCategories.CategoryItemDataModel? {
        return selectedCatGroupItem
    }

    public fun setSelectedCatGroupItem(selectedCatGroupItem: NewProductCategories.CategoryItemDataModel?) {
        this.selectedCatGroupItem = selectedCatGroupItem
    }

    public fun getSelectedCatItem(): NewProductCategories.CategoryItemDataModel? {
        return selectedCatItem
    }

    public fun setSelectedCatItem(selectedCatItem: NewProductCategories.CategoryItemDataModel?) {
        this.selectedCatItem = selectedCatItem
    }

    public fun getSelectedSubCatItem(): NewProductCategories.CategoryItemDataModel? {
        return selectedSubCatItem
    }

    public fun setSelectedSubCatItem(selectedSubCatItem: NewProductCategories.CategoryItemDataModel?) {
        this.selectedSubCatItem = selectedSubCatItem
    }

    class CategoryItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var icon: ImageView = v.findViewById(R.id.icon)
        var categoryName: TextView = v.findViewById(R.id.categoryName)
        var selectedChildName: TextView = v.findViewById(R.id.selectedChildName)
        var radioButton: ImageView = v.findViewById(R.id.radioButton)
        var arrow: ImageView = v.findViewById(R.id.arrow)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewHolder = holder as CategoryItemViewHolder

        // The child label is hidden first on every bind, because a recycled holder may still show
        // a previous row's sub-category name.
        viewHolder.categoryName.text = item.name

        //Selected Child
        viewHolder.selectedChildName.visibility = View.GONE

        //Icons
        if (item.iconUrl != null) {
            Glide.with(FenradexApplication.getInstance()).load(item.iconUrl).into(viewHolder.icon)
            viewHolder.icon.visibility = View.VISIBLE
        }
        else {
            viewHolder.icon.visibility = View.GONE
        }

        // Only toggle exactly true counts as a branch row; false or null is drawn as a leaf with a
        // radio button.
        if (item.toggle == true) {
            viewHolder.arrow.visibility = View.VISIBLE
            viewHolder.radioButton.visibility = View.GONE

            // The child label appears only after a sub-category is chosen, and only on the branch
            // row whose type and id match the selected root, group or category. Every match
            // assigns the same sub-category, so check order does not change the result.
            if (selectedSubCatItem != null) {
                var childName: NewProductCategories.CategoryItemDataModel? = null

                //Root
                if (item.type == NewProductCategories.CategoryItemDataModel.ItemTypes.ROOT_CATEGORY && item.id == selectedRootCatItem?.id) {
                    childName = selectedSubCatItem
                }

                //Cat Group
                if (item.type == NewProductCategories.CategoryItemDataModel.ItemTypes.CATEGORY_GROUP && item.id == selectedCatGroupItem?.id) {
                    childName = selectedSubCatItem
                }

                //Cat
                if (item.type == NewProductCategories.CategoryItemDataModel.ItemTypes.CATEGORY && item.id == selectedCatItem?.id) {
                    childName = selectedSubCatItem
                }

                //If child item selected
                if (childName != null) {
                    viewHolder.selectedChildName.visibility = View.VISIBLE
                    viewHolder.selectedChildName.text = childName.name
                }
            }
        }
        else {
            viewHolder.radioButton.visibility = View.VISIBLE
            viewHolder.arrow.visibility = View.GONE

            // Without this guard, a row with a null id would equal a null selection id (null ==
            // null) and show a filled radio button.
            if (item.id != null) {
                //Selected Category Group
                if (item.type == NewProductCategories.CategoryItemDataModel.ItemTypes.CATEGORY_GROUP && item.id == selectedCatGroupItem?.id) {
                    Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle_fill).into(viewHolder.radioButton)
                }
                //Selected Category
                else if (item.type == NewProductCategories.CategoryItemDataModel.ItemTypes.CATEGORY && item.id == selectedCatItem?.id) {
                    Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle_fill).into(viewHolder.radioButton)
                }
                else if (item.type == NewProductCategories.CategoryItemDataModel.ItemTypes.SUB_CATEGORY) {
                    // For a sub-category row, the button is empty unless its id equals the
                    // selected sub-category's id.
                    if (item.id != (selectedSubCatItem?.id)) {
                        Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle).into(viewHolder.radioButton)
                    }
                    else {
                        Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle_fill).into(viewHolder.radioButton)
                    }
                }
                else {
                    // A root-type leaf row, or any row not matching its level's selection, shows
                    // an empty button.
                    Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle).into(viewHolder.radioButton)
                }
            }
            else {
                Glide.with(FenradexApplication.getInstance()).load(R.drawable.option_radio_circle).into(viewHolder.radioButton)
            }
        }

        //Handlers
        viewHolder.cell.setOnClickListener(View.OnClickListener {
            //Item click
            if (item.toggle == false) {
                // Only toggle exactly false updates the selection here. Root and group selections
                // are never set by a tap and come only through the setters.
                if (item.type == NewProductCategories.CategoryItemDataModel.ItemTypes.CATEGORY) {
                    selectedCatItem = item
                }

                if (item.type == NewProductCategories.CategoryItemDataModel.ItemTypes.SUB_CATEGORY) {
                    selectedSubCatItem = item
                }

                // Redraws every row so the previously filled radio button is cleared and the new
                // one is filled.
                notifyDataSetChanged()
            }

            // Runs for branch and leaf taps alike, after any local selection update, so the
            // listener already sees the new selection state.
            if (clickListener != null) {
                clickListener!!.onClick(item)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The cast requires the layout's root to be a RelativeLayout; any other root type throws
        // here.
        val view = LayoutInflater.from(context).inflate(R.layout.new_product_category_item, parent, false) as RelativeLayout

        return CategoryItemViewHolder(view)
    }
}
