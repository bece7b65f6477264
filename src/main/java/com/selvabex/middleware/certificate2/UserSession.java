/*
 * Holds mutable user state in static fields shared across the process, each null until assigned
 * elsewhere. CertRequests.reportAuthResult reads userBaseInfo when reporting face authentication.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.middleware.region.CityInfo;
import com.selvabex.middleware.responsemodel.member.MemberLoginWayBean;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;

import java.util.ArrayList;

public class UserSession {

    public static UserBaseInfoBean userBaseInfo;
    public static MemberLoginWayBean memberLoginWay;
    public static ArrayList<CityInfo> areaList;
}
