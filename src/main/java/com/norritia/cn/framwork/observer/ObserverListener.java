/*
 * Callback that ObserverManager.notifyObserver calls with a status value on each registered
 * listener.
 */
package com.norritia.cn.framwork.observer;

/**
 * 订阅者
 */

public interface ObserverListener {
    public void observerUpData(int stats);
}
