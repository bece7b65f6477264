/*
 * Carries the data for one share: the jump link, title, subtitle, image URL or local picture path,
 * thumbnail bitmap, resource id, and the target platform name and type. Its toString prints every
 * field on its own line for logging.
 */
package com.selvabex.lib_common.third_social_platform.share;

import android.graphics.Bitmap;

public class BaseShareBean {
    private String link;                 //跳转链接
    private String shareImage;           //分享图标链接
    private String secondTitle;          //分享副标题
    private String shareTitle;           //分享标题
    private int shareType;               //分享的类型
    private String sharePlatformName;    //分享的平台类型
    private Bitmap shareThumbBitmap;     //分享的缩略图
    private String localPicturePath;     //本地图片路径
    private boolean isLocal;             //是否本地图片
    private boolean isShareButtonCollected;
    private int resourceId;             //资源id

    /**
     * String fields are wrapped in single quotes, so a null one prints as 'null'. The labels for
     * secondTitle and resourceId read shareSecondTitle and mResourceId, so search logs by those
     * labels.
     */
    @Override
    public String toString() {
        return "\n" + "" +
                "BaseShareBean{" +
                "link='" + link + '\'' +
                ", \nshareImage='" + shareImage + '\'' +
                ", \nshareSecondTitle='" + secondTitle + '\'' +
                ", \nshareTitle='" + shareTitle + '\'' +
                ", \nshareType=" + shareType +
                ", \nsharePlatformName='" + sharePlatformName + '\'' +
                ", \nshareThumbBitmap=" + shareThumbBitmap +
                ", \nlocalPicturePath='" + localPicturePath + '\'' +
                ", \nisLocal=" + isLocal +
                ", \nisShareButtonCollected=" + isShareButtonCollected +
                ", \nmResourceId=" + resourceId +
                '}';
    }
}
