/*
 * Stand-in for flexbox-layout's FlexDirection (com.google.android.flexbox), which no registry here
 * serves for android.support: the main-axis constant the app sets (items run in rows).
 */
package com.google.android.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexDirection {
    int ROW = 0;
}
