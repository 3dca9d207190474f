/*
 * Generic base for the khatma list row holders; it adds nothing to RecyclerView.ViewHolder.
 */
package com.renrinex.khatma.type

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View):
    RecyclerView.ViewHolder(itemView)
