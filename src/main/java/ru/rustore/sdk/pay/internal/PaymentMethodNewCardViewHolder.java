/*
 * Row for the new-card payment method: bind makes the whole row the click target, passing the
 * bound item to onSelect, and picks the selected or normal background.
 */
package ru.rustore.sdk.pay.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ValueAction;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.R;

public final class PaymentMethodNewCardViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ValueAction onSelect;

    public PaymentMethodNewCardViewHolder(@NotNull ViewGroup parent, @NotNull ValueAction onSelect) {
        super(ViewInflater.inflate(parent, R.layout.sdk_pay_payment_method_new_card_item));
        this.onSelect = onSelect;
    }

    public final void bind(@NotNull PaymentMethodItem.NewCard item, boolean isSelected) {
        // Re-registered on each bind so a recycled holder forwards its current item; unlike the
        // Erip row, there is no selection marker and the background is set on itemView itself.
        this.itemView.setOnClickListener(v -> onItemClicked(this, item, v));
        this.itemView.setBackground(this.itemView.getContext().getDrawable(isSelected ? R.drawable.sdk_pay_selected_payment_method_background : R.drawable.sdk_pay_payment_method_background));
    }

    public static final void onItemClicked(PaymentMethodNewCardViewHolder holder, PaymentMethodItem.NewCard item, View view) {
        holder.onSelect.invoke(item);
    }
}
