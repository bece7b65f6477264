/*
 * Builds a JCA provider named KOALLocal whose algorithm table LocalProviderRegistrar fills inside
 * a privileged block.
 */
package com.zentafen.security.provider.jce;

import java.security.AccessController;
import java.security.Provider;

public class KOALLocalProvider extends Provider {
        public KOALLocalProvider() {
                super("KOALLocal", 1.0, "KOAL Local Crypto Provider");
                AccessController.doPrivileged(new LocalProviderRegistrar(this));
        }
}
