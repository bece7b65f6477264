/*
 * Stores the user's base info as one JSON string per row and restores it into
 * UserSession.userBaseInfo. Loading also sets AppConstants.pendingUrl from the token and
 * pendingTag from the auto token. Loading and updating both use the first row, so clearing the
 * table before saving keeps a single row for them to read.
 */
package com.selvabex.middleware.certificate.storage;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.database.Dao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.database.user.UserBaseInfoSQLEntity;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;

import java.util.List;

/**
 * 用户基础信息表
 */
public class UserBaseInfoDao {
    private static Dao<UserBaseInfoSQLEntity> dao = MiddlewareTableManager.getUserBaseInfoDaoSupport();

    public static void clearUserBaseInfo() {
        dao.deleteAll();
    }

    public static void saveUserBaseInfo(String userInfoJsonStr) {
        UserBaseInfoSQLEntity entity = new UserBaseInfoSQLEntity();
        entity.setUserBaseInfoJson(userInfoJsonStr);
        dao.insert(entity);
    }

    /**
     * 取出用户基本信息
     */
    public static void loadUserBaseInfo() {
        // With no row, an empty bean and empty strings are installed, so the session bean is never
        // left null after a load.
        List<UserBaseInfoSQLEntity> result = dao.queryBuilder().queryAll();
        String autoToken;
        if (!EmptyUtil.isEmptyList(result)) {
            UserSession.userBaseInfo = GsonUtil.fromJsonPlain(result.get(0).getUserBaseInfoJson(), UserBaseInfoBean.class);
            AppConstants.pendingUrl = UserSession.userBaseInfo.getToken();
            autoToken = UserSession.userBaseInfo.getAutoToken();
        } else {
            UserSession.userBaseInfo = new UserBaseInfoBean();
            autoToken = "";
            AppConstants.pendingUrl = "";
        }
        AppConstants.pendingTag = autoToken;
    }

    public static void updateUserBaseInfo(String userInfoJsonStr) {
        // Assumes a row exists: the first row is read without a check, and updateAll writes the
        // new JSON through the dao's update-all call.
        List<UserBaseInfoSQLEntity> dataList = dao.queryBuilder().queryAll();
        UserBaseInfoSQLEntity entity = dataList.get(0);
        entity.setUserBaseInfoJson(userInfoJsonStr);
        dao.updateAll(entity);
    }

}
