/*
 * Gives both TwoStepListener steps empty bodies and leaves onStep(T) abstract, so every subclass
 * must handle the typed step.
 */
package com.selvabex.middleware.callback;

public abstract class TwoStepAdapter<T> implements TwoStepListener {

    @Override
    public void onFirstStep() {

    }

    @Override
    public void onSecondStep() {

    }

    public abstract void onStep(T t);
}
