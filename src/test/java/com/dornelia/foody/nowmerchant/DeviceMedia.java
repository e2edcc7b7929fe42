package com.dornelia.foody.nowmerchant;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media store, which the Android host runs and Robolectric has not: the images are the
 * files in the shared Pictures folder (one bucket), each as content://media/external/images/media/N.
 */
public class DeviceMedia extends ContentProvider {

    static File pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    private static File[] images() {
        File[] files = pictures().listFiles((dir, name) -> name.endsWith(".jpg") || name.endsWith(".png"));
        if (files == null) return new File[0];
        java.util.Arrays.sort(files);
        return files;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        File[] files = images();
        for (int i = 0; i < files.length; i++) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    case MediaStore.Images.Media._ID: row[c] = i + 1; break;
                    case MediaStore.Images.Media.BUCKET_ID: row[c] = String.valueOf(pictures().getName().hashCode()); break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = pictures().getName(); break;
                    case MediaStore.Images.Media.SIZE: row[c] = files[i].length(); break;
                    case MediaStore.Images.Media.DATA: row[c] = files[i].getPath(); break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File[] files = images();
        int index = (int) ContentUris.parseId(uri) - 1;
        if (index < 0 || index >= files.length) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files[index], ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
