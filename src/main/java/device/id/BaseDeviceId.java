/*
 * Empty abstract base type that declares no members, not even getDeviceId.
 */
package device.id;

public abstract class BaseDeviceId {
}
