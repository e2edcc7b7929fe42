package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

public class MarkMessageReceivedUseCase extends BaseUseCase<JsonObject, MarkReceivedParams> {
    public final ChatRepository repository;
    public Context context;
    public Gson serializer;

    public MarkMessageReceivedUseCase(ChatRepository repository, WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<JsonObject> transform(MarkReceivedParams params) {
        return repository.markReceived(params);
    }
}
