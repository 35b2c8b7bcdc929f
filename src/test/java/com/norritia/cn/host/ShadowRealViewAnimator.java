package com.norritia.cn.host;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host shim: Robolectric's own ViewAnimator shadow keeps the shown child in a field of its own, so
 * ViewSwitcher.getNextView (which reads the platform's field) always answers the second child and
 * TextSwitcher.setText writes every text into it while the shown child alternates: every other
 * text of a switcher (Home02Fragment's notice ticker) shows blank. With this shadow the platform's
 * ViewAnimator runs as on a device.
 */
@Implements(ViewAnimator.class)
public class ShadowRealViewAnimator extends ShadowViewGroup {
}
