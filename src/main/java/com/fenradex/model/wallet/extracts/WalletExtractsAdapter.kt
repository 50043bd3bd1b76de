/*
 * Renders wallet extract entries, each with a header (title, date, coloured amount) and an
 * expandable details section holding an optional related id, bank account, refund amounts, product
 * images and a details button. Each holder owns a nested WalletExtractImagesAdapter laid out
 * horizontally and refilled on each bind. Expansion state lives on the item itself, so header taps
 * flip isExpanded and notifyItemChanged re-runs bind to show it. insertData appends rows while
 * updateData replaces them all.
 */
package com.fenradex.model.wallet.extracts

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

internal class WalletExtractsAdapter(
    private val onDetailsActionClick: (WalletExtractsResponseModel.MyExtract) -> Unit,
    private val onImageClick: (WalletExtractsResponseModel.Product) -> Unit
) : RecyclerView.Adapter<WalletExtractsAdapter.WalletExtractsViewHolder>() {
    private val data: MutableList<WalletExtractsResponseModel.MyExtract> = mutableListOf()

    internal inner class WalletExtractsViewHolder(v: View) : BindableViewHolder<WalletExtractsResponseModel.MyExtract>(v) {
        private val headerLayout: View = v.findViewById(R.id.headerLayout)
        private val titleTextView: TextView = v.findViewById(R.id.titleTV)
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)
        private val expandCollapseImageView: ImageView = v.findViewById(R.id.expandCollapseImg)
        private val amountTextView: TextView = v.findViewById(R.id.amountTV)
        private val amountTlTextView: TextView = v.findViewById(R.id.amountTlTV)
        private val detailsLayout: View = v.findViewById(R.id.detailsLayout)
        private val relatedIdTextView: TextView = v.findViewById(R.id.relatedIdTV)
        private val bankAccountTextView: TextView = v.findViewById(R.id.bankAccountTV)
        private val refundAmountToCardTitleTextView: TextView = v.findViewById(R.id.refundAmountToCardTitleTV)
        private val refundAmountToCardTextView: TextView = v.findViewById(R.id.refundAmountToCardTV)
        private val refundAmountToWalletTitleTextView: TextView = v.findViewById(R.id.refundAmountToWalletTitleTV)
        private val refundAmountToWalletTextView: TextView = v.findViewById(R.id.refundAmountToWalletTV)
        private val imagesRecyclerView: RecyclerView = v.findViewById(R.id.imagesRV)
        private val detailsButton: View = v.findViewById(R.id.detailsBtn)

        // Created once per holder and reused across binds, so a recycled holder keeps its adapter
        // and only swaps the data.
        private val imagesAdapter = WalletExtractImagesAdapter(onImageClick)

        init {
            imagesRecyclerView.adapter = imagesAdapter
            imagesRecyclerView.layoutManager = LinearLayoutManager(v.context, LinearLayoutManager.HORIZONTAL, false)
        }

        override fun bind(item: WalletExtractsResponseModel.MyExtract) {
            titleTextView.text = item.title
            dateTextView.text = item.date
            amountTextView.text = item.amount
            // "G" selects green; any other value, null included, gives the dark colour. The
            // amountTl label uses the same colour as the amount.
            val amountTextColor = Color.parseColor(if (item.amountColor == "G") "#81CA59" else "#222222")
            amountTextView.setTextColor(amountTextColor)
            amountTlTextView.setTextColor(amountTextColor)

            // Each optional field hides its view when null, and its text is still assigned, which
            // clears it, so a recycled holder never shows a previous item's value.
            relatedIdTextView.isVisible = item.relatedId != null
            relatedIdTextView.text = item.relatedId
            bankAccountTextView.isVisible = item.ibanDetails != null
            bankAccountTextView.text = item.ibanDetails?.let {
                "${it.name}\n${it.iban}"
            }
            // All four refund views show or hide together based only on refundDetails. A null
            // amount inside a present refundDetails leaves a visible but empty view.
            refundAmountToCardTitleTextView.isVisible = item.refundDetails != null
            refundAmountToCardTextView.isVisible = item.refundDetails != null
            refundAmountToCardTextView.text = item.refundDetails?.cardRefundAmount
            refundAmountToWalletTitleTextView.isVisible = item.refundDetails != null
            refundAmountToWalletTextView.isVisible = item.refundDetails != null
            refundAmountToWalletTextView.text = item.refundDetails?.walletRefundAmount
            // The list is hidden for both null and empty products. For null, updateData is
            // skipped, so the nested adapter keeps what it held before while staying out of sight.
            imagesRecyclerView.isVisible = !item.products.isNullOrEmpty()
            item.products?.let {
                imagesAdapter.updateData(it)
            }
            expandCollapseImageView.isVisible = item.withDetail
            // Recomputed on every bind, so the arrow of a recycled holder always matches this
            // item's state.
            expandCollapseImageView.rotation =  if (item.isExpanded) 180f else 0f
            detailsLayout.isVisible = item.isExpanded
            detailsButton.isVisible = item.showDetails != null
            detailsButton.setOnClickListener {
                onDetailsActionClick(item)
            }

            // When withDetail is false the header is disabled and the arrow hidden, and a disabled
            // view ignores taps, so the section cannot be toggled.
            headerLayout.isEnabled = item.withDetail
            headerLayout.setOnClickListener {
                // The flag is changed on the same object held in data, so the state survives
                // scrolling. notifyItemChanged then rebinds just this row at its current position.
                item.isExpanded = !item.isExpanded
                notifyItemChanged(bindingAdapterPosition)
            }
        }

    }

    override fun getItemCount() = data.size

    fun insertData(data: List<WalletExtractsResponseModel.MyExtract>) {
        // For example, with 20 rows held and 10 appended, positionStart is 20 and rows 20 to 29
        // are announced as inserted, so existing rows are not rebound.
        val positionStart = this.data.size
        this.data.addAll(data)
        notifyItemRangeInserted(positionStart, data.size)
    }

    fun isEmpty() = data.isEmpty()

    fun updateData(data: List<WalletExtractsResponseModel.MyExtract>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WalletExtractsViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletExtractsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_extract_item, parent, false)
        return WalletExtractsViewHolder(view)
    }
}
