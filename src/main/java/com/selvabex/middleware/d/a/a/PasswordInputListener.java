/*
 * Listener with two callbacks: one receives the entered password, the other reports that the
 * dialog was closed.
 */
package com.selvabex.middleware.d.a.a;

public interface PasswordInputListener {

    void onPasswordInput(String password);

    void onDismiss();
}
