/*
 * Adapts a list of CameraPhotoModel items to RecyclerView cells inflated from
 * cell_new_product_photos. The list is held by reference and may be replaced through setmItems.
 * The item count and binding both read whichever list is current, so a replacement needs a notify
 * call on the adapter before the RecyclerView sees it. The click listener is handed to each holder
 * when the holder is created, so it has to be set before the first cells are made.
 */
package com.fenradex.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.CameraPhotoModel;
import com.fenradex.model.entity.profile.ProfileSummaryModel;
import com.fenradex.ui.customview.textviews.LightFontTextView;
import com.fenradex.util.CircularNetworkImageView;

import java.util.List;

public class NewProductPhotosAdapter extends RecyclerView.Adapter<NewProductPhotosAdapter.ViewHolder> {

    public List<CameraPhotoModel> mItems;
    public AdapterOnClickListener adapterOnClickListener;



    public NewProductPhotosAdapter(List<CameraPhotoModel> items) {
        mItems = items;
    }

    public List<CameraPhotoModel> getmItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    public void setmItems(List<CameraPhotoModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public NewProductPhotosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView attaches the cell itself, while parent
        // still supplies the layout params.
        View v = inflater.inflate(R.layout.cell_new_product_photos, parent, false);
        return new NewProductPhotosAdapter.ViewHolder(v, adapterOnClickListener);
    }



    @Override
    public void onBindViewHolder(final NewProductPhotosAdapter.ViewHolder holder, final int position) {
        final CameraPhotoModel photoModel = mItems.get(position);


    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return mItems.size();
    }

    // Holds the bound views of one photo cell
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profileBgIV)
        public ImageView profileBgIV;
        @BindView(R.id.titleTV)
        public TextView titleTV;
        @BindView(R.id.followerCountTV)
        public LightFontTextView followerCountTV;
        @BindView(R.id.followLL)
        public LinearLayout followLL;
        @BindView(R.id.unfollowLL)
        public LinearLayout unfollowLL;
        @BindView(R.id.profileSmallIV)
        public CircularNetworkImageView profileSmallIV;




        public ViewHolder(View itemView, final AdapterOnClickListener adapterOnClickListener) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are usable as soon as the holder
            // exists.
            ButterKnife.bind(this, itemView);

        }


    }

    /**
     * profilePhotoClicked carries only an adapter position, while followButtonClicked also carries
     * the ProfileSummaryModel for that position.
     */
    public interface AdapterOnClickListener {

        void profilePhotoClicked(int position);
        void followButtonClicked(ProfileSummaryModel profileSummaryModel, int position);

    }
}
