/*
 * Serializable, observable description of a certificate-backed application entry: server and app
 * endpoint strings, flags, a nested ExtPolicy for third-party display data, the protocol and the
 * certificate used. The endpoint strings start as non-empty placeholders, so toString shows those
 * placeholders rather than null until they are assigned.
 */
package com.kl.saic.sso.ssoJW.bean;

import android.graphics.Bitmap;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * @describe 证书应用类型
 *
 */
public class CertApp extends BaseObservable implements Serializable {

    /**
     * 服务类型
     */
    public String serverType = "default-empty-type";
    /**
     * 服务IP
     */
    public String serverIP = "default-empty-ip";

    /**
     * 服务端口
     */
    public String serverPort = "default-empty-port";

    /**
     * APP访问入口 url
     */
    public String appAddress = "default-empty-address";
    /**
     * APP访问入口的IP地址
     */
    public String appIP = "default-empty-app-ip";
    /**
     * APP访问入口的端口地址
     */
    public String appPort = "default-empty-app-port";

    public boolean isGreen = false;

    public boolean isProviderType = false;

    /**
     * Unlike the endpoint fields, this defaults to an empty string.
     */
    public String thirdSkipInfo = "";

    /**
     * 单点对扩展的内容
     */
    public ExtPolicy extPolicy = new ExtPolicy();

    /**
     * 协议选择
     * 默认为 GMVPN
     */
    public String protocol = "GMVPN";


    /**
     * 使用的证书
     */
    public String certUsed = "";

    /**
     * Extension data nested in CertApp. appLogo is transient, so Java serialization skips the
     * Bitmap and a deserialized copy has it null, while appName and appTag are kept.
     */
    public static class ExtPolicy implements Serializable {

        /**
         * 三方服务名称 字符串
         */
        public String appName = "";

        /**
         * 三方服务图标
         */
        public transient Bitmap appLogo = null;

        /**
         * 云桌面一类型的标识 字符串
         */
        public String appTag = "";

        public ExtPolicy() {
        }
    }



    /**
     * extPolicy is appended through ExtPolicy's inherited Object toString, so the output shows its
     * class name and hash rather than its fields.
     */
    @Override
    public String toString() {
        return "CertApp{" +
                "serverType='" + serverType + '\'' +
                ", serverIP='" + serverIP + '\'' +
                ", serverPort='" + serverPort + '\'' +
                ", appAddress='" + appAddress + '\'' +
                ", appIP='" + appIP + '\'' +
                ", appPort='" + appPort + '\'' +
                ", isGreen=" + isGreen +
                ", isProviderType=" + isProviderType +
                ", thirdSkipInfo='" + thirdSkipInfo + '\'' +
                ", extPolicy=" + extPolicy +
                ", protocol='" + protocol + '\'' +
                ", certUsed='" + certUsed + '\'' +
                '}';
    }
}
