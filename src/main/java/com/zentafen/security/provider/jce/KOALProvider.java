/*
 * Builds the JCA provider named KOAL, whose algorithm table ProviderRegistrar fills inside a
 * privileged block.
 */
package com.zentafen.security.provider.jce;

import java.security.AccessController;
import java.security.Provider;

public final class KOALProvider extends Provider {
        public KOALProvider() {
                super("KOAL", 1.0, "KOAL Crypto Provider");
                AccessController.doPrivileged(new ProviderRegistrar(this));
        }
        
}
