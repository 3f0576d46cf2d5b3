/*
 * Defines the company data operations: saving, clearing and reading one locally stored company
 * record, plus fetching company information from the server as an observable.
 */
package de.bridavio.promanagement.dataSources.repositories;

import de.bridavio.promanagement.models.requestModels.CompanyModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;

import rx.Observable;

public interface CompanyRepository {
    void saveCompany(CompanyModel company);

    void deleteCompany();

    CompanyModel getCompany();

    Observable<ResponseModel<CompanyModel>> companyInfo();
}
