/*
 * Feeds a RecyclerView of slider images: each bound row loads its item's image with Glide,
 * centre-cropped with a cross-fade, and reports taps on the image to the click callback with that
 * row's item.
 */
package com.fenradex.model.mainPage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

class MainFeedSliderAdapter(list: List<SliderItem>, private var itemClickEvent: (SliderItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context:Context? = null
    private val sliderItems:List<SliderItem>

    init {
        // Wrap the list with its last item in front and its first item at the end for endless scrolling
        if (list.size >= 2){
            // With items A, B, C this builds C, A, B, C, A, so adapter positions 1 to 3 hold the
            // real items and the count is five; lists of zero or one item are kept as given.
            val tempList = mutableListOf(list.last())
            tempList.addAll(list)
            tempList.add(list.first())
            sliderItems = tempList
        }else{
            sliderItems = list
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is taken from the parent on each holder creation, while image loading in
        // onBindViewHolder uses the application instance instead.
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.main_feed_slider_legacy_item, parent, false) as ConstraintLayout
        return SliderItemHolder(view)
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sliderItem:SliderItem = sliderItems[position]
        holder as SliderItemHolder
        Glide.with(FenradexApplication.getInstance())
            .load(sliderItem.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().centerCrop())
            .into(holder.sliderImageIV)

        holder.sliderImageIV.setOnClickListener {
            itemClickEvent(sliderItem)
        }
    }

    class SliderItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        val sliderImageIV: ImageView = v.findViewById<ImageView>(R.id.sliderImageIV)
    }
}
