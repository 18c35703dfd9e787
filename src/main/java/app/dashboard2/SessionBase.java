/*
 * Declares an empty, non-final class with no members of its own.
 */
package app.dashboard2;

public class SessionBase {}
