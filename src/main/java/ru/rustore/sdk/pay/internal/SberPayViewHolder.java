/*
 * Shows the SberPay payment method as a RecyclerView row. The constructor inflates the layout and
 * caches the content layout, the selection marker and the icon views. bind sets the marker, the
 * icon, the background and the click handler from the item and two flags. Taps are caught on the
 * content layout rather than the whole row, and each one passes the bound item to the listener
 * given at construction.
 */
package ru.rustore.sdk.pay.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.rustore.sdk.pay.R;

public final class SberPayViewHolder extends RecyclerView.ViewHolder {

    public final Callbacks.ClickListener clickListener;
    public final LinearLayout contentLayout;
    public final ImageView selectionMarker;
    public final ImageView icon;

    public SberPayViewHolder(
        ViewGroup parent,
        PaymentMethodListener clickListener
    ) {
        super(ViewInflater.inflate(parent, R.layout.sdk_pay_sber_pay_item));
        this.clickListener = clickListener;
        // Views are looked up once here, so each bind reuses them instead of searching the view
        // tree again.
        contentLayout = itemView.findViewById(R.id.sdk_pay_sber_pay_item_content_layout);
        selectionMarker = itemView.findViewById(R.id.sdk_pay_selection_marker);
        icon = itemView.findViewById(R.id.sdk_pay_sber_pay_icon);
    }

    /**
     * isSelected drives marker visibility and the background. isWhitelabel picks the icon: true
     * shows the whitelabel icon, false the logo illustration.
     */
    public final void bind(
        PaymentMethodItem.SberPayItem paymentMethodItem,
        boolean isSelected,
        boolean isWhitelabel
    ) {
        ImageView imageView = selectionMarker;
        imageView.getClass();
        // GONE, rather than INVISIBLE, frees the marker's layout space.
        imageView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        icon.setImageResource(isWhitelabel ? R.drawable.sdk_pay_ic_sber_pay_whitelabel : R.drawable.sdk_pay_illustration_sber_pay_logo);
        // Selection also switches the content background: isSelected true gives the selected item
        // background together with a visible marker.
        contentLayout.setBackground(
            itemView.getContext().getDrawable(
                isSelected
                    ? R.drawable.sdk_pay_selected_payment_method_item_background
                    : R.drawable.sdk_pay_payment_method_item_background
            )
        );
        // The handler is set again on every bind, so a recycled row passes its current item and
        // not an earlier one.
        contentLayout.setOnClickListener(v -> onItemClick(this, paymentMethodItem, v));
    }

    public static final void onItemClick(SberPayViewHolder this$0, PaymentMethodItem.SberPayItem paymentMethodItem, View view) {
        this$0.clickListener.invoke(paymentMethodItem);
    }
}
