/*
 * Declares an empty interface with no constants or methods.
 */
package koal.security.ec;

public interface ECConstants
{
}
