/*
 * Maps a staff code to a stream: it checks the code through the service's API with the stored
 * callback, then emits the response as the stream's value when isSuccess is true, or as the
 * stream's error otherwise.
 */
package unnamed;

public final class ResultMapper4 implements ValueMapper {

    public final StaffInfoService repository;
    public final StaffContract.Callback callback;

    public ResultMapper4(StaffInfoService repository, StaffContract.Callback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object staffCode) {
        String staffCode0 = (String) staffCode;

        ErrorResponse response = this.repository.api.checkStaffCode(staffCode0, this.callback);
        // A successful response is cast to StaffContract.SuccessResponse, so success responses
        // must be of that type.
        if (response.isSuccess())
            return EventStream.just(((StaffContract.SuccessResponse)response));
        else
            return EventStream.error(response);
    }
}
