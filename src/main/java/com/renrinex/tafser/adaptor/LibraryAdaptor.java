package com.renrinex.tafser.adaptor;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page per position; each is made and drawn by the caller's AdapterDrawData, which also gets
 * the book type the pages are drawn for as the view type.
 */
public class LibraryAdaptor<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int count;
    private final AdapterDrawData adapterDrawData;
    private final int bookType;

    public LibraryAdaptor(Context context, int count, AdapterDrawData adapterDrawData, int bookType) {
        this.count = count;
        this.adapterDrawData = adapterDrawData;
        this.bookType = bookType;
    }

    @Override
    public int getItemViewType(int position) {
        return bookType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapterDrawData.getView(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapterDrawData.bindView(this, holder, null, position, holder.getItemViewType());
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public interface AdapterDrawData {
        RecyclerView.ViewHolder getView(ViewGroup parent);

        void bindView(LibraryAdaptor<?> adapter, RecyclerView.ViewHolder holder, Object item, int position, int viewType);
    }
}
