/*
 * Adapter for the famous profiles grid. It holds the list it is given, inflates one cell per item
 * and binds the user name, follower count and avatar, showing either the follow or the unfollow
 * layout depending on currentUserFollowing. Taps on the small photo and on both follow layouts are
 * reported through AdapterOnClickListener, using the position stored in each view's tag at bind
 * time. Both follow layouts call followButtonClicked, so the listener decides which way to toggle
 * the state.
 */
package com.fenradex.ui.explore;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.profile.ProfileSummaryModel;
import com.fenradex.ui.customview.textviews.LightFontTextView;
import com.fenradex.util.CircularNetworkImageView;

import java.util.List;

public class FamousFenradexAdapter extends RecyclerView.Adapter<FamousFenradexAdapter.ViewHolder> {

    public List<ProfileSummaryModel> mItems;
    public AdapterOnClickListener adapterOnClickListener;

    public FamousFenradexAdapter(List<ProfileSummaryModel> mItems) {
        this.mItems = mItems;

    }

    public List<ProfileSummaryModel> getmItems() {
        return mItems;
    }

    /**
     * Only the reference is swapped; the caller must call notifyDataSetChanged, as
     * FamousFenradexActivity does.
     */
    public void setmItems(List<ProfileSummaryModel> mItems) {
        this.mItems = mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    @NonNull
    @Override
    public FamousFenradexAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_famous_fenradex, parent, false);
        return new FamousFenradexAdapter.ViewHolder(view, adapterOnClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final FamousFenradexAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ProfileSummaryModel viewModel = mItems.get(position);

        holder.titleTV.setText(viewModel.userName);
        // The follower count is followed by a space and a fixed label.
        holder.followerCountTV.setText(viewModel.followersCount + " " + "takipçi");

        // The same avatar URL fills both image views: the small circular one through the
        // application's image loader and the background one through Glide.
        holder.profileSmallIV.setImageUrl(viewModel.avatar, FenradexApplication.getInstance().getImageLoader());
        GlideApp.with(FenradexApplication.getInstance()).load(viewModel.avatar).into(holder.profileBgIV);
        // Both visibilities are set in each branch because views are recycled, so exactly one of
        // the two layouts shows.
        if (viewModel.currentUserFollowing) {
            holder.followLL.setVisibility(View.GONE);
            holder.unfollowLL.setVisibility(View.VISIBLE);
        } else {
            holder.followLL.setVisibility(View.VISIBLE);
            holder.unfollowLL.setVisibility(View.GONE);
        }

        holder.profileSmallIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's listener field is read at tap time, so a listener set after the
                // cells were created still receives taps.
                if (adapterOnClickListener != null) {
                    adapterOnClickListener.profilePhotoClicked((int) v.getTag());
                }
            }
        });


        holder.followLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterOnClickListener != null) {
                    // The position is read from the tag written on each bind, so a recycled cell
                    // reports the item it currently shows.
                    int position = (int) view.getTag();
                    ProfileSummaryModel cellObject = mItems.get(position);
                    adapterOnClickListener.followButtonClicked(cellObject, position);
                }
            }
        });

        // An unfollow tap goes to the same callback as a follow tap, and the listener flips the
        // current state.
        holder.unfollowLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapterOnClickListener != null) {
                    int position = (int) view.getTag();
                    ProfileSummaryModel cellObject = mItems.get(position);
                    adapterOnClickListener.followButtonClicked(cellObject, position);
                }
            }
        });


        // The click listeners read the item position from the view tag
        holder.followLL.setTag(position);
        holder.unfollowLL.setTag(position);
        holder.profileSmallIV.setTag(position);

    }


    @Override
    public int getItemCount() {
        // mItems must not be null; an empty list shows no cells.
        return mItems.size();
    }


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


        public ViewHolder(View v, final AdapterOnClickListener listener) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }


    /**
     * Implemented by FamousFenradexActivity; positions are indexes into the adapter's current
     * list.
     */
    public interface AdapterOnClickListener {

        void followButtonClicked(ProfileSummaryModel listItem, int position);

        void profilePhotoClicked(int selectedPosition);
    }

}
