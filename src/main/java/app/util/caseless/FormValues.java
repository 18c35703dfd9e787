/*
 * Looks up form values by name and reports whether a name has one.
 */
package app.util.caseless;

public interface FormValues {
  boolean hasValue(String name);

  Object getValue(String name);
}
