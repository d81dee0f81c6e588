package io.bidmachine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.bidmachine.rendering.model.PrivacyInfo;

/** Click listener of the privacy sheet's link lines (kind 2): opens the tagged link's URL. */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ViewClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (kind == 2 && tag instanceof PrivacyInfo.Link && ((PrivacyInfo.Link) tag).url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((PrivacyInfo.Link) tag).url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
            } catch (Exception ignored) {
                // no app can open the link
            }
        }
    }
}
