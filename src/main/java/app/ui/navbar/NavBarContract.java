/*
 * Declares the setup hook that BaseNavBar runs once its layout is attached.
 */
package app.ui.navbar;

public interface NavBarContract {
    void setup();
}
