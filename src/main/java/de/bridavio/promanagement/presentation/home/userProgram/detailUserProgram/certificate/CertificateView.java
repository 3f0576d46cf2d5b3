/*
 * Screen operations the certificate presenter calls; the presenter is typed to
 * CertificateFragment, so it also reaches the fragment's email method, which is not declared here.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.certificate;

import android.graphics.Bitmap;

import de.bridavio.promanagement.base.views.IView;

public interface CertificateView extends IView {
    void showCertificateImage(String certificateUrl);

    void startDownloadManager(String certificateUrl, String certificateName);

    boolean isWriteExternalStoragePermissionGranted();

    void requestWriteExternalStoragePermission();

    Bitmap getCertificateBitmap();
}
