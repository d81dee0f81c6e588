package ru.rustore.sdk.pay.internal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

public final class DiffListAdapter extends RecyclerView.Adapter<DiffViewHolder> {
    public final AsyncListDiffer<DiffItem> differ;
    public final ItemClickCallbacks listener;

    public DiffListAdapter(ItemClickCallbacks listener) {
        this.listener = listener;
        // The differ dispatches list updates to this adapter, so it must be built with this
        // instance.
        this.differ = new AsyncListDiffer<>(this, new ItemDiffCallback2());
    }

    @Override
    public int getItemCount() {
        // The count and binding both read differ.f, so they always agree on size and positions.
        return this.differ.f.size();
    }

    @Override
    public void onBindViewHolder(DiffViewHolder holder, int position) {
        Object obj = this.differ.f.get(position);
        holder.bind((DiffItem) obj);
    }

    @Override
    public DiffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiffViewHolder(parent, this.listener);
    }
}
