/*
 * Lists languages as tappable rows and reports the one picked. It works like CountryRowAdapter,
 * except that the listener is passed in typed as Item and is called through itemLanguage. prvPos
 * starts at -1, so no row is highlighted until a tap with both id and name sets it, calls the
 * listener and rebinds every row.
 */
package com.fennoren.hav.view.adapter.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.R
import com.fennoren.hav.databinding.ContentLanguageRowBinding
import com.fennoren.hav.model.responds.country.LanguageData
import org.jetbrains.anko.textColor

class LanguageRowAdapter(
    context: Context,
    language: Item,
    arrayList: ArrayList<LanguageData>?
) :
    RecyclerView.Adapter<LanguageRowAdapter.LanguageHolder>() {

    val mContext: Context = context
    val mLanguage: Item = language
    /**
     * Holds the caller's list object, so addLanguageList also empties and refills the list the
     * caller passed in.
     */
    private val arrayList: ArrayList<LanguageData>? = arrayList
    var prvPos = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val binding = ContentLanguageRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguageHolder(binding)
    }

    override fun getItemCount(): Int {
        // An adapter built with a null list shows no rows.
        return arrayList?.size ?: 0
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val data: LanguageData? = arrayList?.get(position)

        holder.binding.txtLanguage.text = data?.name?.lowercase()

        // Each branch resets all three styles, since a reused holder would otherwise keep the
        // selected background, blue text or tick from another row.
        if (prvPos == position) {
            holder.binding.viewLanguageBox.background =
                mContext.resources.getDrawable(R.drawable.rectangle_language_selected_bg, null)
            holder.binding.txtLanguage.textColor =
                mContext.resources.getColor(
                    R.color.light_blue_900,
                    null
                )

            holder.binding.imgTick.visibility = View.VISIBLE
        } else {
            holder.binding.viewLanguageBox.background =
                mContext.resources.getDrawable(R.drawable.rectangle_own_leader_board_bg, null)
            holder.binding.txtLanguage.textColor =
                mContext.resources.getColor(
                    R.color.common_black,
                    null
                )
            holder.binding.imgTick.visibility = View.INVISIBLE
        }


        holder.binding.cstLanguage.setOnClickListener {
            if (data?.id != null && data != null) {
                data.name?.let { it1 ->

                    prvPos = position
                    mLanguage.itemLanguage(
                        data.id!!,
                        it1.lowercase()
                    )
                    // Rebinding all rows clears the old highlight; afterwards only the tapped
                    // position equals prvPos.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun addLanguageList(arrayList: ArrayList<LanguageData>) {
        // Skipped entirely when the list is null; no notify call is made, so the caller has to
        // trigger a redraw.
        this.arrayList?.run {
            this.clear()
            this.addAll(arrayList)
        }
    }

    interface Item {
        fun itemLanguage(id: String, name: String)
    }

    class LanguageHolder(view: ContentLanguageRowBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: ContentLanguageRowBinding

        init {
            this.binding = view
        }

    }

}
