/*
 * Shows a photo-tips list of header, tip and footer items, each drawn with its own layout and view
 * holder. getItemViewType turns an item's class into a ViewTypes constant, onCreateViewHolder
 * inflates the matching layout from that constant, and onBindViewHolder passes the holder and item
 * to bindAny. The contents change only through updateData. The holders are inner classes so the
 * header can call the onClose callback given to the constructor.
 */
package com.fenradex.model.newProduct

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class NewProductPhotoTipsAdapter(private val onClose: () -> Unit) : RecyclerView.Adapter<BindableViewHolder<out PhotoTipsItem>>() {

    /**
     * updateData copies items into this list, so later changes to the caller's list do not reach
     * the adapter.
     */
    private val data = mutableListOf<PhotoTipsItem>()

    /**
     * getItemViewType and onCreateViewHolder must use the same constants, or the wrong layout gets
     * inflated for an item.
     */
    object ViewTypes {
        const val HEADER = 0
        const val TIP = 1
        const val FOOTER = 2
    }

    override fun getItemCount() = data.count()

    override fun getItemViewType(position: Int) = when(data[position]) {
        is PhotoTipsItem.Header -> ViewTypes.HEADER
        is PhotoTipsItem.Tip -> ViewTypes.TIP
        is PhotoTipsItem.Footer -> ViewTypes.FOOTER
    }

    /**
     * The list is cleared and then refilled, so an empty input leaves no rows. Every row is then
     * redrawn.
     */
    fun updateData(data: List<PhotoTipsItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out PhotoTipsItem>, position: Int) {
        bindAny(holder, data[position])
    }

    /**
     * Any number that is not one of the three ViewTypes constants throws here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out PhotoTipsItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(inflater.inflate(R.layout.new_product_photo_tip_header, parent, false))
            ViewTypes.TIP -> TipViewHolder(inflater.inflate(R.layout.new_product_photo_tip_item, parent, false))
            ViewTypes.FOOTER -> FooterViewHolder(inflater.inflate(R.layout.new_product_photo_tip_footer, parent, false))
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    inner class HeaderViewHolder(v: View): BindableViewHolder<PhotoTipsItem.Header>(v) {
        private val closeImageView = v.findViewById<ImageView>(R.id.imageViewClose)

        override fun bind(item: PhotoTipsItem.Header) {
            // The item is not used. Only the close listener is set again on each bind.
            closeImageView.setOnClickListener { onClose() }
        }
    }

    inner class TipViewHolder(v: View): BindableViewHolder<PhotoTipsItem.Tip>(v) {
        private val imageView = v.findViewById<ImageView>(R.id.imageView)
        private val titleTextView = v.findViewById<TextView>(R.id.textView3)
        private val descriptionTextView = v.findViewById<TextView>(R.id.textView2)

        override fun bind(item: PhotoTipsItem.Tip) {
            val tip = item.item

            // The image loads through the application-level Glide instance, center-cropped with a
            // cross-fade.
            Glide.with(FenradexApplication.getInstance())
                .load(tip.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)

            titleTextView.text = tip.title
            descriptionTextView.text = tip.desc
        }
    }

    /**
     * The footer text does not depend on any item, so it is built once when the holder is created.
     */
    inner class FooterViewHolder(v: View): BindableViewHolder<PhotoTipsItem.Footer>(v) {
        private val titleTextView = v.findViewById<TextView>(R.id.textView)

        private val boldTypeface = ResourcesCompat.getFont(itemView.context, R.font.inter_bold)

        init {
            val titleBuilder = SpannableStringBuilder()

            // Each part records its start index before it is appended, so its span covers only
            // that part. The first part spans 0 to 8.
            val titleBoldStart = titleBuilder.length
            titleBuilder.append("Unutma!\n")
            titleBuilder.setSpan(CustomTypefaceSpan(boldTypeface), titleBoldStart, titleBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val titleColorStart = titleBuilder.length
            titleBuilder.append("Ürünlerin doğru fotoğraflanması,\n")
            // With SPAN_INCLUSIVE_EXCLUSIVE, text appended after a part does not extend its span,
            // so the last line keeps the default style.
            titleBuilder.setSpan(ForegroundColorSpan(0xFF6E6F73.toInt()), titleColorStart, titleBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            titleBuilder.append("satış hızını 3 kat arttırır.")

            // valueOf makes an immutable copy of the builder, spans included.
            titleTextView.text = SpannedString.valueOf(titleBuilder)
        }
    }
}
