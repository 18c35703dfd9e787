/*
 * Builds a paged, pull-to-refresh list of notifications fed by the activity-scoped
 * NotificationsViewModel. onCreate sets the view model factory, defines how a row is bound and
 * starts the first refresh. onViewCreated wires the RecyclerView and endless scrolling, and
 * observes two state streams on the main thread: the list, and the empty placeholder. The
 * selection lives in selectionTracker and is shared with the row listeners through ItemOwner. It
 * decides each row's icon and which options menu items appear, and every handled menu action
 * invalidates the menu so it is rebuilt.
 */
package app.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dashboard.ListModelState
import app.dashboard.NotificationsViewModel
import app.di.ViewUtils
import app.session.DateFormatter
import app.session.SelectionTree
import app.translation.TranslationKey
import app.ui.dialog.BaseFragment
import app.ui.dialog.EndlessScrollListener
import c.c.a.a.f
import c.c.a.a.k.c_2
import com.velrerio.app.R
import com.velrerio.app.services.gateway.notifications.UserNotification
import com.velrerio.app.views.common.EmptyContentView
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The user's notifications, newest first. Tapping one marks it read and opens it; tapping its icon
 * selects it, and the options menu then marks the selected ones read or unread. The menu also switches
 * between all notifications and the unread ones only.
 */
class NotificationsFragment : BaseFragment() {

    @JvmField
    val selectionTracker = SelectionTree<Int>()

    /**
     * viewModelFactory must be assigned before this lazy value is first read, as onCreate does.
     */
    val viewModel: NotificationsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[NotificationsViewModel::class.java]
    }

    private val adapter = f()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The factory is set here because viewModel is first read at the end of this method.
        val component = z.z.f.b(requireActivity()) as app.di.AppComponent
        viewModelFactory = component.viewModelFactoryProvider.get()
        // A selected notification shows a check mark in place of its type icon. For example, while
        // id 7 is selected, row 7 shows ic_check.
        val owner = ItemOwner(this) { id ->
            if (selectionTracker.contains(id)) R.drawable.ic_check else R.drawable.ic_notification_attached_document
        }
        val iconBinder = IconBinder(owner)
        // IconBinder and FavoriteToggle share the same owner, so both see the same selection.
        val toggle = FavoriteToggle(owner, iconBinder)
        adapter.k = true
        adapter.p(c_2(R.layout.notifications_element, UserNotification::class.java) { model, finder, _ ->
            finder.a().setBackgroundResource(
                if (model.isRead) R.color.notification_read_background
                else R.color.notification_unread_background
            )
            finder.b<TextView>(R.id.title).text = model.subject
            finder.b<TextView>(R.id.details).text = model.parsedDetailsFirstLine
            finder.b<TextView>(R.id.date).text = DateFormatter.format(model.receivedDate)
            // Listeners are set again on every bind because rows are recycled, and a reused row
            // must not keep the previous notification's listeners.
            val icon = finder.b<ImageView>(R.id.type_indicator)
            iconBinder.bindIcon(icon, model.id)
            icon.setOnClickListener(IconClickListener(toggle, icon, model))
            finder.a().setOnClickListener(NotificationClickListener(owner, model))
        })
        // Starts loading before any view exists. The results arrive through viewModel.state, which
        // onViewCreated subscribes to later.
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        allocDisposeBag()
        return inflater.inflate(R.layout.fragment_documents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpBaseViewModel(viewModel)
        val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        recyclerView.adapter = adapter
        val swipeToRefresh = ViewCompat.requireViewById<SwipeRefreshLayout>(view, R.id.swipeToRefresh)
        // The spinner is stopped by the list subscription below, not by this listener.
        swipeToRefresh.setOnRefreshListener { viewModel.refresh() }
        val scrollListener = object : EndlessScrollListener() {
            override fun onLoadMore(page: Int, itemCount: Int) {
                // With no state yet there is nothing to page from. A new page is requested only
                // when the state reports more pages and no load in progress; for example,
                // currentPage 2 requests page 3 with LoadMore.
                val state = viewModel.state.value ?: return
                if (state.hasMorePages && !state.isBusy()) {
                    adapter.r()
                    viewModel.loadNotifications(state.currentPage + 1, ListModelState.ListAction.LoadMore)
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
        getDisposeBag().add(
            ViewUtils.asListFlow(viewModel.state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { notifications ->
                    swipeToRefresh.isRefreshing = false
                    // Each list that arrives clears both the refresh spinner and the scroll
                    // listener's loading flag.
                    scrollListener.loading = false
                    adapter.q(notifications)
                }
        )
        getDisposeBag().add(
            ViewUtils.asStateFlow(viewModel.state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { placeholder ->
                    ViewCompat.requireViewById<EmptyContentView>(view, R.id.empty_content_view).applyState(placeholder)
                }
        )
        bindProgress(viewModel.progress.b())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is rebuilt from scratch on each invalidate. With any selection it offers mark
        // read and mark unread; otherwise a single item flips the unread-only filter.
        val selected = selectionTracker.snapshot()
        if (selected.isNotEmpty()) {
            menu.add(Menu.NONE, MENU_MARK_READ, 1, TranslationKey.NOTIFICATION_ACTION_MARK_AS_READ.translate())
            menu.add(Menu.NONE, MENU_MARK_UNREAD, 2, TranslationKey.NOTIFICATION_ACTION_MARK_AS_UNREAD.translate())
        } else if (viewModel.unreadOnly) {
            menu.add(Menu.NONE, MENU_SHOW_ALL, 1, TranslationKey.NOTIFICATION_ACTION_SHOW_ALL.translate())
        } else {
            menu.add(Menu.NONE, MENU_SHOW_UNREAD, 1, TranslationKey.NOTIFICATION_ACTION_SHOW_ONLY_UNREAD.translate())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_MARK_READ, MENU_MARK_UNREAD -> {
                // The first argument is true for mark read and false for mark unread. The whole
                // list is then redrawn so the row icons match the selection again.
                viewModel.select(item.itemId == MENU_MARK_READ, selectionTracker.drainItems())
                adapter.notifyDataSetChanged()
            }
            MENU_SHOW_ALL, MENU_SHOW_UNREAD -> {
                // For example, MENU_SHOW_UNREAD sets unreadOnly to true and reloads, after which
                // the rebuilt menu offers "show all".
                viewModel.unreadOnly = item.itemId == MENU_SHOW_UNREAD
                viewModel.refresh()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Every handled item reaches this line, so the menu always reflects the new selection or
        // filter.
        requireActivity().invalidateOptionsMenu()
        return true
    }

    companion object {
        // No notification: the id a notification list starts from before one is chosen.
        const val DEFAULT_ID = -1

        /**
         * Distinct ids let onOptionsItemSelected tell the four items apart.
         */
        private const val MENU_MARK_READ = 1
        private const val MENU_MARK_UNREAD = 2
        private const val MENU_SHOW_ALL = 3
        private const val MENU_SHOW_UNREAD = 4
    }
}
