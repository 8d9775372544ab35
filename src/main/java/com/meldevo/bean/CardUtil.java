/*
 * Lays out a horizontal row of cards inside an AbsoluteLayout and animates their views. Each
 * instance stores one card's size, its start position (x, y) and its resting slot (x2, y2). The
 * static methods take the list of instances and move or resize each card's view by rewriting its
 * AbsoluteLayout.LayoutParams on every animation frame. Callers run init (or the four-argument
 * constructor) first, then initNewXY to fill the slot, then attach the view with getParams before
 * running any animation. No animation writes back to x2, y2, w or h, so those fields keep
 * describing the resting slot.
 */
package com.meldevo.bean;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AbsoluteLayout;

import com.meldevo.a.task.vendors.bean.CardInfo;
import com.meldevo.ui.AutoScaleTextView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.List;

public class CardUtil {

    /**
     * Midpoint of the resting slot. Only initCenter sets it, from x2, y2, w and h, and it stays
     * zero until then.
     */
    public int centerX;
    public int centerY;
    /**
     * Start position. init puts x at layoutW, the right edge of the layout, so dealing slides the
     * card in from the right. It puts y at marginTop.
     */
    public int x, y;
    /**
     * Resting slot position. It equals x, y after init and is recomputed by initNewXY. Animations
     * read it as their start or end point but never change it.
     */
    public int x2, y2;
    /**
     * Card size; w comes from the slot width minus both side margins, and h is w scaled by rate.
     */
    public int w, h;
    /**
     * Zero-based slot number in the row; only initNewXY uses it, to place the card left to right.
     */
    public int index;
    /**
     * Height-to-width ratio: h = w × rate in init, and the scale animation inverts it as width =
     * height / rate.
     */
    public float rate;
    /**
     * Holds the object most recently built by getParams, or null if getParams has not run yet.
     */
    public AbsoluteLayout.LayoutParams params;
    public int marginLeft = 10;
    public int marginRight = 10;
    public int marginTop = 40;
    public int marginBottom = 40;
    /**
     * Row width actually used for cards: layoutW × canvasW_layoutW_rate, truncated to int.
     */
    public int canvasW = 0;
    public int layoutW = 0;
    /**
     * Share of the layout width used by the row. The rest is split evenly into left and right
     * padding, (layoutW - canvasW) / 2 each.
     */
    public float canvasW_layoutW_rate = 0.85f;

    /**
     * Data behind the card. startFlopAnim reads its user_sex when flipping face up, so it must be
     * set before that call.
     */
    public CardInfo card;
    /**
     * Must hold AbsoluteLayout.LayoutParams, because every animator casts the view's layout params
     * to that type.
     */
    public View view;

    /**
     * Per-step shortening factor: each card one step further from the reference card gets 20% of
     * the base duration less. A card 5 steps away gets 5 × 0.2 = 1, so its duration is zero, and
     * further cards also get zero.
     */
    public static float dtime = 0.2f;

    /**
     * Leaves all geometry at zero, so init must run before the instance is laid out or animated.
     */
    public CardUtil() {

    }

    public CardUtil(int index, float rate, int layoutW, int size) {
        init(index, rate, layoutW, size);
    }

    /**
     * Worked example: layoutW 1000, rate 1.5 and size 4 give canvasW (int) 850 = 850 and w = 850 /
     * 4 - 20 = 192. That yields h = 288, x = 1000 and y = 40. The size argument must be non-zero,
     * or the division throws.
     */
    public void init(int index, float rate, int layoutW, int size) {
        this.layoutW = layoutW;
        this.canvasW = (int) (layoutW * canvasW_layoutW_rate);
        this.index = index;
        this.rate = rate;
        this.w = canvasW / size - (marginLeft + marginRight);
        this.h = (int) (w * rate);
        x = layoutW;
        y = marginTop;
        x2 = x;
        y2 = y;
    }

    /**
     * Builds params from x2, y2. Before initNewXY these still equal the start point (layoutW,
     * marginTop), which places the card off to the right, ready for the deal animation. After
     * initNewXY they give the final slot.
     */
    public AbsoluteLayout.LayoutParams getParams() {
        params = new AbsoluteLayout.LayoutParams(w, h, x2, y2);
        return params;
    }

    /**
     * Example with w 192, layoutW 1000 and canvasW 850: index 0 gives x2 = 10 + 75 = 85, and index
     * 2 gives (192 + 20) × 2 + 10 + 75 = 509. Each slot is w plus both margins wide, offset by the
     * half-padding.
     */
    public void initNewXY(AbsoluteLayout vg) {
        if (index == 0) {
            x2 = marginLeft + (layoutW - canvasW) / 2;
        } else {
            x2 = (w + marginLeft + marginRight) * index + marginLeft + (layoutW - canvasW) / 2;
        }
        y2 = y;

        // Resizes the container to marginTop + marginBottom + h (368 in the example). Cards built
        // with the same size and rate all write the same height.
        ViewGroup.LayoutParams params = vg.getLayoutParams();
        params.height = marginTop + marginBottom + h;
        vg.setLayoutParams(params);
    }

    /**
     * Reads x2 and y2, so it gives the slot centre only after initNewXY has run.
     */
    public void initCenter() {
        centerX = x2 + w / 2;
        centerY = y2 + h / 2;
    }

    /**
     * Slides every card except the one at index from its own slot to that card's slot, all
     * together, so the row collapses onto it. An index outside the list throws from cards.get.
     */
    public static void startRetractionAnim(final List<CardUtil> cards, int mDuration, final int index) {
        AnimatorSet animatorSet = new AnimatorSet();
        final int size = cards.size();
        final CardUtil destCard = cards.get(index);
        ArrayList<Animator> animList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            final CardUtil card = cards.get(i);
            if (i != index) {
                // Only the view's LayoutParams move, not card.x2, so startSpreadAnim can later
                // return each card to its slot using the same fields.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(card.x2, destCard.x2);
                valueAnimator.setInterpolator(new AccelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (Float) animation.getAnimatedValue();
                        AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams) card.view.getLayoutParams();
                        l.x = (int) value;
                        card.view.setLayoutParams(l);
                    }
                });
                // Cards further from the target finish sooner. With mDuration 500, a card 2 steps
                // away gets 500 - 500 × 0.2 × 2 = 300 ms, and one 5 or more steps away gets 0.
                valueAnimator.setDuration(Math.max(0, (int) (mDuration - mDuration * dtime * Math.abs(i - index))));
                animList.add(valueAnimator);
            }
        }
        animatorSet.playTogether(animList);
        animatorSet.start();
    }

    /**
     * Reverses startRetractionAnim: each card other than the one at index starts at that card's
     * slot and moves back to its own x2, using the same distance-based durations.
     */
    public static void startSpreadAnim(final List<CardUtil> cards, int mDuration, final int index) {
        AnimatorSet animatorSet = new AnimatorSet();
        final int size = cards.size();
        final CardUtil destCard = cards.get(index);
        ArrayList<Animator> animList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            final CardUtil card = cards.get(i);
            if (i != index) {
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(destCard.x2, card.x2);
                valueAnimator.setInterpolator(new AccelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (Float) animation.getAnimatedValue();
                        AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams) card.view.getLayoutParams();
                        l.x = (int) value;
                        card.view.setLayoutParams(l);
                    }
                });
                valueAnimator.setDuration(Math.max(0, (int) (mDuration - mDuration * dtime * Math.abs(i - index))));
                animList.add(valueAnimator);
            }
        }
        animatorSet.playTogether(animList);
        animatorSet.start();
    }

    /**
     * 发牌
     */
    public static void startDealAnim(final CardUtil card, int mDuration, long startDelay) {
        // Deals one card by animating its left edge from x (layoutW after init) to its slot x2,
        // with a bounce at the end and the given start delay.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(card.x, card.x2);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams) card.view.getLayoutParams();
                l.x = (int) value;
                card.view.setLayoutParams(l);
            }
        });
        valueAnimator.setInterpolator(new BounceInterpolator());
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.setDuration(mDuration);
        valueAnimator.start();
    }

    /**
     * Deals the cards one after another, each starting when the previous one ends. With 500 ms the
     * durations and delays run: card 0 takes 500 ms at delay 0, card 1 takes 400 at 500, card 2
     * takes 300 at 900, card 3 takes 200 at 1200, card 4 takes 100 at 1400, and later cards take 0
     * from 1500 on.
     */
    public static void startDealsAnim(final List<CardUtil> cards, int mDurations) {
        int size = cards.size();
        int startDelay = 0;
        for (int i = 0; i < size; i++) {
            final CardUtil card = cards.get(i);
            if (i == 0) {
                startDealAnim(card, Math.max(0, (int) (mDurations - mDurations * dtime * i)), 0);
            } else {
                startDealAnim(card, Math.max(0, (int) (mDurations - mDurations * dtime * i)), startDelay);
            }
            // Adds this card's own duration to the running delay, which is what makes the next
            // deal begin exactly when this one finishes.
            startDelay += Math.max(0, (int) (mDurations - mDurations * dtime * i));
        }
    }

    /**
     * 翻牌
     */
    public static void startFlopAnim(final CardUtil card, int mDuration, final boolean isFront, Animator.AnimatorListener listener) {
        // Flips the card around its centre in two halves. The first half turns the view edge-on;
        // its end listener swaps which face is visible and starts the second half. The caller's
        // listener hears only the second half, so it fires when the whole flip is done.
        ViewHelper.setPivotX(card.view, card.w / 2);
        ViewHelper.setPivotY(card.view, card.h / 2);
        // The first half turns from 0 to -90 degrees. The second runs from -270 to -360, which
        // matches turning from 90 back to 0, so the new face rotates into view from the other
        // edge.
        final ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(card.view, "rotationY", 0f, -90.0f);
        final ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(card.view, "rotationY", -270f, -360f);
        objectAnimator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs at the edge-on moment, so the back-to-front swap and background change
                // happen while the card is invisible.
                ViewHelper.setRotationY(card.view, 180f);
                card.view.findViewById(R.id.back).setVisibility(View.GONE);
                card.view.findViewById(R.id.front).setVisibility(View.VISIBLE);
                // When isFront is true, user_sex "2" selects the daren front background and any
                // other value the plain front background. When false, the front layer shows the
                // card-back drawable. card.card must be non-null on the front-facing path.
                if (isFront) {
                    card.view.findViewById(R.id.front).setBackgroundResource(R.drawable.card_front_bg);
                    if ("2".equals(card.card.user_sex)) {
                        card.view.findViewById(R.id.front).setBackgroundResource(R.drawable.card_front_daren_bg);
                    } else {
                        card.view.findViewById(R.id.front).setBackgroundResource(R.drawable.card_front_bg);
                    }
                } else {
                    card.view.findViewById(R.id.front).setBackgroundResource(R.drawable.card_back_bg);
                }
                // Started here instead of in a sequential AnimatorSet, so the second half begins
                // only after the faces have been swapped.
                objectAnimator2.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        if (listener != null) {
            objectAnimator2.addListener(listener);
        }
        objectAnimator1.setInterpolator(new LinearInterpolator());
        // Each half gets mDuration / 2 with integer division, so 501 ms gives 250 per half and 500
        // in total.
        objectAnimator1.setDuration(mDuration / 2);
        objectAnimator2.setInterpolator(new LinearInterpolator());
        objectAnimator2.setDuration(mDuration / 2);
        objectAnimator1.start();
    }

    /**
     * Starts every card's flip at the same moment, with the same direction and no completion
     * listener.
     */
    public static void startFlopsAnim(final List<CardUtil> cards, int mDuration, boolean isFront) {
        int size = cards.size();
        for (int i = 0; i < size; i++) {
            final CardUtil card = cards.get(i);
            startFlopAnim(card, mDuration, isFront, null);
        }
    }

    /**
     * Enlarges the chosen card to fill the row's full height and centres it horizontally. With h
     * 288, margins 40 and 40, rate 1.5 and layoutW 1000, this gives newH 368, newW (int) 245.3 =
     * 245, newX (1000 - 245) / 2 = 377 and newY 0.
     */
    public static void startScaleZhuanzhiCard(final List<CardUtil> cards, final int index, int mDuration, int mode) {
        final CardUtil card = cards.get(index);
        final int size = cards.size();
        int newH = card.marginBottom + card.marginTop + card.h;
        int newW = (int) (newH / card.rate);
        int newX = (card.layoutW - newW) / 2;
        int newY = 0;
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator objectAnimator1 = ValueAnimator.ofInt(card.x2, newX);
        objectAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams) card.view.getLayoutParams();
                l.x = value;
                card.view.setLayoutParams(l);
            }
        });
        ValueAnimator objectAnimator2 = ValueAnimator.ofInt(card.y2, newY);
        objectAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams) card.view.getLayoutParams();
                l.y = value;
                card.view.setLayoutParams(l);
            }
        });
        ValueAnimator objectAnimator3 = ValueAnimator.ofInt(card.w, newW);
        objectAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams) card.view.getLayoutParams();
                l.width = value;
                card.view.setLayoutParams(l);
            }
        });
        ValueAnimator objectAnimator4 = ValueAnimator.ofInt(card.h, newH);
        objectAnimator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                AbsoluteLayout.LayoutParams l = (AbsoluteLayout.LayoutParams) card.view.getLayoutParams();
                l.height = value;
                card.view.setLayoutParams(l);
            }
        });
        // On start, every other card fades to 0.3 alpha and the view's grandparent gets the mask
        // background; that grandparent must be a ViewGroup or the cast throws. On end, the chosen
        // card's zyname text is set to its minTextSize plus 10 px.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                for (int i = 0; i < size; i++) {
                    if (i != index) {
                        CardUtil card = cards.get(i);
                        ViewHelper.setAlpha(card.view, .3f);
                    }
                }
                ((ViewGroup) card.view.getParent().getParent()).setBackgroundResource(R.drawable.zhuanzhi_mask_bg2);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                CardUtil card = cards.get(index);
                AutoScaleTextView zyname = (AutoScaleTextView) card.view.findViewById(R.id.zyname);
                zyname.setTextSize(TypedValue.COMPLEX_UNIT_PX, zyname.minTextSize + 10f);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The set's duration and bounce interpolator are applied to all four child animators, so
        // position and size change in step.
        animatorSet.setDuration(mDuration);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4);
        animatorSet.start();
    }
}
