/*
 * Stores downloaded response bodies and bitmaps as files in the app's cache directory and fetches
 * files through the endpoint API. resolveInCacheDir turns a name into a file under getCacheDir()
 * and rejects any name whose canonical path leaves that directory. The existence check and both
 * save methods go through it, while getFileFromCache builds the path directly. Failures in the
 * save methods surface as a null return, not as exceptions.
 */
package de.bridavio.promanagement.dataSources.repositories;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import de.bridavio.promanagement.dataSources.network.EndpointApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FileRepositoryImpl implements FileRepository {

    private EndpointApi mEndpointApi;
    private Context mContext;

    public FileRepositoryImpl(EndpointApi endpointApi, Context context) {
        mEndpointApi = endpointApi;
        mContext = context;
    }

    @Override
    public boolean isFileExistInCache(String fileUrl) {
        // isFile() is false both for missing paths and for directories, so a directory with that
        // name counts as absent.
        File file = resolveInCacheDir(fileUrl);
        return file != null && file.isFile();
    }

    @Nullable
    private File resolveInCacheDir(String name) {
        File cacheDir = mContext.getCacheDir();
        File file = new File(cacheDir, name);
        try {
            // The trailing separator makes the check require a path strictly below the directory:
            // a sibling such as <cache>-other fails, and an empty name, which resolves to the
            // cache directory itself, fails too.
            String basePath = cacheDir.getCanonicalPath() + File.separator;
            if (!file.getCanonicalPath().startsWith(basePath)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    @Override
    public File getFileFromCache(String fileUrl) {
        // Returns the File even when nothing exists at that path; isFileExistInCache tells whether
        // it does.
        return new File(mContext.getCacheDir(), fileUrl);
    }

    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // whatever the subscriber does with the body runs on the main thread.
        return mEndpointApi.downloadFile(fileUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public File saveFileToCache(Bitmap bitmap, String pictureName) {
        // A null or empty bitmap yields no file and a null result.
        if (bitmap == null || bitmap.getByteCount() == 0) return null;
        File file = resolveInCacheDir(pictureName);
        if (file == null) return null;
        FileOutputStream outStream = null;

        try {
            outStream = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality value 100; the name is used as
            // given, with no extension added.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            // ownerOnly false grants read permission to all users, not only the owner.
            file.setReadable(true, false);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                // The finally block also covers the case where compress or flush threw; closing an
                // already closed FileOutputStream has no effect.
                if (outStream != null)
                    outStream.close();
            } catch (IOException e1) {
                // A return inside finally overrides the try block's return, so a failure while
                // closing turns the result into null.
                return null;
            }
        }
        return file;
    }

    @Nullable
    @Override
    public File saveFileToCache(ResponseBody body, String fileUrl) {

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            File file = resolveInCacheDir(fileUrl);
            if (file == null) {
                return null;
            }
            // Copies in 4096-byte chunks; contentLength is -1 when the size is unknown, which only
            // changes the log text.
            byte[] fileReader = new byte[4096];
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            while (true) {
                int read = inputStream.read(fileReader);
                // Only -1 marks end of stream; a short read just writes fewer bytes and loops
                // again.
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;
                // Logs once per chunk: with full 4096-byte reads, a 10000-byte body logs 4096,
                // 8192 and then 10000 of 10000.
                Log.d("TAG", "file download: " + fileSizeDownloaded + " of " + fileSize);
            }

            outputStream.flush();
            outputStream.close();
            // Grants read permission to all users, as the bitmap variant does.
            file.setReadable(true, false);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ex) {
                // Returning here discards the file returned by the try block, so a failed close
                // gives null even after a complete write.
                return null;
            }

        }
    }
}
