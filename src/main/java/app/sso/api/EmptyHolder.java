/*
 * Empty package-private class that declares no fields, methods or constructors.
 */
package app.sso.api;

class EmptyHolder {
}
