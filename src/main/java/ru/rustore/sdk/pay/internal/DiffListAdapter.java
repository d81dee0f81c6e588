/*
 * RecyclerView adapter whose list is owned by an AsyncListDiffer. The differ compares each new
 * list with the current one using ItemDiffCallback and tells this adapter which items changed.
 * Every created holder shares the one click listener.
 */
package ru.rustore.sdk.pay.internal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

public final class DiffListAdapter extends RecyclerView.Adapter<DiffViewHolder> {
    public final AsyncListDiffer<ListItem> differ;
    public final ItemClickListener listener;

    public DiffListAdapter(ItemClickListener listener) {
        this.listener = listener;
        // The differ is given this adapter, so lists submitted to it drive the adapter's change
        // notifications. Nothing is shown until a list is submitted.
        this.differ = new AsyncListDiffer<>(this, new ItemDiffCallback());
    }

    @Override
    public int getItemCount() {
        // The count and binding both read the current list, so they always agree on size and positions.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(DiffViewHolder holder, int position) {
        holder.bind(this.differ.getCurrentList().get(position));
    }

    @Override
    public DiffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiffViewHolder(parent, this.listener);
    }
}
