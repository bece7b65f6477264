/*
 * Base for device stubs; it stores the SDK implementation object that subclasses read their init
 * parameters and context from.
 */
package kl.cds.android.sdk.impl.deviceStub;

import kl.cds.android.sdk.impl.CdsSdkExImpl;

public class AbstractDev {
    protected CdsSdkExImpl cdsSdkEx;

    AbstractDev(CdsSdkExImpl cdsSdkEx) {
        this.cdsSdkEx = cdsSdkEx;
    }
}
