/*
 * Binds a row with two rounded buttons, one for the period and one for the dashboard. Each button
 * takes its title from the matching OptionEntry, gets a fixed calendar or dashboard icon, and has
 * its visibility driven by that option's hasMoreOptions. Each also gets a
 * DashboardPayoutClickListener, created with 0 for the period button and 1 for the dashboard
 * button.
 */
package app.dashboard.list;

import app.di.ViewUtils;
import com.velrerio.app.R;
import com.velrerio.app.views.common.RoundedButtonContainer;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

import java.util.List;

import unnamed.DashboardPayoutClickListener;

public final class PayoutItemBinder<M> implements c.c.a.a.k.c_2.a {
   public final DashboardPayoutFragment fragment;

   public PayoutItemBinder(DashboardPayoutFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a(Object model, c.c.a.a.k.d finder, List payloads) {
      // The bound item must be a PeriodDashboardViewModel; any other type fails this cast.
      PeriodDashboardViewModel viewModel = (PeriodDashboardViewModel) model;
      RoundedButtonContainer button = (RoundedButtonContainer) finder.b(R.id.period_button);
      button.getTitleView().setText(viewModel.periodOption.currentName);
      button.getIconVIew().setImageResource(R.drawable.ic_calendar);
      ViewUtils.setVisible(button, viewModel.periodOption.hasMoreOptions, 0, 2);
      button.setOnClickListener(new DashboardPayoutClickListener(0, this, viewModel));
      button = (RoundedButtonContainer) finder.b(R.id.dashboard_button);
      button.getTitleView().setText(viewModel.dashboardOption.currentName);
      button.getIconVIew().setImageResource(R.drawable.ic_dashboard);
      ViewUtils.setVisible(button, viewModel.dashboardOption.hasMoreOptions, 0, 2);
      button.setOnClickListener(new DashboardPayoutClickListener(1, this, viewModel));
   }
}
