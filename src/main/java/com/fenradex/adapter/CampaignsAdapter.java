/*
 * Renders campaign entries as rows with a title, a product count and a centre-cropped thumbnail
 * loaded through Glide. Rows are reused through a tagged ViewHolder and rebound from the item at
 * each position. Tapping the image hands the campaign and its position to the Listener.
 */
package com.fenradex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.browse.CampaignModel;

import java.util.List;

public class CampaignsAdapter extends ArrayAdapter<CampaignModel> {

    /**
     * Held as an Activity, though here it only serves as the Context that supplies the inflater.
     */
    public Activity context;

    public Listener listener;

    public interface Listener
    {
        void campaignItemClicked(CampaignModel item, int postition);
    }

    public CampaignsAdapter(Activity context, List<CampaignModel> items, Listener listener) {
        super(context, R.layout.adapter_campaign, items);

        this.context = context;
        this.listener = listener;
    }

    public class ViewHolder {

        public TextView title;
        public TextView productCount;
        public ImageView image;

        private ViewHolder() {}
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CampaignModel item = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_campaign, null);

            viewHolder.title = (TextView) convertView.findViewById(R.id.campaignTitleTextView);
            viewHolder.productCount = (TextView) convertView.findViewById(R.id.campaignCountTextView);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.campaignImageView);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder)convertView.getTag();

        }

        viewHolder.title.setText(item.title);
        viewHolder.productCount.setText(item.productCount);

        // Glide is given the application instance, so the load follows the application lifecycle
        // rather than the activity's; loading into a recycled ImageView replaces any request still
        // pending for it.
        GlideApp.with(FenradexApplication.getInstance())
                .load(item.thumb)
                .centerCrop()
                .into(viewHolder.image);

        // Only the image is clickable, not the whole row; position is final, so the callback
        // reports the index of this bind.
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check.
                listener.campaignItemClicked(item, position);
            }
        });

        return convertView;

    }
}
