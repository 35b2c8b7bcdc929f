package com.norritia.cn.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * On/off switch, off at the start, drawn as FunSwitchIsOpen. A tap turns it over, slides the knob
 * across and reports the new state through IsOpenOrCloseOk.viewOpenIs.
 */
public class FunSwitch extends FunSwitchIsOpen {
    private boolean isOpen;
    private IsOpenOrCloseOk isOpenOrCloseOk;

    public FunSwitch(Context context) {
        this(context, null);
    }

    public FunSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsOpenOrCloseOk(IsOpenOrCloseOk isOpenOrCloseOk) {
        this.isOpenOrCloseOk = isOpenOrCloseOk;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        isOpen = !isOpen;
        if (isOpen) {
            startOpenAnimation();
        } else {
            startCloseAnimation();
        }
        if (isOpenOrCloseOk != null) {
            isOpenOrCloseOk.viewOpenIs(isOpen);
        }
        return true;
    }

    public interface IsOpenOrCloseOk {
        void viewOpenIs(boolean isOpen);
    }
}
