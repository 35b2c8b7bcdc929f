/*
 * Stand-in for flexbox-layout's AlignItems (com.google.android.flexbox), which no registry here
 * serves for android.support: items keep their height at the top of their line (FLEX_START) or are
 * stretched to the line's height (STRETCH).
 */
package com.google.android.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlignItems {
    int FLEX_START = 0;
    int STRETCH = 4;
}
