/*
 * Slides the attached view down out of sight while the content scrolls forward and brings it back
 * when the content scrolls the other way. Only purely vertical nested scrolls are taken. Each
 * consumed vertical delta is added to scrollOffset, which starts again from zero whenever the
 * direction flips. Once the total exceeds the view's height, the view is moved down by its height
 * and made INVISIBLE. Once the total goes negative, it is moved back to zero translation and made
 * VISIBLE. A cancelled hide runs show, and a cancelled show runs hide.
 */
package com.lanberel.beautytreasure.weigth;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class FooterBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Static, so one interpolator instance is shared by every FooterBehavior.
     */
    private static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();


    /**
     * Sum of consumed vertical scroll since the last change of direction; it grows while the
     * content scrolls toward its end and goes negative while it scrolls back.
     */
    private int scrollOffset;

    public FooterBehavior(Context context, AttributeSet atts) {
        super(context, atts);

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // The flags must equal exactly the vertical axis, so a scroll that reports both axes is
        // left to the superclass.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // A change of direction cancels any running animation, which fires that animation's
        // onAnimationCancel, and then restarts the count. For example, an offset of 120 followed
        // by dyConsumed -10 gives -10, not 110.
        if ((dyConsumed > 0 && scrollOffset < 0) || (dyConsumed < 0 && scrollOffset > 0)) {
            child.animate().cancel();
            scrollOffset = 0;
        }
        scrollOffset += dyConsumed;

        // With a view height of 100, deltas of 60 and then 50 give 110, which is more than 100, so
        // the view hides. Either branch acts only if the visibility is not already the target
        // state.
        if (scrollOffset > child.getHeight() && child.getVisibility() == View.VISIBLE) {
            hide(child);
        } else if (scrollOffset < 0 && child.getVisibility() != View.VISIBLE) {
            show(child);
        }
    }

    private void hide(View view) {
        ViewPropertyAnimator animator = view.animate()
                .translationY(view.getHeight())
                .setInterpolator(interpolator)
                .setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE rather than GONE, so the footer keeps its layout space.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // An interrupted slide-out turns into a slide back in, so the view returns to its
                // resting place.
                show(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }

    private void show(final View view) {
        ViewPropertyAnimator animator = view.animate()
                .translationY(0)
                .setInterpolator(interpolator)
                .setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // An interrupted slide-in turns into a slide-out.
                hide(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }
}
