/*
 * Declares one native method whose body comes from native code.
 */
package kl.cds.tools.test;

public class Testing {
	public static native int SetEnv(String name, String value, int overwrite);
}
