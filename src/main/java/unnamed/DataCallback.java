/*
 * Result callbacks that receive fetched chat messages with replies, progress counts and
 * completion.
 */
package unnamed;

import java.util.List;

public interface DataCallback extends ResultHolder {
    void onItemsFetched(List<ChatMessage> chatMessages, List<ChatReply> replies);
    void onComplete();
    void onProgress(int progress, long totalItems);
}
