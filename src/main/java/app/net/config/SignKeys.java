package app.net.config;

/**
 * Key names of the SDK's signing: the default seal key (issuer) of identity and apply forms.
 */
public class SignKeys {
    /**
     * Not final, so a reassignment affects every later read of the key name.
     */
    public static String sealKeyName = "SEAL_SIGN_KEY";
}
