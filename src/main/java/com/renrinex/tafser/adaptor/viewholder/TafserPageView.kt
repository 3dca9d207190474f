/*
 * Fills a page view holder: bindData writes the sora and juz names into their text views in the
 * sora/juz typeface, with the sora coloured by the theme's primary colour. It then gives the
 * nested RecyclerView a new vertical LinearLayoutManager and a GenericRecyclerViewAdapter with one
 * row per AyaAndTafser. Each row is a LibraryItemView, inflated through its own getView and bound
 * with the repository, theme, book type and context. The companion getView inflates the page
 * layout that the holder wraps.
 */
package com.renrinex.tafser.adaptor.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrinex.core.api.data.Theme
import com.renrinex.core.bean.tafser.AyaAndTafser
import com.renrinex.core.reporistory.DataReporisitory
import com.renrinex.core.ui.adaptor.GenericRecyclerViewAdapter
import com.renrinex.core.utils.AppFont
import com.renrinex.tafser.R

/**
 * One library page: the sora and juz of the page above the page's ayat, each with the chosen
 * book's text in a LibraryItemView row.
 */
class TafserPageView(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Everything is rebuilt on each bind, so a recycled page holder drops the previous page's
     * adapter and rows. The adapter's count is fixed at items.size here, but rows read
     * items[position] only later, when they are bound, so the list must keep that size.
     */
    fun bindData(context: Context,
                 dataReporisitory: DataReporisitory,
                 items: List<AyaAndTafser>,
                 soraName: String,
                 juzaName: String,
                 theme: Theme,
                 type: Int) {
        itemView.findViewById<TextView>(R.id.tafserpage_txt_sora).typeface = AppFont.getSoraJuzaTypeFace(context)
        // Color.parseColor throws IllegalArgumentException when theme.primaryColor is not a colour
        // string it can parse.
        itemView.findViewById<TextView>(R.id.tafserpage_txt_sora).setTextColor(Color.parseColor(theme.primaryColor))
        itemView.findViewById<TextView>(R.id.tafserpage_txt_sora).text = soraName
        itemView.findViewById<TextView>(R.id.tafserpage_txt_juza).typeface = AppFont.getSoraJuzaTypeFace(context)
        itemView.findViewById<TextView>(R.id.tafserpage_txt_juza).text = juzaName

        val adaptor = GenericRecyclerViewAdapter<AyaAndTafser>(context, items.size, object : GenericRecyclerViewAdapter.AdapterDrawData {
            override fun getView(parent: ViewGroup?): RecyclerView.ViewHolder {
                return LibraryItemView(LibraryItemView.getView(context, parent))
            }

            // position runs from 0 to items.size - 1, so on a page of 5 ayat only position 4
            // passes true for the last-row flag. The cast relies on getView above having made the
            // holder.
            override fun bindView(adaptor: GenericRecyclerViewAdapter<*>?, holder: RecyclerView.ViewHolder?, item: Any?, position: Int) {
                // Only the last row shows the page number.
                (holder as LibraryItemView).bindData(dataReporisitory, items[position], theme,
                    position == items.size - 1, type, context)
            }
        })
        itemView.findViewById<RecyclerView>(R.id.tafserpage_rc_items).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        itemView.findViewById<RecyclerView>(R.id.tafserpage_rc_items).adapter = adaptor
    }

    companion object {
        fun getView(context: Context, viewGroup: ViewGroup?): View {
            val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false because RecyclerView adds the page view itself.
            return li.inflate(R.layout.tafser_page_view, viewGroup, false)
        }
    }
}
