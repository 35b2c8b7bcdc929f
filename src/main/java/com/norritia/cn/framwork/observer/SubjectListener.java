/*
 * Declares the subject side of the observer scheme, which ObserverManager implements: an add,
 * notify and remove method for each of the three listener interfaces.
 */
package com.norritia.cn.framwork.observer;

/**
 * 订阅模式的主体
 */

public interface SubjectListener {
    //添加订阅者
    public void add(ObserverListener object);
    public void addComm(ComeObserverListener object);
    public void addInver(InverObserverListenter listenter);
    public void notifyObserverInves(int oid,String touserid,String tpid,String msg);
    //通知订阅者
    public void notifyObserver(int stats);
    public void notifyObserverComm(int stats);
    //删除订阅者
    public void remove(ObserverListener object);
    public void removeComm(ComeObserverListener object);
    public void removeInves(InverObserverListenter listenter);
}
