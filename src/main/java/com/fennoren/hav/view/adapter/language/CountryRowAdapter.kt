/*
 * Shows countries as tappable rows and reports the one picked. prvPos holds the chosen index.
 * Binding gives that row the selected background, blue text and a tick. A tap on a row whose id
 * and name are both present stores its position, sends the id and lowercased name to the Item
 * listener, then rebinds all rows.
 */
package com.fennoren.hav.view.adapter.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.R
import com.fennoren.hav.databinding.ContentLanguageRowBinding
import com.fennoren.hav.model.responds.country.CountryData
import org.jetbrains.anko.textColor

class CountryRowAdapter(
    context: Context,
    language: Context,
    arrayList: ArrayList<CountryData>?,
) :
    RecyclerView.Adapter<CountryRowAdapter.LanguageHolder>() {

    val mContext: Context = context
    /**
     * The context passed as language must implement Item, or this cast throws ClassCastException
     * when the adapter is built.
     */
    val mLanguage: Item = language as Item
    private val arrayList: ArrayList<CountryData>? = arrayList
    /**
     * -1 matches no position, so nothing is highlighted until the first tap.
     */
    var prvPos = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val binding = ContentLanguageRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LanguageHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val data: CountryData? = arrayList?.get(position)

        holder.binding.txtLanguage.text = data?.name?.lowercase()

        // Both branches set the background, text colour and tick, because holders are reused and
        // would otherwise keep the look of the row they last showed.
        if (prvPos == position) {
            holder.binding.viewLanguageBox.background =
                mContext.resources.getDrawable(R.drawable.rectangle_language_selected_bg, null)
            holder.binding.txtLanguage.textColor =
                mContext.resources.getColor(
                    R.color.light_blue_900, null
                )

            holder.binding.imgTick.visibility = View.VISIBLE
        } else {
            holder.binding.viewLanguageBox.background =
                mContext.resources.getDrawable(R.drawable.rectangle_own_leader_board_bg, null)
            holder.binding.txtLanguage.textColor =
                mContext.resources.getColor(
                    R.color.common_black, null
                )
            holder.binding.imgTick.visibility = View.INVISIBLE
        }


        holder.binding.cstLanguage.setOnClickListener {
            // A country without an id or name ignores taps and leaves the highlight where it was.
            if (data?.id != null && data != null) {
                data.name?.let { it1 ->

                    prvPos = position
                    mLanguage.itemCountry(
                        data.id!!, it1.lowercase()
                    )
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun addLanguageList(arrayList: ArrayList<CountryData>) {
        // With a null list nothing is copied, and no change is signalled here, so the caller must
        // refresh the view.
        this.arrayList?.run {
            this.clear()
            this.addAll(arrayList)
        }
    }

    interface Item {
        fun itemCountry(id: String, name: String)
    }

    class LanguageHolder(view: ContentLanguageRowBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: ContentLanguageRowBinding

        init {
            this.binding = view
        }

    }

}
