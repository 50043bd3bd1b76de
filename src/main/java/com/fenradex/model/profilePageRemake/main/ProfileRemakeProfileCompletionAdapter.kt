/*
 * Shows profile completion suggestions as rows with an icon, title, subtitle and action button.
 * updateData swaps in a whole new list and redraws every row. Each Holder picks a drawable from
 * the suggestion's type and sends taps on the action button to the onActionClick callback given to
 * the constructor.
 */
package com.fenradex.model.profilePageRemake.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.databinding.ProfileProductSingleProfileCompletionItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class ProfileRemakeProfileCompletionAdapter(
    private val onActionClick: (ProfileRemakeProductsResponseModel.SuggestionItem) -> Unit
) : RecyclerView.Adapter<ProfileRemakeProfileCompletionAdapter.Holder>() {
    /**
     * Adapter-owned copy of the suggestions; its positions are the RecyclerView positions.
     */
    private val data = ArrayList<ProfileRemakeProductsResponseModel.SuggestionItem>()

    /**
     * Copies the given items in place of the old ones, so later changes to the caller's list do
     * not reach the adapter, and an empty list clears all rows; notifyDataSetChanged redraws every
     * row with no per-item diff.
     */
    fun updateData(data: List<ProfileRemakeProductsResponseModel.SuggestionItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ProfileProductSingleProfileCompletionItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return Holder(binding)
    }

    inner class Holder(private val binding: ProfileProductSingleProfileCompletionItemBinding) :
        BindableViewHolder<ProfileRemakeProductsResponseModel.SuggestionItem>(binding.root) {
        override fun bind(item: ProfileRemakeProductsResponseModel.SuggestionItem) {
            // The when has no else branch, so every SuggestionsType value must map to a drawable
            // here; a new enum value stops compilation until it is added.
            val imageRes = when (item.type) {
                ProfileRemakeProductsResponseModel.SuggestionsType.BIO -> R.drawable.ic_profile_completion_bio
                ProfileRemakeProductsResponseModel.SuggestionsType.DONATION -> R.drawable.ic_profile_completion_donation
                ProfileRemakeProductsResponseModel.SuggestionsType.BUNDLE -> R.drawable.ic_profile_completion_bundle
                ProfileRemakeProductsResponseModel.SuggestionsType.PROFILE_IMG -> R.drawable.ic_profile_completion_picture
                ProfileRemakeProductsResponseModel.SuggestionsType.PHONE -> R.drawable.ic_profile_completion_phone
                ProfileRemakeProductsResponseModel.SuggestionsType.UPLOAD -> R.drawable.ic_profile_completion_product
            }
            with(binding) {
                iconImg.setImageResource(imageRes)
                titleTV.text = item.title
                subtitleTV.text = item.desc
                actionBtn.text = item.buttonTitle

                // Set again on every bind so a tap reports the suggestion now shown, not one from
                // a recycled row.
                actionBtn.setOnClickListener {
                    onActionClick(item)
                }
            }
        }
    }
}
