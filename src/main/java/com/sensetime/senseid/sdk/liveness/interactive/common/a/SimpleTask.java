/*
 * Abstract Task subtype with no members of its own; subclasses still implement execute.
 */
package com.sensetime.senseid.sdk.liveness.interactive.common.a;

public abstract class SimpleTask extends Task {}
