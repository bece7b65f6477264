/*
 * Empty FileProvider subclass that gives the SDK a provider class of its own.
 */
package com.obdenor.gzcamssdk.provider;

import androidx.core.content.FileProvider;

public class GZCASDKProvider extends FileProvider {

}
