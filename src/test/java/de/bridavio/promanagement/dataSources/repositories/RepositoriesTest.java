/*
 * Runs the repositories that the app component provides against the back end the test base starts.
 * Tests cover registration and sign-in, company data and its local copy, the program catalogue
 * with a booking, cache file downloads, and a file name that tries to leave the cache. The back
 * end is started once per JVM, so the tests use separate addresses to keep earlier accounts from
 * colliding.
 */
package de.bridavio.promanagement.dataSources.repositories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.models.requestModels.CompanyModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.models.requestModels.TokenModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

/** The repositories as DataSourcesModule builds them, against the back end's stand-in. */
public class RepositoriesTest extends AppTestBase {

    /**
     * Both fields are built from the running App's component, so each test gets the same wiring
     * the app uses.
     */
    private final AppComponent mComponent = app().getComponent();
    private final UserRepository mUsers = mComponent.userDataSource();

    /**
     * A successful register answers with data set to true; the token from the following sign-in is
     * returned for the calls that need it.
     */
    private String registerAndSignIn(String mail) {
        assertTrue(mUsers.register(mail, "secret1", "Anna", "Berg", "030 1", "Firma", "Lead", 2)
                .toBlocking().single().data);
        ResponseModel<TokenModel> answer = mUsers.signIn(mail, "secret1").toBlocking().single();
        assertTrue(answer.isSuccess());
        return answer.data.token;
    }

    @Test
    public void registerSignInAndReadUserInfo() {
        String token = registerAndSignIn("repo.user@example.com");
        UserInfoModel info = mUsers.getUserInfo(token).toBlocking().single().data;
        assertEquals("repo.user@example.com", info.realmGet$email());
        assertEquals("Berg", info.realmGet$lastName());

        // A wrong password gets ERROR_UNAUTHORIZED rather than an exception.
        assertEquals(Keys.ERROR_UNAUTHORIZED,
                mUsers.signIn("repo.user@example.com", "wrong11").toBlocking().single().code);
        // Registering the same address again fails with ERROR_EMAIL_ALREADY_TAKEN, even with the
        // other fields changed.
        assertEquals(Keys.ERROR_EMAIL_ALREADY_TAKEN,
                mUsers.register("repo.user@example.com", "secret1", "A", "B", null, null, null, 0)
                        .toBlocking().single().code);
    }

    @Test
    public void companyInfoComesFromTheBackEnd() {
        ResponseModel<CompanyModel> company =
                mComponent.companyDataSource().companyInfo().toBlocking().single();
        assertTrue(company.isSuccess());
        assertEquals("info@example.com", company.data.email);
        // Save, read and delete act on the local copy; after the delete, getCompany gives null.
        mComponent.companyDataSource().saveCompany(company.data);
        assertEquals("info@example.com", mComponent.companyDataSource().getCompany().email);
        mComponent.companyDataSource().deleteCompany();
        assertNull(mComponent.companyDataSource().getCompany());
    }

    @Test
    public void programsAndABookingThatShowsInMyEvents() {
        ProgramRepository programs = mComponent.programDataSource();
        List<ProgramModel> catalogue = programs.getAllPrograms().toBlocking().single().data;
        assertFalse(catalogue.isEmpty());
        // This needs the first program to have at least one training.
        int trainingId = catalogue.get(0).trainings.get(0).id;

        String token = registerAndSignIn("repo.booker@example.com");
        // A booking carries only the contact fields and a training id, with no token.
        assertTrue(programs.booking("Anna", "Berg", "repo.booker@example.com", "030 1", "Firma",
                "Bitte", trainingId).toBlocking().single().isSuccess());
        // Booking training id 99999 must come back with ERROR_BAD_REQUEST.
        assertEquals(Keys.ERROR_BAD_REQUEST, programs.booking("Anna", "Berg",
                "repo.booker@example.com", "030 1", "Firma", "Bitte", 99999).toBlocking().single().code);

        List<UserProgramModel> mine = programs.getUserPrograms(token).toBlocking().single().data;
        // The user is new, so the one booking above is the only program listed.
        assertEquals(1, mine.size());
        assertEquals(Keys.ERROR_INVALID_TOKEN,
                programs.getUserPrograms("not-a-token").toBlocking().single().code);
    }

    @Test
    public void aDownloadedFileIsSavedInTheCache() throws Exception {
        FileRepository files = mComponent.fileRepository();
        AtomicReference<File> saved = new AtomicReference<>();
        files.downloadFile("/files/card.pdf")
                .subscribe(body -> saved.set(files.saveFileToCache(body, "card.pdf")));
        // The download finishes off the test thread; await runs the main looper until the file is
        // saved or ten seconds have passed.
        await(() -> saved.get() != null);

        assertTrue(files.isFileExistInCache("card.pdf"));
        // The first four bytes read as the PDF header.
        assertEquals("%PDF", new String(Files.readAllBytes(saved.get().toPath())).substring(0, 4));
        // The cached copy must match the file the back end serves, byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/data/files/card.pdf")),
                Files.readAllBytes(files.getFileFromCache("card.pdf").toPath()));
    }

    @Test
    public void aNameThatClimbsOutOfTheCacheIsRefused() {
        FileRepository files = mComponent.fileRepository();
        ResponseBody body = ResponseBody.create(MediaType.parse("text/plain"), "x");
        // A name that contains ".." is refused: saveFileToCache returns null and nothing is
        // reported as cached.
        assertNull(files.saveFileToCache(body, "../outside.txt"));
        assertFalse(files.isFileExistInCache("../outside.txt"));
        assertFalse(files.isFileExistInCache("missing.pdf"));
        // A plain name is stored, which shows the refusal above comes from the name and not from
        // the body.
        assertNotNull(files.saveFileToCache(body, "inside.txt"));
        assertTrue(files.isFileExistInCache("inside.txt"));
    }
}
