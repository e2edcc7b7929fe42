/*
 * Presenter that sends a booking request built from a booking id, reason id and referral, then
 * turns the sync response into message items for the view. Loading is shown before the request and
 * hidden on completion, and errors go to handleError. On success, each chat message becomes a
 * MessageItem, and seen statuses are attached to the items with a matching message id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SubmitPresenter extends BasePresenter2<DataCallback> {

    public ParcelRepository parcelRepository;
    public MessageConverter converter;
    public ConvertingHandler dataSource;
    public MessageSyncUseCase request;
    public ResponseHandler responseHandler;

    public SubmitPresenter(DataCallback view) {
        super(view);
    }

    public void submitReturn(String bookingId, Long referral, int reasonId) {
        // view may be null, so each use of it is guarded.
        if (view != null) {
            view.showLoading();
        }
        // Params are set on the shared use case before executeRequest, so a later call replaces
        // the params of an earlier one.
        request.params = new BookingRequest2(bookingId, reasonId, referral);
        executeRequest(request, new BaseCallback() {
            @Override
            public void onComplete(boolean isTokenExpire) {
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(ErrorResponse2 error) {
                handleError(error);
            }

            @Override
            public void onSuccess(Object response) {
                ChatSyncResponse2 syncResponse = (ChatSyncResponse2) response;
                if (view != null) {
                    List<ChatMessage> messages = syncResponse.getMessages();
                    ArrayList<MessageItem> items = new ArrayList<MessageItem>();
                    for (int j = 0; j < messages.size(); j++) {
                        ChatMessage message = messages.get(j);
                        // The message id is boxed to a Long, the second id and the last argument
                        // are fixed at 0, and state is then reset to 0.
                        MessageItem item = new MessageItem(Long.valueOf(message.getMessageId()), 0L,
                                message.getMessage(), message.getSendTime(), message.getSender(),
                                message.isDeleted(), message.isEdited(), 0);
                        item.state = 0;
                        items.add(item);
                    }
                    List<SeenStatus> userStatuses = null;
                    // Seen statuses are mapped only when there are items; with no messages, the
                    // view receives an empty list and null statuses.
                    if (AppUtils.isNotEmpty(items)) {
                        userStatuses = new SeenStatusMapper().map(syncResponse.getUsersSeenStatus());
                        if (AppUtils.isNotEmpty(userStatuses)) {
                            for (SeenStatus userStatus : userStatuses) {
                                // Each status is added to every item with the same id, and an
                                // item's list is created on its first match. For example, statuses
                                // for ids 5, 5 and 7 with items 5 and 6 give item 5 two statuses
                                // and leave item 6 with a null list.
                                for (MessageItem item : items) {
                                    if (item.getMessageId().longValue() == userStatus.getMessageId()) {
                                        if (item.seenStatuses == null) {
                                            item.seenStatuses = new ArrayList<>();
                                        }
                                        item.seenStatuses.add(userStatus);
                                    }
                                }
                            }
                        }
                    }
                    view.onItemsFetched(items, userStatuses);
                }
            }
        });
    }
}
