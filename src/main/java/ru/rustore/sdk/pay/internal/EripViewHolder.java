/*
 * RecyclerView row for the Erip payment method: it inflates its layout and looks up its views
 * once, then bind shows or hides the selection marker, sets the selected or normal background on
 * the content area, and a tap there passes the bound item to onSelect.
 */
package ru.rustore.sdk.pay.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ValueAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.rustore.sdk.pay.R;

public final class EripViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ValueAction onSelect;

    @Nullable
    public final LinearLayout content;

    @Nullable
    public final ImageView selectionMarker;

    public EripViewHolder(@NotNull ViewGroup parent, @NotNull PaymentMethodSelectedCallback onSelect) {
        super(ViewInflater.inflate(parent, R.layout.sdk_pay_erip_item));
        this.onSelect = onSelect;
        // Views are looked up once here and reused by every later bind of this recycled holder.
        this.content = this.itemView.findViewById(R.id.sdk_pay_erip_item_content_layout);
        this.selectionMarker = this.itemView.findViewById(R.id.sdk_pay_selection_marker);
    }

    public final void bind(@NotNull PaymentMethodItem.Erip item, boolean isSelected) {
        this.selectionMarker.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        this.content.setBackground(this.itemView.getContext().getDrawable(isSelected ? R.drawable.sdk_pay_selected_payment_method_item_background : R.drawable.sdk_pay_payment_method_item_background));
        // The listener is replaced on each bind so a recycled holder reports the item it currently
        // shows, not an earlier one.
        this.content.setOnClickListener(v -> onItemClicked(this, item, v));
    }

    public static final void onItemClicked(EripViewHolder eripViewHolder, PaymentMethodItem.Erip item, View view) {
        eripViewHolder.onSelect.invoke(item);
    }
}
