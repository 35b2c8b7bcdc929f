/*
 * Callback that ObserverManager.notifyObserverInves calls, passing its four arguments through in
 * the same order, unchanged.
 */
package com.norritia.cn.framwork.observer;

/**
 * 查询列表未找到的返回接口
 */

public interface InverObserverListenter {
    public void notFindInverList(int oid,String tag,String pid,String nid);
}
