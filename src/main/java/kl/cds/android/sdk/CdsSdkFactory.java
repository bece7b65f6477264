/*
 * Builds the CDS SDK object for an Android app. genSDKEx gives the SDK a config store on an INI
 * file in the app's files directory, whose encrypt and decrypt return the content unchanged. When
 * the server-URL system property is set, it then copies that URL's protocol, host, port and path
 * into the SDK's API client settings. The property is read on each call, so it has to be set
 * before genSDKEx runs to have any effect.
 */
package kl.cds.android.sdk;

import android.content.Context;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import app.common.config.store.AbstractConfigStore;
import kl.cds.android.sdk.config.ApiClientCfg;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.cds.api.client.logic.constant.Protocol;

/**
 * Makes the CDS SDK. Its settings (user, API client) are kept in an INI file in the app's files
 * dir; the server address is the app's one server setting, the system property app.server.url.
 */
public class CdsSdkFactory {
    public static final String CONFIG_FILE = "CdsSdkConfig.ini";
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    public static CdsSdkEx genSDKEx(Context context) {
        File config = new File(context.getFilesDir(), CONFIG_FILE);
        CdsSdkExImpl sdk = new CdsSdkExImpl(context, new IniConfigStore(config.getPath()));
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        // Without the property, genSDKEx leaves the API client settings untouched.
        if (serverUrl != null) {
            useServer((ApiClientCfg) sdk.getApiClientCfg(), serverUrl);
        }
        return sdk;
    }

    private static void useServer(ApiClientCfg cfg, String serverUrl) {
        try {
            URL url = new URL(serverUrl);
            // Any scheme other than https, for example http, maps to HTTP.
            Protocol protocol = "https".equals(url.getProtocol()) ? Protocol.HTTPS : Protocol.HTTP;
            String port = String.valueOf(url.getPort() != -1 ? url.getPort() : url.getDefaultPort());
            String path = url.getPath().startsWith("/") ? url.getPath().substring(1) : url.getPath();
            // The service and the public service get the same protocol here and the same port
            // below.
            cfg.setServiceProtocol(protocol);
            cfg.setPublicServiceProtocol(protocol);
            cfg.setServiceHost(url.getHost());
            cfg.setServicePort(port);
            cfg.setPublicServicePort(port);
            cfg.setServiceBasePath(path);
        } catch (MalformedURLException e) {
            // A malformed value makes SDK creation fail rather than being silently ignored.
            throw new IllegalArgumentException(SERVER_URL_PROPERTY + " is not a URL: " + serverUrl, e);
        }
    }

    /** Plain INI store (no content encryption). */
    private static final class IniConfigStore extends AbstractConfigStore {
        IniConfigStore(String path) {
            super(path);
        }

        @Override
        protected String encrypt(String content) {
            return content;
        }

        @Override
        protected String decrypt(String content) {
            return content;
        }
    }
}
