/*
 * Shows each size of one group as a card and lets a tap toggle its selection. The adapter keeps
 * the group's own sizes list, so toggles write straight into the Size objects held by the shared
 * model, which the group list reads when it next binds. bind draws a thick dark border with
 * semibold text for a selected size and a thin light border with regular text otherwise.
 */
package com.fenradex.model.personalisation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.util.extension.DimensionUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class PersonalisationSizesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<PersonalisationDataModel.Size> sizes;


    public PersonalisationSizesAdapter(Context ctx, PersonalisationDataModel.SizeGroup sizeGroup) {
        this.context = ctx;
        // Shares the list rather than copying it; sizeGroup.sizes must be non-null or getItemCount
        // throws NullPointerException.
        this.sizes = sizeGroup.sizes;
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(sizes.get(position));
    }


    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

         ViewHolder holder = new ViewHolder((MaterialCardView) LayoutInflater.from(context).
                inflate(R.layout.personalisation_cell_for_size, parent, false));

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both fonts are loaded once per holder when it is created, not on every bind.
         */
        private Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.inter_regular);
        private Typeface semiBoldTypeface = ResourcesCompat.getFont(context, R.font.inter_semibold);

        public MaterialCardView cardView;
        public TextView sizeText;

        public ViewHolder(MaterialCardView cardView) {
            super(cardView);

            this.cardView = cardView;

            sizeText = cardView.findViewById(R.id.personalisationSizeTV);
        }


        public void bind(PersonalisationDataModel.Size size) {

            sizeText.setText(size.name);

            // A null selected is drawn as unselected.
            if (Boolean.TRUE.equals(size.selected)) {
                cardView.setStrokeWidth(DimensionUtils.dp(2));
                cardView.setStrokeColor(0xff222222);
                sizeText.setTypeface(semiBoldTypeface);

            } else {
                cardView.setStrokeWidth(DimensionUtils.dp(0.5f));
                cardView.setStrokeColor(0xffd1d1d1);
                sizeText.setTypeface(regularTypeface);

            }

            cardView.setOnClickListener(v -> {
                // Toggles true to false and false or null to true; notifyItemChanged then rebinds
                // only this card to redraw its border and font.
                size.selected = !Boolean.TRUE.equals(size.selected);
                notifyItemChanged(getBindingAdapterPosition());
            });
        }
    }
}
