/*
 * Shows the avatars of members who liked a product in a RecyclerView, one round image per member,
 * and reports avatar taps to a Listener with the tapped member. The list comes in through the
 * constructor, and the adapter keeps that same reference.
 */
package com.fenradex.model.productPage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

import java.util.ArrayList;

public class ProductPageWhoLikedAdapter extends RecyclerView.Adapter<ProductPageWhoLikedAdapter.ViewHolder>   {

    /**
     * Declared as a raw ArrayList, so onBindViewHolder casts each element back to LikedMember; any
     * other element type fails with ClassCastException at bind time.
     */
    public ArrayList likedMembers;

    public interface Listener {void avatarOnClicked (ProductPageWhoLikedDataModel.LikedMember likedMember);}
    public Listener mListener;


    /**
     * The list must be non-null, since getItemCount calls size() on it.
     */
    public ProductPageWhoLikedAdapter(ArrayList<ProductPageWhoLikedDataModel.LikedMember> likedMembers)
    {
        this.likedMembers=likedMembers;
    }

    @Override
    public int getItemCount() {
        return likedMembers.size();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind((ProductPageWhoLikedDataModel.LikedMember) likedMembers.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(),LayoutInflater.from(parent.getContext()).inflate(R.layout.product_page_who_liked_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView avatar;
        public Context context;
        public ViewHolder(Context context,@NonNull View itemView) {
            super(itemView);
            this.context=context;
            avatar=itemView.findViewById(R.id.product_page_who_liked_user_avatar);
        }

        public  void bind (ProductPageWhoLikedDataModel.LikedMember member)
        {
            // Loads at low priority with a flat grey placeholder shown until the image arrives,
            // then crops it to a circle.
            Glide.with(FenradexApplication.getInstance())
                    .load(member.getAvatarLink())
                    .priority(Priority.LOW)
                    .placeholder(new ColorDrawable(Color.parseColor("#efefef")))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(avatar);

            // Replaced on every bind, so a reused holder reports the member bound last; no tap is
            // forwarded until setListener is called.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener != null)
                    {
                        mListener.avatarOnClicked(member);
                    }
                }
            });
        }
    }

}
