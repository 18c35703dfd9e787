/*
 * Immutable holder for a tab's icon resource id, label resource id and subtitle translation key.
 * The constructor throws if title is null, while subtitle may be null.
 */
package app.documents;

import app.translation.TranslationKey;

import kotlin.jvm.internal.Intrinsics;

public final class TabModel {
  public final int iconResId;

  public final int labelResId;

  public final TranslationKey subtitle;

  public TabModel(int iconResId, int labelResId, TranslationKey title, TranslationKey subtitle) {
    Intrinsics.checkNotNullParameter(title, "title");
    this.iconResId = iconResId;
    this.labelResId = labelResId;
    this.subtitle = subtitle;
  }
}
