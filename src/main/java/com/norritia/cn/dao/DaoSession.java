/*
 * Holds the single SendPro DAO for one database connection: the constructor clones the shared
 * SendProDao config, gives the clone its own identity scope, builds the DAO on it and registers
 * it, so the session's generic entity calls reach that DAO.
 */
package com.norritia.cn.dao;

import com.norritia.cn.daobean.SendPro;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig sendProDaoConfig;

    private final SendProDao sendProDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same config map; a map with no SendProDao entry makes this line throw a
        // NullPointerException.
        sendProDaoConfig = daoConfigMap.get(SendProDao.class).clone();
        sendProDaoConfig.initIdentityScope(type);

        sendProDao = new SendProDao(sendProDaoConfig, this);

        registerDao(SendPro.class, sendProDao);
    }

    public void clear() {
        // Drops the SendPro instances cached in this session's identity scope, so later loads
        // build fresh objects instead of returning ones already held.
        sendProDaoConfig.clearIdentityScope();
    }

    public SendProDao getSendProDao() {
        return sendProDao;
    }
}
