/*
 * Shows a driver card read from the launching Intent. The parcelable under "DRIVER" fills the
 * name, plate and vehicle text, and its avatar URL is loaded through Glide into a circular image.
 * Taps on the surrounding background and on the done button go to their own listeners, while taps
 * on the card itself are consumed. The screen slides down when it closes.
 */
package com.dornelia.foody.express.ui.driver;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import unnamed.BackgroundClickListener;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import unnamed.BaseActivity2;
import unnamed.DoneClickListener;
import unnamed.DriverVehicleInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import unnamed.NoOpClickListener;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

public class ExDriverInfoActivity extends BaseActivity2 {

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.ex_slide_in_down, R.anim.ex_slide_out_down);
  }

  public static final int NO_CODE = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ex_activity_driver_info);

    llBackground = findViewById(R.id.ll_background);
    llDriverInfo = findViewById(R.id.ll_driver_info);

    tvTitle = findViewById(R.id.tvTitle);
    ivAvatar = findViewById(R.id.iv_avatar);
    tvName = findViewById(R.id.tv_name);
    tvLicensePlate = findViewById(R.id.tv_license_plate);
    tvVehicleDescription = findViewById(R.id.tv_vehicle_description);

    btnDone = findViewById(R.id.btn_done);

    llBackground.setOnClickListener(new BackgroundClickListener(this));
    // Giving the card a click listener makes it clickable, so taps inside it are taken by the card
    // and never reach the background's listener.
    llDriverInfo.setOnClickListener(NoOpClickListener.INSTANCE);
    btnDone.setOnClickListener(new DoneClickListener(this));


    Intent intent = getIntent();
    DriverVehicleInfo driver = intent.getParcelableExtra("DRIVER");
    String title = intent.getStringExtra("title");
    // Without a driver or a driver name, every field, including the title, keeps its layout
    // default and no image is requested.
    if (driver != null && driver.name != null) {
      tvTitle.setText(title);
      tvName.setText(driver.name);
      tvLicensePlate.setText(driver.licensePlate);
      tvVehicleDescription.setText(driver.vehicleDescription);

      String url = driver.avatar;
      // A null or empty avatar is swapped for a fixed string so that load never gets an empty
      // value. The placeholder drawable is shown while loading.
      if (TextUtils.isEmpty(url)) {
        url = "222";
      }
      RequestBuilder<Bitmap> requestBuilder = Glide.get(this)
          .getRequestManagerRetriever()
          .get(this)
          .asBitmap()
          .load(url)
          .placeholder(R.drawable.ex_ic_contact_empty);
    requestBuilder.into(new BitmapImageViewTarget(ivAvatar) {
      @Override
      protected void setResource(Bitmap bitmap) {
        Resources res = ivAvatar.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(res, bitmap);
        drawable.setCircular(true);
        ivAvatar.setImageDrawable(drawable);
      }
    });
    }
  }

  public LinearLayout llDriverInfo;
  public View llBackground;
  public TextView tvTitle;
  public ImageView ivAvatar;
  public TextView tvName;
  public TextView tvLicensePlate;
  public TextView tvVehicleDescription;

  public TextView btnDone;
}
