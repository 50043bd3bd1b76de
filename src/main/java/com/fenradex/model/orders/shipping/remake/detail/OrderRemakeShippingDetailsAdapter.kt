/*
 * Shows an order's remake shipping details as one RecyclerView list made of six row kinds: a
 * barcode row, a package-sizes header, package rows and footer, and a products header with product
 * rows. getItemViewType maps each item subtype to a ViewTypes constant. onCreateViewHolder turns
 * that constant into a data-bound layout and its holder. onBindViewHolder passes the holder and
 * its item to bindAny. User actions go out through the three constructor callbacks, and
 * ListAdapter uses DiffCallback to work out row changes when a new list is submitted.
 */
package com.fenradex.model.orders.shipping.remake.detail

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.R
import com.fenradex.databinding.OrderRemakeShippingDetailBarcodeItemBinding
import com.fenradex.databinding.OrderRemakeShippingDetailPackageSizesFooterItemBinding
import com.fenradex.databinding.OrderRemakeShippingDetailPackageSizesHeaderBinding
import com.fenradex.databinding.OrderRemakeShippingDetailPackageSizesItemBinding
import com.fenradex.databinding.OrderRemakeShippingDetailProductsHeaderItemBinding
import com.fenradex.databinding.OrderRemakeShippingDetailProductsItemBinding
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

/**
 * Each callback is called on every matching click. The copy callback receives the barcode string
 * of the row that was bound at click time.
 */
class OrderRemakeShippingDetailsAdapter(
    private val onCalculatePackageClick: () -> Unit,
    private val onChooseDifferentCargoClick: () -> Unit,
    private val onBarcodeCodeCopyClick: (String) -> Unit
) : ListAdapter<OrderRemakeShippingDetailsListItem, BindableViewHolder<out OrderRemakeShippingDetailsListItem>>(
    DiffCallback()
) {

    /**
     * These numbers must agree between getItemViewType and onCreateViewHolder. A new item subtype
     * needs a constant here, a branch in both methods and a branch in DiffCallback.
     */
    object ViewTypes {
        const val BARCODE = 0
        const val PACKAGE_HEADER = 1
        const val PACKAGE_ITEM = 2
        const val PACKAGE_FOOTER = 3
        const val PRODUCT_HEADER = 4
        const val PRODUCT_ITEM = 5
    }

    /**
     * The when has no else branch, so it compiles only while every item subtype is covered. Adding
     * a subtype without a branch here fails at build time.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is OrderRemakeShippingDetailsListItem.BarcodeItem -> ViewTypes.BARCODE
        is OrderRemakeShippingDetailsListItem.PackageSizesHeader -> ViewTypes.PACKAGE_HEADER
        is OrderRemakeShippingDetailsListItem.PackageItem -> ViewTypes.PACKAGE_ITEM
        is OrderRemakeShippingDetailsListItem.PackageSizesFooter -> ViewTypes.PACKAGE_FOOTER
        is OrderRemakeShippingDetailsListItem.ProductsHeader -> ViewTypes.PRODUCT_HEADER
        is OrderRemakeShippingDetailsListItem.ProductsItem -> ViewTypes.PRODUCT_ITEM
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out OrderRemakeShippingDetailsListItem>, position: Int) {
        bindAny(holder, getItem(position))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
     * lets the inflated root take its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out OrderRemakeShippingDetailsListItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Every constant returned by getItemViewType has a branch below, so the else throw is
        // reached only if the two methods drift apart.
        return when (viewType) {
            ViewTypes.BARCODE -> {
                val binding = OrderRemakeShippingDetailBarcodeItemBinding.inflate(inflater, parent, false)
                BarcodeViewHolder(binding)
            }
            ViewTypes.PACKAGE_HEADER -> {
                val binding = OrderRemakeShippingDetailPackageSizesHeaderBinding.inflate(inflater, parent, false)
                PackageHeaderViewHolder(binding)
            }
            ViewTypes.PACKAGE_ITEM -> {
                val binding = OrderRemakeShippingDetailPackageSizesItemBinding.inflate(inflater, parent, false)
                PackageItemViewHolder(binding)
            }
            ViewTypes.PACKAGE_FOOTER -> {
                val binding = OrderRemakeShippingDetailPackageSizesFooterItemBinding.inflate(inflater, parent, false)
                PackageFooterViewHolder(binding)
            }
            ViewTypes.PRODUCT_HEADER -> {
                val binding = OrderRemakeShippingDetailProductsHeaderItemBinding.inflate(inflater, parent, false)
                ProductsHeaderViewHolder(binding)
            }
            ViewTypes.PRODUCT_ITEM -> {
                val binding = OrderRemakeShippingDetailProductsItemBinding.inflate(inflater, parent, false)
                ProductsItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Barcode rows count as the same row when the barcode is equal, package rows when the title is
     * equal, and product rows when the url is equal. Headers and the footer match on type alone,
     * since each appears once. For example, two package rows with the same title but different
     * sizes are treated as one row whose contents changed, so it is rebound in place rather than
     * removed and inserted.
     */
    class DiffCallback : DiffUtil.ItemCallback<OrderRemakeShippingDetailsListItem>() {
        override fun areItemsTheSame(oldItem: OrderRemakeShippingDetailsListItem, newItem: OrderRemakeShippingDetailsListItem): Boolean = when (oldItem) {
            is OrderRemakeShippingDetailsListItem.BarcodeItem -> newItem is OrderRemakeShippingDetailsListItem.BarcodeItem && oldItem.item.barcode == newItem.item.barcode
            is OrderRemakeShippingDetailsListItem.PackageSizesHeader -> newItem is OrderRemakeShippingDetailsListItem.PackageSizesHeader
            is OrderRemakeShippingDetailsListItem.PackageItem -> newItem is OrderRemakeShippingDetailsListItem.PackageItem && oldItem.item.title == newItem.item.title
            is OrderRemakeShippingDetailsListItem.PackageSizesFooter -> newItem is OrderRemakeShippingDetailsListItem.PackageSizesFooter
            is OrderRemakeShippingDetailsListItem.ProductsHeader -> newItem is OrderRemakeShippingDetailsListItem.ProductsHeader
            is OrderRemakeShippingDetailsListItem.ProductsItem -> newItem is OrderRemakeShippingDetailsListItem.ProductsItem && oldItem.item.url == newItem.item.url
        }

        /**
         * This uses equals. If the item types do not override it, the check compares references,
         * and every freshly built item counts as changed and is rebound.
         */
        override fun areContentsTheSame(oldItem: OrderRemakeShippingDetailsListItem, newItem: OrderRemakeShippingDetailsListItem): Boolean = oldItem == newItem
    }

    inner class BarcodeViewHolder(
        private val binding: OrderRemakeShippingDetailBarcodeItemBinding
    ) : BindableViewHolder<OrderRemakeShippingDetailsListItem.BarcodeItem>(binding.root) {
        override fun bind(item: OrderRemakeShippingDetailsListItem.BarcodeItem) {
            binding.setItem(item)
            binding.executePendingBindings()

            // Listeners are set again on every bind, so a recycled holder's lambdas capture the
            // current item and never copy a previous row's barcode.
            binding.chooseDifferentCargoBtn.setOnClickListener {
                onChooseDifferentCargoClick()
            }

            binding.copyBtn.setOnClickListener {
                onBarcodeCodeCopyClick(item.item.barcode)
            }

            // Tapping anywhere on the row copies the barcode, just like the copy button does.
            binding.root.setOnClickListener {
                onBarcodeCodeCopyClick(item.item.barcode)
            }
        }
    }

    inner class PackageItemViewHolder(
        private val binding: OrderRemakeShippingDetailPackageSizesItemBinding
    ) : BindableViewHolder<OrderRemakeShippingDetailsListItem.PackageItem>(binding.root) {
        override fun bind(item: OrderRemakeShippingDetailsListItem.PackageItem) {
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

    inner class ProductsHeaderViewHolder(
        private val binding: OrderRemakeShippingDetailProductsHeaderItemBinding
    ) : BindableViewHolder<OrderRemakeShippingDetailsListItem.ProductsHeader>(binding.root) {
        /**
         * Only the count is bound. The header shows nothing else from the item.
         */
        override fun bind(item: OrderRemakeShippingDetailsListItem.ProductsHeader) {
            binding.setProductCount(item.productCount)
            binding.executePendingBindings()
        }
    }

    inner class ProductsItemViewHolder(
        private val binding: OrderRemakeShippingDetailProductsItemBinding
    ) : BindableViewHolder<OrderRemakeShippingDetailsListItem.ProductsItem>(binding.root) {
        override fun bind(item: OrderRemakeShippingDetailsListItem.ProductsItem) {
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

    /**
     * There is no bind override and the binding is not kept as a property, so binding this row is
     * left to BindableViewHolder's own bind.
     */
    inner class PackageHeaderViewHolder(
        binding: OrderRemakeShippingDetailPackageSizesHeaderBinding
    ) : BindableViewHolder<OrderRemakeShippingDetailsListItem.PackageSizesHeader>(binding.root)

    inner class PackageFooterViewHolder(
        private val binding: OrderRemakeShippingDetailPackageSizesFooterItemBinding
    ) : BindableViewHolder<OrderRemakeShippingDetailsListItem.PackageSizesFooter>(binding.root) {

        /**
         * The font is loaded once per holder when it is created, not on each bind. Its type is
         * nullable, and the value is handed to the span as it is.
         */
        val semiBoldFontTypeface: Typeface? =
            ResourcesCompat.getFont(binding.root.context, R.font.inter_semibold)

        override fun bind(item: OrderRemakeShippingDetailsListItem.PackageSizesFooter) {
            // The base class's bind runs first, and the footer's own listener and text are set
            // afterwards.
            super.bind(item)

            binding.calculatePackageBtn.setOnClickListener {
                onCalculatePackageClick()
            }

            // The builder is copied into an immutable SpannedString, so the span flags below have
            // no effect after this assignment.
            binding.infoTV.text = SpannedString(SpannableStringBuilder().apply {
                val customSpan = CustomTypefaceSpan(semiBoldFontTypeface)
                // The span starts at the builder's current length, which is 0 here. It ends after
                // the first sentence and its newline, so only that line gets the semibold
                // typeface.
                val spanStartPos = length
                append("Kargo görevlisi desiyi olduğundan fazla hesaplayabilir.\n")
                val spanEndPos = length
                setSpan(
                    customSpan,
                    spanStartPos,
                    spanEndPos,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // This text is appended after spanEndPos, and the span is exclusive at its end, so
                // it stays in the view's regular font.
                append("Lütfen kontrol ediniz.")
            })
        }
    }
}
