package com.renrinex.core.ui.adaptor;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Item count is the fixed constructor count; each row is made and drawn by the caller's
 * AdapterDrawData, which gets the list item at that position, or null past the list's end.
 */
public class GenericRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int count;
    private final AdapterDrawData adapterDrawData;
    private final ArrayList<T> mList = new ArrayList<>();

    public GenericRecyclerViewAdapter(Context context, int count, AdapterDrawData adapterDrawData) {
        this.context = context;
        this.count = count;
        this.adapterDrawData = adapterDrawData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapterDrawData.getView(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapterDrawData.bindView(this, holder, position < mList.size() ? mList.get(position) : null, position);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void clearData() {
        int size = mList.size();
        mList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public interface AdapterDrawData {
        RecyclerView.ViewHolder getView(ViewGroup parent);

        void bindView(GenericRecyclerViewAdapter<?> genericRecyclerViewAdapter, RecyclerView.ViewHolder holder, Object item, int position);
    }
}
