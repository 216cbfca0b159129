package app.runtime.internal;

/**
 * Checks of the parameters that callers declare non-null.
 */
public class ParameterChecks {

  /** Refuses a null value with a message that names the parameter. */
  public static void checkNotNull(Object value, String paramName) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }
  }
}
