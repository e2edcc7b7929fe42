package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Observable;

public class GetMessagesUseCase extends BaseUseCase<ChatSyncResponse, GetMessagesParams> {
    public final ChatRepository repository;
    public Context context;
    public Gson serializer;

    public GetMessagesUseCase(ChatRepository repository, WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<ChatSyncResponse> transform(GetMessagesParams params) {
        return repository.getMessages(params);
    }
}
