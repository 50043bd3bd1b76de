/*
 * Shows the filter's color options as a RecyclerView list, each row with a name, an icon and a
 * tick. The color array from CatalogFilterData is copied into a list at construction or in
 * setFilterData, and onBindViewHolder hands one Option to ViewHolder.bind. bind wires the row
 * click to the Listener, loads the icon by reflection after a short delay, and sets the tick from
 * the selected color ids held by the CatalogFilter. The adapter never changes the selection
 * itself; the Listener gets the tick view so it can update it.
 */
package com.fenradex.model.catalogPage;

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
import com.fenradex.controller.catalogPage.CatalogFilter;
import com.fenradex.library.logger.FenradexLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class CatalogFilterColorsAdapter extends RecyclerView.Adapter<CatalogFilterColorsAdapter.ViewHolder> {
    private CatalogFilter catalogFilter;
    /**
     * Copy of the colors array; its order gives the row positions, and getItemCount is its size.
     */
    private ArrayList<CatalogFilterData.Option> colors;
    private Context ctx;
    private Listener listener;

    public interface Listener {
        void onColorClicked(View view, CatalogFilterData.Option option, ImageView selectedTickHolder);
    }

    /**
     * getColors() must not be null, because Arrays.asList on a null array throws a
     * NullPointerException; the parser in this package always sets it.
     */
    public CatalogFilterColorsAdapter(CatalogFilterData catalogFilterData, Context ctx, CatalogFilter catalogFilter, Listener listener) {
        this.colors = new ArrayList<>(Arrays.asList(catalogFilterData.getColors()));
        this.ctx = ctx;
        this.listener = listener;
        this.catalogFilter = catalogFilter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_filter_color_item, parent, false);
        return new CatalogFilterColorsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogFilterColorsAdapter.ViewHolder holder, int position) {
        CatalogFilterData.Option color = this.colors.get(position);
        holder.bind(color);
    }

    /**
     * Swaps in a fresh copy of the colors; positions and the item count follow the new list from
     * the next bind or size query.
     */
    public void setFilterData(CatalogFilterData catalogFilterData) {
        this.colors = new ArrayList<>(Arrays.asList(catalogFilterData.getColors()));
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView itemName;
        private ImageView colorImage;
        private ImageView selectedTickHolder;
        private View itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemName = itemView.findViewById(R.id.catalog_filter_color_item_name);
            this.colorImage = itemView.findViewById(R.id.catalog_filter_color_image);
            this.itemView = itemView;
            this.selectedTickHolder = itemView.findViewById(R.id.catalog_filter_color_selected_tick_holder);
        }

        /**
         * Runs on every bind, including rebinds of recycled holders, so the listener, icon and
         * tick are all set again here.
         */
        public void bind(CatalogFilterData.Option color) {
            itemName.setText(color.getName());

            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onColorClicked(v, color, selectedTickHolder);
                }
            });

            // The color icon is looked up by name among the drawables
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // For example, an id of "5" gives the name color_icon_for_id_5, which is read
                    // as a static int field of R.drawable.
                    String resourceName = "color_icon_for_id_" + color.getId();
                    // Stays 0 when the field is missing or unreadable; the failure is logged with
                    // the resource name and the icon is then set with id 0.
                    int imageId = 0;
                    try {
                        Field field = R.drawable.class.getField(resourceName);
                        imageId = field.getInt(null);
                    } catch (IllegalAccessException | NoSuchFieldException e) {
                        FenradexLogger.INSTANCE.capture(e, Collections.emptyMap(), Collections.singletonMap("resourceName", resourceName));
                    }

                    colorImage.setImageResource(imageId);
                }
            }, 50);

            // The tick is set or cleared on every bind because a recycled holder still shows the
            // previous row's tick.
            if (catalogFilter.filterRequestManager.getSelectedColors().contains(color.getId())) {
                // One id gets the plain tick drawable, and every other selected color gets the
                // white one.
                if (!color.getId().equals("17"))
                    selectedTickHolder.setImageResource(R.drawable.catalog_filter_tick_icon_white);

                else selectedTickHolder.setImageResource(R.drawable.catalog_filter_tick_icon);
            } else {
                selectedTickHolder.setImageDrawable(null);
            }
        }
    }
}
