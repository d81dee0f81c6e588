/*
 * Shows a purchase result screen when the fragment back stack next changes. On the first callback
 * the listener removes itself. If the weakly held navigator is still alive, it then swaps a
 * PurchaseResultFragment, carrying the stored result under the key "purchaseResult", into the pay
 * container.
 */
package ru.rustore.sdk.pay.internal;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;

import ru.rustore.sdk.pay.R;

import kotlin.Pair;

public final class PurchaseResultNavigator implements FragmentManager.OnBackStackChangedListener {

    public final FragmentManager fragmentManager;
    /**
     * Held weakly so a pending listener does not keep the navigator alive; it is only checked for
     * null, never called.
     */
    public final WeakReference<PayScreenNavigator> activityRef;
    public final PurchaseResult purchaseResult;

    public PurchaseResultNavigator(FragmentManager fragmentManager, WeakReference<PayScreenNavigator> weakReference, PurchaseResult purchaseResult) {

        this.fragmentManager = fragmentManager;
        this.activityRef = weakReference;
        this.purchaseResult = purchaseResult;
    }

    @Override
    public final void onBackStackChanged() {
        // Unregister this one-shot listener. Removing itself first keeps later back-stack changes
        // from showing the result a second time.
        this.fragmentManager.removeOnBackStackChangedListener(this);
        PayScreenNavigator activity = this.activityRef.get();
        // If the navigator was collected, the listener is still removed and no result screen
        // appears.
        if (activity != null) {
            Fragment payFragment = new PurchaseResultFragment();
            payFragment.setArguments(BundleKt.bundleOf(new Pair<>("purchaseResult", this.purchaseResult)));
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.replace(R.id.sdk_pay_pay_container, payFragment, "hj");
            transaction.commit();
        }
    }
}
