/*
 * Supplies a pager of exactly two pages. Position 0 gets a fresh NotificationsFragment with the
 * notification tab title, and every other position gets a fresh DocumentsFragment with the
 * document tab title. The behavior flag passes straight to FragmentPagerAdapter, which decides how
 * off-screen pages are kept.
 */
package app.documents;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.translation.TranslationKey;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPagerAdapter extends FragmentPagerAdapter {
  @Override
  public int getCount() {
    return 2;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return position == 0 ? TranslationKey.NOTIFICATION_TAB_TITLE.translate() : TranslationKey.DOCUMENT_TAB_TITLE.translate();
  }

  @Override
  public Fragment getItem(int position) {
    return position == 0 ? new NotificationsFragment() : new DocumentsFragment();
  }

  public NotificationPagerAdapter(FragmentManager fm, int behavior) {
    super(fm, behavior);
    Intrinsics.checkNotNullParameter(fm, "fm");
  }
}
