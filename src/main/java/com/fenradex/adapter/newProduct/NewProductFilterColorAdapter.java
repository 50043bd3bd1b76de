/*
 * Shows ColorModel entries in a RecyclerView, each row with its name, a filled swatch taken from
 * the model's hex value, and a tick or arrow for its isSelectedForFilter state. Selection is not
 * changed here; a tap only hands the row's position to the AdapterOnClickListener, which must
 * update the models and notify the adapter. getItems and setItems expose the same ArrayList
 * reference the rows are drawn from.
 */
package com.fenradex.adapter.newProduct;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

import java.util.ArrayList;

public class NewProductFilterColorAdapter extends RecyclerView.Adapter<NewProductFilterColorAdapter.ViewHolder> {

    public ArrayList<ColorModel> mItems;
    public int lastPosition = -1;
    public AdapterOnClickListener adapterOnClickListener;

    public NewProductFilterColorAdapter(ArrayList<ColorModel> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<ColorModel> getItems() {
        return mItems;
    }

    public void setAdapterOnClickListener(AdapterOnClickListener adapterOnClickListener) {
        this.adapterOnClickListener = adapterOnClickListener;
    }

    /**
     * No redraw happens here; callers must notify the adapter after swapping lists.
     */
    public void setItems(ArrayList<ColorModel> items) {
        this.mItems = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ColorModel colorModel = mItems.get(position);

        holder.titleTV.setText(colorModel.name);

        // TextUtils.isEmpty is true for null or zero-length text, so such items get no swatch.
        if (TextUtils.isEmpty(colorModel.getHex())) {
            holder.colorRoundedView.setVisibility(View.GONE);

        } else {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException otherwise; e.g. #FF0000 gives an opaque red card.
            holder.colorRoundedView.setCardBackgroundColor(Color.parseColor(colorModel.hex));
            // Visibility is set in both branches because a recycled holder may arrive with the
            // swatch hidden or shown from an earlier row.
            holder.colorRoundedView.setVisibility(View.VISIBLE);
        }

        if (colorModel.isSelectedForFilter()) {
            holder.tickIV.setImageResource(R.drawable.username_ok_tick);
        } else {
            holder.tickIV.setImageResource(R.drawable.ic_arrow_right_gray_two);
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks; without one, taps are ignored.
        holder.cellVerticalContainerCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterOnClickListener != null) {
                    adapterOnClickListener.onItemClick((Integer) v.getTag());
                }
            }
        });

        // The tag holds the latest bound position; a holder rebound from row 1 to row 7 reports 7
        // on click.
        holder.cellVerticalContainerCV.setTag(position);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_newproduct_filter_color, parent, false);
        return new ViewHolder(view, adapterOnClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.colorRoundedView)
        public CardView colorRoundedView;

        @BindView(R.id.titleTV)
        public RegularFontTextView titleTV;

        @BindView(R.id.tickIV)
        public ImageView tickIV;

        @BindView(R.id.cellVerticalContainerCV)
        public LinearLayout cellVerticalContainerCV;

        public ViewHolder(View itemView, final AdapterOnClickListener linstener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface  AdapterOnClickListener {
        public void onItemClick(int pos);
    }
}
