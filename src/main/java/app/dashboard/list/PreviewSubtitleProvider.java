/*
 * Supplies the preview screen's subtitle: invoke takes the translated team-member achievement
 * subtitle and the previewed person's KPI name from the fragment's preview arguments, passes both
 * with the "{0}" marker to e0.s.h.o and returns its result.
 */
package app.dashboard.list;

import com.velrerio.app.views.dashboard.DashboardPreviewFragment;

import app.translation.TranslationKey;

import e0.n.c.g;

public final class PreviewSubtitleProvider extends e0.n.c.h implements e0.n.b.a {
  public final DashboardPreviewFragment fragment;

  public PreviewSubtitleProvider(DashboardPreviewFragment dashboardPreviewFragment) {
    super(0);
    this.fragment = dashboardPreviewFragment;
  }

  @Override
  public Object invoke() {
    String subtitle = TranslationKey.DASHBOARD_TEAM_MEMBER_ACHIEVEMENT_PAGE_SUBTITLE.translate();
    DashboardPreviewFragment dashboardPreviewFragment = this.fragment;
    // Arguments are read on each invoke, not at construction, so the name follows whatever preview
    // arguments the fragment holds at that moment.
    DashboardPreviewFragmentArgs previewArguments = dashboardPreviewFragment.getPreviewArguments();
    g.e(previewArguments, "previewArguments");
    return e0.s.h.o(subtitle, "{0}", previewArguments.getPersonalKpis().getName(), false, 4);
  }
}
