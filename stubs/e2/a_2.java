// Stands in for rendering internal: animator listener that keeps the view visible while it animates.
package e2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class a_2 extends AnimatorListenerAdapter {
    private final View view;

    public a_2(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
