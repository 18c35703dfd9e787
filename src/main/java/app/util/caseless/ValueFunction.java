package app.util.caseless;

/**
 * Represents a reference to one of the functions that can be applied to a
 * form field or computed value.
 */
public interface ValueFunction {
  /**
   * Apply the function to the original field value and transform the
   * result into something else
   *
   * @param value Value to be transformed
   * @return returns the transformed value
   */
  Object apply(Object value);
}
