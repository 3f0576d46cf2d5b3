package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.scenario;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.helpers.General;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observer;

/**
 * For one scenario URL, chooses between the cached PDF, a download, or the placeholder.
 */
@PerFragment
public class ScenarioPresenter extends BasePresenter<ScenarioFragment> {

        private FileRepository mFileRepository;

        @Inject
        public ScenarioPresenter(FileRepository fileRepository) {
                mFileRepository = fileRepository;
        }

        /**
         * Ask form data source to fetch Pdf if needed
         *
         * @param scenarioPDFUrl
         */
        private void getPDFFile(String scenarioPDFUrl) {
                // Cache lookups use only the name taken from the URL, not the full URL.
                String fileName = General.extractFileNameFromURL(scenarioPDFUrl);

                if (mFileRepository.isFileExistInCache(fileName)) {
                        File pdfFile = mFileRepository.getFileFromCache(fileName);
                        mView.showPDFFile(pdfFile);
                } else {
                        sendDownloadFileRequest(scenarioPDFUrl, fileName);
                }
        }

        /**
         * Send download request for file
         *
         * @param scenarioPDFUrl url
         * @param fileName       name
         */
        private void sendDownloadFileRequest(String scenarioPDFUrl, final String fileName) {
                mView.startLoading();
                // No scheduler is set here, so downloadFile decides which thread the callbacks run
                // on.
                mFileRepository.downloadFile(scenarioPDFUrl).subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                                mView.stopLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                                // Both completion and error close the dialog. An error shows
                                // the placeholder.
                                mView.stopLoading();
                                mView.showPlaceholder();
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                                // download the file to file system then save it to cache
                                if (responseBody != null && responseBody.contentLength() != 0) {
                                        // Reached for a body that is not known to be empty; an
                                        // unknown length (-1) is read too.
                                        File pdfFile = mFileRepository.saveFileToCache(responseBody, fileName);
                                        // A null from saveFileToCache leaves the view unchanged,
                                        // apart from the dialog closing on completion.
                                        if (pdfFile != null) {
                                                mView.showPDFFile(pdfFile);
                                        }
                                }
                        }
                });
        }

        /**
         * The action when url for scenario PDF is returned
         *
         * @param scenarioPDFUrl
         */
        void onUrlPDFReceived(String scenarioPDFUrl) {
                // Only non-empty URLs ending exactly in ".pdf" are tried. The check is
                // case-sensitive, so ".PDF" gets the placeholder.
                if (scenarioPDFUrl != null && !scenarioPDFUrl.isEmpty() && scenarioPDFUrl.endsWith(".pdf")) {
                        getPDFFile(scenarioPDFUrl);
                } else {
                        mView.showPlaceholder();
                }
        }
}
