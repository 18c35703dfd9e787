/*
 * Item model that pairs an id string with a value string, each held behind a no-argument supplier
 * that returns the string given at construction. Equality, hashing and toString use the supplier
 * objects themselves, not the strings they return. toString therefore prints the suppliers rather
 * than the text.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdValueModel implements c.c.a.a.h {
  @NonNull
  public final Function0<String> idProvider;

  @NonNull
  public final Function0<String> valueProvider;

  public IdValueModel(@NonNull String id, @NonNull String value) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(value, "value");
    // Kinds 0 and 1 only tag which field a supplier fills; both kinds return their stored value.
    IdValueSupplier idSupplier = new IdValueSupplier(0, id);
    IdValueSupplier valueSupplier = new IdValueSupplier(1, value);
    Intrinsics.checkNotNullParameter(idSupplier, "id");
    Intrinsics.checkNotNullParameter(valueSupplier, "value");
    this.idProvider = idSupplier;
    this.valueProvider = valueSupplier;
  }

  @Override
  public int hashCode() {
    Function0<String> idProvider = this.idProvider;
    // Hash = 31*h(id supplier) + h(value supplier); the null branches give 0, though the
    // constructor never leaves either field null.
    int result = ((idProvider != null) ? idProvider.hashCode() : 0) * 31;
    Function0<String> valueProvider = this.valueProvider;
    return result + ((valueProvider != null) ? valueProvider.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "IdValueModel(id=" + this.idProvider + ", value=" + this.valueProvider + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof IdValueModel) {
        IdValueModel that = (IdValueModel) other;
        if (Intrinsics.areEqual(this.idProvider, that.idProvider) && Intrinsics.areEqual(this.valueProvider, that.valueProvider))
          return true;
      }
      return false;
    }
    return true;
  }

  public static final class IdValueSupplier extends Lambda implements Function0 {
    public final int kind;

    @NonNull
    public final Object value;

    @Override
    public final Object invoke() {
      // Only kinds 0 and 1 return; any other kind reaches throw null, which throws a
      // NullPointerException. The constructor only ever uses 0 and 1.
      switch (this.kind) {
      case 0:
        return (String) this.value;
      case 1:
        return (String) this.value;
      } 
       throw null;
    }

    public IdValueSupplier(int kind, @NonNull Object value) {
      super(0);
      this.kind = kind;
      this.value = value;
    }
  }
}
