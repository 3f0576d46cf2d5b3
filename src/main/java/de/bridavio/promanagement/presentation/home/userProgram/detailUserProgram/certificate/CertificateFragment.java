/*
 * Shows a certificate image and lets the user download or email it. newInstance puts the
 * certificate path in the arguments; the fragment builds its component from the host's
 * DetailUserProgramComponent and attaches itself to the presenter, which resolves the full URL and
 * asks for the image. Button taps go to the presenter, which calls back here to check or request
 * storage permission, queue a DownloadManager download, or open an email chooser with a cached
 * image file.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.certificate;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

import java.io.File;

@LayoutResourceId(R.layout.fragment_certificate)
@PerFragment
public class CertificateFragment
        extends BaseFragment<CertificateComponent, CertificatePresenter>
        implements CertificateView {

    /**
     * Request code that onRequestPermissionsResult matches to recognize this request's answer.
     */
    public static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 2;

    private ImageView mCertificateImage;
    private Button mDownloadBtn;
    private Button mSendBtn;

    private DownloadManager mDownloadManager;

    @Override
    protected void onInjectionFinished() {
        mPresenter.attach(this);
    }

    @Override
    protected void onRootViewCreated(@Nullable Bundle savedInstanceState) {
        mCertificateImage = (ImageView) findViewById(R.id.ivCertificateImage);
        mDownloadBtn = (Button) findViewById(R.id.btnDownload);
        mSendBtn = (Button) findViewById(R.id.btnSend);
        // Both buttons only forward to the presenter, which decides on permission and cache use.
        mDownloadBtn.setOnClickListener(view -> mPresenter.onDownloadClicked());
        mSendBtn.setOnClickListener(view -> mPresenter.onSendClicked());
    }

    @Override
    public CertificateComponent provideComponent() {
        // mLastContext must implement HasComponent and return a DetailUserProgramComponent,
        // otherwise either cast throws ClassCastException.
        return DaggerCertificateComponent.builder()
                .detailUserProgramComponent(
                        (DetailUserProgramComponent) ((HasComponent) mLastContext).getComponent())
                .build();
    }

    /**
     * Stores the path under CERTIFICATE_URL, the key CertificatePresenter reads; argument bundles
     * survive fragment recreation, unlike constructor parameters.
     */
    public static CertificateFragment newInstance(String certificateURL) {
        CertificateFragment fragment = new CertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CERTIFICATE_URL", certificateURL);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void showCertificateImage(String certificateURL) {
        // Picasso loads asynchronously, so the ImageView has no bitmap until the load finishes,
        // and getCertificateBitmap depends on it.
        Picasso.with(mLastContext).load(certificateURL).into(mCertificateImage);
    }

    @Override
    public void startDownloadManager(String certificateURL, String certificateName) {
        mDownloadManager = (DownloadManager) mLastContext.
                getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(certificateURL);

        DownloadManager.Request request = new DownloadManager.Request(uri);

        // Wi-Fi and mobile data are allowed but roaming is not; the file lands in the public
        // Downloads directory under certificateName, the notification stays after completion, and
        // enqueue returns at once while the system downloads.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setTitle(getString(R.string.certificate_download));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, certificateName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        mDownloadManager.enqueue(request);
    }

    @Override
    public boolean isWriteExternalStoragePermissionGranted() {
        return ActivityCompat.checkSelfPermission(mLastContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestWriteExternalStoragePermission() {
        // The fragment's own requestPermissions routes the answer to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only one permission is requested, so only the first result is checked; a grant
            // resumes the download through the presenter, a denial does nothing.
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.writeExternalStoragePermissionGranted();
                }
            default:
                break;
        }
    }

    /**
     * If no app accepts the send intent, a short toast appears instead of the chooser.
     */
    public void startEmailActivityWithImageAttachment(File certificateFile, String certificateName) {
        Intent intent = getEmailIntentWithAttachment(certificateFile);

        if (intent.resolveActivity(mLastContext.getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, getString(R.string.email_chooser)));
        } else {
            Toast.makeText(mLastContext, R.string.no_email_client, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public Bitmap getCertificateBitmap() {
        // Null while the image is still loading or after it failed to load.
        Drawable drawable = mCertificateImage.getDrawable();
        // Any drawable other than a BitmapDrawable also yields null.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private Intent getEmailIntentWithAttachment(File certificateFile) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            emailIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", certificateFile));
            emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            emailIntent.putExtra(Intent.EXTRA_STREAM,
                    Uri.fromFile(certificateFile));
        }

        return emailIntent;
    }
}
