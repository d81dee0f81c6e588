/*
 * RecyclerView adapter over an ArrayList the caller passes in. It keeps that same reference, so
 * changes to the list appear only after the caller notifies the adapter.
 */
package ru.rustore.sdk.pay.internal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemsAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final ArrayList items;
    public final ItemClickListener listener;

    public ItemsAdapter(ArrayList items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The list is untyped, so every element must be a ListItem or this cast throws
        // ClassCastException at bind time.
        holder.bind((ListItem) this.items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, this.listener);
    }
}
