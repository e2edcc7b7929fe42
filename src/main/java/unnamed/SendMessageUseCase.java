package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Observable;

public class SendMessageUseCase extends BaseUseCase<ChatMessage, SendMessageParams> {
    public final ChatRepository repository;
    public Context context;
    public Gson serializer;

    public SendMessageUseCase(ChatRepository repository, WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<ChatMessage> transform(SendMessageParams params) {
        return repository.sendMessage(params);
    }
}
