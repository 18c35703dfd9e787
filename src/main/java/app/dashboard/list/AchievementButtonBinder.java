/*
 * Callback that receives DashboardProfile values through c and shows or hides the achievements
 * button container according to canShowAchievementView.
 */
package app.dashboard.list;

import android.view.View;

import app.di.ViewUtils;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

public final class AchievementButtonBinder<T> implements c0.b.r.e {
   public final View achievementButtonContainer;

   public AchievementButtonBinder(View achievementButtonContainer) {
      this.achievementButtonContainer = achievementButtonContainer;
   }

   @Override
   public void c(Object value) {
      // A value that is not a DashboardProfile fails this cast; the container is updated again on
      // every value received.
      boolean canShow = ((DashboardProfile) value).canShowAchievementView();
      View container = this.achievementButtonContainer;
      ViewUtils.setVisible(container, canShow, 0, 2);
   }
}
