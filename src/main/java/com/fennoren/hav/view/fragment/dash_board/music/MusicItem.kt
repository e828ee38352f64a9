/*
 * A FastAdapter list row that shows one MusicResponse as artwork, track name and duration.
 * FastAdapter builds the ViewHolder through getViewHolder, calls bindView to fill it from the
 * wrapped response, and calls unbindView when the row is recycled. The artwork URL is chosen from
 * the app's stored UI mode, and the duration in seconds is turned into text by CommonUtil.
 */
package com.fennoren.hav.view.fragment.dash_board.music

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.music.MusicResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import java.time.Duration

class MusicItem(var musicResponse: MusicResponse): AbstractItem<MusicItem.ViewHolder>() {
    override val layoutRes: Int
        get() = R.layout.music_item
    override val type: Int
        get() = R.id.flMusicItem

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View): FastAdapter.ViewHolder<MusicItem>(view) {
        var ivMusicItem: ImageView = view.findViewById(R.id.ivMusicItem)
        var tvMusicTrackName: TextView = view.findViewById(R.id.tvMusicTrackName)
        var tvMusicDuration: TextView = view.findViewById(R.id.tvMusicDuration)

        override fun bindView(item: MusicItem, payloads: List<Any>) {
            val requestOptions = RequestOptions()
            // Dark artwork only in night mode; light artwork otherwise
            val imageUrl = when (HavApp.havPreference?.appUIMode?.and(Configuration.UI_MODE_NIGHT_MASK)){
                Configuration.UI_MODE_NIGHT_YES -> item.musicResponse.darkImageUrl
                Configuration.UI_MODE_NIGHT_NO -> item.musicResponse.imageUrl
                else -> item.musicResponse.imageUrl
            }
            // One placeholder covers three cases: loading, a null URL (fallback) and a failed load
            // (error).
            Glide.with(ivMusicItem.context)
                .setDefaultRequestOptions(requestOptions)
                .load(imageUrl)
                .placeholder(R.drawable.ic_store_item_placeholder)
                .fallback(R.drawable.ic_store_item_placeholder)
                .error(R.drawable.ic_store_item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivMusicItem)

            tvMusicTrackName.text = item.musicResponse.trackName
            // Starting empty means a missing or unparsable duration shows blank text rather than
            // the previous row's value.
            var duration: String = ""
            item.musicResponse.duration?.let {
                try {
                    // For example, a duration of 215 becomes a Duration of 215 seconds. Any
                    // exception from the conversion or the formatting is swallowed, and the text
                    // stays empty.
                    val secondsTwo = Duration.ofSeconds(it.toLong())
                    duration = CommonUtil.formatDuration(secondsTwo)
                }catch (_: Exception){}
            }
            tvMusicDuration.text = duration
        }

        override fun unbindView(item: MusicItem) {
            // Clearing cancels any pending load so a late image cannot land in a view already
            // rebound to another track.
            Glide.with(ivMusicItem.context).clear(ivMusicItem)
        }
    }
}
