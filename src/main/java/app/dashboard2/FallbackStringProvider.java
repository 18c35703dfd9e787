package app.dashboard2;

/**
 * Provides the string of a given provider, or a default value when that string is null.
 */
public final class FallbackStringProvider implements ValueSupplier {

  public final ValueSupplier source;

  public final String defaultValue;

  @Override
  public Object get() {
    String resultString = (String) this.source.get();
    return resultString != null ? resultString : defaultValue;
  }

  public FallbackStringProvider(ValueSupplier<String> source,
          String defaultValue) {
    this.source = source;
    this.defaultValue = defaultValue;
  }

}
