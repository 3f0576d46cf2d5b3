/*
 * Defines cache file operations keyed by a name relative to the cache directory: existence check,
 * lookup, download of a body and two ways to write a file into the cache.
 */
package de.bridavio.promanagement.dataSources.repositories;

import android.graphics.Bitmap;

import java.io.File;

import okhttp3.ResponseBody;

import rx.Observable;

public interface FileRepository {
    boolean isFileExistInCache(String fileUrl);

    File getFileFromCache(String fileUrl);

    Observable<ResponseBody> downloadFile(String fileUrl);

    File saveFileToCache(ResponseBody body, String fileUrl);

    File saveFileToCache(Bitmap bitmap, String pictureName);


}
