/*
 * Builds and holds the one data-access object for SaveIMDateBean within a greenDAO session. The
 * constructor copies that DAO's configuration from the shared map, gives the copy an identity
 * scope of the requested type, creates the DAO bound to this session and registers it for the
 * entity class; clear empties that scope.
 */
package com.telvolin.doctor.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig saveIMDateBeanDaoConfig;

    private final SaveIMDateBeanDao saveIMDateBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up next private to this session instead of
        // attaching it to the config shared through the map.
        saveIMDateBeanDaoConfig = daoConfigMap.get(SaveIMDateBeanDao.class).clone();
        saveIMDateBeanDaoConfig.initIdentityScope(type);

        saveIMDateBeanDao = new SaveIMDateBeanDao(saveIMDateBeanDaoConfig, this);

        registerDao(SaveIMDateBean.class, saveIMDateBeanDao);
    }
    
    public void clear() {
        saveIMDateBeanDaoConfig.clearIdentityScope();
    }

    public SaveIMDateBeanDao getSaveIMDateBeanDao() {
        return saveIMDateBeanDao;
    }

}
