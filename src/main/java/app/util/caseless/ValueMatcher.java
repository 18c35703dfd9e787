package app.util.caseless;

import java.util.List;

/**
 * Operation object that knows how to match any values using the object
 * implementation.
 */
public interface ValueMatcher {
  boolean matches(List<? extends Object> values);
}
