/*
 * Item model for a header whose text is given as a TranslationKey. Equality and hashing delegate
 * to that key, so two headers with the same key are equal. A null value, though annotated
 * non-null, hashes to 0 and equals only another null-valued header.
 */
package app.ui.dialog;

import androidx.annotation.NonNull;

import app.translation.TranslationKey;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderModel2 implements c.c.a.a.h {
  @NonNull
  public final TranslationKey value;

  public HeaderModel2(@NonNull TranslationKey value) {
    this.value = value;
  }

  @Override
  public int hashCode() {
    TranslationKey value = this.value;
    return (value != null) ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "HeaderModel(value=" + this.value + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof HeaderModel2) {
        HeaderModel2 that = (HeaderModel2) other;
        if (Intrinsics.areEqual(this.value, that.value))
          return true;
      }
      return false;
    }
    return true;
  }
}
