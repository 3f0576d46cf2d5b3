/*
 * Keeps one company record in the default Realm and passes the remote company lookup straight to
 * the endpoint API. Each local method opens its own Realm instance, works on it and closes it
 * before returning, so no Realm state lives between calls. Because saveCompany replaces the stored
 * rows instead of adding to them, getCompany reads whatever the latest save wrote.
 */
package de.bridavio.promanagement.dataSources.repositories;

import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.models.realmModels.CompanyRealmModel;
import de.bridavio.promanagement.models.requestModels.CompanyModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;

import io.realm.Realm;

import rx.Observable;

public class CompanyRepositoryImpl implements CompanyRepository {

    private EndpointApi mEndpointApi;

    public CompanyRepositoryImpl(EndpointApi endpointApi) {
        this.mEndpointApi = endpointApi;
    }

    @Override
    public void saveCompany(CompanyModel company) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // All stored companies are deleted in the same transaction before the new row is created,
        // so only one row remains and findFirst in getCompany cannot return an older record.
        realm.delete(CompanyRealmModel.class);
        CompanyRealmModel companyRealmModel = realm.createObject(CompanyRealmModel.class);
        // Only address, email and telephone number are copied; company must not be null, since its
        // fields are read after the transaction has already begun.
        companyRealmModel.setAddress(company.address);
        companyRealmModel.setEmail(company.email);
        companyRealmModel.setTelephoneNumber(company.telephoneNumber);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void deleteCompany() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(CompanyRealmModel.class);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public CompanyModel getCompany() {
        Realm realm = Realm.getDefaultInstance();
        CompanyRealmModel companyRealmModel = realm.where(CompanyRealmModel.class).findFirst();
        // read the managed object before its realm is closed; null when no company is stored
        CompanyModel companyModel = companyRealmModel == null ? null : new CompanyModel(companyRealmModel.getAddress(), companyRealmModel.getTelephoneNumber(), companyRealmModel.getEmail());
        realm.close();
        return companyModel;
    }

    @Override
    public Observable<ResponseModel<CompanyModel>> companyInfo() {
        // Returns the API observable unchanged, with no scheduler set, so the caller chooses the
        // threads.
        return mEndpointApi.companyInfo();
    }
}
