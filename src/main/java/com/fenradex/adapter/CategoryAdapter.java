/*
 * Feeds a RecyclerView with category groups, each cell showing the group name and an icon loaded
 * through Glide. ButterKnife fills the ViewHolder's annotated fields when a holder is created, and
 * onBindViewHolder sets the text, the icon and the click handling for the item at that position. A
 * tap on a cell reports its bound position to the AdapterOnClickListener, which
 * setAdapterOnClickListener can set at any time. A helper maps a numeric category id to a drawable
 * resource.
 */
package com.fenradex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular;
import com.fenradex.ertugrul.library.glide.GlideApp;
import com.fenradex.model.entity.explore.ExploreCatsGroupModel;

import java.util.List;

public class CategoryAdapter
        extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    public List<ExploreCatsGroupModel> mItems;

    public CategoryAdapter(List<ExploreCatsGroupModel> mItems) {

        this.mItems = mItems;

    }

    @Override
    public int getItemCount() {

        // mItems has to be non-null, since it is read directly on every count and bind.
        return mItems.size();

    }

    /**
     * Builds a drawable name such as "cat_icon_7" for cat_id 7 and looks it up in the app's
     * package; getIdentifier returns 0 when no such drawable exists, and that case, like any
     * exception, yields cat_icon_0.
     */
    public int getResourceIdForCategory( int cat_id ){

        String mDrawableName = "cat_icon_"+cat_id;
        int resID = R.drawable.cat_icon_0;

        try {
            resID = FenradexApplication.getInstance().getResources().getIdentifier(mDrawableName , "drawable", FenradexApplication.getInstance().getPackageName());
            if (resID == 0){
                resID = R.drawable.cat_icon_0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            resID = R.drawable.cat_icon_0;
        }

        return resID;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.categoryImageView)
        public ImageView categoryImageView;

        @BindView(R.id.categoryTextView)
        public TextViewProximaNovaRegular categoryTextView;

        @BindView(R.id.categoryCountTextView)
        public TextViewProximaNovaRegular categoryCountTextView;

        @BindView(R.id.cellVerticalContainerCV)
        public LinearLayout cellVerticalContainerCV;

        public ViewHolder(View itemView, AdapterOnClickListener itemListener) {
            super(itemView);

            // Fills the @BindView fields from views found in itemView.
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.adapter_category_item, viewGroup, false);
        return new ViewHolder(view, adapterOnClickListener);

    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, int i) {

        ExploreCatsGroupModel model = mItems.get(i);

        viewHolder.categoryTextView.setText(model.getGroupInfo().getCatGroupName());

        GlideApp.with(FenradexApplication.getInstance())
                .load(model.getGroupInfo().getIcon())
                .into(viewHolder.categoryImageView);

        // adapterOnClickListener is read when the click happens, so a listener set after holders
        // exist still receives taps.
        viewHolder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                if (adapterOnClickListener != null) {
                    adapterOnClickListener.onItemClick((Integer) view.getTag());
                }

            }

        });

        // The position is stored in the cell's tag and read back in onClick, so the callback gets
        // the latest bind; for example, a cell rebound from item 2 to item 5 reports 5.
        viewHolder.cellVerticalContainerCV.setTag(i);

    }

    /**
     * Receives the adapter position of a tapped category cell.
     */
    public interface AdapterOnClickListener {
        void onItemClick(int position);
    }

    public AdapterOnClickListener adapterOnClickListener;

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

}
