/*
 * ListView adapter that shows each brand's name with a button whose label and action depend on
 * whether the brand is followed. Rows are recycled through a ViewHolder stored in the view's tag.
 * Clicks are reported to the Listener with the brand id as a string; the adapter never changes the
 * follow state itself.
 */
package com.fenradex.others.adapter;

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

    private Context context;
    private Listener listener;

    public BrandListAdapter(Context context, List<BrandModel> brands, Listener listener) {
        // The same layout id is passed to ArrayAdapter, but getView inflates the rows itself.
        super(context, R.layout.adapter_brand, brands);
        this.context = context;
        this.listener = listener;
    }//end constructor

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final BrandModel brand = getItem(position);

        ViewHolder viewHolder;

        // A new row is inflated only when no recycled view is given; otherwise the holder stored
        // in its tag is reused, which avoids repeated findViewById calls.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout params on adapter_brand's root are not
            // applied.
            convertView = inflater.inflate(R.layout.adapter_brand, null);
            viewHolder.brandText = (TextView) convertView.findViewById(R.id.brandTextView);
            viewHolder.followButton = (Button) convertView.findViewById(R.id.brandFollowButton);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.brandText.setText(brand.getName());

        // Both the label and the click listener are set on every bind, because a recycled button
        // still carries the listener of the brand it showed before.
        if(brand.isFollowing()) {
            viewHolder.followButton.setText(context.getString(R.string.profile_button_unfollow));
            viewHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id becomes a String by concatenation with an empty string.
                    listener.unfollowClicked("" + brand.getId());
                }//end onClick
            });
        } else {
            viewHolder.followButton.setText(context.getString(R.string.profile_button_follow));
            viewHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.followClicked("" + brand.getId());
                }//end onClick
            });
        }

        return convertView;
    }//end getView


    public class ViewHolder {
        public TextView brandText;
        public Button followButton;

        private ViewHolder() {
        }
    }

    /**
     * Receives follow and unfollow clicks. The adapter's list is not updated here, so the button
     * changes only after the data changes and the list is refreshed.
     */
    public interface Listener {
        void followClicked(String brandId);
        void unfollowClicked(String brandId);
    }

}//end BrandListAdapter
