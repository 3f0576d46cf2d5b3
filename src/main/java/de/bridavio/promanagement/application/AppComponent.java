/*
 * Declares the application-wide object graph assembled from AppModule, NetworkingModule and
 * DataSourcesModule. Each method exposes one binding so dependent components and other code can
 * obtain it without building it themselves. Because the component is scoped @Singleton, every
 * @Singleton binding in those modules is created once per component instance and returned again on
 * each later call.
 */
package de.bridavio.promanagement.application;

import android.content.Context;

import dagger.Component;

import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepository;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepository;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.di.base.BaseComponent;
import de.bridavio.promanagement.helpers.NetworkHelper;
import de.bridavio.promanagement.helpers.Validator;

import javax.inject.Singleton;

/**
 * Application-wide dependency graph.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkingModule.class, DataSourcesModule.class})
public interface AppComponent extends BaseComponent{


    Context context();

    Preferences sharedPreferences();

    EndpointApi endpointApi();

    FileRepository fileRepository();

    ProgramRepository programDataSource();

    CompanyRepository companyDataSource();

    UserRepository userDataSource();

    // Returns the Validator that NetworkingModule builds from the Application.
    Validator errorMessagesMap();

    NetworkHelper networkHelper();

}
