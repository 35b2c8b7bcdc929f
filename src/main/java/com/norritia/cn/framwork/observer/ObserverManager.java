/*
 * Holds one shared registry of three listener kinds, each kept in its own list. Callers get the
 * single instance from getInstance and register with add, addComm or addInver. Each notify method
 * then calls every listener in its matching list, in registration order, with the given arguments.
 * A listener stays referenced by the singleton until it is removed.
 */
package com.norritia.cn.framwork.observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理订阅者的，方便消息的发送和接收
 */

public class ObserverManager implements SubjectListener{
    /**
     * volatile lets the unlocked null test in getInstance see a fully built instance once one
     * exists.
     */
    private static volatile ObserverManager observerManager;
    private List<ObserverListener> list=new ArrayList<>();
    private List<ComeObserverListener> listComm=new ArrayList<>();
    private List<InverObserverListenter> listInver=new ArrayList<>();

    /**
     * 获取该类的单例
     */
    public static ObserverManager getInstance(){
        if (observerManager==null){
            synchronized (ObserverManager.class){
                // This second test inside the lock stops two threads that both passed the first
                // test from each creating an instance.
                if (observerManager==null){
                    observerManager=new ObserverManager();
                }
            }
        }
        return observerManager;
    }

    /**
     * 向订阅者列表中添加订阅者
     */
    @Override
    public void add(ObserverListener object) {
        // There is no duplicate check, so a listener added twice is notified twice per call, and
        // one remove deletes only its first entry.
        list.add(object);
    }
    /**
     * 向订阅者列表中添加订阅者
     */
    @Override
    public void addComm(ComeObserverListener object) {
        listComm.add(object);
    }
    /**
     * 向订阅者列表中添加订阅者
     */
    @Override
    public void addInver(InverObserverListenter listenter) {
        listInver.add(listenter);
    }

    /**
     * 当主体改变时调用此方法让订阅者获取最新状态
     */
    @Override
    public void notifyObserver(int stats) {
        // A listener must not add or remove entries on this list while it is being notified, or
        // the ArrayList iterator throws ConcurrentModificationException.
        for (ObserverListener list: list){
            list.observerUpData(stats);
        }
    }
    /**
     * 当主体改变时调用此方法让订阅者获取最新状态
     */
    @Override
    public void notifyObserverComm(int stats) {
        for (ComeObserverListener list: listComm){
            list.observerUpDataComm(stats);
        }
    }

    @Override
    public void notifyObserverInves(int code, String touserId, String inverId, String msg) {
        for (InverObserverListenter listenter:listInver){
            listenter.notFindInverList(code,touserId,inverId,msg);
        }
    }

    @Override
    public void remove(ObserverListener object) {
        if (list.contains(object)){
            // Removing a listener that is not registered does nothing.
            list.remove(object);
        }
    }
    /**
     * 从列表中删除订阅者
     */
    @Override
    public void removeComm(ComeObserverListener object) {
        if (listComm.contains(object)){
            listComm.remove(object);
        }
    }
    /**
     * 从列表中删除订阅者
     */
    @Override
    public void removeInves(InverObserverListenter listenter) {
        if (listInver.contains(listenter)){
            listInver.remove(listenter);
        }
    }
}
