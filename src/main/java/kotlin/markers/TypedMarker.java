/*
 * Joins Marker, AnnotatedMarker and ClassifierMarker under one type without adding members.
 */
package kotlin.markers;

public abstract interface TypedMarker<T>
        extends Marker,
        AnnotatedMarker, ClassifierMarker
{
}
