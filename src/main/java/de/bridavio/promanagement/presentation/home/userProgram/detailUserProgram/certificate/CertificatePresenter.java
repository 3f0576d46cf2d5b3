/*
 * Drives the certificate screen. On first attach it builds the full image URL from the app's base
 * URL and the path in the fragment arguments, keeps it, and shows it. The download button queues a
 * download only once storage permission is granted, directly or after the permission callback; the
 * send button takes a cached file or saves the shown bitmap into the cache, then emails it.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.certificate;

import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.helpers.General;

import java.io.File;

import javax.inject.Inject;

@PerFragment
public class CertificatePresenter
        extends BasePresenter<CertificateFragment> {

    private FileRepository mFileRepository;
    /**
     * Set in onFirstAttach; both the download and send actions read it.
     */
    private String mCertificateUrl;

    @Inject
    public CertificatePresenter(FileRepository fileRepository) {
        this.mFileRepository = fileRepository;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();

        mCertificateUrl = getCertificateUrl();
        mView.showCertificateImage(mCertificateUrl);
    }

    private String getCertificateUrl() {
        String certificateURL = "";
        // Every "/api/" is removed, so a base of "host/api/" and a path of "/certs/a.jpg" give
        // "host/certs/a.jpg"; without arguments the result stays empty.
        String baseUrl = App.baseUrl().replace("/api/", "");
        String fileUrl = "";
        if (mView.getArguments() != null) {
            fileUrl = mView.getArguments().getString("CERTIFICATE_URL");
            certificateURL = baseUrl + fileUrl;
        }

        return certificateURL;
    }

    private String getCertificateName() {
        String certificateName = "";

        if (mCertificateUrl != null && !mCertificateUrl.isEmpty()) {
            // Keeps the text after the last slash, so "host/certs/a.jpg" gives "a.jpg"; with no
            // slash lastIndexOf is -1 and the whole URL is returned.
            certificateName = getCertificateUrl().substring(mCertificateUrl.lastIndexOf("/") + 1, mCertificateUrl.length());
        }

        return certificateName;
    }


    public void onDownloadClicked() {
        if (mView.isWriteExternalStoragePermissionGranted()) {
            writeExternalStoragePermissionGranted();
        } else {
            mView.requestWriteExternalStoragePermission();
        }
    }

    public void onSendClicked() {
        String certificateFileName = General.extractFileNameFromURL(mCertificateUrl);
        File certificateFile;
        // On a cache miss the bitmap currently shown is written under the extracted name.
        if (mFileRepository.isFileExistInCache(certificateFileName)) {
            certificateFile = getCertificateFromCache(certificateFileName);
        } else {
            certificateFile = saveCertificateToCache(certificateFileName);
        }

        // Without a loaded image there is nothing to attach yet.
        if (certificateFile != null)
            mView.startEmailActivityWithImageAttachment(certificateFile, getCertificateName());
    }

    /**
     * Public so the fragment can call it once the permission is granted.
     */
    public void writeExternalStoragePermissionGranted() {
        mView.startDownloadManager(mCertificateUrl, getCertificateName());
    }

    private File getCertificateFromCache(String certificateName) {
        return mFileRepository.getFileFromCache(certificateName);
    }

    private File saveCertificateToCache(String certificateName) {
        // Passes the ImageView's current bitmap, which may be null, as the content to store.
        return mFileRepository.saveFileToCache(mView.getCertificateBitmap(), certificateName);
    }

}
