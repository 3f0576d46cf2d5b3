/*
 * Provides the four repository singletons, each built over the shared EndpointApi. The file
 * repository also takes the application Context, and the user repository also takes the
 * Preferences store. The module holds no fields, which lets the component create a default
 * instance. Because every provider is @Singleton, there is one repository of each kind per
 * component.
 */
package de.bridavio.promanagement.application;

import android.content.Context;

import dagger.Provides;

import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepository;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepositoryImpl;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;
import de.bridavio.promanagement.dataSources.repositories.FileRepositoryImpl;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepository;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepositoryImpl;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.dataSources.repositories.UserRepositoryImpl;

import javax.inject.Singleton;

@dagger.Module
public class DataSourcesModule {
    @Provides
    @Singleton
    UserRepository provideUserDataSource(EndpointApi endpointApi, Preferences preferences) {
        // Argument order differs from this method's parameters, because UserRepositoryImpl takes
        // preferences first.
        return new UserRepositoryImpl(preferences, endpointApi);
    }

    @Provides
    @Singleton
    CompanyRepository provideCompanyDataSource(EndpointApi endpointApi) {
        return new CompanyRepositoryImpl(endpointApi);
    }

    @Provides
    @Singleton
    ProgramRepository provideProgramDataSource(EndpointApi endpointApi) {
        return new ProgramRepositoryImpl(endpointApi);
    }

    @Provides
    @Singleton
    FileRepository provideFileRepository(EndpointApi endpointApi, Context context) {
        return new FileRepositoryImpl(endpointApi, context);
    }

}
