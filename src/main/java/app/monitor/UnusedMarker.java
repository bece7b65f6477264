/*
 * An empty package-private class that declares no members or behaviour.
 */
package app.monitor;

class UnusedMarker {
}
