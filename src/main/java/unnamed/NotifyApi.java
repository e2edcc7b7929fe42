/*
 * Declares four notification calls, each taking one request body and returning an ErrorResponse,
 * along with the Gson-serialized bodies: topic lists, a push token, or a token with a user id.
 * Every body records the current time in whole seconds and a new 6-character random nonce when it
 * is constructed, so an instance carries the time it was built, not the time it is sent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public interface NotifyApi {
    ErrorResponse submitNotifyToken(NotifyTokenRequest notifyToken);

    ErrorResponse registerNotify(NotifyRegisterRequest registerRequest);

    ErrorResponse subscribeTopics(TopicsSyncRequest topicsRequest);

    ErrorResponse syncTopics(TopicsListRequest topicsRequest);

    /**
     * Used by subscribeTopics; its fields match TopicsListRequest field for field.
     */
    class TopicsSyncRequest {
        @SerializedName("topics")
        private List<String> topics;

        @SerializedName("timestamp")
        private long timestamp;

        @SerializedName("nonce")
        private String nonce;

        public TopicsSyncRequest(List<String> topics) {
            this.topics = topics;
            // Integer division truncates milliseconds to seconds, so 5,999 ms gives 5.
            this.timestamp = System.currentTimeMillis() / 1000;
            this.nonce = UIUtils.randomAlphanumeric(6);
        }
    }

    /**
     * Used by syncTopics.
     */
    class TopicsListRequest {
        @SerializedName("topics")
        private List<String> topics;

        @SerializedName("timestamp")
        private long timestamp;

        @SerializedName("nonce")
        private String nonce;

        public TopicsListRequest(List<String> topics) {
            this.topics = topics;
            this.timestamp = System.currentTimeMillis() / 1000;
            this.nonce = UIUtils.randomAlphanumeric(6);
        }
    }

    /**
     * Body for submitNotifyToken, carrying only the token, time and nonce.
     */
    class NotifyTokenRequest {

        @SerializedName("notify_token")
        private String notifyToken;

        @SerializedName("timestamp")
        private long timestamp;

        @SerializedName("nonce")
        private String nonce;

        public NotifyTokenRequest(String notifyToken) {
            this.notifyToken = notifyToken;
            this.timestamp = System.currentTimeMillis() / 1000;
            this.nonce = UIUtils.randomAlphanumeric(6);
        }
    }

    class NotifyRegisterRequest {
        @SerializedName("timestamp")
        private long timestamp;

        @SerializedName("nonce")
        private String nonce;

        @SerializedName("notify_type")
        private int notifyType;

        @SerializedName("notify_token")
        private String notifyToken;

        /**
         * A boxed Long; the constructor always autoboxes the given long, so it is never null here.
         */
        @SerializedName("uid")
        private Long uid;

        public NotifyRegisterRequest(String notifyToken, long uid) {
            this.timestamp = System.currentTimeMillis() / 1000;
            this.nonce = UIUtils.randomAlphanumeric(6);
            // Always sent as 3.
            this.notifyType = 3;
            this.notifyToken = notifyToken;
            this.uid = uid;
        }
    }
}
