/*
 * Renders settings as a list of sections, where each section cell holds its own vertical
 * RecyclerView of items. The data is a list of lists. onBindViewHolder builds a fresh
 * SettingsItemListAdapter for the section at that position and relays its item clicks to the one
 * listener set here, so callers receive taps from every section through a single callback. The
 * activity is used only to build each inner layout manager.
 */
package com.fenradex.ui.fragment.settings;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.service.retrofit.settings.SettingsItemModel;

import java.util.ArrayList;

public class SettingsMainListAdapter extends RecyclerView.Adapter<SettingsMainListAdapter.ViewHolder> {
    public interface AdapterOnClickListener {
        void onItemClick(SettingsItemModel item);
    }

    /**
     * Each inner list is one section; an empty inner list yields a section cell with no rows.
     */
    public ArrayList<ArrayList<SettingsItemModel>> mItems;
    public Activity mActivity;
    /**
     * Read inside the relay at tap time, so a listener set after binding still receives clicks.
     */
    public SettingsItemListAdapter.AdapterOnClickListener adapterOnClickListener;

    public SettingsMainListAdapter(Activity activity, ArrayList<ArrayList<SettingsItemModel>> items) {
        this.mItems = items;
        this.mActivity = activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemsRV)
        public RecyclerView itemsRV;

        public ViewHolder(View itemView, Activity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager llm = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            // Auto-measure lets the inner list size itself to its rows inside the outer cell, and
            // turning off nested scrolling leaves all scrolling to the outer list.
            llm.setAutoMeasureEnabled(true);

            itemsRV.setLayoutManager(llm);
            itemsRV.setNestedScrollingEnabled(false);
        }
    }

    @NonNull
    @Override
    public SettingsMainListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.cell_settings_main_list_item, parent, false);

        SettingsMainListAdapter.ViewHolder viewHolder = new SettingsMainListAdapter.ViewHolder(view, mActivity);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsMainListAdapter.ViewHolder holder, int position) {
        // A new adapter is made on every bind, so a recycled section cell drops its old rows and
        // shows the section at this position.
        SettingsItemListAdapter adapter = new SettingsItemListAdapter(mItems.get(position));
        adapter.setAdapterOnClickListener(new SettingsItemListAdapter.AdapterOnClickListener() {
            @Override
            public void onItemClick(SettingsItemModel item) {
                if (adapterOnClickListener != null) {
                    adapterOnClickListener.onItemClick(item);
                }
            }
        });

        holder.itemsRV.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<ArrayList<SettingsItemModel>> getItems() {
        return mItems;
    }

    public void setItems(ArrayList<ArrayList<SettingsItemModel>> mItems) {
        this.mItems = mItems;
    }

    public void setAdapterOnClickListener(SettingsItemListAdapter.AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

}
