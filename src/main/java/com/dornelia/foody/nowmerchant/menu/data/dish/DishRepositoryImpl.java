/*
 * Exposes the dish endpoints of DishService as RxJava Observables that first wait for a session
 * from UserRepository. Each MenuApi method flatMaps the session stream through a function object
 * built with this repository and its params. The public *Result methods match that shape by taking
 * the same params plus a session string. A *Result method calls the service synchronously and
 * tests isSuccess on the returned ErrorResponse. It then emits either a one-item Observable with
 * the cast response or a part of it, or an error Observable carrying the response itself, and each
 * cast relies on DishServiceImpl having parsed the reply into that same class.
 */
package com.dornelia.foody.nowmerchant.menu.data.dish;


import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.ItemAvailabilityRequest;
import unnamed.TimeRangesResponse;
import unnamed.MenuPeriod;
import com.dornelia.foody.nowmerchant.menu.domain.model.MenuCategory;
import unnamed.DishSchedule;

import java.util.List;

import kotlin.Unit;

import unnamed.CreateDishFunc;
import unnamed.CreateHolidayPriceFunc;
import unnamed.CreateOutOfServiceDishFunc;
import unnamed.DeleteDishFunc;
import unnamed.BulkDeleteFunc;
import unnamed.DishAffectedResponse;
import unnamed.DishAvailabilityRequest;
import unnamed.DishOrderRequest;
import unnamed.MenuApi;
import unnamed.SetDishAvailabilityFunc;
import unnamed.GetDishDetailFunc;
import unnamed.GetDishTypeFunc;
import unnamed.GetHolidayPriceFunc;
import unnamed.GetRestaurantDishFunc;
import unnamed.ErrorResponse;
import unnamed.UpdateDishFunc;
import unnamed.UpdateHolidayPriceFunc;
import unnamed.UploadPictureFunc;
import unnamed.UserRepository;

public class DishRepositoryImpl implements MenuApi {

    /**
     * Source of the session Observable that every public call starts from; set once in the
     * constructor.
     */
    private UserRepository mUserRepository;
    /**
     * Performs the service calls, which hand back their parsed response directly instead of a
     * stream; only the *Result methods use it.
     */
    private DishService mService;

    /**
     * Both collaborators are passed in here and never reassigned within this class.
     */
    public DishRepositoryImpl(DishService service, UserRepository userRepository) {
        this.mUserRepository = userRepository;
        this.mService = service;
    }

    @Override
    public Observable<DishService.DishListResponse> getRestaurantDish(final DishService.DishListParam params) {
        // flatMap runs one request per session the stream emits, so a session stream that emits
        // twice yields two requests and two results; no request runs until someone subscribes.
        return mUserRepository.getSession().flatMap(new GetRestaurantDishFunc(this, params));
    }

    /**
     * A failed Response is passed to Observable.error as an ErrorResponse with its result code. A successful one is cast to the class
     * DishServiceImpl asked ApiClient to parse, here DishListResponse. If that class changes in
     * one place but not the other, the cast throws ClassCastException.
     */
    public ObservableSource getRestaurantDishResult(DishService.DishListParam params, String session) {
        // The service call returns only once the response is parsed, so this method holds its
        // caller's thread for the whole request.
        ErrorResponse result = mService.getRestaurantDish(session, params);
        if (result.isSuccess()) {
            return Observable.just((DishService.DishListResponse) result);
        } else {
            return Observable.error(result);
        }
    }


    @Override
    public Observable<DishService.CreateUpdateDishResponse> createDish(DishService.CreateUpdateDishParams params) {
        return mUserRepository.getSession().flatMap(new CreateDishFunc(this, params));
    }

    /**
     * Emits the whole CreateUpdateDishResponse, from which callers read getDishId (0 when the
     * reply block is absent) and isPending.
     */
    public ObservableSource createDishResult(DishService.CreateUpdateDishParams params, String session) {
        ErrorResponse result = mService.createDish(session, params);
        if (result.isSuccess()) {
            return Observable.just((DishService.CreateUpdateDishResponse) result);
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<DishService.CreateUpdateDishResponse> updateDish(DishService.CreateUpdateDishParams params) {
        return mUserRepository.getSession().flatMap(new UpdateDishFunc(this, params));
    }

    /**
     * Uses the same response class as creation, so a subscriber can handle both through one
     * Observable type.
     */
    public ObservableSource updateDishResult(DishService.CreateUpdateDishParams params, String session) {
        ErrorResponse result = mService.updateDish(session, params);
        if (result.isSuccess()) {
            return Observable.just((DishService.CreateUpdateDishResponse) result);
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<TimeRangesResponse> getDishDetail(DishService.GetDishDetailParams params) {
        return mUserRepository.getSession().flatMap(new GetDishDetailFunc(this, params));
    }

    /**
     * Unwraps the response and emits only the dish object from reply, which MenuApi types as
     * TimeRangesResponse.
     */
    public ObservableSource getDishDetailResult(DishService.GetDishDetailParams params, String session) {
        ErrorResponse result = mService.getDishDetail(session, params);
        if (result.isSuccess()) {
            return Observable.just(((DishService.GetDishDetailResponse) result).getDish());
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<DishService.UploadPictureResponse> uploadPicture(DishService.UploadPictureParams params) {
        return mUserRepository.getSession().flatMap(new UploadPictureFunc(this, params));
    }

    public ObservableSource uploadPictureResult(DishService.UploadPictureParams params, String session) {
        ErrorResponse result = mService.uploadPicture(session, params);
        if (result.isSuccess()) {
            return Observable.just((DishService.UploadPictureResponse) result);
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<List<MenuCategory>> getDishType(long resId) {
        return mUserRepository.getSession().flatMap(new GetDishTypeFunc(this, resId));
    }

    public ObservableSource getDishTypeResult(long resId, String session) {
        // resId goes to the service as a raw long, which DishServiceImpl turns into a
        // restaurant_id query parameter.
        ErrorResponse result = mService.getDishType(session, resId);
        if (result.isSuccess()) {
            // Emits only the dish_types list from the reply, not the response wrapper.
            return Observable.just(((DishService.DishTypeResponse) result).getDishTypes());
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<Integer> createOutOfServiceDish(DishService.CreateOutOfServiceDishParams params) {
        // The emitted Integer is the affected count that createOutOfServiceDishResult extracts.
        return mUserRepository.getSession().flatMap(new CreateOutOfServiceDishFunc(this, params));
    }

    /**
     * On success this yields how many dishes changed status.
     */
    public ObservableSource createOutOfServiceDishResult(DishService.CreateOutOfServiceDishParams params, String session) {
        ErrorResponse result = mService.createOutOfServiceDish(session, params);
        if (result.isSuccess()) {
            return Observable.just(affectedCount(result));
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<DishService.CreateUpdateDishResponse> deleteDish(DishService.DeleteDishParam params) {
        return mUserRepository.getSession().flatMap(new DeleteDishFunc(this, params));
    }

    /**
     * DishServiceImpl parses deletion replies as CreateUpdateDishResponse, which is what this cast
     * expects; a delete reply without a reply block still casts and reports dish id 0.
     */
    public ObservableSource deleteDishResult(DishService.DeleteDishParam params, String session) {
        ErrorResponse result = mService.deleteDish(session, params);
        if (result.isSuccess()) {
            return Observable.just((DishService.CreateUpdateDishResponse) result);
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<MenuPeriod> getHolidayPrice(long resId) {
        return mUserRepository.getSession().flatMap(new GetHolidayPriceFunc(this, resId));
    }

    /**
     * On success this yields the MenuPeriod object under reply, not the response.
     */
    public ObservableSource getHolidayPriceResult(long resId, String session) {
        ErrorResponse result = mService.getHolidayPrice(session, resId);
        if (result.isSuccess()) {
            return Observable.just(((DishService.GetHolidayPriceResponse) result).getReply());
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<ErrorResponse> updateHolidayPrice(DishSchedule params) {
        return mUserRepository.getSession().flatMap(new UpdateHolidayPriceFunc(this, params));
    }

    public ObservableSource updateHolidayPriceResult(DishSchedule params, String session) {
        ErrorResponse result = mService.updateHolidayPrice(session, params);
        if (result.isSuccess()) {
            // No cast here: the response is emitted as the base ErrorResponse, so the class
            // DishServiceImpl parses into does not matter on success.
            return Observable.just(result);
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<ErrorResponse> createHolidayPrice(ItemAvailabilityRequest params) {
        return mUserRepository.getSession().flatMap(new CreateHolidayPriceFunc(this, params));
    }

    public ObservableSource createHolidayPriceResult(ItemAvailabilityRequest params, String session) {
        ErrorResponse result = mService.createHolidayPrice(session, params);
        if (result.isSuccess()) {
            // Same pattern as updateHolidayPriceResult: the success value is the raw response.
            return Observable.just(result);
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<Integer> bulkDelete(DishOrderRequest params) {
        // Emits the number of deleted dishes, which bulkDeleteResult reads through affectedCount.
        return mUserRepository.getSession().flatMap(new BulkDeleteFunc(this, params));
    }

    /**
     * On success this yields how many dishes were deleted.
     */
    public ObservableSource bulkDeleteResult(DishOrderRequest params, String session) {
        ErrorResponse result = mService.bulkDelete(session, params);
        if (result.isSuccess()) {
            return Observable.just(affectedCount(result));
        } else {
            return Observable.error(result);
        }
    }

    @Override
    public Observable<Unit> setDishAvailabilityConfig(DishAvailabilityRequest params) {
        return mUserRepository.getSession().flatMap(new SetDishAvailabilityFunc(this, params));
    }

    public ObservableSource setDishAvailabilityConfigResult(DishAvailabilityRequest params, String session) {
        ErrorResponse result = mService.setDishAvailabilityConfig(session, params);
        if (result.isSuccess()) {
            // Only success matters here, so the body is dropped and Unit.INSTANCE marks that the
            // call succeeded.
            return Observable.just(Unit.INSTANCE);
        } else {
            return Observable.error(result);
        }
    }

    /**
     * The count under reply of a DishAffectedResponse; 0 when the reply block is missing.
     */
    private static int affectedCount(ErrorResponse result) {
        // This cast holds because DishServiceImpl parses both set_status and bulk_delete replies
        // as DishAffectedResponse; any other class here throws ClassCastException.
        DishAffectedResponse.AffectedCountHolder reply = ((DishAffectedResponse) result).getReply();
        return reply != null ? reply.getAffectedCount() : 0;
    }
}
