/*
 * Lists brands with a follow button on each row, whose label and action depend on whether the
 * brand is already followed. Rows are recycled through a tagged ViewHolder, and each bind sets the
 * name, the button label and a fresh click listener from the current item. The Listener receives
 * the brand id as a string, with follow and unfollow as separate callbacks.
 */
package com.fenradex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.fenradex.R;
import com.fenradex.model.entity.browse.BrandModel;

import java.util.List;

public class BrandListAdapter extends ArrayAdapter<BrandModel> {

    /**
     * Invoked directly from the button taps, with no null check.
     */
    public Listener listener;
    public Context context;

    public interface Listener
    {
        void followClicked(String brandId);
        void unfollowClicked(String brandId);
    }

    public BrandListAdapter(Context context, List<BrandModel> items, Listener listener) {
        super(context, R.layout.adapter_brand, items);

        this.context = context;
        this.listener = listener;
    }

    public class ViewHolder {
        public TextView name;
        public Button followButton;

        private ViewHolder() {}
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final BrandModel item = getItem(position);

        BrandListAdapter.ViewHolder viewHolder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new BrandListAdapter.ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_brand, null);

            viewHolder.name = (TextView) convertView.findViewById(R.id.brandTextView);
            viewHolder.followButton = (Button) convertView.findViewById(R.id.brandFollowButton);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (BrandListAdapter.ViewHolder)convertView.getTag();

        }

        viewHolder.name.setText(item.getName());

        // Example: a followed brand with id 12 shows the unfollow label and a tap calls
        // unfollowClicked("12"); otherwise the follow label shows and a tap calls
        // followClicked("12"). The listener is replaced on each bind so a recycled row acts on its
        // current brand.
        if(item.isFollowing())
        {
            viewHolder.followButton.setText(context.getString(R.string.profile_button_unfollow));
            viewHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Concatenating with "" turns the numeric id into its decimal string.
                    listener.unfollowClicked(""+item.getId());
                }
            });
        }
        else
        {
            viewHolder.followButton.setText(context.getString(R.string.profile_button_follow));
            viewHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.followClicked(""+item.getId());
                }
            });
        }

        return convertView;

    }
}
