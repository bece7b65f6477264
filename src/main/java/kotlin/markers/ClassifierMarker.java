/*
 * Empty marker interface with no members that adds no behavior.
 */
package kotlin.markers;

public interface ClassifierMarker
{
}
