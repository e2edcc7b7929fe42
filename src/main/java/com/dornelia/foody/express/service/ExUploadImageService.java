/*
 * Started service that turns image URIs into JPEG Base64 strings and hands them with an order id
 * to an upload use case. onStartCommand reads the URIs and order id from the intent. It decodes
 * each image scaled so its longer side is at most 504 pixels, applies EXIF rotation and encodes
 * it. The encoded batch then goes to the use case wired in onCreate, so onCreate must run first.
 * Results come back through the UploadImageView methods. onItemsLoaded resubmits the same batch
 * per order until a counter reaches 3, and the service stops itself once no order is left in
 * retryCounts.
 */
package com.dornelia.foody.express.service;

import io.reactivex.disposables.CompositeDisposable;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.AppComponentImpl2;
import unnamed.AppGraph;
import unnamed.AppUtils;
import unnamed.CallbackWrapper;
import unnamed.ExifRotator;
import unnamed.ExpressRepository;
import unnamed.ResultScheduler;
import unnamed.WorkScheduler;
import unnamed.UploadImageCallback;
import unnamed.UploadImageInteractor;
import unnamed.UploadImageParams;
import unnamed.UploadImagePresenter;
import unnamed.UploadImageUseCase;
import unnamed.UploadImageView;

public class ExUploadImageService extends Service implements UploadImageView {

    /**
     * Holds the use case set in onCreate and the disposables container that every upload
     * subscription is added to.
     */
    public UploadImagePresenter uploadManager;
    /**
     * Per-order count of onItemsLoaded calls. An order has no entry until its first such call, and
     * it is removed when the count reaches 3 or by onError.
     */
    public HashMap<String, Integer> retryCounts = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter receives this service as its view, so its callbacks land in onItemsLoaded
        // and onError below.
        uploadManager = new UploadImagePresenter(this);
        AppComponentImpl2 component = (AppComponentImpl2) AppGraph.getInstance().getComponent();
        ExpressRepository repository = component.expressRepositoryProvider.get();
        WorkScheduler threadExecutor = component.coreComponent.threadExecutor();
        Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
        ResultScheduler postExecutionThread = component.coreComponent.postExecutionThread();
        Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        // Work runs on threadExecutor and results are delivered on postExecutionThread.
        UploadImageInteractor uploadImage = new UploadImageInteractor(repository, threadExecutor, postExecutionThread);
        uploadImage.authRepository = component.authRepositoryProvider.get();
        uploadImage.errorParser = component.errorParserProvider.get();
        uploadManager.useCase = uploadImage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uploadManager.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, such as a sticky restart with no pending intent, does no work and just
        // returns the start mode.
        if (intent != null) {
            final String orderId = intent.getStringExtra("ORDER_ID");
            final ArrayList<String> uriImages = intent.getStringArrayListExtra("LIST_URL_IMAGE");
            final ArrayList<String> bases64 = new ArrayList<>();
            if (AppUtils.isValidList(uriImages)) {
                for (String uri : uriImages) {
                    Bitmap bitmap = null;
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first decode pass reads only the image size into options.outWidth
                        // and outHeight without allocating pixels.
                        options.inJustDecodeBounds = true;
                        parcelFileDescriptor =
                                getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
                        if (parcelFileDescriptor != null) {
                            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                            int outWidth = options.outWidth;
                            int outHeight = options.outHeight;
                            int width = outWidth;
                            int height = outHeight;
                            // Target size keeps the aspect ratio and caps the longer side at 504.
                            // For 4032x3024 the ratio is 1.333, so the target is 504 by
                            // (int)(504/1.333)=378. For 3024x4032 it is 378 by 504.
                            final float ratio = (float) width / (float) height;
                            if (ratio > 1) {
                                if (width > 504) {
                                    width = 504;
                                    height = (int) ((float) width / ratio);
                                }
                            } else {
                                if (height > 504) {
                                    height = 504;
                                    width = (int) ((float) height * ratio);
                                }
                            }
                            // Doubles sampleSize while half the source, divided by it, still
                            // reaches the target. For 4032x3024 to 504x378 the half sizes are 2016
                            // and 1512. Those pass at 1, 2 and 4 (504 and 378 at 4), so sampleSize
                            // ends at 8 and the decode gives exactly 504x378.
                            int sampleSize = 1;
                            if (outHeight > height || outWidth > width) {
                                final int halfHeight = outHeight / 2;
                                final int halfWidth = outWidth / 2;

                                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                                // height and width larger than the requested height and width.
                                while ((halfHeight / sampleSize) >= height
                                        && (halfWidth / sampleSize) >= width) {
                                    sampleSize *= 2;
                                }
                            }
                            options.inSampleSize = sampleSize;
                            options.inJustDecodeBounds = false;
                            bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                            // Rescales to the exact target only when the sampled decode differs
                            // from it, for example when the source is not an even multiple of the
                            // target.
                            if (bitmap != null && (bitmap.getWidth() != width || bitmap.getHeight() != height)) bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                            bitmap = ExifRotator.applyExifOrientation(bitmap, parcelFileDescriptor.getFileDescriptor());
                        }
                    } catch (Exception ignored) {
                    } finally {
                        // The descriptor is closed whether or not decoding succeeded, and a close
                        // failure is ignored.
                        if (parcelFileDescriptor != null) {
                            try {
                                parcelFileDescriptor.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Encodes at JPEG quality 100, so only the downscaling reduces the payload
                        // size.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        bases64.add(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                    }
                }
                UploadImageUseCase useCase = uploadManager.useCase;
                // The use case keeps its params in a field, so they must be set right before each
                // upload call.
                useCase.params = new UploadImageParams(orderId, bases64);
                // The callback carries the order id and batch so onItemsLoaded can resubmit the
                // same data.
                CallbackWrapper callback = new UploadImageCallback(uploadManager, orderId, bases64);
                CompositeDisposable disposables = uploadManager.disposables;
                // The upload starts only if the presenter still holds a disposables container. Its
                // subscription is added there so it is tracked with the presenter's other work.
                if (disposables != null) {
                    disposables.add(useCase.upload(callback.observer));
                }
            }
        }
        // From API 26 the system is not asked to recreate the service after it is killed. Older
        // versions get START_STICKY, which can redeliver a null intent that the check at the top
        // handles.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? START_NOT_STICKY : START_STICKY;
    }

    @Override
    public void onItemsLoaded(String orderId, ArrayList<String> bases64) {
        // Each call raises the order's count. At 1 and 2 it resubmits the same batch, and on the
        // third call (count 3) the entry is removed without another upload.
        int retryCount = 0;
        if (retryCounts.containsKey(orderId)) {
            retryCount = retryCounts.get(orderId);
        }
        retryCount++;
        if (retryCount < 3) {
            retryCounts.put(orderId, retryCount);
            UploadImageUseCase useCase = uploadManager.useCase;
            useCase.params = new UploadImageParams(orderId, bases64);
            CallbackWrapper callback = new UploadImageCallback(uploadManager, orderId, bases64);
            CompositeDisposable disposables = uploadManager.disposables;
            if (disposables != null) {
                disposables.add(useCase.upload(callback.observer));
            }
        } else {
            retryCounts.remove(orderId);
            // The service stops only when no order is still being counted, so one finished order
            // does not cancel another.
            if (retryCounts.size() == 0) {
                stopSelf();
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onError(String mess) {
        // Removes the entry keyed by the received string, then stops the service if no entries
        // remain.
        retryCounts.remove(mess);
        if (retryCounts.size() == 0) {
            stopSelf();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessageRes(int messageRes) {

    }

    @Override
    public void hideLoading() {

    }
}
