/*
 * Keeps one static Dao per middleware table entity and hands them out through static getters. init
 * must run with the Application before any getter is used. It first initializes TableManager, then
 * asks DatabaseManager for a Dao for each entity class and stores it in the matching field. Until
 * init has run, each getter returns null. Calling init again reassigns all eight references.
 */
package com.selvabex.middleware.database;

import android.app.Application;

import app.common.util.LogUtil;

import com.selvabex.lib_common.database.DatabaseManager;
import com.selvabex.lib_common.database.Dao;
import com.selvabex.lib_common.database.TableManager;
import com.selvabex.middleware.cert.mode.CertListItem;
import com.selvabex.middleware.cert.mode.CertModeHolder;
import com.selvabex.middleware.database.certbinddevice.CertBindDeviceSQLEntity;
import com.selvabex.middleware.database.certlocked.CertLockedSQLEntity;
import com.selvabex.middleware.database.pincode.CertPinCodeSQLEntity;
import com.selvabex.middleware.database.pushcert.CertPushFailedSQLEntity;
import com.selvabex.middleware.database.user.UserBaseInfoSQLEntity;
import com.selvabex.middleware.database.user.UserLoginWaySetEntity;

public class MiddlewareTableManager {

    /**
     * The eight fields are shared across the process. Only init writes them, and the getters read
     * them without synchronization, so readers on other threads depend on init having finished
     * first.
     */
    private static Dao<CertModeHolder> progressCacheDaoSupport;
    private static Dao<CertPushFailedSQLEntity> certPushFailedDaoSupport;
    private static Dao<CertListItem> certItemDaoSupport;
    private static Dao<CertPinCodeSQLEntity> certPinCodeDaoSupport;
    private static Dao<UserBaseInfoSQLEntity> userBaseInfoDaoSupport;
    private static Dao<CertLockedSQLEntity> certLockedDaoSupport;
    private static Dao<CertBindDeviceSQLEntity> certBindDeviceDaoSupport;
    private static Dao<UserLoginWaySetEntity> userLoginWaySetDaoSupport;
    public static Dao<CertBindDeviceSQLEntity> getCertBindDeviceDaoSupport(){
        return certBindDeviceDaoSupport;
    }

    /**
     * Returns the Dao for CertListItem rows, stored in certItemDaoSupport.
     */
    public static Dao<CertListItem> getCertDaoSupport(){
        return certItemDaoSupport;
    }
    public static Dao<CertLockedSQLEntity> getCertLockedDaoSupport(){
        return certLockedDaoSupport;
    }
    public static Dao<CertPinCodeSQLEntity> getCertPinCodeDaoSupport(){return  certPinCodeDaoSupport;}

    public static Dao<CertPushFailedSQLEntity> getCertPushFailedDaoSupport() {
        return certPushFailedDaoSupport;
    }

    /**
     * Returns the Dao for CertModeHolder entities.
     */
    public static Dao<CertModeHolder> getProgressCacheDaoSupport() {
        return progressCacheDaoSupport;
    }

    public static Dao<UserBaseInfoSQLEntity> getUserBaseInfoDaoSupport() {
        return userBaseInfoDaoSupport;
    }

    public static Dao<UserLoginWaySetEntity> getUserLoginWaySetDaoSupport() {
        return userLoginWaySetDaoSupport;
    }
    //初始化各数据表的访问对象
    public static void init(Application application){
        LogUtil.logError("", "init");
        // TableManager.init is called before any getDao lookup below; keep that order when adding
        // tables.
        TableManager.init(application);
        // Every lookup calls DatabaseManager.getInstance with the same Application. To add a
        // table, you need a field, a getter and one more assignment here.
        certItemDaoSupport  = DatabaseManager.getInstance(application).getDao(CertListItem.class);
        progressCacheDaoSupport = DatabaseManager.getInstance(application).getDao(CertModeHolder.class);
        userBaseInfoDaoSupport = DatabaseManager.getInstance(application).getDao(UserBaseInfoSQLEntity.class);
        certPinCodeDaoSupport = DatabaseManager.getInstance(application).getDao(CertPinCodeSQLEntity.class);
        certPushFailedDaoSupport = DatabaseManager.getInstance(application).getDao(CertPushFailedSQLEntity.class);
        certLockedDaoSupport  =  DatabaseManager.getInstance(application).getDao(CertLockedSQLEntity.class);
        certBindDeviceDaoSupport = DatabaseManager.getInstance(application).getDao(CertBindDeviceSQLEntity.class);
        userLoginWaySetDaoSupport = DatabaseManager.getInstance(application).getDao(UserLoginWaySetEntity.class);
    }
}
