/*
 * Token holder with no setter. The token stays null unless reflection sets it.
 */
package app.sso.model;

public class Credential
{
    private String token;

    public String getToken() {
        return token;
    }
}
