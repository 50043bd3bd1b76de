/*
 * Shows one flat list of settings entries in a RecyclerView, one cell per model, each with an
 * icon, a title and an optional info line, and forwards taps to a single listener.
 * onCreateViewHolder inflates the cell and binds its views. onBindViewHolder fills them from the
 * model at that position and stores the position as the container's tag, so the click handler can
 * look the model up again. The list and the listener are fields that the setters can replace at
 * any time.
 */
package com.fenradex.ui.fragment.settings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.service.retrofit.settings.SettingsItemModel;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

import java.util.ArrayList;

public class SettingsItemListAdapter extends RecyclerView.Adapter<SettingsItemListAdapter.ViewHolder> {
    public interface AdapterOnClickListener {
        void onItemClick(SettingsItemModel item);
    }

    public ArrayList<SettingsItemModel> mItems;
    public SettingsItemListAdapter.AdapterOnClickListener adapterOnClickListener;

    public SettingsItemListAdapter(ArrayList<SettingsItemModel> items) {
        this.mItems = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageIV)
        public ImageView imageIV;

        @BindView(R.id.titleTV)
        public RegularFontTextView titleTV;

        @BindView(R.id.infoTV)
        public RegularFontTextView infoTV;

        @BindView(R.id.cellVerticalContainerCV)
        public LinearLayout cellVerticalContainerCV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public SettingsItemListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.cell_settings_item, parent, false);

        SettingsItemListAdapter.ViewHolder viewHolder = new SettingsItemListAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsItemListAdapter.ViewHolder holder, int position) {
        SettingsItemModel item = mItems.get(position);

        // Glide is given the application instance, so the image request is tied to the application
        // rather than to the screen showing the list.
        GlideApp.with(FenradexApplication.getInstance())
                .load(item.getIcon())
                .into(holder.imageIV);

        holder.titleTV.setText(item.getText());
        // Null or empty info hides the line with GONE so it takes no space; the else branch must
        // set VISIBLE again, because a recycled cell may have been hidden.
        if (TextUtils.isEmpty(item.getInfo())) {
            holder.infoTV.setVisibility(View.GONE);
        } else {
            holder.infoTV.setText(item.getInfo());
            holder.infoTV.setVisibility(View.VISIBLE);
        }

        // The position is stored as an Integer tag and cast back on tap, and the model is read
        // from whatever list mItems holds at that moment. With no listener set, taps do nothing.
        holder.cellVerticalContainerCV.setTag(position);
        holder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterOnClickListener != null) {
                    adapterOnClickListener.onItemClick(mItems.get((int)v.getTag()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<SettingsItemModel> getItems() {
        return mItems;
    }

    public void setItems(ArrayList<SettingsItemModel> mItems) {
        this.mItems = mItems;
    }

    public void setAdapterOnClickListener(SettingsItemListAdapter.AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

}
