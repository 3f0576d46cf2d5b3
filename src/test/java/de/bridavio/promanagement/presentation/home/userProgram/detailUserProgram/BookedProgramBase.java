package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * A user who booked a training through the back end's stand-in, and the detail screen opened with
 * the intent the user-program list builds.
 */
public abstract class BookedProgramBase extends AppTestBase {

    protected static final String STAFF_EMAIL = "trainer@example.com";
    private static int sCount;

    /**
     * FileProvider keeps the paths it resolved per authority for the process, while each test
     * here gets a new data folder.
     */
    @Before
    public void forgetFileProviderPaths() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    protected static String newEmail() {
        return "detail" + System.nanoTime() + "_" + (sCount++) + "@example.com";
    }

    /** Registers (if new), signs in and books the training; returns the account's token. */
    protected static String book(String email, String firstName, int trainingId) {
        EndpointApi api = app().getComponent().endpointApi();
        api.register(email, "secret123", firstName, "Tester", "0301234", "ACME", "Lead", 1)
                .toBlocking().first();
        String token = api.login(email, "secret123").toBlocking().first().data.token;
        api.booking(firstName, "Tester", email, "0301234", "ACME", "", trainingId).toBlocking().first();
        return token;
    }

    /** The account's first program; for staff, their info is saved as the home screen does. */
    protected static UserProgramModel program(String token) {
        EndpointApi api = app().getComponent().endpointApi();
        app().getComponent().userDataSource().saveUserInfo(api.getUserInfo(token).toBlocking().first().data);
        List<UserProgramModel> programs = api.getUserPrograms(token).toBlocking().first().data;
        return programs.get(0);
    }

    protected static DetailUserProgramActivity open(UserProgramModel model) {
        Intent intent = new Intent(app(), DetailUserProgramActivity.class);
        intent.putExtra("PROGRAM_MODEL", Parcels.wrap(model));
        DetailUserProgramActivity activity =
                Robolectric.buildActivity(DetailUserProgramActivity.class, intent).setup().get();
        await(() -> true);
        return activity;
    }

    /** Picasso hands its results over in batches on a delay of its own: let the clock run. */
    protected static void awaitPicasso(Callable<Boolean> condition) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return condition.call();
        });
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(DetailUserProgramActivity activity, Class<F> type) {
        await(() -> find(activity, type) != null && find(activity, type).getView() != null);
        return (F) find(activity, type);
    }

    private static Fragment find(DetailUserProgramActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
