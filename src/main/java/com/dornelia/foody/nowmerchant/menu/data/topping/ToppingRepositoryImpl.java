/*
 * Exposes topping reads and writes as RxJava streams by first fetching a session token from
 * UserRepository and then making one ToppingService call with it. Each public method flatMaps the
 * token Observable into a private helper. The helper calls the service synchronously and checks
 * isSuccess on the returned ErrorResponse. On success it emits the response, cast to the concrete
 * type the service parsed or a value pulled out of it; otherwise it ends the stream with the
 * response itself as the error. Both collaborators come in through the constructor and no other
 * state is kept, so calls do not depend on one another.
 */
package com.dornelia.foody.nowmerchant.menu.data.topping;

import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory;
import unnamed.ToppingItem;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.ErrorResponse;
import unnamed.ToppingRepository;
import unnamed.UserRepository;

public class ToppingRepositoryImpl implements ToppingRepository {
    private ToppingService mService;
    private UserRepository mUserRepository;

    public ToppingRepositoryImpl(ToppingService service, UserRepository userRepository) {
        mUserRepository = userRepository;
        mService = service;
    }

    @Override
    public Observable<List<MenuCategory>> getToppingGroup(final long restaurantId) {
        // The service call runs inside the flatMap, on whatever thread emits the token, once for
        // every token emitted; if getToken fails, the service is never called and that error
        // reaches the subscriber.
        return mUserRepository.getToken().flatMap(token -> buildToppingGroup(restaurantId, token));
    }

    @Override
    public Observable<ToppingService.ToppingListResponse> getToppings(final ToppingService.ToppingListParam param) {
        return mUserRepository.getToken().flatMap(token -> buildToppingList(param, token));
    }

    @Override
    public Observable<ToppingService.CreateUpdateToppingResponse> createTopping(final ToppingService.CreateUpdateToppingParams params) {
        return mUserRepository.getToken()
                .flatMap(token -> buildCreateTopping(params, token));
    }

    @Override
    public Observable<ToppingService.CreateUpdateToppingResponse> updateTopping(final ToppingService.CreateUpdateToppingParams params) {
        return mUserRepository.getToken()
                .flatMap(token -> buildUpdateTopping(params, token));
    }

    @Override
    public Observable<ErrorResponse> updateToppingStatus(final ToppingService.ToppingUpdateStatusParam param) {
        return mUserRepository.getToken().flatMap(token -> buildUpdateToppingStatus(param, token));
    }

    @Override
    public Observable<ToppingService.CreateUpdateToppingResponse> deleteTopping(final ToppingService.DeleteToppingParam param) {
        return mUserRepository.getToken()
                .flatMap(token -> buildDeleteTopping(param, token));
    }

    @Override
    public Observable<ToppingItem> getDetailTopping(final long toppingId) {
        return mUserRepository.getToken().flatMap(token -> buildToppingDetail(toppingId, token));
    }

    // Each helper calls the service with the session token and emits the response, or fails with it when unsuccessful.
    private ObservableSource<ToppingService.CreateUpdateToppingResponse> buildCreateTopping(ToppingService.CreateUpdateToppingParams params, String token) {
        // The cast below holds because ToppingServiceImpl parses create, update and delete replies
        // into CreateUpdateToppingResponse; another ErrorResponse subclass with isSuccess true
        // would throw ClassCastException here.
        ErrorResponse toppingResponse = mService.createTopping(token, params);
        // Passing the response to Observable.error requires ErrorResponse to be a Throwable, so
        // subscribers can inspect the failed response in onError.
        return toppingResponse.isSuccess()
                ? Observable.just((ToppingService.CreateUpdateToppingResponse) toppingResponse)
                : Observable.<ToppingService.CreateUpdateToppingResponse>error(toppingResponse);
    }

    private ObservableSource<ToppingService.CreateUpdateToppingResponse> buildDeleteTopping(ToppingService.DeleteToppingParam param, String token) {
        // Delete reuses the create/update response type, so a successful delete is emitted as
        // CreateUpdateToppingResponse and its getToppingId and isPending read the same reply
        // shape.
        ErrorResponse response = mService.deleteTopping(token, param);
        return response.isSuccess()
                ? Observable.just((ToppingService.CreateUpdateToppingResponse) response)
                : Observable.<ToppingService.CreateUpdateToppingResponse>error(response);
    }

    private ObservableSource<ToppingService.CreateUpdateToppingResponse> buildUpdateTopping(ToppingService.CreateUpdateToppingParams params, String token) {
        ErrorResponse createToppingResponse = mService.updateTopping(token, params);

        return createToppingResponse.isSuccess()
                ? Observable.just((ToppingService.CreateUpdateToppingResponse) createToppingResponse)
                : Observable.<ToppingService.CreateUpdateToppingResponse>error(createToppingResponse);
    }

    /**
     * Status updates have no typed reply, so on success the plain ErrorResponse is passed through
     * without a cast.
     */
    private ObservableSource<ErrorResponse> buildUpdateToppingStatus(ToppingService.ToppingUpdateStatusParam param,String token) {
        ErrorResponse response = mService.updateToppingStatus(token,param);
        return response.isSuccess()
                ? Observable.<ErrorResponse>just(response)
                : Observable.<ErrorResponse>error(response);
    }

    private ObservableSource<ToppingService.ToppingListResponse> buildToppingList(ToppingService.ToppingListParam t, String token) {
        // Success emits the whole ToppingListResponse; subscribers call getToppings on it, which
        // gives an empty list when the reply is absent.
        ErrorResponse response = mService.getToppings(token, t);
        return response.isSuccess()
                ? Observable.just((ToppingService.ToppingListResponse) response)
                : Observable.<ToppingService.ToppingListResponse>error(response);
    }

    private ObservableSource<List<MenuCategory>> buildToppingGroup(long restaurantId, String token) {
        ErrorResponse response = mService.getToppingGroup(token, restaurantId);
        // Unwraps the group list from the typed response, so subscribers receive
        // List<MenuCategory> rather than the response object.
        return response.isSuccess()
                ? Observable.<List<MenuCategory>>just(((ToppingService.ToppingGroupResponse) response).getToppingGroups())
                : Observable.<List<MenuCategory>>error(response);
    }

    private ObservableSource<ToppingItem> buildToppingDetail(long toppingId,String token) {
        ErrorResponse response = mService.getToppingDetail(token,toppingId);
        return response.isSuccess()
                ? Observable.just(((ToppingService.ToppingDetailResponse) response).getTopping())
                : Observable.error(response);
    }
}
