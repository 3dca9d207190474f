/*
 * Feeds a RecyclerView from a mutable list of T and hands row creation and binding to an
 * AdapterDrawData callback. The callback receives the adapter itself, so it can read rows through
 * getItem. The row count is fixed by the constructor's count, separately from the list. The
 * editing methods change the list and then notify the view.
 */
package com.renrinex.baynunah.ui.fahres_index.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FahresAdaptor<T>(val count: Int, val adapterDrawData: AdapterDrawData?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mList: ArrayList<T> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Requires a non-null adapterDrawData; if it is null, both view creation and binding throw
        // NullPointerException at the !! operator.
        return adapterDrawData!!.getView(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapterDrawData!!.bindView(this, holder, position)
    }

    override fun getItemCount(): Int {
        // Returns the constructor count rather than the list size. For example, with count 10 and
        // a 3-item list, positions 3 to 9 are still bound, and getItem returns null for them.
        return count
    }


    fun getItem(index: Int): T? {
        mList?.let {
            return if (index < mList.size)
                mList[index]
            else
                null
        }
        return null
    }

    fun setList(list: ArrayList<T>) {
        // Keeps the caller's list object rather than copying it, and sends no change notification.
        mList = list
    }

    fun getList(): List<T>?{
        return mList
    }
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }

    fun addItem(data: T) {
        mList.add(data)
        notifyDataSetChanged()
    }

    fun addItem(position: Int, data: T) {
        mList.add(position, data)
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, data: T) {
        mList[position] = data
        notifyDataSetChanged()
    }

    fun setAll(mItems: List<T>) {
        // Copies the elements into the existing list instance, so a list previously handed to
        // setList changes as well.
        mList.clear()
        for (i in mItems.indices) {
            mList.add(mItems[i])
        }
        notifyDataSetChanged()
    }

    fun setAll(mItems: ArrayList<T>) {
        mList.clear()
        for (i in mItems.indices) {
            mList.add(mItems[i])
        }
        notifyDataSetChanged()
    }

    fun addAll(mItems: List<T>) {
        for (i in mItems.indices) {
            mList.add(mItems[i])
        }
        notifyDataSetChanged()
    }

    fun addAll(mItems: ArrayList<T>) {
        for (i in mItems.indices) {
            mList.add(mItems[i])
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        val size = mList.size
        if (size > 0) {
            for (i in 0 until size) {
                // Removing index 0 size times empties the list, and one range notification then
                // covers positions 0 to size-1.
                mList.removeAt(0)
            }

            this.notifyItemRangeRemoved(0, size)
        }
    }

    interface AdapterDrawData {
        fun bindView(genericRecyclerViewAdapter: FahresAdaptor<*>, holder: RecyclerView.ViewHolder, position: Int)
        fun getView(viewGroup: ViewGroup): RecyclerView.ViewHolder
    }
}
