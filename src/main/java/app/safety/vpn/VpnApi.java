/*
 * Subtype of SafeCardApi implemented by VpnApi50Impl; it declares nothing of its own.
 */
package app.safety.vpn;

public interface VpnApi extends SafeCardApi {

}
