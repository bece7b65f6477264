/*
 * getDeviceId calls UnsupportedClientFactory.create() and then throws a NullPointerException
 * through throw null, so it never returns an id.
 */
package device.id;

import app.client.stub.UnsupportedClientFactory;

public class FallbackDeviceId extends BaseDeviceId {
    private  String unsupportedId() {
        UnsupportedClientFactory.create();
        throw null;
    }


    public String getDeviceId() {
        unsupportedId();
        throw null;
    }
}
