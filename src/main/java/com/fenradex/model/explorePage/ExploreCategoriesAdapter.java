/*
 * Shows category explorer items as tiles with a title and a rounded, cropped icon, and on tap
 * picks the next screen from the item's opens value and how many categories or subcategories it
 * holds. The caller supplies the list through setItems and sets rootCat. onCreateViewHolder
 * captures the Context that the dp conversion and the click handlers need. When a group has only
 * one choice, a tap goes straight to CatalogPage with the chosen IDs. Otherwise toCatsGroupModel
 * or toNewCategoryModel turns the item into the model that the filter screen receives as an Intent
 * extra.
 */
package com.fenradex.model.explorePage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.others.model.entity.browse.NewCategoryModel;
import com.fenradex.others.model.entity.browse.ToggleItemModel;
import com.fenradex.others.model.entity.explore.ExploreCatsGroupModel;
import com.fenradex.others.model.entity.explore.ExploreGroupInfoModel;
import com.fenradex.others.ui.explore.FilterForehandActivity;
import com.fenradex.others.ui.explore.FilterSubCategoriesActivity;

import java.util.ArrayList;

public class ExploreCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is set from the parent in onCreateViewHolder and stays null until then.
     * convertDpToPixel and the click handlers use it, so they only work after the first holder has
     * been created.
     */
    public Context context;
    /**
     * Never assigned in this class; it is only read into the "preSelectedRootCat" extra of every
     * Intent, so whatever the caller leaves here, including null, is passed on.
     */
    public String rootCat;
    /**
     * Raw list: onBindViewHolder casts each element to CategoryExplorerItem. getItemCount calls
     * size on it, so it must be set before the RecyclerView asks for the count.
     */
    public ArrayList items;

    /**
     * Stores the reference only and triggers no notify call, so a caller that swaps the list after
     * display has to refresh the adapter itself.
     */
    public void setItems(ArrayList<ExploreDataModel.Section.Tab.CategoryExplorerItem> items) {
        this.items = items;
    }

    /**
     * Multiplies by screen density and truncates toward zero, e.g. 8 dp at density 2.625 gives
     * 21.0, which becomes 21 px.
     */
    private int convertDpToPixel(int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    /**
     * Uses only the first entry of catList: its ID, title and icon become the category, and each
     * of its subcategories becomes a ToggleItemModel in the same order. Any later categories are
     * ignored. catList must be non-empty and that entry's subCatList non-null.
     */
    public NewCategoryModel toNewCategoryModel(ExploreDataModel.Section.Tab.CategoryExplorerItem categoryExplorerItem) {

        NewCategoryModel catGroup = new NewCategoryModel();

        ArrayList<ToggleItemModel> subCats = null;

        ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem selectedCat = categoryExplorerItem.getCatList().get(0);

        catGroup.setCat_id(selectedCat.getCatId());
        catGroup.setCat_name(categoryExplorerItem.getCatList().get(0).getTitle());
        catGroup.setIcon(categoryExplorerItem.getCatList().get(0).getIconUrl());

        subCats = new ArrayList<>();

        for (int i = 0; i < selectedCat.getSubCatList().size(); i++) {
            ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem.SubCatItem subCatItem = selectedCat.getSubCatList().get(i);
            ToggleItemModel item = new ToggleItemModel(subCatItem.getTitle(), subCatItem.getSubCatId());
            subCats.add(item);
        }

        catGroup.setSubCatList(subCats);

        return catGroup;
    }

    /**
     * Builds one NewCategoryModel per category in catList, each with all of its subcategories.
     * Group name and icon come from the explorer item itself, not from any category.
     */
    public ExploreCatsGroupModel toCatsGroupModel(ExploreDataModel.Section.Tab.CategoryExplorerItem categoryExplorerItem) {

        ExploreCatsGroupModel catGroupModel = new ExploreCatsGroupModel();

        ArrayList<NewCategoryModel> newCatGroupList = new ArrayList<>();

        for (int i = 0; i < categoryExplorerItem.getCatList().size(); i++) {
            ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem catListItem = categoryExplorerItem.getCatList().get(i);
            NewCategoryModel newCatGroup = new NewCategoryModel();
            newCatGroup.setCat_id(catListItem.getCatId());
            newCatGroup.setCat_name(catListItem.getTitle());
            newCatGroup.setIcon(catListItem.getIconUrl());

            // if there is 1 sub category,
            // we will hide all subs from category screen and
            // hide sub screen indicator
            if (catListItem.subCatList.size() == 1) {
                // Only the ID is recorded, as a string (subCatId 42 becomes "42"); the single
                // subcategory is still added to subCats below.
                String ignoreThisSubCatIDFromCategoryWindow = String.valueOf(catListItem.subCatList.get(0).getSubCatId());
                newCatGroup.setIgnoreSubCatListWithSubCatID(ignoreThisSubCatIDFromCategoryWindow);
            }

            // A fresh list per category keeps subcategories from one category out of the next.
            ArrayList<ToggleItemModel> subCats = new ArrayList<>();

            for (int a = 0; a < catListItem.getSubCatList().size(); a++) {
                ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem.SubCatItem subCatItem = catListItem.getSubCatList().get(a);
                ToggleItemModel toggleItemModel = new ToggleItemModel(subCatItem.getTitle(), subCatItem.getSubCatId());
                subCats.add(toggleItemModel);
            }

            newCatGroup.setSubCatList(subCats);

            newCatGroupList.add(newCatGroup);
        }

        catGroupModel.setCatList(newCatGroupList);

        ExploreGroupInfoModel groupInfo = new ExploreGroupInfoModel();
        groupInfo.setCatGroupName(categoryExplorerItem.getTitle());
        groupInfo.setIcon(categoryExplorerItem.getIconUrl());

        catGroupModel.setGroupInfo(groupInfo);

        return catGroupModel;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast relies on items holding only CategoryExplorerItem objects.
        ExploreDataModel.Section.Tab.CategoryExplorerItem item = (ExploreDataModel.Section.Tab.CategoryExplorerItem) items.get(position);

        CategoriesItemViewHolder catHolder = (CategoriesItemViewHolder) holder;

        // A null title leaves the TextView unchanged, so a recycled holder keeps whatever text it
        // last showed.
        if (item.getTitle() != null) {
            catHolder.text.setText(item.getTitle());
        }

        if (item.getIconUrl() != null) {
            // Glide is tied to the application rather than the view. CenterCrop runs before
            // RoundedCorners, so the 8 dp corners are cut on the cropped bitmap.
            Glide.with(FenradexApplication.getInstance())
                .load(item.getIconUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(8))))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(catHolder.icon);
        }

        // The listener is reattached on every bind, so a recycled holder always acts on the item
        // bound most recently.
        catHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // if categoryItem opens CAT_LIST and it has 1 category,
                // we redirect user to the selected category window.
                if (item.getOpens() == ExploreDataModel.CategoryExplorerTypes.CAT_LIST &&
                        item.catList.size() == 1) {
                    // Shortcut: a CAT_LIST item with exactly one category skips the list screen.
                    // The int catId is sent as a string, e.g. 15 becomes "15". The return keeps
                    // the CAT_LIST branch below from also starting FilterForehandActivity.
                    Intent intent = new Intent(context, CatalogPage.class);
                    intent.putExtra("preSelectedRootCat", rootCat);
                    intent.putExtra("preSelectedCatGroup", item.getCatGroupId());
                    intent.putExtra("preSelectedCat", String.valueOf(item.catList.get(0).catId));
                    context.startActivity(intent);
                    return;
                }

                // if categoryItem opens SUB_CAT_LIST and it has 1 sub,
                // we fast forward user to the selected sub category window.
                if (item.getOpens() == ExploreDataModel.CategoryExplorerTypes.SUB_CAT_LIST &&
                        item.catList.get(0).subCatList.size() == 1) {
                    // Same idea one level deeper, e.g. a lone subcategory 7 is sent as "7". The
                    // condition reads catList.get(0) for every SUB_CAT_LIST item, so such items
                    // need at least one category. The return keeps the SUB_CAT_LIST branch below
                    // from also firing.
                    Intent intent = new Intent(context, CatalogPage.class);
                    intent.putExtra("preSelectedRootCat", rootCat);
                    intent.putExtra("preSelectedCatGroup", item.getCatGroupId());
                    intent.putExtra("preSelectedCat", String.valueOf(item.catList.get(0).catId));
                    intent.putExtra("preSelectedSubCat", String.valueOf((item.catList.get(0).subCatList.get(0).subCatId)));
                    context.startActivity(intent);
                    return;
                }

                // No return is needed: the remaining checks test other enum values, so at most one
                // activity starts per tap.
                if (item.getOpens() == ExploreDataModel.CategoryExplorerTypes.CATEGORIES) {
                    Intent intent = new Intent(context, CatalogPage.class);
                    intent.putExtra("preSelectedRootCat", rootCat);
                    context.startActivity(intent);
                }

                // Reached only when the category count is not 1, i.e. zero or several categories.
                if (item.getOpens() == ExploreDataModel.CategoryExplorerTypes.CAT_LIST) {

                    // we open a list which contains all categories inside this catGroupItem
                    // if catGroupItem opens CAT_LIST type
                    ExploreCatsGroupModel filterCategoryModel = toCatsGroupModel(item);

                    Intent intent = new Intent(context, FilterForehandActivity.class);
                    intent.putExtra("preSelectedRootCat", rootCat);
                    intent.putExtra("preSelectedCatGroup", item.getCatGroupId());
                    intent.putExtra("screenTitle", item.getTitle());
                    // putExtra with an object needs a Serializable or Parcelable type, so
                    // ExploreCatsGroupModel must be one of them.
                    intent.putExtra("FilterForehandActivity_CATEGORYLIST", filterCategoryModel);
                    // The string resource prefix, a space, the title and "?" are joined, e.g.
                    // prefix P and title "Shoes" give "P Shoes?".
                    intent.putExtra("filterTitle", context.getString(R.string.prefilter_category_hint_prefix) +
                            " " + item.getTitle() + "?");
                    context.startActivity(intent);

                }

                // Reached only when the first category's subcategory count is not 1.
                if (item.getOpens() == ExploreDataModel.CategoryExplorerTypes.SUB_CAT_LIST) {

                    // we open just subCategories list inside this category item
                    // if categoryGroup opens SUB_CAT_LIST type

                    // IMPORTANT : if categoryGroup opens subCategory type,
                    // it has just one category element inside catList
                    // and that elements sub category elements inside subCatList,
                    // we need to provide a category element with sub cat list elements
                    // for category sub cat window.
                    NewCategoryModel subCategory = toNewCategoryModel(item);

                    Intent intent = new Intent(context, FilterSubCategoriesActivity.class);
                    intent.putExtra("preSelectedRootCat", rootCat);
                    intent.putExtra("preSelectedCatGroup", item.getCatGroupId());
                    intent.putExtra("FilterSubCategoriesActivity_CATMODEL", subCategory);
                    intent.putExtra("parentCatName", item.getTitle());

                    context.startActivity(intent);

                }

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshed on every create, so the field always holds the context of the parent that last
        // created a holder.
        context = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches item views itself.
        ConstraintLayout categoryItem = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.explore_category_item, parent, false);
        return new CategoriesItemViewHolder(categoryItem);
    }


    /**
     * Looks the three views up once per holder so binding does not repeat findViewById.
     */
    public static class CategoriesItemViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout itemLayout;
        public ImageView icon;
        public TextView text;

        public CategoriesItemViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.categoryIcon);
            text = (TextView) itemView.findViewById(R.id.categoryText);
            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.categoryItem);
        }
    }
}
