/*
 * Stand-in for OkGo 3.x's progress of a transfer.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public long currentSize;
    public long totalSize;
    public float fraction;
}
