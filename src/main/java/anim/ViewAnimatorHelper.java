/*
 * Records ObjectAnimators into groups while the chain is built and plays nothing until start(),
 * which plays each group's animators together and the groups in order. Calls must follow the
 * chain: with or together opens the group that later moves, duration, repeat and startDelay write
 * to, and target only swaps the views.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Chains view animations (the find page's tiles). with(views) and together(views) each open a
 * group; the groups play one after another. In a group, target(views) names the next views, and
 * translate (Y), translateBack (X) and scale (both axes) add their moves, all played at once;
 * duration, repeat (-1: forever) and startDelay apply to the whole group. After then() the
 * translation values are in dp.
 */
public final class ViewAnimatorHelper {
    private final List<Group> groups = new ArrayList<>();
    private View[] views;
    /**
     * Set by then() and cleared by target(), which together also calls, so dp conversion lasts
     * only until the next target or group.
     */
    private boolean dp;

    private static final class Group {
        final List<ObjectAnimator> animators = new ArrayList<>();
        /**
         * -1 leaves each animator's own default duration in place.
         */
        long duration = -1;
        int repeat;
        long delay;
    }

    public static ViewAnimatorHelper with(View... views) {
        return new ViewAnimatorHelper().together(views);
    }

    public ViewAnimatorHelper together(View... views) {
        groups.add(new Group());
        return target(views);
    }

    public ViewAnimatorHelper target(View... views) {
        this.views = views;
        dp = false;
        return this;
    }

    public ViewAnimatorHelper then() {
        dp = true;
        return this;
    }

    public ViewAnimatorHelper translate(float... values) {
        return add("translationY", true, values);
    }

    public ViewAnimatorHelper translateBack(float... values) {
        return add("translationX", true, values);
    }

    public ViewAnimatorHelper scale(float... values) {
        add("scaleX", false, values);
        return add("scaleY", false, values);
    }

    private ViewAnimatorHelper add(String property, boolean distance, float... values) {
        for (View view : views) {
            // Cloned per view so that one view's density scaling never feeds into the next view's
            // values.
            float[] v = values.clone();
            // Only translations are scaled: 10 with dp on a display density of 3 becomes 30
            // pixels, while scale values stay as given.
            for (int i = 0; distance && dp && i < v.length; i++) v[i] *= view.getResources().getDisplayMetrics().density;
            current().animators.add(ObjectAnimator.ofFloat(view, property, v));
        }
        return this;
    }

    private Group current() {
        // Throws IndexOutOfBoundsException on an empty list, which with() rules out by always
        // opening a group first.
        return groups.get(groups.size() - 1);
    }

    public ViewAnimatorHelper duration(long duration) {
        current().duration = duration;
        return this;
    }

    public ViewAnimatorHelper repeat(int count) {
        current().repeat = count;
        return this;
    }

    public ViewAnimatorHelper startDelay(long delay) {
        current().delay = delay;
        return this;
    }

    public void start() {
        List<Animator> sequence = new ArrayList<>();
        for (Group group : groups) {
            for (ObjectAnimator a : group.animators) {
                if (group.duration >= 0) a.setDuration(group.duration);
                // A group with repeat -1 never ends, so any group after it in the sequence never
                // starts.
                a.setRepeatCount(group.repeat);
            }
            AnimatorSet set = new AnimatorSet();
            // Copied so the list is a Collection<Animator>, the type playTogether takes, rather
            // than a list of ObjectAnimator.
            set.playTogether(new ArrayList<>(group.animators));
            // The delay counts from the moment the previous group ends.
            set.setStartDelay(group.delay);
            sequence.add(set);
        }
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(sequence);
        all.start();
    }
}
