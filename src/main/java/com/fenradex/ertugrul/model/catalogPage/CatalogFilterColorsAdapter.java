/*
 * Shows the colour options of a CatalogFilterData in a RecyclerView, one row per option with its
 * name, a colour image and a selection tick. The image is looked up by reflection from a drawable
 * named after the option id, 50 ms after binding. The tick shows whether catalogFilter's
 * filterRequestManager lists that id among the selected colours. Clicks go straight to the
 * Listener along with the tick view.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogFilter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

public class CatalogFilterColorsAdapter extends RecyclerView.Adapter<CatalogFilterColorsAdapter.ViewHolder>{

    public ArrayList<CatalogFilterData.Option> colors;
    public Context ctx;
    public Listener listener;
    public CatalogFilter catalogFilter;

    public CatalogFilterColorsAdapter(CatalogFilterData catalogFilterData,final Context context, CatalogFilter catalogFilter, Listener listener){
        this.colors = new ArrayList<>(Arrays.asList(catalogFilterData.getColors()));
        this.ctx = context;
        this.listener = listener;
        this.catalogFilter = catalogFilter;
    }

    @NonNull
    @Override
    public CatalogFilterColorsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.catalog_filter_color_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so rows on screen change only after
     * a notify call is made elsewhere. getColors must not return null.
     */
    public void setFilterData(final CatalogFilterData catalogFilterData){
        colors = new ArrayList<>(Arrays.asList(catalogFilterData.getColors()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CatalogFilterData.Option color = colors.get(position);
        holder.bind(color);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView itemName;
        public ImageView colorImage;
        public ImageView selectedTickHolder;
        public View itemView;

        public ViewHolder(@NonNull View itemView){
            super(itemView);
            itemName = itemView.findViewById(R.id.catalog_filter_color_item_name);
            colorImage = itemView.findViewById(R.id.catalog_filter_color_image);

            this.itemView = itemView;

            selectedTickHolder = itemView.findViewById(R.id.catalog_filter_color_selected_tick_holder);


        }

        public void bind(final CatalogFilterData.Option color){

            itemName.setText(color.getName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener has no null check here, so it must be set before any row can be
                    // clicked.
                    listener.onColorClicked(view, color, selectedTickHolder);
                }
            });

            // A Handler built without a Looper uses the calling thread's Looper. onBindViewHolder
            // runs on the main thread, so the runnable runs there too.
            Handler mainHandler = new Handler();

            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If no drawable field matches, the exceptions are only printed and
                    // colorImageId stays 0, so setImageResource(0) shows no image. For example, id
                    // "5" looks up the field catalog_filter_color_icon_for_id_5.
                    int colorImageId = 0;
                    String fieldName = "catalog_filter_color_icon_for_id_";
                    fieldName += color.getId();
                    try {
                        Field idField = R.drawable.class.getField(fieldName);
                        colorImageId = idField.getInt(null);
                    }
                    catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    colorImage.setImageResource(colorImageId);
                }
            }, 50);

            // Selected colours get the white tick, except the option with id "17", which gets the
            // plain tick icon.
            if(catalogFilter.filterRequestManager.getSelectedColors().contains(color.getId())){
                if(!color.getId().equals("17"))
                    selectedTickHolder.setImageResource(R.drawable.catalog_filter_tick_icon_white);
                else
                    selectedTickHolder.setImageResource(R.drawable.catalog_filter_tick_icon);
            }
            else{
                // Clearing is needed because holders are recycled and could still show the tick of
                // a selected colour bound earlier.
                selectedTickHolder.setImageDrawable(null);
            }

        }


    }

    /**
     * Receives the clicked view, the colour option and the row's tick ImageView.
     */
    public interface Listener {
        void onColorClicked(View viewClicked, CatalogFilterData.Option color, ImageView actionIcon);
    }
}
