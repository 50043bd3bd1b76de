/*
 * Binds campaign entries to reusable cells that show a title, a product count and a Glide-loaded
 * thumbnail. Each cell's views are looked up once and kept in a ViewHolder in the view's tag. A
 * tap on a cell's image passes that item and its position to the Listener given at construction.
 */
package com.fenradex.others.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.others.model.entity.browse.CampaignModel;

import java.util.List;

public class CampaignsAdapter extends ArrayAdapter<CampaignModel> {

    /**
     * Receives the tapped campaign together with its position in the adapter.
     */
    public interface Listener {
        public void campaignItemClicked(CampaignModel campaignModel, int position);
    }

    private Activity context;
    private Listener listener;

    public CampaignsAdapter(Activity context, List<CampaignModel> campaigns, Listener listener) {
        super(context, R.layout.adapter_campaign, campaigns);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CampaignModel model = getItem(position);
        ViewHolder viewHolder;

        // A new cell is inflated and its views are looked up only when there is no recycled view.
        // A recycled view already carries its ViewHolder in its tag, so findViewById is skipped.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_campaign, null);
            viewHolder.titleTextView = (TextView) convertView.findViewById(R.id.campaignTitleTextView);
            viewHolder.countTextView = (TextView) convertView.findViewById(R.id.campaignCountTextView);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.campaignImageView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.titleTextView.setText(model.title);
        viewHolder.countTextView.setText(model.productCount);
        Glide.with(FenradexApplication.getInstance()).load(model.thumb).centerCrop().into(viewHolder.imageView);
        // The click listener is attached again on every bind. A recycled cell then reports the
        // item it now shows, not the one it was first inflated for.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.campaignItemClicked(model, position);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public TextView titleTextView;
        public TextView countTextView;
        public ImageView imageView;
    }
}
