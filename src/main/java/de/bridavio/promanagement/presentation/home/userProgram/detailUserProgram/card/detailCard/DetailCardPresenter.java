/*
 * Loads the PDF for a card. On first attach it reads the card name and PDF URL from the view's
 * intent, sets the title, then either shows a cached copy or downloads the file through
 * FileRepository's Rx stream. A downloaded body is saved to the cache under the name taken from
 * the URL and then shown, with the loading dialog open from the request until completion or error.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.detailCard;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.helpers.General;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observer;

@PerActivity
public class DetailCardPresenter extends BasePresenter<DetailCardView> {

    private FileRepository mFileRepository;

    @Inject
    public DetailCardPresenter(FileRepository fileRepository) {
        this.mFileRepository = fileRepository;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        // Without an intent there are no extras, so both the title and the PDF load are skipped.
        if (mView.getIntent() != null) {
            mView.setToolbarTitle(getCardName());
            getPDFFile();
        }
    }

    private void getPDFFile() {
        String pdfUrl = getPdfUrl();
        String pdfFileName = General.extractFileNameFromURL(pdfUrl);
        // The cache key is the name extracted from the URL, so two URLs yielding the same name
        // share one cached file.
        if (mFileRepository.isFileExistInCache(pdfFileName)) {
            File pdfFile = mFileRepository.getFileFromCache(pdfFileName);
            mView.showPDFFile(pdfFile);
        } else {
            sendDownloadFileRequest(pdfUrl, pdfFileName);
        }
    }

    private void sendDownloadFileRequest(String pdfUrl, String pdfFileName) {
        mView.startLoading();
        mFileRepository.downloadFile(pdfUrl)
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        mView.stopLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the dialog is closed; nothing is shown.
                        mView.stopLoading();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A body of length 0 is skipped; OkHttp reports -1 for an unknown length,
                        // which passes and is saved.
                        if (responseBody != null && responseBody.contentLength() != 0) {
                            File pdfFile = mFileRepository.saveFileToCache(responseBody, pdfFileName);

                            // A null from saveFileToCache leaves the screen without a document.
                            if (pdfFile != null) {
                                mView.showPDFFile(pdfFile);
                            }
                        }
                    }
                });
    }

    private String getCardName() {
        // getStringExtra returns null when the extra is absent.
        return mView.getIntent().getStringExtra("CARD_NAME");
    }

    private String getPdfUrl() {
        return mView.getIntent().getStringExtra("CARD_PDF_URL");
    }

}
