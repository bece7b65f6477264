/*
 * Persists per-phone login preferences, such as gesture and fingerprint settings, as JSON rows
 * keyed by currentLoginPhone. The active preferences are kept in UserSession.memberLoginWay. Each
 * method reads the phone or tokens from UserSession.userBaseInfo, so that bean must be loaded
 * first. loadLoginWay either creates a default row or refreshes an existing one with the current
 * tokens, and saveLoginWay only updates the row for the session's phone.
 */
package com.selvabex.middleware.certificate.storage;

import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;

import com.selvabex.lib_common.database.Dao;
import com.selvabex.lib_common.database.QueryBuilder;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.database.MiddlewareTableManager;
import com.selvabex.middleware.database.user.UserLoginWaySetEntity;
import com.selvabex.middleware.fingerprint.FingerprintHelper;
import com.selvabex.middleware.responsemodel.member.MemberLoginWayBean;

import java.util.List;

/**
 * 用户手势或指纹登陆标志
 */
public class UserLoginWayDao {

    private static Dao<UserLoginWaySetEntity> dao = MiddlewareTableManager.getUserLoginWaySetDaoSupport();

    public static void loadLoginWay() {
        QueryBuilder<UserLoginWaySetEntity> queryBuilder = dao.queryBuilder();
        queryBuilder.where("currentLoginPhone=?");
        queryBuilder.whereArgs(UserSession.userBaseInfo.getPhone());
        List<UserLoginWaySetEntity> query = queryBuilder.query();
        // When no row exists for this phone, a default is built from the device's fingerprint
        // state and inserted.
        if (EmptyUtil.isEmptyList(query)) {
            createDefaultLoginWay();
        } else {
            UserSession.memberLoginWay = GsonUtil.fromJsonPlain(query.get(0).getUserLoginWayJson(), MemberLoginWayBean.class);
            // On every load, the gesture error count is reset and both tokens are refreshed from
            // the user info before the row is written back.
            UserSession.memberLoginWay.clearGestureCheckErrorCount();
            UserSession.memberLoginWay.setLoginSucceedUsedToken(UserSession.userBaseInfo.getToken());
            UserSession.memberLoginWay.setLoginSucceedGestureOrFingerprintToken(UserSession.userBaseInfo.getAutoToken());
            saveLoginWay();
        }
    }

    public static void clearLoginWay() {
        String where = "currentLoginPhone=?";
        // Deletes by the phone held in the session's login-way bean, then replaces that bean with
        // a fresh one whose phone is not set.
        dao.delete(where, new String[]{UserSession.memberLoginWay.getUserPhone()});
        UserSession.memberLoginWay = new MemberLoginWayBean();
    }

    public static void refreshLoginWay() {
        List<UserLoginWaySetEntity> list;
        // With no known phone, the first row of the whole table is used, whichever phone it
        // belongs to.
        if (EmptyUtil.isNullOrEmptyString(UserSession.userBaseInfo.getPhone())) {
            list = dao.queryBuilder().queryAll();
        } else {
            QueryBuilder<UserLoginWaySetEntity> query = dao.queryBuilder();
            query.where("currentLoginPhone=?");
            query.whereArgs(UserSession.userBaseInfo.getPhone());
            list = query.query();
        }
        if (!EmptyUtil.isEmptyList(list)) {
            UserSession.memberLoginWay = GsonUtil.fromJsonPlain(list.get(0).getUserLoginWayJson(), MemberLoginWayBean.class);
        } else {//第一次登进来，清除缓存。开启新的空数据缓存
            // This new bean is held only in memory, and no row is written here.
            UserSession.memberLoginWay = new MemberLoginWayBean();
            UserSession.memberLoginWay.setUserPhone(UserSession.userBaseInfo.getPhone());
        }
    }

    public static void saveLoginWay() {
        UserLoginWaySetEntity entity = new UserLoginWaySetEntity();
        entity.setUserLoginWayJson(GsonUtil.toJson(UserSession.memberLoginWay));
        entity.setCurrentLoginPhone(UserSession.memberLoginWay.getUserPhone());
        // Only updates the row matching the session phone. Rows are inserted only by
        // createDefaultLoginWay.
        dao.update(entity, "currentLoginPhone=?", UserSession.memberLoginWay.getUserPhone());
    }

    private static void createDefaultLoginWay() {
        UserLoginWaySetEntity entity = new UserLoginWaySetEntity();
        UserSession.memberLoginWay = new MemberLoginWayBean();
        // Fingerprint hardware availability and enrollment are sampled once here and stored with
        // the defaults.
        UserSession.memberLoginWay.setSupportFingerprintByDevice(FingerprintHelper.getInstance().isHardwareAvailable());
        UserSession.memberLoginWay.setInputFingerprintByDevice(FingerprintHelper.getInstance().isEnrolled());
        UserSession.memberLoginWay.setLoginSucceedUsedToken(UserSession.userBaseInfo.getToken());
        UserSession.memberLoginWay.setLoginSucceedGestureOrFingerprintToken(UserSession.userBaseInfo.getAutoToken());
        UserSession.memberLoginWay.setUserPhone(UserSession.userBaseInfo.getPhone());
        entity.setUserLoginWayJson(GsonUtil.toJson(UserSession.memberLoginWay));
        entity.setCurrentLoginPhone(UserSession.userBaseInfo.getPhone());
        dao.insert(entity);
    }
}
