/*
 * Row that inflates the new-card item and, when tapped anywhere, invokes the callback with no
 * argument.
 */
package ru.rustore.sdk.pay.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.Action;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.R;

public final class NewCardViewHolder extends RecyclerView.ViewHolder {
    public NewCardViewHolder(@NotNull ViewGroup parent, @NotNull NewCardSelectedCallback onNewCardSelected) {
        super(ViewInflater.inflate(parent, R.layout.sdk_pay_new_card_item));
        // Set once in the constructor, since the click carries no bound item and needs no
        // rebinding.
        this.itemView.setOnClickListener(v -> invokeClick(onNewCardSelected, v));
    }

    public static final void invokeClick(Action action, View view) {
        action.invoke();
    }
}
