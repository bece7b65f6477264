/*
 * Holds mutable settings for a fingerprint prompt: an enabled flag, three integers (state,
 * attempts and timeout) and four text fields. Each accessor stores or returns the value with no
 * checks, so any int, including a negative one, and any null string is kept as given.
 */
package com.ellero.biometricprompt.fingerprint.settings;

public class FingerprintSettings {
    private  boolean enabled;
    private  int state;
    private  int attempts;
    private  int timeout;
    /**
     * The four text fields have setters but no getters in this class.
     */
    private  String title;
    private  String subtitle;
    private  String description;
    private  String negativeButtonText;
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }



    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }




}
