/*
 * Shows the user's documents in a searchable, pull-to-refresh, endlessly scrolling list. onCreate
 * injects dependencies, asks the activity-scoped DocumentsViewModel for page 0 and registers the
 * row binders. onViewCreated wires the RecyclerView, combines the view model's list stream with
 * the search query through FilterFunction, sorts the result and hands it to the adapter. Scrolling
 * near the end asks for the next page while the model reports more pages and is not busy. Accept
 * and reject dialog results flow back into the view model through AlertResultListener, and every
 * view-time subscription is tied to the dispose bag allocated in onCreateView.
 */
package app.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.IntentResolver
import app.autoDispose
import app.color
import app.component.getInjector
import app.dialog.AlertDialogResult as AlertResult
import app.dashboard.BaseDocumentViewModel
import app.dashboard.DocumentsViewModel
import app.dashboard.ListModelState
import app.filterNotNull
import app.listState
import app.notification.document.UserDocument
import app.session.DateFormatter
import app.session.ListHeader
import app.session.SearchQueryListener
import app.setTint
import app.showIf
import app.translation.TranslationKey
import app.ui.dialog.BaseFragment
import app.ui.dialog.EndlessScrollListener
import com.github.vivchar.rendererrecyclerviewadapter.LoadMoreViewBinder
import c.c.a.a.f
import c.c.a.a.k.c_2
import c.c.a.a.k.d
import com.velrerio.app.R
import com.velrerio.app.views.common.EmptyContentView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.util.Locale
import javax.inject.Inject

/**
 * Forwards a dialog result to the view model: only a successful result calls
 * updateDocumentValidationStatus with the stored position, and an unsuccessful one is dropped.
 */
data class AlertResultListener(
    val position: Int,
    val viewModel: BaseDocumentViewModel
) : Consumer<AlertResult> {
    override fun accept(alertResult: AlertResult) {
        if (alertResult.success) {
            viewModel.updateDocumentValidationStatus(position)
        }
    }
}

object HeaderBinder : c_2.a<ListHeader> {
    override fun a(model: ListHeader, finder: d, payloads: List<Any>) {
        finder.b<TextView>(R.id.header).text = model.title
    }
}

/**
 * Case-insensitive search over the loaded documents. A blank query, whether empty or whitespace
 * only, returns the list unchanged. Otherwise a document is kept when its extension or its file
 * name contains the query. All three strings are lowercased with Locale.ROOT, so matching does not
 * change with the device locale. Example: the query "PDF" keeps a document whose extension is
 * "pdf".
 */
class FilterFunction : BiFunction<List<UserDocument>, String, List<UserDocument>> {
    override fun apply(documents: List<UserDocument>, query: String): List<UserDocument> {
        if (query.isBlank()) return documents
        val lowerCase = query.lowercase(Locale.ROOT)
        return documents.filter {
            it.extension.lowercase(Locale.ROOT)
                .contains(lowerCase) || it.fileName.lowercase(Locale.ROOT).contains(lowerCase)
        }
    }
}

class DocumentsFragment : BaseFragment() {
    @Inject
    lateinit var intentResolver: IntentResolver
    /**
     * Scoped to the activity, so the loaded pages are shared with the activity's other users of
     * this view model and outlive this fragment's views. It is lazy, so it is not built before its
     * first access in onCreate, which comes after injection.
     */
    private val viewModel: DocumentsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[DocumentsViewModel::class.java]
    }
    private val adapter = f()
    /**
     * Supplies the query relay that the list stream is combined with. It is attached to the search
     * item in onCreateOptionsMenu.
     */
    private val searchHelper = SearchQueryListener()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called, and searchHelper would never be
        // attached to a search item.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the next line touches the lazy viewModel, because building it uses
        // viewModelFactory.
        requireActivity().getInjector().inject(this)
        // The first page is requested once per fragment creation, not per view creation, so
        // recreating only the view does not reload the list.
        viewModel.loadPage(0, ListModelState.ListAction.Default)
        adapter.k = true
        adapter.p(c_2(R.layout.left_list_header, ListHeader::class.java, HeaderBinder))
        adapter.p(LoadMoreViewBinder(R.layout.load_more))
        adapter.p(c_2(R.layout.documents_element, UserDocument::class.java) { model, finder, _ ->
            finder.a().setBackgroundResource(
                if (model.isRead) R.color.notification_read_background
                else R.color.notification_unread_background
            )
            // Colour, icon and action label depend on the document's status
            val typeKey = TranslationKey.NOTIFICATION_TYPE_DOCUMENT
            // Status -3 selects the approved key with green, -4 the rejected key with red, and -2
            // the action-needed key with purple. Any other status gets the generic
            // attached-document icon and a null action, which hides the status label further down.
            val data = when (model.status) {
                -3 -> KickerData(
                    R.color.altoGreen60,
                    R.drawable.ic_document_approved,
                    typeKey,
                    TranslationKey.NOTIFICATION_DOCUMENT_STATUS_APPROVED
                )
                -4 -> KickerData(
                    R.color.altoRed60,
                    R.drawable.ic_document_rejected,
                    typeKey,
                    TranslationKey.NOTIFICATION_DOCUMENT_STATUS_REJECTED
                )
                -2 -> KickerData(
                    R.color.purple,
                    R.drawable.ic_document_action_needed,
                    typeKey,
                    TranslationKey.NOTIFICATION_DOCUMENT_STATUS_ACTION_NEEDED
                )
                else -> KickerData(
                    R.color.document_needs_action,
                    R.drawable.ic_notification_attached_document,
                    typeKey,
                    null
                )
            }
            // Resolve the kicker colour for the status text
            val drawableColor = ResourcesCompat.getColor(
                resources,
                data.kickerColor,
                requireActivity().theme
            )
            finder.b<TextView>(R.id.title).text = model.title
            // The details line is hidden when the summary is empty, so no blank row is left.
            finder.b<TextView>(R.id.details).let {
                it.text = model.getSummary().toString()
                it.showIf(model.getSummary().isNotEmpty())
            }
            finder.b<TextView>(R.id.date).text = DateFormatter.format(model.startDate)

            val indicatorView = finder.b<ImageView>(R.id.type_indicator)
            indicatorView.run {
                setImageResource(data.kickerIcon)
                setTint(data.kickerColor)
            }
            // When there is no action, the label is both hidden and given empty text.
            val statusView = finder.b<TextView>(R.id.action_status).apply {
                setTextColor(drawableColor)
                showIf(data.action != null)
                text = data.action?.translate().orEmpty()
            }

            val options = finder.b<ImageView>(R.id.actions)
            val isReview = model.isReview()
            // The options button is shown and given a click handler only for documents where
            // isReview() is true.
            if (isReview) {
                options.setOnClickListener(OpenDocumentClickListener(options, this@DocumentsFragment, model))
            }
            options.showIf(isReview)
            // A tap on any part of the row opens the NotificationPopupMenuListener for this
            // document, whatever its status.
            finder.a().setOnClickListener(NotificationPopupMenuListener(this@DocumentsFragment, model))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpBaseViewModel(viewModel)
        with(requireView()) {
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    RecyclerView.VERTICAL
                )
            )
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

            findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).color()
            // A pull-to-refresh reloads from page 0. The spinner is stopped by the next emission
            // of elements, not here.
            findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
                viewModel.loadPage(0, ListModelState.ListAction.Default)
            }
        }
        // combineLatest first emits once both the non-null list and the query relay have each
        // emitted. After that it emits whenever either changes, so typing refilters the pages
        // already loaded without a new request. Null list values are dropped before filtering.
        val elements = Observable.combineLatest(
            viewModel.listModel.filterNotNull(),
            searchHelper.queryRelay,
            FilterFunction()
        )
            .observeOn(AndroidSchedulers.mainThread())
        // Each emission stops the refresh spinner and submits the filtered documents sorted by
        // NotificationComparator.
        elements.subscribe { values ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
            adapter.q(values.sortedWith(NotificationComparator()))
        }.autoDispose(disposeBag)
        // The empty-content view's state comes from listState, applied to the model together with
        // the filtered elements stream.
        viewModel.listModel.listState(elements)
            .subscribe { state ->
                (requireView().findViewById<EmptyContentView>(R.id.empty_content_view))
                    .updateState(state)
            }.autoDispose(disposeBag)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            EndlessScrollListener() {
            override fun onLoadMore(currentPage: Int, totalItemsCount: Int) {
                viewModel.listModel.value?.apply {
                    // These checks stop duplicate requests while a load is running or after the
                    // last page. The page after currentPage is asked for; for example, currentPage
                    // 2 requests page 3 with the LoadMore action.
                    if (hasMorePages && !isBusy) {
                        adapter.r()
                        viewModel.loadPage(currentPage + 1, ListModelState.ListAction.LoadMore)
                    }
                }
            }
        })
        bindProgress(viewModel.progress.observeProgress())

        val documentViewModel: BaseDocumentViewModel = viewModel
        val bag = disposeBag
        // Each dialog tag gets its own listener: accept results are forwarded with position 0 and
        // reject results with position 1.
        documentViewModel.observeDialogResults("DOCUMENTS_ACCEPT_DIALOG")
            .subscribe(AlertResultListener(0, documentViewModel)).autoDispose(bag)
        documentViewModel.observeDialogResults("DOCUMENTS_REJECT_DIALOG")
            .subscribe(AlertResultListener(1, documentViewModel)).autoDispose(bag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The bag is allocated here, before onViewCreated subscribes into it, so each new view
        // gets a fresh bag for its subscriptions.
        allocDisposeBag()
        return inflater.inflate(R.layout.fragment_documents, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        searchHelper.setupSearchItem(menu)
    }

    companion object {
    }
}
