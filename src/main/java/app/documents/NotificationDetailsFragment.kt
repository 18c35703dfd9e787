/*
 * Shows one notification passed in through the fragment arguments. Once the view exists it fills
 * the title, date and details views, and it puts the subject in the activity title each time the
 * screen resumes.
 */
package app.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.session.DateFormatter
import app.ui.dialog.BaseFragment
import com.velrerio.app.R

/**
 * One notification, opened from the list (arguments: NotificationDetailsArgs): its subject, date and text.
 */
class NotificationDetailsFragment : BaseFragment() {

    /**
     * Read lazily on first use, so the arguments must be set before onViewCreated runs;
     * requireArguments throws when there are none.
     */
    private val notification by lazy { NotificationDetailsArgs.fromBundle(requireArguments()).notification }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        allocDisposeBag()
        return inflater.inflate(R.layout.fragment_notification_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requireViewById<TextView>(view, R.id.title).text = notification.subject
        ViewCompat.requireViewById<TextView>(view, R.id.date).text = DateFormatter.format(notification.receivedDate)
        ViewCompat.requireViewById<TextView>(view, R.id.details).text = notification.parsedDetailsText
    }

    override fun onResume() {
        super.onResume()
        // The activity is null while the fragment is detached, and then the title is left as it
        // was.
        activity?.title = notification.subject
    }
}
