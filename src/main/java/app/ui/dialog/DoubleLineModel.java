/*
 * Item model for a two-line row that holds a title and a description as no-argument string
 * suppliers, which a binder calls at bind time. The String constructor wraps fixed text in
 * DoubleLineSupplier instances. The Function0 constructor takes suppliers directly, so their text
 * is fetched again on every bind. Equality and hashing compare the supplier objects, not the
 * strings they produce.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoubleLineModel implements c.c.a.a.h {
  @NonNull
  public final Function0<String> titleProvider;

  @NonNull
  public final Function0<String> descriptionProvider;

  public DoubleLineModel(@NonNull String title, @NonNull String description) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    DoubleLineSupplier titleSupplier = new DoubleLineSupplier(0, title);
    DoubleLineSupplier descriptionSupplier = new DoubleLineSupplier(1, description);
    Intrinsics.checkNotNullParameter(titleSupplier, "title");
    Intrinsics.checkNotNullParameter(descriptionSupplier, "description");
    this.titleProvider = titleSupplier;
    this.descriptionProvider = descriptionSupplier;
  }

  /**
   * Both suppliers must be non-null; they are only stored here and are not called until binding.
   */
  public DoubleLineModel(Function0<String> titleProvider, Function0<String> description) {
    Intrinsics.checkNotNullParameter(titleProvider, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    this.titleProvider = titleProvider;
    this.descriptionProvider = description;
  }

  @Override
  public int hashCode() {
    Function0<String> titleProvider = this.titleProvider;
    // Combines as 31*h(title supplier) + h(description supplier), with 0 for a null field.
    int result = ((titleProvider != null) ? titleProvider.hashCode() : 0) * 31;
    Function0<String> descriptionProvider = this.descriptionProvider;
    return result + ((descriptionProvider != null) ? descriptionProvider.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "DoubleLineModel(title=" + this.titleProvider + ", description=" + this.descriptionProvider + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DoubleLineModel) {
        DoubleLineModel that = (DoubleLineModel) other;
        if (Intrinsics.areEqual(this.titleProvider, that.titleProvider) && Intrinsics.areEqual(this.descriptionProvider, that.descriptionProvider))
          return true;
      }
      return false;
    }
    return true;
  }

  public static final class DoubleLineSupplier extends Lambda implements Function0 {
    public final int kind;

    @NonNull
    public final Object value;

    @Override
    public final Object invoke() {
      // Kind only records which field the supplier belongs to. Both cases return the stored value
      // cast to String, and any other kind throws a NullPointerException.
      switch (this.kind) {
      case 0:
        return (String) this.value;
      case 1:
        return (String) this.value;
      } 
       throw null;
    }

    public DoubleLineSupplier(int kind, @NonNull Object value) {
      super(0);
      this.kind = kind;
      this.value = value;
    }
  }
}
