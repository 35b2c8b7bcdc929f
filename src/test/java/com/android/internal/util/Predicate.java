package com.android.internal.util;

/**
 * Host shim: the hidden platform interface that Fresco 1.5.0 loads, gone from android-all 35.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
