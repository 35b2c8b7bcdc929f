/*
 * Draws the adapter's item views itself, without adding them as children. Each visible item is
 * fetched from the adapter, measured to the wheel's width, laid out at the origin, and drawn with
 * the canvas moved to its place. The wheel's pixel position is currentItem * itemHeight +
 * scrollOffset. Drags, flings and snaps all go through scrollToPosition, which clamps that
 * position, picks the nearest item and tells the listeners through changeCurrentItem. A Scroller
 * drives flings and snaps frame by frame through computeScroll. Item views are cached by index in
 * itemViews and handed back to the adapter from recycledViews; adapter and size changes move every
 * cached view into the pool.
 */
package com.norritia.cn.customview.whileview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.norritia.cn.customview.whileview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the adapter's items in a column, the current one in the middle between
 * two lines. Dragging or flinging turns the wheel, which always comes to rest on an item; each
 * change of the current item is reported to the OnWheelChangedListeners as (wheel, old, new).
 */
public class WheelView extends View {
    /**
     * The wheel asks to be five item heights tall.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Snap animation length in milliseconds.
     */
    private static final int SNAP_DURATION = 200;

    private final Scroller scroller;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final Paint linePaint = new Paint();
    /**
     * 40 dp in pixels, used when there are no items or the sample item measures to 0.
     */
    private final int defaultItemHeight;
    /** Parent the item layouts are inflated against (never shown itself). */
    private final LinearLayout itemsParent;
    /**
     * Views now on screen, keyed by item index.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Views offered back to the adapter as convert views; the last one added is reused first.
     */
    private final List<View> recycledViews = new ArrayList<>();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private VelocityTracker velocityTracker;
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    /** Distance in pixels of the wheel from the rest position of currentItem. */
    private int scrollOffset;
    /**
     * 0 means not measured yet; once measured it stays cached until setViewAdapter clears it.
     */
    private int itemHeight;
    /**
     * It moves on only by the whole-pixel delta used, so fractions of a pixel carry over to the
     * next move.
     */
    private float lastY;

    /**
     * Any adapter notice drops the cached views, so they are filled again on the next draw.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetItems();
        }

        @Override
        public void onInvalidated() {
            resetItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        float density = getResources().getDisplayMetrics().density;
        defaultItemHeight = (int) (40 * density);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        linePaint.setStrokeWidth(Math.max(1f, density));
        itemsParent = new LinearLayout(context);
        itemsParent.setOrientation(LinearLayout.VERTICAL);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            // The previous adapter stops notifying this wheel.
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Views from the old adapter are dropped instead of offered to the new one, and the item
        // height is measured again from the new adapter.
        recycledViews.clear();
        itemViews.clear();
        itemHeight = 0;
        resetItems();
        // The wanted height depends on the item height, which may now differ.
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Puts the wheel at rest on index; an index outside the items is ignored.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // With 12 items, index 12 is ignored; with no adapter the count is 0 and every index is
        // ignored.
        if (index < 0 || index >= count) {
            return;
        }
        // Stops any running fling or snap, so it cannot move the wheel off the new item.
        scroller.forceFinished(true);
        scrollOffset = 0;
        // Listeners hear of it only when the index really changes.
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Iterating over a copy lets a listener add listeners during its callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    /**
     * The data changed: the item views are filled again. The current item stays as it is even
     * past a shorter list (nothing is drawn there) until setCurrentItem or a touch moves it, which
     * the listeners then hear of.
     */
    private void resetItems() {
        // Every cached view goes into the reuse pool.
        for (int i = 0; i < itemViews.size(); i++) {
            recycledViews.add(itemViews.valueAt(i));
        }
        itemViews.clear();
        invalidate();
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        // With no items the default is returned but not cached, so a later adapter's item can
        // still be measured.
        if (getItemsCount() == 0) {
            return defaultItemHeight;
        }
        // Item 0, measured with no width limit, sets one height for all items; the sample view
        // then joins the reuse pool.
        View sample = viewAdapter.getItem(0, null, itemsParent);
        if (sample != null) {
            measureItem(sample, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = sample.getMeasuredHeight();
            recycledViews.add(sample);
        }
        if (itemHeight <= 0) {
            itemHeight = defaultItemHeight;
        }
        return itemHeight;
    }

    private void measureItem(View item, int widthSpec) {
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        // A fixed height in the item's layout params is kept exactly; wrap and match heights are
        // measured without limit.
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        item.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the default item is 80 px, so the wheel wants 80 * 5 = 400 px plus padding,
        // and resolveSize respects the parent's limit.
        int wantedHeight = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The items are laid out again for the new width.
        resetItems();
    }

    /** The view of the item at index, filled by the adapter and laid out to the wheel's width. */
    private View getItemView(int index, int width) {
        View view = itemViews.get(index);
        if (view != null) {
            return view;
        }
        // Takes the last pooled view; null when the pool is empty, and the adapter then makes a
        // new one.
        View convert = recycledViews.isEmpty() ? null : recycledViews.remove(recycledViews.size() - 1);
        view = viewAdapter.getItem(index, convert, itemsParent);
        if (view == null) {
            return null;
        }
        measureItem(view, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        // Laid out at 0,0 because onDraw places it by moving the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        itemViews.put(index, view);
        return view;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int h = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // At rest, the current item is centred on this line.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (count > 0 && width > 0) {
            // For example currentItem 3, h 80 and scrollOffset 20 give position 260.
            int position = currentItem * h + scrollOffset;
            // One extra item beyond each edge: with position 260, centerY 200 and h 80, first =
            // floor(60 / 80) - 1 = -1, which becomes 0, and last = ceil(460 / 80) + 1 = 7, capped
            // at count - 1.
            int first = Math.max(0, (int) Math.floor((position - centerY) / h) - 1);
            int last = Math.min(count - 1, (int) Math.ceil((position + centerY) / h) + 1);

            // Views of the items that left the wheel are handed back for reuse.
            for (int i = itemViews.size() - 1; i >= 0; i--) {
                int index = itemViews.keyAt(i);
                if (index < first || index > last) {
                    recycledViews.add(itemViews.valueAt(i));
                    itemViews.removeAt(i);
                }
            }

            int save = canvas.save();
            // Clipping to the content area keeps half-visible items off the padding.
            canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            for (int i = first; i <= last; i++) {
                View item = getItemView(i, width);
                if (item == null) {
                    continue;
                }
                // Item i's centre is at centerY + i * h - position: with i 3, position 260, h 80
                // and centerY 200 it is at 180, 20 px above the middle.
                float top = centerY + i * h - position - item.getMeasuredHeight() / 2f;
                canvas.save();
                canvas.translate(getPaddingLeft(), top);
                item.draw(canvas);
                canvas.restore();
            }
            canvas.restoreToCount(save);
        }
        // These two lines mark the slot of the middle item and are drawn even when there are no
        // items.
        canvas.drawLine(getPaddingLeft(), centerY - h / 2f, getWidth() - getPaddingRight(), centerY - h / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + h / 2f, getWidth() - getPaddingRight(), centerY + h / 2f, linePaint);
    }

    /** Turns the wheel to a position in pixels (item i at rest at i * itemHeight). */
    private void scrollToPosition(int position) {
        int h = getItemHeight();
        // The last item's rest position; with one item it is 0 and the wheel cannot move.
        int max = (getItemsCount() - 1) * h;
        position = Math.max(0, Math.min(max, position));
        // Rounds to the nearest item: 260 / 80 = 3.25 gives item 3 with offset 20, and 290 gives
        // 3.625, item 4 with offset -30, so the offset stays within about half an item.
        int index = Math.round(position / (float) h);
        scrollOffset = position - index * h;
        changeCurrentItem(index);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel falls back to default touch handling and does not turn.
        if (!isEnabled() || getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps scrolling parents from taking the vertical drag away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down gives a positive delta, which is subtracted, so earlier
                // items come into view.
                int delta = (int) (event.getY() - lastY);
                if (delta != 0) {
                    lastY += delta;
                    scrollToPosition(currentItem * getItemHeight() + scrollOffset - delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the system's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                // The tracker goes back to the system here; the next event obtains a new one.
                velocityTracker.recycle();
                velocityTracker = null;
                // Slow releases skip the fling and just settle on the nearest item.
                if (Math.abs(velocity) > minFlingVelocity) {
                    fling(velocity);
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    private void fling(float velocity) {
        int h = getItemHeight();
        int position = currentItem * h + scrollOffset;
        // The velocity is negated because the position grows as the finger moves up, and the fling
        // is bounded to the first and last item.
        scroller.fling(0, position, 0, (int) -velocity, 0, 0, 0, (getItemsCount() - 1) * h);
        // The fling ends on an item.
        scroller.setFinalY(Math.round(scroller.getFinalY() / (float) h) * h);
        // Asks for a frame, on which computeScroll moves the wheel one step.
        postInvalidateOnAnimation();
    }

    private void snap() {
        // Already at rest on an item, so nothing to animate.
        if (scrollOffset == 0) {
            return;
        }
        int h = getItemHeight();
        int position = currentItem * h + scrollOffset;
        // Scrolls back to currentItem's rest position: an offset of 20 moves -20 px over 200 ms.
        scroller.startScroll(0, position, 0, currentItem * h - position, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Returns false once the scroller has finished, which ends the frame chain.
        if (scroller.computeScrollOffset()) {
            scrollToPosition(scroller.getCurrY());
            // When the animation ends, snap settles any offset still left, and it returns at once
            // when there is none.
            if (scroller.isFinished()) {
                snap();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}
