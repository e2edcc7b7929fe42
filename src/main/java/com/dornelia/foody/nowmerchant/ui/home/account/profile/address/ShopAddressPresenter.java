/*
 * Fetches details for one district, converts its wards and streets into WardModel and StreetModel
 * lists held by the presenter, and then shows one of the two. loadDistrictDetail shows loading,
 * sets the district id as params on the shared districtDetailTask and runs it. The listener hides
 * loading on completion and, on success, replaces both lists before choosing which to display by
 * the isWard flag. districtDetailTask must be assigned beforehand, or the call throws.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.profile.address;

import com.dornelia.foody.nowmerchant.base.BasePresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.AddressTask;
import unnamed.CityTask;
import unnamed.CollectionsKt;
import unnamed.CountryTask;
import unnamed.DatabaseManager;
import unnamed.DistrictDetailResult;
import unnamed.DistrictDetailTask;
import unnamed.DistrictModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultListener;
import unnamed.ShopAddressView;
import unnamed.Street;
import unnamed.StreetModel;
import unnamed.UserSession;
import unnamed.Ward;
import unnamed.WardModel;

public final class ShopAddressPresenter extends BasePresenter<ShopAddressView> {
   public AddressTask addressTask;
   public DatabaseManager provinceTask;
   public CityTask cityTask;
   public DistrictDetailTask districtDetailTask;
   public final List<DistrictModel> districts = new ArrayList<>();
   public final List<WardModel> wards = new ArrayList<>();
   public final List<StreetModel> streets = new ArrayList<>();
   public CountryTask countryTask;
   public UserSession userData;

   public ShopAddressPresenter(ShopAddressView callback) {
      super(callback);
   }

   /**
    * isWard only picks which list is shown, and both lists are rebuilt on every successful load.
    */
   public final void loadDistrictDetail(int districtId, final boolean isWard) {
      ((ShopAddressView)this.callback).showLoading();
      DistrictDetailTask task = this.districtDetailTask;
      if (task != null) {
         // The task is reused, so each call overwrites its params with the new district id.
         task.params = districtId;
         if (task != null) {
            this.executeTask(task, new ResultListener<DistrictDetailResult>() {
               @Override
               public void onComplete(boolean aborted) {
                  ((ShopAddressView)ShopAddressPresenter.this.callback).hideLoading();
               }

               @Override
               public void onSuccess(DistrictDetailResult result) {
                  Intrinsics.e(result, "result");
                  List<WardModel> wardModels = ShopAddressPresenter.this.wards;
                  Iterable<Ward> wardItems = result.getWards();
                  // The initial capacity comes from collectionSizeOrDefault, with 10 as the
                  // fallback argument.
                  Collection<WardModel> wardDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wardItems, 10));
                  Iterator<Ward> wardIterator = wardItems.iterator();

                  while(wardIterator.hasNext()) {
                     Ward ward = wardIterator.next();
                     String wardName = ward.getName();
                     // A null ward name becomes an empty string so every WardModel gets a non-null
                     // name, and the id is copied as is.
                     WardModel wardModel = new WardModel(ward.getId(), wardName != null ? wardName : "");
                     wardDestination.add(wardModel);
                  }

                  // The new models are built fully before the old list is cleared, so the previous
                  // wards stay in place if conversion fails partway.
                  wardModels.clear();
                  wardModels.addAll(wardDestination);
                  List<StreetModel> streetModels = ShopAddressPresenter.this.streets;
                  Iterable<Street> streetItems = result.getStreets();
                  Collection<StreetModel> streetDestination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(streetItems, 10));
                  Iterator<Street> streetIterator = streetItems.iterator();

                  while(streetIterator.hasNext()) {
                     Street it = streetIterator.next();
                     Intrinsics.e(it, "$this$toStreetModel");
                     String streetName = it.getName();
                     // Streets follow the same rule as wards, so a null name becomes an empty
                     // string.
                     StreetModel streetModel = new StreetModel(it.getId(), streetName == null ? "" : streetName);
                     streetDestination.add(streetModel);
                  }

                  streetModels.clear();
                  streetModels.addAll(streetDestination);
                  // An empty chosen list shows nothing. For example, isWard true with zero wards
                  // leaves the view unchanged apart from hiding the loading indicator.
                  if (isWard) {
                     if (!ShopAddressPresenter.this.wards.isEmpty()) {
                        ((ShopAddressView)ShopAddressPresenter.this.callback).showWards(ShopAddressPresenter.this.wards);
                     }
                  } else if (!ShopAddressPresenter.this.streets.isEmpty()) {
                     ((ShopAddressView)ShopAddressPresenter.this.callback).showStreets(ShopAddressPresenter.this.streets);
                  }

               }
            });
         } else {
            Intrinsics.k("getDistrictDetailTask");
            throw null;
         }
      } else {
         // Reached when districtDetailTask was never set, so no request is sent.
         Intrinsics.k("getDistrictDetailTask");
         throw null;
      }
   }
}
