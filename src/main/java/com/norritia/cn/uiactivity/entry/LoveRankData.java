/*
 * A type with no fields or methods; LoveRankBean uses it as its list's element type.
 */
package com.norritia.cn.uiactivity.entry;

public class LoveRankData {
}
