/*
 * Stand-in for Banner 1.4.x's OnBannerListener (com.youth.banner), which no registry here serves:
 * told the index (in the list given to setImages) of the page that was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
