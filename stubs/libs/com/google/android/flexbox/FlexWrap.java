/*
 * Stand-in for flexbox-layout's FlexWrap (com.google.android.flexbox), which no registry here
 * serves for android.support: whether items that don't fit go onto a new line.
 */
package com.google.android.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
