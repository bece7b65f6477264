/*
 * Declares an enum type with no constants, so it has no values and no instance of it can exist.
 */
package kl.certdevice.constant;

public enum MACType {
    ;
}
