/*
 * Listener told about a first and a second step; neither call carries any data.
 */
package com.selvabex.middleware.callback;

public interface TwoStepListener {
    void onFirstStep();
    void onSecondStep();
}
