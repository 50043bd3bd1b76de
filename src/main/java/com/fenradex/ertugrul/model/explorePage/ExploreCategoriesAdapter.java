/*
 * Shows explore categories as a list of icon-and-title tiles and turns a tap on a tile into
 * navigation to the catalog or to a filter screen. The caller sets rootCatId and supplies the list
 * through setItems. onCreateViewHolder inflates each tile and captures the Context, and
 * onBindViewHolder fills the tile and attaches a click handler. That handler chooses a destination
 * from the item's opens value and the sizes of its category and subcategory lists.
 * toCatsGroupModel and toCategoryModel reshape the explore item into the models handed to the
 * filter screens as intent extras.
 */
package com.fenradex.ertugrul.model.explorePage;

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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.browse.NewCategoryModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.model.entity.enums.ScreenFilterType;
import com.fenradex.model.entity.explore.ExploreCatsGroupModel;
import com.fenradex.model.entity.explore.ExploreGroupInfoModel;
import com.fenradex.ui.explore.FilterForehandActivity;
import com.fenradex.ui.explore.FilterSubCategoriesActivity;

import java.util.ArrayList;

public class ExploreCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setItems runs, and getItemCount calls size() on it directly, so the list
     * must be supplied before the RecyclerView queries the adapter.
     */
    public ArrayList<ExploreDataModel.Section.Tab.CategoryExplorerItem> items;
    /**
     * Assigned from the parent in onCreateViewHolder, then used for density, string lookup and
     * starting activities; binding relies on at least one holder having been created first.
     */
    public Context context;
    /**
     * Never assigned here; the caller sets it, and every navigation branch sends it as the
     * "preSelectedRootCat" extra.
     */
    public String rootCatId;

    /**
     * Scales the argument by display density and truncates toward zero, for example 8 at density
     * 2.75 gives 22 pixels.
     */
    private int convertDpToPixel(int pixel) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pixel * density);
    }

    /**
     * Only swaps the reference and calls no notify method, so a RecyclerView that is already
     * showing rows will not redraw on its own.
     */
    public void setItems(ArrayList<ExploreDataModel.Section.Tab.CategoryExplorerItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExploreDataModel.Section.Tab.CategoryExplorerItem item = items.get(position);
        // The cast holds because onCreateViewHolder returns this holder type whatever the
        // viewType.
        CategoriesItemViewHolder viewHolder = (CategoriesItemViewHolder) holder;

        // A null title or icon URL leaves the existing view content as it was.
        if (item.getTitle() != null) {
            viewHolder.text.setText(item.getTitle());
        }

        if (item.getIconUrl() != null) {
            // The request is tied to the application rather than the activity. It centre-crops the
            // image, then rounds its corners by 8 dp and cross-fades it in.
            GlideApp.with(FenradexApplication.getInstance())
                    .load(item.getIconUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(convertDpToPixel(8))))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewHolder.icon);
        }

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExploreDataModel.CategoryExplorerTypes opens = item.getOpens();
                // A CAT_LIST with exactly one category skips the filter screen and opens the
                // catalog with that category preselected. The integer id is sent as a String.
                if(opens == ExploreDataModel.CategoryExplorerTypes.CAT_LIST && item.catList.size()==1){
                    Intent intent=new Intent(context, CatalogPage.class);
                    intent.putExtra("preSelectedRootCat",rootCatId);
                    intent.putExtra("preSelectedCatGroup",item.getCatGroupId());
                    intent.putExtra("preSelectedCat",String.valueOf(item.catList.get(0).catId));
                    context.startActivity(intent);
                } else if (opens == ExploreDataModel.CategoryExplorerTypes.SUB_CAT_LIST && item.catList.get(0).subCatList.size()==1) {
                    Intent intent=new Intent(context, CatalogPage.class);
                    intent.putExtra("preSelectedRootCat",rootCatId);
                    intent.putExtra("preSelectedCatGroup",item.getCatGroupId());
                    intent.putExtra("preSelectedCat",String.valueOf(item.catList.get(0).catId));
                    intent.putExtra("preSelectedSubCat",String.valueOf(item.catList.get(0).subCatList.get(0).subCatId));
                    context.startActivity(intent);
                } else {
                    // CATEGORIES preselects only the root category, with no group or category
                    // extras.
                    if(opens == ExploreDataModel.CategoryExplorerTypes.CATEGORIES){
                        Intent intent=new Intent(context, CatalogPage.class);
                        intent.putExtra("preSelectedRootCat",rootCatId);
                        context.startActivity(intent);
                    }
                    // Any CAT_LIST with a category count other than one reaches here. The whole
                    // group is converted and sent with a title built from a string resource
                    // prefix, the item title and a question mark.
                    if(opens == ExploreDataModel.CategoryExplorerTypes.CAT_LIST){
                        ExploreCatsGroupModel model = toCatsGroupModel(item);
                        Intent intent=new Intent(context, FilterForehandActivity.class);
                        intent.putExtra("preSelectedRootCat",rootCatId);
                        intent.putExtra("preSelectedCatGroup",item.getCatGroupId());
                        intent.putExtra("screenTitle",item.getTitle());
                        intent.putExtra("filterType",ScreenFilterType.category);
                        intent.putExtra("FilterForehandActivity_CATEGORYLIST",model);
                        intent.putExtra("filterTitle",context.getString(R.string.prefilter_category_hint_prefix)+" "+item.getTitle()+"?");
                        context.startActivity(intent);
                    }
                    // A SUB_CAT_LIST whose first category has a subcategory count other than one
                    // reaches here. Only that first category is converted and sent.
                    if(opens == ExploreDataModel.CategoryExplorerTypes.SUB_CAT_LIST){
                        NewCategoryModel model = toCategoryModel(item);
                        Intent intent=new Intent(context, FilterSubCategoriesActivity.class);
                        intent.putExtra("preSelectedRootCat",rootCatId);
                        intent.putExtra("preSelectedCatGroup",item.getCatGroupId());
                        intent.putExtra("FilterSubCategoriesActivity_CATMODEL",model);
                        intent.putExtra("parentCatName",item.getTitle());
                        context.startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * Converts only the first entry of catList, so an empty list throws IndexOutOfBoundsException.
     * Its subcategories become ToggleItemModel(title, id) entries in their original order.
     */
    public NewCategoryModel toCategoryModel(ExploreDataModel.Section.Tab.CategoryExplorerItem item){
        NewCategoryModel model=new NewCategoryModel();
        ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem catListItem = item.getCatList().get(0);
        model.setCat_id(catListItem.getCatId());
        model.setCat_name( item.getCatList().get(0).getTitle());
        model.setIcon(item.getCatList().get(0).getIconUrl());
        ArrayList<ToggleItemModel> subCatList=new ArrayList<>();
        for (int i = 0; i < catListItem.getSubCatList().size(); i++) {
            ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem.SubCatItem subCatItem = catListItem.getSubCatList().get(i);
            subCatList.add(new ToggleItemModel(subCatItem.getTitle(),subCatItem.getSubCatId()));
        }
        model.setSubCatList(subCatList);
        return model;
    }

    /**
     * Builds one NewCategoryModel per category, each carrying all of its subcategories, and adds
     * group info taken from the item's own title and icon URL.
     */
    public ExploreCatsGroupModel toCatsGroupModel(ExploreDataModel.Section.Tab.CategoryExplorerItem item){
        ExploreCatsGroupModel model=new ExploreCatsGroupModel();
        ArrayList<NewCategoryModel> catList=new ArrayList<>();
        for (int i = 0; i < item.getCatList().size(); i++) {
            ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem catItem = item.getCatList().get(i);
            NewCategoryModel catModel=new NewCategoryModel();
            catModel.setCat_id(catItem.getCatId());
            catModel.setCat_name(catItem.getTitle());
            catModel.setIcon(catItem.getIconUrl());
            // A category with exactly one subcategory has that subcategory's id recorded as a
            // String; the full list is still copied below.
            if(catItem.subCatList.size()==1){
                catModel.setIgnoreSubCatListWithSubCatID(String.valueOf(catItem.subCatList.get(0).getSubCatId()));
            }
            ArrayList<ToggleItemModel> subCatList=new ArrayList<>();
            for (int j = 0; j < catItem.getSubCatList().size(); j++) {
                ExploreDataModel.Section.Tab.CategoryExplorerItem.CatListItem.SubCatItem subCatItem = catItem.getSubCatList().get(j);
                subCatList.add(new ToggleItemModel(subCatItem.getTitle(),subCatItem.getSubCatId()));
            }
            catModel.setSubCatList(subCatList);
            catList.add(catModel);
            
        }
        model.setCatList(catList);

        ExploreGroupInfoModel groupInfoModel=new ExploreGroupInfoModel();
        groupInfoModel.setCatGroupName(item.getTitle());
        groupInfoModel.setIcon(item.getIconUrl());
        model.setGroupInfo(groupInfoModel);
        return model;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Context is refreshed here because binding and click handling read the field.
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.explore_category_item, parent, false);
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new CategoriesItemViewHolder((ConstraintLayout) view);
    }

    /**
     * Looks up its views once per inflated tile, so binding does not search the hierarchy again.
     */
    public static class CategoriesItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView text;
        public ConstraintLayout itemLayout;

        public CategoriesItemViewHolder(@androidx.annotation.NonNull View view) {
            super(view);
            icon = view.findViewById(R.id.categoryIcon);
            text = view.findViewById(R.id.categoryText);
            itemLayout = view.findViewById(R.id.categoryItem);
        }
    }
}
