package taltelin.mback.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import taltelin.mback.R;

/**
 * Show/hide animations of buttons, rows and check marks.
 */
public class AnimateHelper {
    private static final int ANIMATION_TIME = 200;

    /** A hidden (GONE) button slides up and fades in. */
    public static void buttonAppear(Context context, View v) {
        v.animate().cancel();
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getResources().getDisplayMetrics().density * 40);
        v.animate().alpha(1f).translationY(0f).setDuration(ANIMATION_TIME).start();
    }

    /** The button fades out and slides down, then is GONE. */
    public static void buttonHide(Context context, View v) {
        v.animate().cancel();
        v.animate().alpha(0f).translationY(v.getResources().getDisplayMetrics().density * 40)
                .setDuration(ANIMATION_TIME).withEndAction(() -> v.setVisibility(View.GONE)).start();
    }

    /** The check mark turns on with a small pop. */
    public static void startCheckAnimationShow(Context context, ImageView v) {
        v.setImageResource(R.drawable.ic_check_yes);
        pop(v);
    }

    /** The check mark turns off with a small pop. */
    public static void startCheckAnimationHide(Context context, ImageView v) {
        v.setImageResource(R.drawable.ic_check_no);
        pop(v);
    }

    private static void pop(View v) {
        v.setScaleX(0.6f);
        v.setScaleY(0.6f);
        v.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_TIME).start();
    }

    /** A GONE view unfolds to its measured height. */
    public static void expand(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = v.getMeasuredHeight();
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        resize(v, 1, target, () -> v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** A visible view folds to nothing, then is GONE. */
    public static void collapse(View v) {
        resize(v, v.getHeight(), 0, () -> {
            v.setVisibility(View.GONE);
            v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        });
    }

    private static void resize(View v, int from, int to, Runnable end) {
        ValueAnimator va = ValueAnimator.ofInt(from, to);
        va.setDuration(ANIMATION_TIME);
        va.addUpdateListener(a -> {
            v.getLayoutParams().height = (int) a.getAnimatedValue();
            v.requestLayout();
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
                v.requestLayout();
            }
        });
        va.start();
    }
}
