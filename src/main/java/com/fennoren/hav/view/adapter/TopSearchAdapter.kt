/*
 * Shows keyword strings as tappable rows and hands the tapped keyword to the SearchKeyword
 * callback given to the constructor. The list passed in is the adapter's own backing store, and
 * addKeywordList refills it in place.
 */
package com.fennoren.hav.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fennoren.hav.databinding.AdapterTopSearchBinding

class TopSearchAdapter(
    context: Context,
    private val arrayList: ArrayList<String>?,
    val mKeyword: SearchKeyword
) : RecyclerView.Adapter<TopSearchAdapter.PriceHolder>() {

    /**
     * Implemented by the owner to receive the keyword of a tapped row.
     */
    interface SearchKeyword {
        fun itemKeywordSelect(keyword: String)
    }

    val limit: Int = 2000
    val step: Int = 500
    val mContext = context

    class PriceHolder(view: AdapterTopSearchBinding) :
        RecyclerView.ViewHolder(view.root) {
        var binding: AdapterTopSearchBinding = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceHolder {
        val binding = AdapterTopSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PriceHolder(binding)
    }

    override fun onBindViewHolder(holder: PriceHolder, position: Int) {
        holder.binding.txtTopSearchValue.text = arrayList?.get(position).toString()

        holder.binding.cstTopSearchBox.setOnClickListener {
            // The list is read at click time, so the keyword comes from the list's contents at the
            // moment of the tap.
            mKeyword.itemKeywordSelect(arrayList?.get(position).toString())
        }
    }

    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }

    /**
     * Clears and refills the constructor's list instead of replacing it, so anyone sharing that
     * list sees the change; it does nothing when the list is null and sends no notify.
     */
    fun addKeywordList(arrayList: ArrayList<String>) {
        this.arrayList?.clear()
        this.arrayList?.addAll(arrayList)
    }
}
