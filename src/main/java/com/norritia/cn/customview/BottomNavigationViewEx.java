package com.norritia.cn.customview;

import android.content.Context;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * BottomNavigationView whose shifting mode (set by the support library for more than three
 * items) can be switched off, so every item keeps the same width and shows its label.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With false, a checked item's label keeps the size of the unchecked labels, so checking an
     * item no longer grows it. True keeps the library's behaviour.
     */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        BottomNavigationMenuView menuView = getMenuView();
        if (menuView == null || enable) {
            return this;
        }
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View child = menuView.getChildAt(i);
            if (child instanceof BottomNavigationItemView) {
                TextView small = (TextView) getField(BottomNavigationItemView.class, child, "mSmallLabel");
                TextView large = (TextView) getField(BottomNavigationItemView.class, child, "mLargeLabel");
                if (small != null && large != null) {
                    large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
                }
            }
        }
        menuView.updateMenuView();
        return this;
    }

    /**
     * Shifting mode of the whole menu: the checked item wider than the others. The library keeps
     * it in the menu view's private field mShiftingMode.
     */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        BottomNavigationMenuView menuView = getMenuView();
        if (menuView == null) {
            return this;
        }
        setField(BottomNavigationMenuView.class, menuView, "mShiftingMode", enable);
        menuView.updateMenuView();
        menuView.requestLayout();
        return this;
    }

    /**
     * Shifting mode of each item: with false every item shows its label, not only the checked one.
     */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        BottomNavigationMenuView menuView = getMenuView();
        if (menuView == null) {
            return this;
        }
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View child = menuView.getChildAt(i);
            if (child instanceof BottomNavigationItemView) {
                ((BottomNavigationItemView) child).setShiftingMode(enable);
            }
        }
        menuView.updateMenuView();
        return this;
    }

    private BottomNavigationMenuView getMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationMenuView) {
                return (BottomNavigationMenuView) getChildAt(i);
            }
        }
        return null;
    }

    private static Object getField(Class<?> type, Object target, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    private static void setField(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Another support version without this field: the menu keeps its own mode.
        }
    }
}
