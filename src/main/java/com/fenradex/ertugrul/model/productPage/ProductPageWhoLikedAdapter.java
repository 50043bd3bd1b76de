/*
 * Shows the avatars of members who liked a product in a RecyclerView. Each avatar is loaded
 * circle-cropped at low priority over a light grey placeholder, and a tap sends the member's
 * profile id to the optional Listener. The list is given at construction and held by reference,
 * and nothing here sends change notifications.
 */
package com.fenradex.ertugrul.model.productPage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;

import java.util.ArrayList;

public class ProductPageWhoLikedAdapter extends RecyclerView.Adapter<ProductPageWhoLikedAdapter.ViewHolder> {

    /**
     * This must be non-null from construction, since getItemCount calls size() on it.
     */
    public ArrayList<ProductPageWhoLikedDataModel.LikedMember> likedMembers;
    public Listener mListener;

    public ProductPageWhoLikedAdapter(ArrayList<ProductPageWhoLikedDataModel.LikedMember> likedMembers) {
        this.likedMembers = likedMembers;
    }

    @Override
    public int getItemCount() {
        return likedMembers.size();
    }

    public void setListener(Listener listener){
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductPageWhoLikedAdapter.ViewHolder holder, int position) {
        holder.bind(this.likedMembers.get(position));
    }

    @NonNull
    @Override
    public ProductPageWhoLikedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.product_page_who_liked_item, parent, false);
        ProductPageWhoLikedAdapter.ViewHolder viewHolder = new ProductPageWhoLikedAdapter.ViewHolder(parent.getContext(), contactView);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView avatar;

        public ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);

            avatar = (ImageView)itemView.findViewById(R.id.product_page_who_liked_user_avatar);
        }

        public void bind(ProductPageWhoLikedDataModel.LikedMember member){

            // Low priority lets other Glide requests go first, and the placeholder color fills the
            // view until the image arrives. The request is tied to the application instance, not
            // to the screen.
            GlideApp
                    .with(FenradexApplication.getInstance())
                    .load(member.getAvatarLink())
                    .priority(Priority.LOW)
                    .placeholder(Color.parseColor("#efefef"))
                    .apply(RequestOptions
                            .bitmapTransform(new CircleCrop()))
                    .into(avatar);

            // The listener is reset on every bind and captures this member, so recycled rows
            // report the correct profile id.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null)
                        mListener.avatarOnClicked(member.getProfileId());
                }
            });

        }
    }

    /**
     * Receives the tapped member's profile id, and only while a listener is set.
     */
    public interface Listener {
        void avatarOnClicked(String profileId);
    }
}
