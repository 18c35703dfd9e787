/*
 * Opens a new AchievementFragment each time it is clicked, passing the value of the payout
 * fragment's s() and the tag ACHIEVEMENTS to a1.
 */
package app.dashboard.list;

import android.view.View;

import app.dashboard.achievement.AchievementFragment;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

public final class AchievementsClickListener implements View.OnClickListener {
   public final DashboardPayoutFragment fragment;

   public AchievementsClickListener(DashboardPayoutFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      new AchievementFragment().a1(this.fragment.s(), "ACHIEVEMENTS");
   }
}
