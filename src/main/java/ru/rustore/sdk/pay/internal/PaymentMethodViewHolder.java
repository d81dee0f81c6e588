/*
 * Shows one mobile-phone payment method row. bind sets a click listener that passes the bound
 * method to the callback through handleClick, and it picks the background drawable that marks
 * whether the row is selected.
 */
package ru.rustore.sdk.pay.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.rustore.sdk.pay.R;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public final kotlin.jvm.functions.Function1 onItemClick;

    public PaymentMethodViewHolder(ViewGroup parent, kotlin.jvm.functions.Function1 onItemClick) {
        super(ViewInflater.inflate(parent, R.layout.sdk_pay_payment_method_mobile_phone_item));
        this.onItemClick = onItemClick;
    }

    public static void handleClick(PaymentMethodViewHolder holder, PaymentMethod.MobilePhone paymentMethod, View v) {
        holder.onItemClick.invoke(paymentMethod);
    }

    public final void bind(PaymentMethod.MobilePhone paymentMethod, boolean isSelected) {
        // The listener is replaced on every bind, so a recycled view reports the method it
        // currently shows.
        this.itemView.setOnClickListener(v -> handleClick(this, paymentMethod, v));
        // The background is set on every bind, so a recycled row that was selected is reset when
        // it is not.
        this.itemView.setBackground(
                this.itemView.getContext().getDrawable(isSelected ? R.drawable.sdk_pay_selected_payment_method_background : R.drawable.sdk_pay_payment_method_background)
        );
    }
}
