/*
 * Shows the chat of one merchant order at a time, with one tab for each order code. The fragment
 * arguments choose the first order. Selecting a tab reloads that order's messages through the
 * presenter. Event-bus pushes either merge into the open chat or flag another order's tab. A
 * message sent from here is shown at once with a clock-based client id and gets its server id
 * later through onProgress. Paging depends on lastMessageId: while it is null, the next fetched
 * page replaces the list; once it is set, fetched pages are merged above the existing rows.
 */
package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.dornelia.foody.express.ui.view.tsnackbar.ExTSBTSnackbar;
import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderChatFragment extends BaseFragment implements DataCallback, TabLayout.OnTabSelectedListener,
        OrderChatView, View.OnClickListener {
    public static final List<String> pendingOrderCodes = new ArrayList<>();

    public OrderTabAdapter tabAdapter;
    public TabLayout tabLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public EditText messageInput;
    public RecyclerView predefinedTextRecycler;
    public View footerView;
    public View emptyView;
    public View errorView;
    public ImageView sendButton;

    /**
     * This is the order whose chat is open. onTabSelected switches it, and the message, reply,
     * edit and delete handlers ignore events for any other code.
     */
    public String orderCode;
    /**
     * Holds the status of the open order. A final status hides the message footer in
     * reloadMessages and onMessagePushed.
     */
    public int orderStatus;
    public int bookingType;
    public ChatAdapter chatAdapter = new ChatAdapter();
    /**
     * Paging cursor. onItemsFetched sets it to the first message of each non-empty page, and
     * onProgress sets it to the server id of a sent message.
     */
    public Long lastMessageId;
    /**
     * True when the adapter holds 30 or more rows, 30 being the page size that reloadMessages
     * requests.
     */
    public boolean hasMore;
    /**
     * Holds the subscription to order pushes. onDestroyView disposes it so that no push reaches
     * views that have been torn down.
     */
    public Disposable pushes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing key gives an empty code, status -1 and booking type 1. Without arguments,
        // orderCode keeps its previous value, which is null on first creation.
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderCode = arguments.getString("ORDER_ID", "");
            orderStatus = arguments.getInt("ORDER_STATUS", -1);
            bookingType = arguments.getInt("BOOKING_TYPE", 1);
        }
        // With no order code there is nothing to show, so the activity is finished and no view is
        // returned. The view fields then stay unset.
        if (TextUtils.isEmpty(orderCode)) {
            closeScreen();
            return null;
        }
        View root = inflater.inflate(R.layout.ex_fragment_chat, container, false);
        tabLayout = (TabLayout) root.findViewById(R.id.tabLayout);
        swipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        messageInput = (EditText) root.findViewById(R.id.et_message);
        sendButton = (ImageView) root.findViewById(R.id.imv_send);
        predefinedTextRecycler = (RecyclerView) root.findViewById(R.id.dn_chat_rv_predefined_text);
        footerView = root.findViewById(R.id.rl_footer);
        emptyView = root.findViewById(R.id.genericEmptyView);
        errorView = root.findViewById(R.id.genericErrorView);
        swipeRefresh.setOnRefreshListener(new OrderChatRefreshListener(this));
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input still shows the enabled icon, but the click handler trims
                // it and sends nothing.
                sendButton.setImageResource(TextUtils.isEmpty(s) ? R.drawable.ex_vc_send_disable : R.drawable.ex_vc_send_enable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tabLayout.addOnTabSelectedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(chatAdapter);
        // Reads chatHelper from the presenter, so the presenter and its helper must exist before
        // this view is created. The helper's predefined texts fill the horizontal quick-reply
        // list.
        tabAdapter = new OrderTabAdapter(this, ((OrderChatPresenter) presenter).chatHelper.getPredefinedTexts());
        predefinedTextRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        predefinedTextRecycler.setAdapter(tabAdapter);
        // Clearing the box before sending also switches the icon back to disabled, because setText
        // triggers the text watcher.
        sendButton.setOnClickListener(v -> {
            String text = messageInput.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                messageInput.setText("");
                sendMessage(text);
            }
        });
        root.findViewById(R.id.btnBack).setOnClickListener(this);
        // The first tab is added selected because hasNewMessage is false. Since the tab listener
        // is already registered, this selection runs onTabSelected and the first reloadMessages.
        addOrderTab(orderCode, orderStatus, false);
        // A push that carries a payload is a chat message of one of the merchant's bookings.
        pushes = EventBus3.getInstance().eventsOf(EventType.ORDER_PUSH)
                .filter(event -> ((OrderEvent) event).getPayload() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onMessagePushed((OrderEvent) event));
        return root;
    }

    @Override
    public void onDestroyView() {
        if (pushes != null) {
            pushes.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onComplete() {
        // Precondition: the adapter must hold at least one row, or the index -1 is out of range.
        // The last row is given status 2 and rebound.
        ChatMessage lastMessage = chatAdapter.getItem(chatAdapter.getItemCount() - 1);
        lastMessage.status = 2;
        chatAdapter.setItem(chatAdapter.getItemCount() - 1, lastMessage);
    }

    public final void addOrderTab(String orderCode, int orderStatus, boolean hasNewMessage) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.ex_chat_window_title, orderCode));
        // Bolds the last orderCode.length() + 1 characters of the title, so the title resource
        // must end with the code. Example: a 20-character title and a 5-character code give a bold
        // span from 14 to 20.
        builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - orderCode.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        OrderStatusView tabView = new OrderStatusView(getActivity(), builder, orderCode, orderStatus);
        tabView.setRedDotVisible(hasNewMessage);
        // A tab added for an incoming message stays unselected, so the open chat does not change.
        // Otherwise the new tab is selected, which triggers a reload through onTabSelected.
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView), !hasNewMessage);
    }

    /**
     * Shows the message locally first and then runs the presenter's send use case. The row's
     * position is handed to SendMessageObserver.
     */
    public final void sendMessage(String msg) {
        MessageSender sender = new MessageSender(0L, 1L, "", "");
        // The current time in milliseconds is the client message id. onMessagePushed matches
        // pushes on it, so an echoed copy of this message is not added a second time.
        long clientMessageId = System.currentTimeMillis();
        // Starts with message id 0 and status 1. onProgress later replaces these with the server
        // id and status 0.
        ChatMessage chatMessage = new ChatMessage(0L, clientMessageId, msg, DateUtils3.currentDateTimeString(), sender, 1);
        chatAdapter.items.add(chatMessage);
        chatAdapter.notifyItemInserted(chatAdapter.items.size() - 1);
        OrderChatPresenter chatPresenter = (OrderChatPresenter) presenter;
        String code = orderCode;
        int position = chatAdapter.getItemCount() - 1;
        // Parameters are stored on the shared use case object, so they must be set right before
        // executeUseCase. The next send overwrites them.
        chatPresenter.sendMessageUseCase.params = new SendMessageParams(code, msg, 1, clientMessageId);
        chatPresenter.executeUseCase(chatPresenter.sendMessageUseCase, new SendMessageObserver(chatPresenter, position));
        setEmptyState(false, false);
        recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * The empty view is shown after an empty fresh load. The error view is shown by
     * checkEmptyState and onDataChanged when the adapter has no rows.
     */
    public final void setEmptyState(boolean showEmpty, boolean showError) {
        emptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        errorView.setVisibility(showError ? View.VISIBLE : View.GONE);
    }

    /**
     * Clearing the cursor makes the next onItemsFetched replace the list. The fetch asks for up to
     * 30 messages with no cursor.
     */
    public final void reloadMessages() {
        lastMessageId = null;
        ((OrderChatPresenter) presenter).getMessages(orderCode, null, 30);
        footerView.setVisibility(OrderStatusTextMapper.isFinalStatus(orderStatus) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only tabs built by addOrderTab carry an OrderStatusView. Selecting one clears its red
        // dot and makes its order the open chat.
        if (tab.getCustomView() instanceof OrderStatusView) {
            OrderStatusView view = (OrderStatusView) tab.getCustomView();
            view.setRedDotVisible(false);
            orderCode = view.getOrderCode();
            orderStatus = view.getOrderStatus();
            reloadMessages();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRefreshFinished() {
        super.onRefreshFinished();
        // swipeRefresh is null when onCreateView returned early because the order code was
        // missing.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDataChanged(int itemCount) {
        // Ignores the count passed in and checks the adapter itself. An empty adapter shows the
        // error view, not the empty view.
        if (chatAdapter.getItemCount() == 0) {
            setEmptyState(false, true);
        }
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Wires three use cases by hand from the app component. Each one gets its own repository
        // from the provider and the core component's worker and result schedulers, and then the
        // shared context and serializer.
        this.presenter = new OrderChatPresenter(this);
        AppComponent2 component = AppGraph.getInstance().getComponent();
        OrderChatPresenter chatPresenter = (OrderChatPresenter) this.presenter;
        AppComponentImpl2 componentImpl = (AppComponentImpl2) component;

        ChatRepository repository = componentImpl.chatRepositoryProvider.get();
        WorkScheduler threadExecutor = componentImpl.coreComponent.threadExecutor();
        // A null scheduler fails here with a NullPointerException, rather than later inside the
        // use case.
        Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler postExecutionThread = componentImpl.coreComponent.postExecutionThread();
        Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        GetMessagesUseCase getMessagesUseCase = new GetMessagesUseCase(repository, threadExecutor, postExecutionThread);
        getMessagesUseCase.context = componentImpl.contextProvider.get();
        getMessagesUseCase.serializer = componentImpl.serializerProvider.get();
        chatPresenter.getMessagesUseCase = getMessagesUseCase;

        ChatRepository sendRepository = componentImpl.chatRepositoryProvider.get();
        WorkScheduler sendThreadExecutor = componentImpl.coreComponent.threadExecutor();
        Objects.requireNonNull(sendThreadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler sendPostExecutionThread = componentImpl.coreComponent.postExecutionThread();
        Objects.requireNonNull(sendPostExecutionThread, "Cannot return null from a non-@Nullable component method");
        SendMessageUseCase sendMessageUseCase = new SendMessageUseCase(sendRepository, sendThreadExecutor, sendPostExecutionThread);
        sendMessageUseCase.context = componentImpl.contextProvider.get();
        sendMessageUseCase.serializer = componentImpl.serializerProvider.get();
        chatPresenter.sendMessageUseCase = sendMessageUseCase;

        // chatHelper must be set here before onCreateView reads its predefined texts.
        chatPresenter.chatHelper = componentImpl.chatHelper();

        ChatRepository markRepository = componentImpl.chatRepositoryProvider.get();
        WorkScheduler markThreadExecutor = componentImpl.coreComponent.threadExecutor();
        Objects.requireNonNull(markThreadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler markPostExecutionThread = componentImpl.coreComponent.postExecutionThread();
        Objects.requireNonNull(markPostExecutionThread, "Cannot return null from a non-@Nullable component method");
        MarkMessageReceivedUseCase markReceivedUseCase = new MarkMessageReceivedUseCase(markRepository, markThreadExecutor, markPostExecutionThread);
        markReceivedUseCase.context = componentImpl.contextProvider.get();
        markReceivedUseCase.serializer = componentImpl.serializerProvider.get();
        chatPresenter.markReceivedUseCase = markReceivedUseCase;

        chatPresenter.context = componentImpl.contextProvider.get();
        return (OrderChatPresenter) this.presenter;
    }

    @Override
    public void checkEmptyState() {
        if (chatAdapter.getItemCount() == 0) {
            setEmptyState(false, true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button and the dim area both close the screen.
        if (id == R.id.btnBack || id == R.id.dim) {
            closeScreen();
        }
    }

    @Override
    public void onMessageDeleted(OrderEvent event) {
        // Events for other orders are ignored.
        if (!orderCode.equals(event.getOrderCode())) {
            return;
        }
        JsonObject json = ServiceLocator2.fromJson(event.getPayload(), JsonObject.class);
        if (json == null) return;
        // A payload without an id reads as 0 and is dropped at the check below.
        long messageId = json.has("id") ? json.get("id").getAsLong() : 0;
        String msg = json.has("message") ? json.get("message").getAsString() : null;
        if (messageId == 0) return;
        // Scans from the end of the list and stops at the first row with this id. That row's text
        // is replaced with the deleted label, and the row is flagged and rebound.
        for (int i = chatAdapter.getItemCount() - 1; i >= 0; i--) {
            ChatMessage msgItem = chatAdapter.getItem(i);
            if (msgItem.getMessageId().equals(messageId)) {
                msgItem.setMessage(getString(R.string.ex_label_deleted));
                msgItem.deleted = true;
                chatAdapter.setItem(i, msgItem);
                break;
            }
        }
    }

    @Override
    public void onReplyReceived(OrderEvent event) {
        String orderCode = event.getOrderCode();
        String payload = event.getPayload();
        if (!this.orderCode.equals(orderCode)) {
            return;
        }

        // A payload that cannot be parsed falls back to a full reload.
        ChatReply reply = ServiceLocator2.fromJson(payload, ChatReply.class);
        if (reply == null) {
            reloadMessages();
        } else {
            boolean isRepliedMessageFound = false;
            // Walking from the newest row, the replied-to message gains the reply. After that, the
            // nearest older row that still has replies has them cleared. Example: a new reply for
            // row 5, with row 4 having none and row 3 holding one, adds the reply to row 5 and
            // clears row 3. If no row has the id, nothing changes.
            for (int i = chatAdapter.getItemCount() - 1; i >= 0; i--) {
                ChatMessage msgItem = chatAdapter.getItem(i);
                if (msgItem.getMessageId().longValue() == reply.getMessageId()) {
                    if (null != msgItem.replies) {
                        boolean isDuplicated = false;
                        for (ChatReply replyObj : msgItem.replies) {
                            // Duplicates are judged by type alone. A second reply of the same type
                            // for this message is dropped, and older rows are left as they are.
                            if (replyObj.getType() == reply.getType()) {
                                isDuplicated = true;
                                break;
                            }
                        }
                        if (isDuplicated) {
                            break;
                        }
                    }
                    if (null == msgItem.replies) {
                        msgItem.replies = new ArrayList<>();
                    }
                    msgItem.replies.add(reply);
                    chatAdapter.notifyItemChanged(i);
                    isRepliedMessageFound = true;
                } else if (isRepliedMessageFound && null != msgItem.replies) {
                    if (msgItem.replies.size() > 0) {
                        msgItem.replies.clear();
                        chatAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onMessagePushed(OrderEvent event) {
        String orderCode = event.getOrderCode();
        int orderStatus = event.getStatus();
        String payload = event.getPayload();
        // A push for the open order is merged into the list. A push for another order flags or
        // adds that order's tab instead.
        if (this.orderCode.equals(orderCode)) {
            // The push carries the order's current status, which decides the footer's visibility
            // below.
            this.orderStatus = orderStatus;
            ChatMessage chatMessage = ServiceLocator2.fromJson(payload, ChatMessage.class);
            // If the payload cannot be parsed or has no server id, the list is reloaded instead.
            if (chatMessage == null || chatMessage.getMessageId() == null) {
                reloadMessages();
            } else {
                // An incoming message gets status 0, the same status onProgress gives to a
                // confirmed send.
                chatMessage.status = 0;
                // True when no position was found and the message goes to the top
                boolean added = true;
                // Places the message by id, walking from the newest row. A row with the same
                // client id or the same server id means the message is already shown. Otherwise it
                // goes right after the first row with a smaller id. Example: for rows with ids 10,
                // 20 and 30 and a push with id 25, the walk stops at 20 and inserts at index 2.
                for (int i = chatAdapter.getItemCount() - 1; i >= 0; i--) {
                    ChatMessage msgItem = chatAdapter.getItem(i);
                    if (chatMessage.getClientMessageId() != null && msgItem.getClientMessageId() != null &&
                            chatMessage.getClientMessageId().longValue() == msgItem.getClientMessageId().longValue()) {
                        added = false;
                        break;
                    } else if (chatMessage.getMessageId() > msgItem.getMessageId()) {
                        int insertPosition = i + 1;
                        chatAdapter.items.add(insertPosition, chatMessage);
                        chatAdapter.notifyItemInserted(insertPosition);
                        added = false;
                        break;
                    } else if (chatMessage.getMessageId().longValue() == msgItem.getMessageId().longValue()) {
                        added = false;
                        break;
                    }
                }
                if (added) {
                    chatAdapter.items.add(0, chatMessage);
                    chatAdapter.notifyItemInserted(0);
                }
                // The list is scrolled to the bottom wherever the message landed, including when
                // it was already present.
                setEmptyState(false, false);
                recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                footerView.setVisibility(OrderStatusTextMapper.isFinalStatus(this.orderStatus) ? View.GONE : View.VISIBLE);
                OrderChatPresenter chatPresenter = (OrderChatPresenter) presenter;
                String code = this.orderCode;
                long messageId = chatMessage.getMessageId();
                // Acknowledges receipt of the pushed message. If the presenter's disposables are
                // null, the use case is not executed at all.
                BaseUseCase markReceivedUseCase = chatPresenter.markReceivedUseCase;
                markReceivedUseCase.params = new MarkReceivedParams(code, messageId);
                BaseObserver observer = new MarkReceivedObserver(chatPresenter);
                CompositeDisposable disposables = chatPresenter.disposables;
                if (disposables != null) {
                    disposables.add(markReceivedUseCase.execute(observer.subscriber));
                }
                // After merging a push for the open order, a LOAD_MESSAGES chat event is posted
                // for that order.
                EventBus2.post(new ChatEvent(ChatEvents.LOAD_MESSAGES, this.orderCode));
            }
        } else if (!TextUtils.isEmpty(orderCode)) {
            // This branch handles a push for a different, non-empty order code: it finds that
            // order's tab by comparing each tab's order code.
            OrderStatusView targetTab = null;
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.getCustomView() instanceof OrderStatusView) {
                    if (((OrderStatusView) tab.getCustomView()).getOrderCode().equals(orderCode)) {
                        targetTab = (OrderStatusView) tab.getCustomView();
                        break;
                    }
                }
            }
            // For an unknown order, a new unselected tab with a red dot is added, and no snackbar
            // is shown.
            if (targetTab == null) {
                addOrderTab(orderCode, orderStatus, true);
                return;
            }
            // For a known order, the tab's status and red dot are updated, and a snackbar
            // announces the message.
            targetTab.setOrderStatus(orderStatus);
            targetTab.setRedDotVisible(true);
            View view = getView();
            if (view == null) return;
            String text = getString(R.string.ex_label_noti_new_message) + " #" + orderCode;
            Object callback = ExTSBTSnackbar.callback;
            // Walk up the view hierarchy to find a parent that can host the snackbar
            ViewGroup parentGroup = null;
            // Order of preference while climbing from the fragment's root view: a
            // CoordinatorLayout ends the climb at once, and so does the activity's content frame.
            // Any other FrameLayout is kept as the current choice while the climb goes on. A
            // toolbar hands over the first later sibling that is a ViewGroup. If none of these is
            // met, parentGroup stays null.
            search:
            do {
                if (view instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    parentGroup = (ViewGroup) view;
                } else if ((view instanceof Toolbar || view instanceof android.widget.Toolbar)
                        && view.getParent() instanceof ViewGroup) {
                    ViewGroup toolbarParent = (ViewGroup) view.getParent();
                    if (toolbarParent.getChildCount() > 1) {
                        int childCount = toolbarParent.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            if (toolbarParent.getChildAt(i) == view) {
                                if (i < childCount - 1) {
                                    // getChildAt returns null past the last index, so the loop
                                    // ends without a match when no later sibling is a ViewGroup.
                                    while (i < childCount) {
                                        i++;
                                        View childAt = toolbarParent.getChildAt(i);
                                        if (childAt instanceof ViewGroup) {
                                            parentGroup = (ViewGroup) childAt;
                                            break search;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                // The climb stops at the top of the hierarchy, whose parent is not a View.
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            } while (view != null);
            ExTSBTSnackbar snackbar = new ExTSBTSnackbar(parentGroup);
            snackbar.view.getMessageView().setText(text);
            snackbar.duration = -1;
            ResourceUtils.getColor(R.color.ex_transparent_black_85);
            snackbar.view.setBackgroundColor(ResourceUtils.getColor(R.color.ex_transparent_black_85));
            snackbar.show();
        }
    }

    @Override
    public void onMessageEdited(OrderEvent event) {
        if (!orderCode.equals(event.getOrderCode())) {
            return;
        }
        JsonObject json = ServiceLocator2.fromJson(event.getPayload(), JsonObject.class);
        if (json == null) return;
        long messageId = json.has("id") ? json.get("id").getAsLong() : 0;
        String msg = json.has("message") ? json.get("message").getAsString() : null;
        // Same lookup as onMessageDeleted, except that an empty new text also ends processing. The
        // matching row takes the new text and is flagged as edited.
        if (messageId == 0 || TextUtils.isEmpty(msg)) return;
        for (int i = chatAdapter.getItemCount() - 1; i >= 0; i--) {
            ChatMessage msgItem = chatAdapter.getItem(i);
            if (msgItem.getMessageId().equals(messageId)) {
                msgItem.setMessage(msg);
                msgItem.edited = true;
                chatAdapter.setItem(i, msgItem);
                break;
            }
        }
    }

    @Override
    public void onPredefinedTextSelected(int position) {
        // The chosen quick reply is sent as it is, without the trim and emptiness check that the
        // send button applies.
        sendMessage((String) tabAdapter.getItem(position));
    }

    @Override
    public void onItemsFetched(List<ChatMessage> chatMessages, List<ChatReply> replies) {
        // A non-empty page sets RESULT_OK on the hosting activity, returning the activity's own
        // intent as the result data.
        if (AppUtils.isNotEmpty(chatMessages)) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
            }
            // Fresh load: the page replaces the whole list, and the newest incoming message may
            // then be acknowledged.
            if (lastMessageId == null) {
                chatAdapter.items.clear();
                chatAdapter.items.addAll(chatMessages);
                chatAdapter.notifyDataSetChanged();
                // Ends up as the message id of the last type-1 reply in the list, or 0 when there
                // is none.
                long readMessageId = 0;
                if (AppUtils.isNotEmpty(replies)) {
                    for (ChatReply reply : replies) {
                        if (reply.getType() == 1) {
                            readMessageId = reply.getMessageId();
                        }
                    }
                }
                // Scans from the end for the newest message whose user role is not 1, skipping
                // messages with no user. If its id differs from the id found above, a
                // mark-received call is made for it. Either way the scan stops at that message.
                for (int i = chatMessages.size() - 1; i >= 0; i--) {
                    ChatMessage lastMsg = chatMessages.get(i);
                    if (lastMsg.getUser() != null && lastMsg.getUser().getRole() != 1L) {
                        if (readMessageId != lastMsg.getMessageId()) {
                            OrderChatPresenter chatPresenter = (OrderChatPresenter) presenter;
                            String code = orderCode;
                            long messageId = lastMsg.getMessageId();
                            BaseUseCase markReceivedUseCase = chatPresenter.markReceivedUseCase;
                            markReceivedUseCase.params = new MarkReceivedParams(code, messageId);
                            BaseObserver observer = new MarkReceivedObserver(chatPresenter);
                            CompositeDisposable disposables = chatPresenter.disposables;
                            if (disposables != null) {
                                disposables.add(markReceivedUseCase.execute(observer.subscriber));
                            }
                        }
                        break;
                    }
                }
            } else {
                // Later page: walks the page from its end and puts each message not already
                // present, judged by server id, at index 0, which keeps the page's order above the
                // existing rows. Example: page [5, 6, 7] over rows [8, 9] gives [5, 6, 7, 8, 9].
                for (int i = chatMessages.size() - 1; i >= 0; i--) {
                    ChatMessage entity = chatMessages.get(i);
                    boolean exist = false;
                    for (int j = 0; j < chatAdapter.getItemCount(); j++) {
                        ChatMessage item = chatAdapter.getItem(j);
                        if (entity.getMessageId().equals(item.getMessageId())) {
                            exist = true;
                            break;
                        }
                    }
                    if (exist) continue;
                    chatAdapter.addItem(entity, 0);
                }
            }
            // Counts the whole list, not the page, so any list of 30 or more rows counts as having
            // more.
            hasMore = chatAdapter.getItemCount() >= 30;
            // The first message of the page becomes the cursor for the next load.
            lastMessageId = chatMessages.get(0).getMessageId();
            recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
            setEmptyState(false, false);
        } else {
            // An empty page ends paging. The empty view appears only on a fresh load, so existing
            // rows stay visible otherwise.
            hasMore = false;
            if (lastMessageId == null) {
                setEmptyState(true, false);
            }
        }
        // The LOAD_MESSAGES event is posted whether or not the page had items.
        EventBus2.post(new ChatEvent(ChatEvents.LOAD_MESSAGES, orderCode));
    }

    @Override
    public void onErrorPushed(OrderEvent event) {
        // Only pushes with status 3 are handled; all other statuses are ignored.
        if (event.getStatus() == 3) {
            // If the session has expired, the access-token error is shown instead of closing the
            // chat.
            if (sessionExpired) {
                getChildFragmentManager();
                Objects.requireNonNull(AppGraph.getInstance());
                showAccessTokenError();
                return;
            }
            // Otherwise an ERROR chat event is posted, the message footer is hidden, and the
            // chat-closed text is passed to showMessageAndGoBack.
            int errorEvent = ChatEvents.ERROR;
            Objects.requireNonNull(AppGraph.getInstance());
            EventBus2.post(new ChatEvent(errorEvent, orderCode));
            footerView.setVisibility(View.GONE);
            showMessageAndGoBack(getString(R.string.ex_chat_closed));
        }
    }

    @Override
    public void onProgress(int position, long messageId) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= chatAdapter.getItemCount()) return;
        ChatMessage chatMessage = chatAdapter.items.get(position);
        // Gives the row its server id and status 0, then rebinds only that row. The id also
        // becomes the paging cursor, so the next fetched page is merged rather than replacing the
        // list.
        chatMessage.setMessageId(messageId);
        chatMessage.status = 0;
        chatAdapter.items.set(position, chatMessage);
        chatAdapter.notifyItemRangeChanged(position, 1, null);
        lastMessageId = messageId;
    }

    /**
     * Closes the chat's screen.
     */
    public void closeScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onRetry() {
        // A retry reloads from scratch and discards the paging cursor.
        reloadMessages();
    }
}
