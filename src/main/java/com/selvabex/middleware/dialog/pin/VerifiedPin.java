/*
 * Holds the CertService and PIN that passed checkPin, delivered through PinDialog's callback;
 * setters return this so calls can be chained.
 */
package com.selvabex.middleware.dialog.pin;

import face.api.CertService;

public class VerifiedPin {

    private CertService user;
    private String pin;

    public CertService getUser() {
        return user;
    }

    public VerifiedPin setUser(CertService user) {
        this.user = user;
        return this;
    }

    public VerifiedPin setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public String getPin() {
        return pin;
    }
}
