/*
 * Hosts a ViewPager whose pages come from NotificationPagerAdapter and links a TabLayout to it.
 * The screen title is set from a translation on each resume.
 */
package app.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.translation.TranslationKey
import app.ui.dialog.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.velrerio.app.R

/**
 * The notifications screen: a tab of the user's notifications and a tab of their documents.
 */
class NotificationFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        allocDisposeBag()
        return inflater.inflate(R.layout.fragment_notification_tabs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = ViewCompat.requireViewById<ViewPager>(view, R.id.notification_pager)
        // The child fragment manager ties the pages to this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state,
        // so hidden pages do not run their onResume code.
        pager.adapter = NotificationPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Tabs are built from the adapter's page titles and follow swipes in both directions.
        ViewCompat.requireViewById<TabLayout>(view, R.id.notification_tabs).setupWithViewPager(pager)
    }

    override fun onResume() {
        super.onResume()
        // This is set in onResume rather than onViewCreated so that the title comes back when the
        // user returns to this screen.
        setTitleFromTranslation(TranslationKey.PROFILE_PREFERENCES_DEFAULT_LANDING_PAGE_NOTIFICATIONS_OPTION)
    }
}
