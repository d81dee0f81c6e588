/*
 * Row for a saved card: bind loads the bank and payment-system logos, writes the card name and
 * number, toggles the selection marker and background, and forwards a tap anywhere on the row to
 * onSelect with the bound item.
 */
package ru.rustore.sdk.pay.internal;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ValueAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.rustore.sdk.pay.R;

public final class SavedCardViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ValueAction onSelect;

    @Nullable
    public final ImageView bankLogo;

    @Nullable
    public final TextView cardInfo;

    @Nullable
    public final ImageView paymentSystemLogo;

    @Nullable
    public final ImageView selectionMarker;

    public SavedCardViewHolder(@NotNull ViewGroup parent, @NotNull PaymentMethodSelectedCallback onSelect) {
        super(ViewInflater.inflate(parent, R.layout.sdk_pay_saved_card_item));
        this.onSelect = onSelect;
        // Views are looked up once per holder and reused across binds.
        this.bankLogo = this.itemView.findViewById(R.id.sdk_pay_bank_logo);
        this.cardInfo = this.itemView.findViewById(R.id.sdk_pay_card_info);
        this.paymentSystemLogo = this.itemView.findViewById(R.id.sdk_pay_payment_system_logo);
        this.selectionMarker = this.itemView.findViewById(R.id.sdk_pay_selection_marker);
    }

    @SuppressLint({"SetTextI18n"})
    public final void bind(@NotNull PaymentMethodItem.SavedCard item, boolean isSelected) {
        // The bank logo falls back to a bundled drawable, while the payment-system logo gets null
        // as its fallback.
        ImageLoader.load(this.bankLogo, item.bankLogoUrl.getValue(), Integer.valueOf(R.drawable.sdk_pay_ic_bank_logo));
        // The text is the name and number joined by one space; for example, cardName "Main" and
        // cardNumber "**1234" give "Main **1234", and the lint suppression covers this
        // concatenation.
        this.cardInfo.setText(item.cardName + " " + item.cardNumber);
        ImageLoader.load(this.paymentSystemLogo, item.paymentSystemLogoUrl.getValue(), null);
        // GONE rather than INVISIBLE, so an unselected row reserves no space for the marker.
        this.selectionMarker.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        this.itemView.setBackground(this.itemView.getContext().getDrawable(isSelected ? R.drawable.sdk_pay_selected_payment_method_item_background : R.drawable.sdk_pay_payment_method_item_background));
        // Replaced on each bind so a recycled holder reports its current card.
        this.itemView.setOnClickListener(v -> onCardClicked(this, item, v));
    }

    public static final void onCardClicked(SavedCardViewHolder savedCardViewHolder, PaymentMethodItem.SavedCard item, View view) {
        savedCardViewHolder.onSelect.invoke(item);
    }
}
