/*
 * Holds a share's title, link, text, image and video as global mutable statics.
 */
package com.norritia.cn.framwork;

public  class ShareContent {
	 public static  String title;
	 public static  String linkHerf;
	 public static  String content;
	 public static  String imgPath;
	public static String videoPath;
}
