/*
 * Callback that ObserverManager.notifyObserverComm calls with a status value on each registered
 * listener.
 */
package com.norritia.cn.framwork.observer;

/**
 * 通讯的订阅者
 */

public interface ComeObserverListener {
    public void observerUpDataComm(int stats);
}
