/*
 * Card-id interface served through a ContentProvider; it adds nothing to SafeCardApi.
 */
package app.safety.vpn;

public interface ContentProviderApi extends SafeCardApi {


}
