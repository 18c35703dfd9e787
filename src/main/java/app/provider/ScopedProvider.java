/*
 * Caches the first value produced by a delegate provider and returns that value on every later
 * call. A volatile field and double-checked locking let callers skip the lock once the value is
 * set, while creation itself runs while holding this provider's lock.
 */
package app.provider;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
  /**
   * A sentinel distinct from every real value, so a delegate may return null and that null is
   * still cached.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Set to null after the first creation, so the delegate is called at most once.
   */
  public volatile Provider<T> delegate;
  public volatile Object cachedValue = UNINITIALIZED;

  public ScopedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    T result = (T) cachedValue;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, because another thread may have stored the value while this
        // one waited.
        result = (T) cachedValue;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // A recursive get on the same thread re-enters the lock and may already have stored a
          // value before this point.
          assertSameValue(cachedValue, result);
          cachedValue = result;
          // Null the delegate so garbage collection can occur now
          delegate = null;
        }
      }
    }
    return result;
  }

  // A recursive call during creation must not have stored a different value
  public static Object assertSameValue(Object oldValue, Object newValue) {
    // The check passes when nothing was stored yet or when the very same object was stored. It
    // compares identity, so an equal but distinct object still fails.
    if (oldValue != UNINITIALIZED && oldValue != newValue) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
          + oldValue
          + " & "
          + newValue
          + ". This is likely due to a circular dependency.");
    }
    return newValue;
  }
}
