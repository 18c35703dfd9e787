/*
 * Shows one conversation with a payee: a message list fed by the view model, an input row for
 * sending or editing, and a toolbar search that steps between matching messages. Injection, the
 * presenter and the adapter delegates are set up in onCreate. onCreateView allocates the dispose
 * bag that every Rx subscription in onViewCreated is added to, so it has to run before them. The
 * view model's messagePayloadAction relay holds the shared mode (no action, edit or search), and
 * each change re-renders the list, the input row and the send button. Dialog callbacks come back
 * through onOptionSelected and onResult.
 */
package com.velrerio.app.views.notifications.messages

import adapters.ItemDelegate

import analytics.Analytics

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.dialog.BaseDialogFragment as AlertDialogFragment
import app.ui.dialog.BaseFragment
import base.LoadingDelegate
import base.observeErrors

import app.component.getInjector
import com.velrerio.api.gateway.api.ConversationMessageModel as Message

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import conversation.ConversationFragmentArgs
import conversation.ConversationPresenter
import conversation.MessageItemBinder

import databinding.FragmentConversationBinding

import app.dialog.DialogButton as AlertDialogButton
import app.dialog.AlertDialogParams
import app.dialog.AlertDialogResult as DialogResult

import features.Feature
import features.Permission

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import messagestate.items
import messagestate.status

import options.OptionSelectionListener

import app.translation.TranslationKey as Texts

import ui.ConversationAdapter
import ui.SearchMenuHelper
import ui.hide
import ui.hideKeyboard
import ui.setVisible
import ui.show

import viewmodel.ConversationViewModel
import viewmodel.EditMessageAction
import viewmodel.MessageAction
import viewmodel.NoMessageAction
import viewmodel.SearchMessageAction

class ConversationFragment : BaseFragment(), OptionSelectionListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binging: FragmentConversationBinding
    /**
     * Created in onCreate and cleared in onDestroy; onResult and onOptionSelected do nothing while
     * it is null.
     */
    private var presenter: ConversationPresenter? = null

    @Inject
    lateinit var picasso: Picasso

    /**
     * Kept in a field so it stays strongly reachable during the load, since Picasso holds targets
     * only by weak reference.
     */
    private val avatarCallback = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Wraps the bitmap in a circular drawable so the avatar is drawn as a circle.
            val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
            drawable.isCircular = true
            (binging.details.avatar as ImageView).setImageDrawable(drawable)
        }

        // A failed load changes nothing, so the placeholder set in onViewCreated stays visible.
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    /**
     * Read once on first use; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val conversationParameters: ConversationParameters by lazy {
        ConversationFragmentArgs.fromBundle(requireArguments()).conversationInfo
    }

    /**
     * Lazy so the factory is only read after injection; the first access is the presenter creation
     * in onCreate.
     */
    internal val viewModel: ConversationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ConversationViewModel::class.java]
    }

    private val adapter = ConversationAdapter()

    private val searchHelper: SearchMenuHelper = SearchMenuHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the next line, because building the presenter touches viewModel, which
        // needs the injected factory.
        requireActivity().getInjector().inject(this)
        presenter = ConversationPresenter(this, viewModel)

        adapter.setHasStableIds(false)
        // Items are treated as unchanged when they are equal.
        adapter.setDiffCallback { oldItem, newItem -> oldItem == newItem }
        adapter.addDelegate(LoadingDelegate())
        // Message items are bound by MessageItemBinder, whose callback hides the keyboard.
        adapter.addDelegate(
            ItemDelegate(
                2131558452,
                Message::class.java,
                MessageItemBinder(viewModel) { hideKeyboard() },
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Allocated before onViewCreated adds its subscriptions to the bag.
        allocDisposeBag()

        binging = FragmentConversationBinding.inflate(inflater, container, false)
        return binging.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, late dialog callbacks find no presenter and are ignored.
        presenter = null
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpBaseViewModel(viewModel)

        // stackFromEnd makes the list fill from its end instead of its start.
        val messagesLayoutManager = LinearLayoutManager(requireContext()).apply {
            recycleChildrenOnDetach = true
            reverseLayout = false
            stackFromEnd = true
        }

        binging.messages.run {
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator().apply {
                addDuration = 500L
                supportsChangeAnimations = false
            }
            adapter = this@ConversationFragment.adapter
            layoutManager = messagesLayoutManager
        }

        val messageItems = viewModel.messages.items()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())

        // The near-top check runs before the new items are submitted, so it reflects the scroll
        // state the user had; the restore is then posted 500 ms later.
        messageItems
            .subscribe { items ->
                if (isNearTop()) {
                    binging.root.postDelayed({ restoreScrollPosition() }, 500L)
                }
                adapter.submitItems(items)
            }
            .run { disposables.add(this) }

        // The status is derived from the same item stream and drives the empty-content view.
        viewModel.messages.status(messageItems)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status -> binging.emptyContentView.updateState(status) }
            .run { disposables.add(this) }

        observeErrors(viewModel.errors.hide(), disposables)

        // presentation
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            (activity as? AppCompatActivity)?.supportActionBar?.title = conversationParameters.payeeName
        }

        // Applies the current mode at once, falling back to NoMessageAction when the relay has no
        // value yet.
        updateInputVisibility(viewModel.messagePayloadAction.value ?: NoMessageAction)

        binging.buttonSendMessage.setOnClickListener {
            with(viewModel) { onEnterMessageAction(conversationParameters.payeeId) }
        }
        binging.conversationMessageEntryDiscard.setOnClickListener {
            // Resetting the mode lets the mode subscriber below clear the text, hide this button
            // and restore the send icon.
            viewModel.messagePayloadAction.accept(NoMessageAction)
        }
        binging.messageInputField.run {
            // += keeps any existing filters and caps input at 1000 characters.
            filters += InputFilter.LengthFilter(1000)
            setOnClickListener { restoreScrollPosition() }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    restoreScrollPosition()
                }
            }
        }
        (binging.details.payeeName as TextView).text = conversationParameters.payeeName
        (binging.details.details as TextView).text = conversationParameters.details

        // ToolBar
        val toolbar = binging.toolbar
        toolbar.setNavigationIcon(
            ResourcesCompat.getDrawable(toolbar.resources, 2131230871, requireActivity().theme)
        )
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        requireActivity().menuInflater.inflate(2131689473, toolbar.menu)

        val searchMenuItem = searchHelper.createSearchItem(toolbar.menu)

        // init search options
        val searchMail = toolbar.menu.add(Menu.NONE, 2131362343, 1, "")
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val searchPrevious = toolbar.menu.add(Menu.NONE, 2131362345, 2, "")
            .setIcon(2131230937)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener {
                viewModel.navigateBetweenMessageSearchResult(onPrevious = true)
                true
            }
        val searchNext = toolbar.menu.add(Menu.NONE, 2131362344, 3, "")
            .setIcon(2131230936)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener {
                viewModel.navigateBetweenMessageSearchResult(onPrevious = false)
                true
            }

        // add menus
        val searchMenus = listOf(searchMail, searchPrevious, searchNext)
        // The search options stay hidden until the expand listener receives this list.
        for (menuItem in searchMenus) { menuItem.isVisible = false }

        searchMenuItem.setOnActionExpandListener(
            ConversationActionExpandListener(searchMenus, this)
        )

        // Only search actions reach the title updater.
        viewModel.messagePayloadAction
            .filter { it is SearchMessageAction }
            .map { it as SearchMessageAction }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConversationMenuTitleUpdater(searchMail, toolbar))
            .run { disposables.add(this) }

        // Queries are debounced by 500 ms and deduplicated. In search mode, the result is the ids
        // of non-removed messages whose content contains the term, ignoring case. For example,
        // "rent" matches "Rent due" but not a removed message. A blank term yields an empty list.
        searchHelper.queryChanges
            .debounce(500L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribe { searchTerm ->
                val messagePayloadAction = viewModel.messagePayloadAction

                if (messagePayloadAction.value is SearchMessageAction) {

                    val messages = viewModel.messages.value?.items ?: emptyList()

                    val searchResult =
                        if (!searchTerm.isBlank()) {
                            messages.filterNot { it.isRemoved }.filter {
                                if (!it.isRemoved) {
                                    it.content.contains(searchTerm, ignoreCase = true)
                                } else { false }
                            }
                        } else {
                            emptyList()
                        }.map { it.idMessage }

                    // -1 means no result is selected yet; the mode subscriber scrolls only when
                    // the id is not -1.
                    messagePayloadAction.accept(SearchMessageAction(-1, searchTerm, searchResult))
                }

                // Logged for every emitted term, whether or not search mode is active.
                Analytics.logEvent(Analytics.Event.IN_MESSAGE_SEARCH)
            }
            .run { disposables.add(this) }

        // The placeholder is shown first; a remote load starts only for a non-null, non-blank
        // avatar value.
        val drawableMarker = 2131230960
        (binging.details.avatar as ImageView).setImageResource(drawableMarker)
        conversationParameters.payeeAvatar?.run {
            if (isNotBlank()) { this } else { null }
        }?.let {
            picasso.load(it).placeholder(drawableMarker).into(avatarCallback)
        }

        viewModel.messagePayloadAction
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { update ->
                adapter.notifyItemRangeChanged(0, adapter.itemCount, update)
                updateInputVisibility(update)
                // Edit mode swaps the send icon, prefills the text and shows discard; focus is
                // requested 500 ms later.
                if (update is EditMessageAction) {
                    binging.buttonSendMessage.setImageResource(2131230914)
                    binging.messageInputField.setText(update.text)
                    binging.conversationMessageEntryDiscard.show()
                    binging.root.postDelayed({ binging.messageInputField.requestFocus() }, 500L)
                } else if (update is SearchMessageAction) {
                    // This is a message id, which scrollToMessage converts to a list position.
                    val id = update.selectedMessageId
                    if (id != -1) {
                        scrollToMessage(id)
                    }
                } else {
                    // Any other mode restores the send icon, empties the input and hides discard.
                    binging.buttonSendMessage.setImageResource(2131230965)
                    binging.messageInputField.setText("")
                    binging.conversationMessageEntryDiscard.hide()
                }
            }
            .run { disposables.add(this) }

        val payeeId = conversationParameters.payeeId
        // payeeId is stored in the view model, where onResult later reads it with !!.
        viewModel.payeeId.accept(payeeId)
        // Runs on the io scheduler; results go into viewModel.messages, which feeds the item
        // subscription above, and failures go to handleError.
        viewModel.repository.getMessages(payeeId, Date(0L), 10)
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .subscribe({ viewModel.messages.accept(it) }, { viewModel.handleError(it) })
            .run { disposables.add(this) }

        // Position events are observed only while the view lifecycle is active.
        viewModel.positionEvents.observe(
            viewLifecycleOwner,
            ConversationObserverAdapter(ConversationPositionListener(this))
        )
    }

    /**
     * Outside edit mode, the target is the first visible row. In edit mode, it is the edited
     * message's position. It scrolls only when the list is near the top or a message is being
     * edited, and does nothing when the adapter is empty.
     */
    private fun restoreScrollPosition() {
        val layoutManager = binging.messages.layoutManager as LinearLayoutManager
        var recyclerPosition = layoutManager.findFirstVisibleItemPosition()

        if (adapter.itemCount == 0) {
            return
        }

        val messageState = viewModel.messagePayloadAction.value

        val isMessageEditMode = messageState is EditMessageAction

        if (messageState is EditMessageAction) {
            recyclerPosition = viewModel.getMessageIdPosition(messageState.messageId)
        }

        if (isNearTop() || isMessageEditMode) {
            binging.root.postDelayed({ binging.messages.scrollToPosition(recyclerPosition) }, 500L)
        }
    }

    /**
     * Writing needs both the messages write permission and an active conversation.
     */
    private fun canWriteMessages(): Boolean =
        Feature.MESSAGES.access(Permission.EXC_WRITE).value() as Boolean &&
            conversationParameters.isActiveConversation

    private fun updateInputVisibility(state: MessageAction) {
        // The input row is hidden in search mode even when writing is allowed.
        val isVisible = canWriteMessages() && state !is SearchMessageAction

        binging.messageInputContainer.setVisible(isVisible, View.GONE)
    }

    private fun isNearTop(): Boolean {
        val layoutManager = binging.messages.layoutManager as LinearLayoutManager

        // True for first fully visible index 0 or 1, and also when no row is fully visible, since
        // that returns NO_POSITION (-1).
        return layoutManager.findFirstCompletelyVisibleItemPosition() < 2
    }

    /**
     * Takes a message id, not a position; it is mapped to a position before the delayed smooth
     * scroll.
     */
    private fun scrollToMessage(updatePosition: Int) {
        val newPosition = viewModel.getMessageIdPosition(updatePosition)
        binging.root.postDelayed({
            binging.messages.smoothScrollToPosition(newPosition)
        }, 500L)
    }

    /**
     * A confirmed delete parses the message id from params.param, which holds the identifier set
     * in onOptionSelected, and deletes it through the repository. The disposable goes into the
     * view model's bag rather than the view's. A confirmed edit passes the result text, or an
     * empty string, with the message id. super.onResult runs in every case.
     */
    override fun onResult(result: DialogResult) {
        val presenter = presenter
        if (presenter != null) {
            val viewModel = presenter.viewModel
            val params = result.alertDialogParams
            val resultCode = result.result
            if (result.tag == MESSAGE_ACTION_DELETE) {
                if (resultCode == Activity.RESULT_OK) {
                    val messageId = params.param.toInt()
                    // Throws if payeeId was never set; onViewCreated sets it before any dialog can
                    // open.
                    val payeeId = viewModel.payeeId.value!!
                    val disposable = viewModel.repository.deleteMessage(payeeId, messageId)
                        .subscribe({ }, { viewModel.handleError(it) })
                    viewModel.disposables.add(disposable)
                }
            } else if (result.tag == MESSAGE_ACTION_EDIT && resultCode == Activity.RESULT_OK) {
                val messageId = params.param

                (result.resultValue?.toString() ?: "")
                    .run { viewModel.onCancelMessageEditAction(messageId.toInt(), this) }
            }
        }
        super.onResult(result)
    }

    override fun onOptionSelected(id: String, dialogTag: String) {
        val presenter = presenter ?: return

        // the dialog tag carries the action base and the message id
        val parts = dialogTag.split("_@@_")
        val action = parts[0]
        val identifier = parts[1]

        if (action == MESSAGE_ACTION) {
            if (id == MESSAGE_ACTION_DELETE) {
                // Yes/No confirmation carrying the message identifier as its param, to be read
                // back in onResult.
                val params = AlertDialogParams(
                    Texts.MESSAGES_ACTION_DELETE_CONFIRM_QUESTION.localized(),
                    null,
                    AlertDialogButton(Texts.COMMON_QUESTION_YES.localized(), null, 0, 0, 14),
                    AlertDialogButton(Texts.COMMON_QUESTION_NO.localized(), null, 0, 0, 14),
                    null, true, identifier
                )
                val dialog = AlertDialogFragment()
                dialog.arguments = Bundle().apply {
                    putParcelable("AlertDialogFragment.Params", params)
                    putString("AlertDialogFragment.ID", MESSAGE_ACTION_DELETE)
                }
                dialog.show(presenter.fragment.childFragmentManager, dialog.dialogTag)
            } else if (id == MESSAGE_ACTION_EDIT) {
                // toInt throws for a non-numeric identifier. A message missing from the loaded
                // list starts editing with empty text.
                val messageId = identifier.toInt()
                val viewModel = presenter.viewModel
                val message = viewModel.messages.value?.items?.firstOrNull { it.idMessage == messageId }
                val text = message?.content?.toString() ?: ""
                viewModel.messagePayloadAction.accept(EditMessageAction(messageId, text))
            }
        }
    }

    /**
     * Alias for the dispose bag allocated in onCreateView.
     */
    private val disposables get() = disposeBag

    // Sends the typed message to the payee, or saves the text of the message being edited.
    private fun ConversationViewModel.onEnterMessageAction(@Suppress("UNUSED_PARAMETER") payeeId: Int) {
        val text = binging.messageInputField.text.toString()
        val action = messagePayloadAction.value
        // The mode is read at click time, so the same button either saves an edit or sends a new
        // message.
        if (action is EditMessageAction) {
            onCancelMessageEditAction(action.messageId, text)
        } else {
            sendMessage(text)
        }
    }

    /**
     * Scrolls at once, unlike the posted 500 ms scrolls elsewhere in this class.
     */
    fun onPositionChanged(position: Int) {
        binging.messages.smoothScrollToPosition(position)
    }

    /**
     * MESSAGE_ACTION is compared with the first part of a dialog tag. The DELETE and EDIT values
     * serve both as option ids and as dialog result tags.
     */
    companion object {
        private const val MESSAGE_ACTION = "CHOOSE_MESSAGE_ACTION"
        private const val MESSAGE_ACTION_DELETE = "MESSAGE_ACTION_DELETE"
        private const val MESSAGE_ACTION_EDIT = "MESSAGE_ACTION_EDIT"
    }
}
