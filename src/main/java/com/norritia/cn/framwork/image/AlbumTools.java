/*
 * Empty class with no fields, methods or behavior.
 */
package com.norritia.cn.framwork.image;

public class AlbumTools {
}
