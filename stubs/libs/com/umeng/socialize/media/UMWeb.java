/*
 * Stand-in for UMeng Share's UMWeb (com.umeng.socialize), which no registry here serves: the link
 * to share with its title, description and thumbnail. Nothing is shared in this build,
 * so nothing of it is kept.
 */
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
