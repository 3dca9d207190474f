package com.renrinex.baynunah.ui.moshaf.customview.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * BaseViewHolder abstract class is a base class to implement viewHolder pattern
 * */

abstract class BaseViewHolder<T> : RecyclerView.ViewHolder {

    /**
     * Only hands the row view to RecyclerView.ViewHolder; subclasses bind their own data.
     */
    constructor(itemView: View) : super(itemView)

}
