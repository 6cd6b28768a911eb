/*
 * Lays out up to six tappable reward balls at fixed slots inside this FrameLayout. It counts down
 * any ball whose time is above one second, and a ball falls away once the click listener accepts
 * it. setBallData stores the list and the theme, but rendering waits for a non-zero width, so the
 * first render may come from onSizeChanged; later data replaces all child views through a posted
 * renderBalls. renderBalls computes six slot positions, inflates one view per ball up to that
 * count, styles it by ball type, task status and theme, then starts a pop-in and an endless bob.
 * Balls still counting down sit in two parallel lists that a one-second Rx interval, delivered on
 * the main thread, updates until each reaches zero; the interval stops when those lists empty or
 * through reset and destroy.
 */
package com.frame.common.widget.floatcat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.frame.common.R;
import com.frame.common.entity.TaskPopEntity;
import com.frame.core.utils.DateUtils;
import com.frame.core.utils.DisplayUtils;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.LogUtils;
import com.frame.core.utils.ShapeUtil;
import com.frame.core.utils.ShapeUtils;
import com.frame.core.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.model.BallItem;
import app.model.TextContent;

/**
 * T is the payload type carried by each BallItem and handed back to OnBallItemListener; this view
 * only tests it for TaskPopEntity.
 */
public class EnergyTree<T> extends FrameLayout {
    /**
     * Kept from the constructor and used for dp conversion, colours, drawables, image loading and
     * toasts.
     */
    private final Context context;

    private LayoutInflater inflater;

    /**
     * Last non-empty list passed to setBallData; onSizeChanged renders from it, so a list given
     * before the first measure is still shown.
     */
    private List<BallItem<T>> balls;

    private final Random random = new Random();

    /**
     * Pixel size taken from onSizeChanged; zero until the first measure, which is what setBallData
     * tests to defer rendering.
     */
    private float width;
    private float height;

    private float scaleFactor;
    private float dotSize;
    /**
     * Bob amplitudes in pixels; setOffset picks one per ball, so each ball floats between 5.5 and
     * 7.5 px either side of where it was placed.
     */
    private final List<Float> offsetChoices = Arrays.asList(6f, 5.5f, 5.8f, 6.5f, 6.8f, 7f,  7.5f);


    /**
     * Returns size distinct values from min up to but not including max (for a non-negative min),
     * redrawing whenever a draw repeats an earlier entry. The guard needs at least size values in
     * the range, else null: min 0, max 5, size 3 might give [4, 0, 2], while size 6 returns null.
     * When size equals max minus min every value is used, and the last draws may need many
     * retries.
     */
    public static int[] pickDistinctInts(int min, int max, int size) {

        //范围应该大于等于数量
        if (size <= (max - min) && max >= min) {

            int[] value = new int[size];

            for (int i = 0; i < size; i++) {

                int compare = (int) (Math.random() * (max - min) + min);

                boolean isEquals = true;

                for (int k = 0; k < i; k++) {

                    if (compare == value[k]) {

                        isEquals = false;
                        break;
                    }
                }

                if (isEquals) {

                    value[i] = compare;
                } else {

                    // Stepping back makes the loop's i++ land on the same slot again, so that slot
                    // is redrawn instead of being left at zero.
                    i--;
                }
            }

            return value;
        }

        return null;
    }

    /**
     * Same draw as pickDistinctInts but without the duplicate check, so values may repeat and any
     * size is accepted.
     */
    public static int[] pickRandomInts(int min, int max, int size) {

        int[] value = new int[size];

        for (int i = 0; i < size; i++) {

            value[i] = (int) (Math.random() * (max - min) + min);
        }

        return value;
    }

    /**
     * Its boolean answer decides whether a clicked ball falls away.
     */
    private OnBallItemListener<T> ballItemListener;

    private OnTipsItemListener tipsItemListener;

    /**
     * When false, an accepted click leaves the ball in place, because animateFall does nothing
     * without this flag.
     */
    private boolean animateIn = true;

    private boolean floatEnabled = true;

    private boolean redTheme = false;

    /**
     * Subscription of the one-second countdown interval; startCountdown replaces it and
     * stopCountdown disposes it.
     */
    private Disposable countdownDisposable;

    /**
     * countdownViews and countdownBalls are parallel: entry i of each is the name label and the
     * item of the same counting-down ball, filled together in renderBalls and pruned together on
     * each tick.
     */
    private final ArrayList<TextView> countdownViews = new ArrayList<TextView>();

    private final ArrayList<BallItem<T>> countdownBalls = new ArrayList<BallItem<T>>();

    /**
     * Static forwarders to private members that take the tree as a raw-typed argument; the click
     * and post callbacks in this class call through them.
     */
    public static Context contextOf(EnergyTree x0) {
        return x0.context;
    }

    public static void animateFallFor(EnergyTree x0, View x1, boolean x2) {
        x0.animateFall(x1, x2);
    }

    public static boolean isAnimateIn(EnergyTree x0) {

        return x0.animateIn;
    }

    public static void renderBallList(EnergyTree x0, List x1) {

        x0.renderBalls(x1);
    }

    public static OnBallItemListener listenerOf(EnergyTree x0) {

        return x0.ballItemListener;
    }

    /**
     * Stores the chosen amplitude as a Float under the R.string.offset tag key, where
     * startBobAnimation reads it back, so this must run before that call.
     */
    private void setOffset(View v) {

        float offset = offsetChoices.get(random.nextInt(offsetChoices.size()));
        v.setTag(R.string.offset, offset);
    }

    private void initInflater() {

        inflater = LayoutInflater.from(getContext());
    }

    /**
     * Top-left pixel coordinates for one slot, applied to a ball with setX and setY.
     */
    public class BallPosition {
        public float posX;
        public float posY;

        public BallPosition(float x, float y) {
            posX = x;
            posY = y;
        }

        public float getPosX() {
            return posX;
        }

        public float getPosY() {
            return posY;
        }

        public void setPosY(float posY) {
            this.posY = posY;
        }

        public void setPosX(float posX) {
            this.posX = posX;
        }
    }

    /**
     * Scratch list reused on every tick to hold the indexes of balls that finished during that
     * tick.
     */
    private final ArrayList<Integer> finishedIndexes = new ArrayList<Integer>();

    /**
     * Each tick takes 1000 ms off every tracked ball and rewrites its label while more than 1000
     * ms would remain; otherwise the ball is set to zero, shown with its plain content and dropped
     * from both lists. A ball starting at 3500 goes to 2500, then 1500, and on the third tick 500
     * is not above 1000, so it is zeroed. The click listeners hold these same BallItem objects, so
     * zeroing the time is what makes the ball clickable.
     */
    private void onCountdownTick(Long aLong) throws Exception {

        LogUtils.d("倒计时--", "cur aLong= " + aLong);

        finishedIndexes.clear();

        if (countdownBalls != null && countdownBalls.size() > 0) {

            // The loop walks countdownViews but indexes countdownBalls too, so it relies on the
            // two lists having equal length.
            for (int i = 0; i < countdownViews.size(); i++) {

                if (countdownBalls.get(i).getTime() - 1000 > 1000) {

                    long ball_time = countdownBalls.get(i).getTime() - 1000;

                    countdownBalls.get(i).setTime(ball_time);

                    // Only status-2 balls that are not type 999 show the countdown label; the
                    // others keep the text renderBalls gave them.
                    if (countdownBalls.get(i).getTaskStatus() == 2 && countdownBalls.get(i).getBallType() != 999) {
                        countdownViews.get(i).setText(DateUtils.countDownTime(ball_time) + "后领取\n" + countdownBalls.get(i).getContent());
                    }
                } else {

                    finishedIndexes.add(i);
                    countdownBalls.get(i).setTime(0L);
                    countdownViews.get(i).setText(countdownBalls.get(i).getContent());
                }
            }

            // Finished indexes were added in ascending order, so walking them from last to first
            // removes higher positions first and the lower indexes still point at the right
            // entries. For finished [0, 2] in a list of three, index 2 goes first, then 0, leaving
            // the old entry 1.
            for (int i = finishedIndexes.size() - 1; i >= 0; i--) {

                for (int j = countdownBalls.size() - 1; j >= 0; j--) {

                    // The Integer from finishedIndexes is unboxed for this comparison, so it
                    // matches by value.
                    if (finishedIndexes.get(i) == j) {

                        countdownBalls.remove(j);
                    }
                }

                for (int j = countdownViews.size() - 1; j >= 0; j--) {

                    if (finishedIndexes.get(i) == j) {

                        countdownViews.remove(j);
                    }
                }
            }

        } else {

            stopCountdown();
        }
    }

    /**
     * Disposes the interval and drops the reference; the tracked lists stay, so a later
     * startCountdown would resume ticking them.
     */
    public void reset() {

        stopCountdown();
        countdownDisposable = null;
    }

    /**
     * Called when the host view goes away: the countdown stops and the countdown views are let go.
     */
    public void destroy() {
        reset();
        // Both lists are cleared together so they stay the same length.
        countdownViews.clear();
        countdownBalls.clear();
    }

    /**
     * Starts the view invisible at zero scale and grows it to full size and opacity over 500 ms.
     */
    private void popIn(View ball) {

        ball.setAlpha(0);
        ball.setScaleX(0);
        ball.setScaleY(0);

        ball.animate().alpha(1).scaleY(1).scaleX(1)
                .setDuration(500)
                .start();
    }

    /**
     * Animates translationY to half the height and translationX to half the width minus 60 px
     * while fading to transparent over 1500 ms, then removes the view. With animate false the ball
     * is left as it is.
     */
    private void animateFall(final View ball, boolean animate) {

        if (animate) {

            ObjectAnimator move = ObjectAnimator.ofFloat(ball, "translationY", height / 2f);
            move.start();

            ObjectAnimator move1 = ObjectAnimator.ofFloat(ball, "translationX", width / 2f - 60);
            move1.start();

            ObjectAnimator alpha = ObjectAnimator.ofFloat(ball, "alpha", 1f, 0f);
            alpha.start();

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(move).with(move1).with(alpha);
            animatorSet.setDuration(1500);
            animatorSet.start();
            // The listener is added after start but still gets the end callback, which detaches
            // the ball from the tree.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    removeView(ball);
                }
            });
        }
    }

    /**
     * Always returns six slots whatever the data size, so renderBalls shows at most six balls. The
     * red theme anchors a column at 110dp scaled by screen width over 360dp; when dp2px of 360
     * equals the screen width the ratio is 1 and the column sits at dp2px of 110. Its bottom two
     * slots share x with slots 0 and 1 and take their y from computeTitleOffset.
     */
    private List<BallPosition> computeBallPositions(List<BallItem<T>> data) {

        List<BallPosition> points = new ArrayList<>();
        if (redTheme) {

            float widthScale = DisplayUtils.dp2px(context, 110) * (DisplayUtils.getScreenWidth(context) * 1.0f / DisplayUtils.dp2px(context, 360));
            int spaceDp3 = DisplayUtils.dp2px(context, 3);
            int spaceDp10 = DisplayUtils.dp2px(context, 10);
            int spaceDp70 = DisplayUtils.dp2px(context, 70);
            points.add(new BallPosition(widthScale * 1, height * 1.0f / 8.0f + spaceDp3));
            points.add(new BallPosition(widthScale * 1 + spaceDp70, height * 1.0f / 8.0f));

            points.add(new BallPosition(widthScale * 1 - spaceDp70, height * 1.0f / 8.0f + spaceDp10));
            points.add(new BallPosition(widthScale * 1 + spaceDp70 * 2 + spaceDp3, height * 1.0f / 8.0f + spaceDp10 + spaceDp3));
            points.add(new BallPosition(widthScale * 1, computeTitleOffset(1, height, data)));
            points.add(new BallPosition(widthScale * 1 + spaceDp70, computeTitleOffset(2, height, data)));
        } else {

            // Default grid: x and y are eighths of the view size minus multiples of a 20dp margin.
            // On a 1000 by 800 px view with a 50 px margin, slot 0 lands at (375 - 50, 200 - 100)
            // = (325, 100).
            int margin15 = DisplayUtils.dp2px(context, 20);

            points.add(new BallPosition(width * 3f / 8 - margin15, height * 2f / 8 - margin15 * 2));
            points.add(new BallPosition(width * 5f / 8 - margin15, height * 2f / 8 - margin15 * 2));

            // Middle and lower rows are pushed down by the titles of balls in earlier rows,
            // through adjustHeightForTitle with slot numbers 1 to 4.
            points.add(new BallPosition(width * 2f / 8 - margin15 * 1.5f, adjustHeightForTitle(1, height * 4f / 8 - margin15 * 2, data)));
            points.add(new BallPosition(width * 6f / 8 - margin15, adjustHeightForTitle(2, height * 4f / 8 - margin15 * 2, data)));
            points.add(new BallPosition(width * 1f / 8 + margin15, adjustHeightForTitle(3, height * 6f / 8 - margin15, data)));
            points.add(new BallPosition(width * 6f / 8 - margin15 * 4 / 3, adjustHeightForTitle(4, height * 6f / 8 - margin15, data)));
        }

        return points;
    }

    /**
     * Takes the full view height as newY and returns one eighth of it plus 90dp, lowered further
     * by the title of ball 0 for index 1 or ball 1 for index 2. Any other index, or a list too
     * short to hold that ball, gets the base value. Unlike adjustHeightForTitle it does not
     * require type 999; a 16-character title adds 30dp.
     */
    public float computeTitleOffset(int index, float newY, List<BallItem<T>> data) {

        //基础偏移
        newY = newY * 1.0f / 8 + DisplayUtils.dp2px(context, 90);

        BallItem<T> ballItem = null;
        if (data.size() > 0) {

            if (index == 1) {

                ballItem = data.get(0);
            }
        }

        if (data.size() > 1) {

            if (index == 2) {

                ballItem = data.get(1);
            }
        }

        if (ballItem != null) {

            if (ballItem.getData() instanceof TaskPopEntity) {

                TaskPopEntity taskPopEntity = (TaskPopEntity) ballItem.getData();

                // A TaskPopEntity title longer than 18, 12 or 6 characters adds 45, 30 or 15dp. An
                // empty or null title adds nothing.
                if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 18) {

                    newY = newY + DisplayUtils.dp2px(context, 45);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 12) {

                    newY = newY + DisplayUtils.dp2px(context, 30);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 6) {

                    newY = newY + DisplayUtils.dp2px(context, 15);
                }
            }
        }

        return newY;
    }

    /**
     * Only balls of type 999 that carry a TaskPopEntity shift the slot, and each one with a title
     * longer than 18, 12 or 6 characters adds 30, 20 or 10dp. The size guards mean no shift is
     * applied unless the list reaches past the slot being placed.
     */
    public float adjustHeightForTitle(int index, float newY, List<BallItem<T>> data) {

        BallItem<T> ballItem = null;

        if (index == 1) {

            if (data.size() > 2) {

                ballItem = data.get(0);
            }

            if (ballItem != null && ballItem.getBallType() == 999 && ballItem.getData() instanceof TaskPopEntity) {

                TaskPopEntity taskPopEntity = (TaskPopEntity) ballItem.getData();

                if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 18) {

                    newY = newY + DisplayUtils.dp2px(context, 30);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 12) {

                    newY = newY + DisplayUtils.dp2px(context, 20);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 6) {

                    newY = newY + DisplayUtils.dp2px(context, 10);
                }
            }
        } else if (index == 2) {

            if (data.size() > 3) {

                ballItem = data.get(1);
            }

            if (ballItem != null && ballItem.getBallType() == 999 && ballItem.getData() instanceof TaskPopEntity) {

                TaskPopEntity taskPopEntity = (TaskPopEntity) ballItem.getData();

                if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 18) {

                    newY = newY + DisplayUtils.dp2px(context, 30);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 12) {

                    newY = newY + DisplayUtils.dp2px(context, 20);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 6) {

                    newY = newY + DisplayUtils.dp2px(context, 10);
                }
            }

        } else if (index == 3) {

            if (data.size() > 4) {

                ballItem = data.get(0);
            }

            if (ballItem != null && ballItem.getBallType() == 999 && ballItem.getData() instanceof TaskPopEntity) {

                TaskPopEntity taskPopEntity = (TaskPopEntity) ballItem.getData();

                if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 18) {

                    newY = newY + DisplayUtils.dp2px(context, 30);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 12) {

                    newY = newY + DisplayUtils.dp2px(context, 20);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 6) {

                    newY = newY + DisplayUtils.dp2px(context, 10);
                }
            }

            // Slot 3 adds ball 2's shift on top of ball 0's. With five balls where ball 0 is a
            // type-999 task titled with 10 characters and ball 2 with 20, slot 3 moves 10dp plus
            // 30dp, 40dp in all.
            if (data.size() > 4) {

                ballItem = data.get(2);
            }

            if (ballItem != null && ballItem.getBallType() == 999 && ballItem.getData() instanceof TaskPopEntity) {

                TaskPopEntity taskPopEntity = (TaskPopEntity) ballItem.getData();

                if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 18) {

                    newY = newY + DisplayUtils.dp2px(context, 30);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 12) {

                    newY = newY + DisplayUtils.dp2px(context, 20);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 6) {

                    newY = newY + DisplayUtils.dp2px(context, 10);
                }
            }

        } else if (index == 4) {

            if (data.size() > 5) {

                ballItem = data.get(1);
            }

            if (ballItem != null && ballItem.getBallType() == 999 && ballItem.getData() instanceof TaskPopEntity) {

                TaskPopEntity taskPopEntity = (TaskPopEntity) ballItem.getData();

                if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 18) {

                    newY = newY + DisplayUtils.dp2px(context, 30);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 12) {

                    newY = newY + DisplayUtils.dp2px(context, 20);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 6) {

                    newY = newY + DisplayUtils.dp2px(context, 10);
                }
            }

            // Slot 4 likewise adds ball 3's shift on top of ball 1's.
            if (data.size() > 5) {

                ballItem = data.get(3);
            }

            if (ballItem != null && ballItem.getBallType() == 999 && ballItem.getData() instanceof TaskPopEntity) {

                TaskPopEntity taskPopEntity = (TaskPopEntity) ballItem.getData();

                if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 18) {

                    newY = newY + DisplayUtils.dp2px(context, 30);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 12) {

                    newY = newY + DisplayUtils.dp2px(context, 20);
                } else if (!LocalStringUtils.isEmpty(taskPopEntity.getTitle()) && taskPopEntity.getTitle().length() > 6) {

                    newY = newY + DisplayUtils.dp2px(context, 10);
                }
            }
        }

        return newY;

    }

    /**
     * Builds one view per ball for the first min(slots, items) entries, so items past the sixth
     * are ignored. Positions derive from width and height, so this runs only from onSizeChanged or
     * the Runnable posted by setBallData. It does not remove existing children; both callers do
     * that first.
     */
    @SuppressLint("SetTextI18n")
    private void renderBalls(List<BallItem<T>> data) {

        List<BallPosition> positions = computeBallPositions(data);

        boolean isTiming = false;
        int size = positions.size() > data.size() ? data.size() : positions.size();
        // 计算倒计时球
        for (int i = 0; i < size; i++) {

            if (data.get(i).getTime() > 1000) {

                isTiming = true;
                break;
            }
        }

        // 存在倒计时球时开始倒计时
        if (isTiming) {

            // The interval starts before the lists below are refilled; its ticks are delivered on
            // the main thread, where this method runs, so they are handled only after this loop
            // finishes.
            startCountdown();
        }

        // Clearing drops tracking from the previous render; a running interval then sees empty
        // lists and stops itself unless new timed balls are added below.
        countdownViews.clear();
        countdownBalls.clear();

        for (int i = 0; i < size; i++) {

            final BallItem<T> entity = data.get(i);

            // Inflated against this view for its layout params but not attached; addView attaches
            // it once it is set up.
            final View ball = inflater.inflate(R.layout.layout_task_pop, this, false);

            TextView tvGold = ball.findViewById(R.id.tv_gold);

            ImageView iv_ball_type = ball.findViewById(R.id.iv_ball_type);

            // Type-999 balls get a larger 44dp icon, filled by image loading further down instead
            // of a fixed resource.
            if (entity.getBallType() == 999) {

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_ball_type.getLayoutParams();
                layoutParams.width = DisplayUtils.dp2px(context, 44);
                layoutParams.height = DisplayUtils.dp2px(context, 44);
                iv_ball_type.setLayoutParams(layoutParams);
            }

            TextView tvName = ball.findViewById(R.id.tv_name);

            // Only balls above one second are tracked, and both lists get their entry together so
            // index i stays paired.
            if (data.get(i).getTime() > 1000) {

                countdownViews.add(tvName);
                countdownBalls.add(data.get(i));
            }

            tvGold.setText(data.get(i).getValue());

            // Status 2 shows the remaining time before the content; any other status shows only
            // the content even while timed, though the click stays blocked until the time drops.
            if (entity.getTime() > 1000) {

                if (entity.getTaskStatus() == 2) {

                    tvName.setText(DateUtils.countDownTime(data.get(i).getTime()) + "后领取\n" + data.get(i).getContent());
                } else {

                    tvName.setText(data.get(i).getContent());
                }
            } else {

                tvName.setText(data.get(i).getContent());
            }

            // Styling branches on type 1, type 999 and every other type. Each is split by task
            // status 2 and by redTheme into icon, text colours and label background.
            if (entity.getBallType() == 1) {

                if (entity.getTaskStatus() == 2) {

                    if (redTheme) {

                        iv_ball_type.setImageResource(R.mipmap.bg_ball_type_3_1);
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.color_FFEFA4));
                        tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_transparent));
                    } else {

                        iv_ball_type.setImageResource(R.mipmap.bg_ball_type_3);
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tree_42ab10_8_2));
                    }

                    tvGold.setTextColor(ContextCompat.getColor(context, R.color.color_ff002b));
                } else {

                    if (redTheme) {

                        iv_ball_type.setImageResource(R.mipmap.bg_ball_type_1_1);
                        tvGold.setTextColor(ContextCompat.getColor(context, R.color.color_FFDBA9));
                        tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_transparent));
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2));
                    }
                    else {

                        iv_ball_type.setImageResource(R.mipmap.bg_ball_type_1);
                        tvGold.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2));
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.white));

                        // When ShapeUtils reports a change is needed, it supplies the label
                        // background instead of the theme drawable.
                        if (ShapeUtils.INSTANCE.isNeedChange()) {

                            ShapeUtils.INSTANCE.changeViewBackground(tvName, 4, 6);
                        }
                        else {

                            tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_app_theme_fill_6));
                        }
                    }
                }
            } else if (entity.getBallType() == 999) {

                // Type 999 hides the value and loads its icon from the TaskPopEntity image. In the
                // red theme the label colour is parsed from the entity's colour string.
                tvGold.setVisibility(GONE);

                if (redTheme) {

                    tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_transparent));
                }

                if (entity.getData() instanceof TaskPopEntity) {

                    TaskPopEntity taskPopEntity = (TaskPopEntity) entity.getData();

                    GlideImageUtil.loadFitCenterImage(context, taskPopEntity.getImg(), iv_ball_type);

                    if (redTheme) {

                        tvName.setTextColor(ShapeUtil.parseBackground(taskPopEntity.getColour(), "#EB1A13"));
                    }
                } else {

                    GlideImageUtil.loadFitCenterImage(context, "", iv_ball_type);

                    if (redTheme) {

                        tvName.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2));
                    }
                }

                // Resets the label to the plain content, replacing any countdown text set above,
                // which matches the tick never writing countdown text for type 999.
                tvName.setText(entity.getContent());
            } else {

                if (entity.getTaskStatus() == 2) {

                    if (redTheme) {

                        iv_ball_type.setImageResource(R.mipmap.bg_ball_type_4_1);
                        tvGold.setTextColor(ContextCompat.getColor(context, R.color.color_ff002b));
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.color_FFEFA4));
                        tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_transparent));
                    } else {

                        iv_ball_type.setImageResource(R.mipmap.bg_ball_type_4);
                        tvGold.setTextColor(ContextCompat.getColor(context, R.color.color_42ab10));
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tree_42ab10_8_2));
                    }


                } else {

                    if (redTheme) {

                        iv_ball_type.setImageResource(R.mipmap.bg_ball_type_2_1);
                        tvGold.setTextColor(ContextCompat.getColor(context, R.color.color_FFDBA9));
                        tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_transparent));
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2));
                    }
                    else {

                        iv_ball_type.setImageResource(R.mipmap.bg_ball_type_2);
                        tvGold.setTextColor(ContextCompat.getColor(context, R.color.c_ff00b2));
                        tvName.setTextColor(ContextCompat.getColor(context, R.color.white));

                        if (ShapeUtils.INSTANCE.isNeedChange()) {

                            ShapeUtils.INSTANCE.changeViewBackground(tvName, 4, 6);
                        }
                        else {

                            tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_app_theme_fill_6));
                        }
                    }
                }
            }

            // positions has at least size entries, since size is capped by positions.size().
            final BallPosition position = positions.get(i);

            ball.setX(position.posX);
            ball.setY(position.posY);

            // The untagged tag holds the item for the click handler; the isUp and offset tags are
            // keyed separately and do not overwrite it.
            ball.setTag(entity);

            ball.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the live time of the shared item, which the countdown lowers, so the
                    // ball becomes clickable once a tick has zeroed it.
                    if (entity.getTime() > 1000) {

                        ToastUtil.showShortToast(contextOf(EnergyTree.this), "还未到完成时间!");
                        return;
                    }

                    Object tag = v.getTag();

                    if (tag instanceof BallItem) {

                        // A true answer makes the ball fall and be removed; false, or no listener,
                        // leaves it in place.
                        if (ballItemListener != null && ballItemListener.onItemClick((BallItem<T>) tag)) {

                            animateFallFor(EnergyTree.this, ball, isAnimateIn(EnergyTree.this));
                        }
                    }
                }
            });

            //浮动方向
            ball.setTag(R.string.isUp, random.nextBoolean());

            //浮动值
            setOffset(ball);

            //添加小球
            addView(ball);

            // The pop-in scale and alpha run alongside the endless bob set up next.
            popIn(ball);

            startBobAnimation(ball);
        }
    }

    /**
     * Reads the isUp and offset tags, so both must be set before this call or the unboxing casts
     * throw. It animates translationY from getY minus offset to getY plus offset and back, or the
     * reverse when isUp is false. Each cycle takes 3000 ms, runs linearly and repeats forever,
     * with values fixed from getY at the moment of the call.
     */
    public void startBobAnimation(View view) {
        //每个view各自单独上下移动
        ObjectAnimator ball_ObjectAnimator;
        boolean isUp = (boolean) view.getTag(R.string.isUp);
        float offset = (float) view.getTag(R.string.offset);
        if (isUp) {

            ball_ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", view.getY() - offset, view.getY() + offset, view.getY() - offset);
        } else {
            ball_ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", view.getY() + offset, view.getY() - offset, view.getY() + offset);
        }
        //偏移动画
        ball_ObjectAnimator.setDuration(3000);
        ball_ObjectAnimator.setInterpolator(new LinearInterpolator());
        ball_ObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
        ball_ObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ball_ObjectAnimator.start();
    }


    /**
     * Shrinks only the last character to 30 percent of the text size, so "12g" draws the g small;
     * an empty or null string returns null.
     */
    private SpannableString buildUnitSpan(String content) {

        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableString span = new SpannableString(content);
        span.setSpan(new RelativeSizeSpan(0.3f), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * Records the new size and, when data was already given, rebuilds every ball at slots computed
     * from it. Removing all views first keeps old balls from piling up, and this render runs
     * directly, not posted.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        if (balls != null && balls.size() > 0) {

            removeAllViews();
            renderBalls(balls);
        }
    }

    /**
     * Return true to have the clicked ball fall away and be removed.
     */
    public interface OnBallItemListener<T> {
        boolean onItemClick(BallItem<T> data);
    }

    public interface OnTipsItemListener {
        void onTipsClick(TextContent data);
    }

    public void setOnBallItemListener(OnBallItemListener<T> ballItemListener) {
        this.ballItemListener = ballItemListener;
    }

    public void setOnTipsItemListener(OnTipsItemListener tipsItemListener) {
        this.tipsItemListener = tipsItemListener;
    }

    public void setAnimateIn(boolean animateIn) {
        this.animateIn = animateIn;
    }

    /**
     * Disposes any earlier subscription before making a new one, so only one interval drives the
     * tick through this field. The first tick comes with no delay, so timed balls lose their first
     * second right after rendering; an error is only logged and ends the stream.
     */
    public void startCountdown() {

        if (countdownDisposable != null) {

            countdownDisposable.dispose();
        }

        countdownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> EnergyTree.this.onCountdownTick(aLong), throwable -> {
                    LogUtils.e("倒计时异常", throwable.getMessage());
                });
    }

    /**
     * Leaves the field set, so a later dispose on it in startCountdown is harmless; reset also
     * nulls it.
     */
    public void stopCountdown() {

        if (countdownDisposable != null) {

            if (!countdownDisposable.isDisposed()) {

                countdownDisposable.dispose();
            }
        }
    }

    public void setFloatEnabled(boolean floatEnabled) {
        this.floatEnabled = floatEnabled;
    }

    /**
     * The theme flag is applied even when data is null or empty, but such a list is otherwise
     * ignored and the current balls stay. Before the first measure, width is zero and the list is
     * only stored for onSizeChanged to render. After that, the old children are removed at once
     * and the new ones are built in a posted Runnable.
     */
    public void setBallData(final List<BallItem<T>> data, boolean isRed) {

        redTheme = isRed;

        if (data != null && !data.isEmpty()) {

            this.balls = data;

            if (width <= 0) {
                return;
            }

            removeAllViews();

            post(new Runnable() {
                @Override
                public void run() {
                    renderBallList(EnergyTree.this, data);
                }
            });
        }

    }

    /**
     * Every constructor reaches the three-argument one, which sets context and the inflater that
     * renderBalls needs.
     */
    public EnergyTree(@NonNull Context context) {
        this(context, null);
    }

    public EnergyTree(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnergyTree(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initInflater();
    }
}
