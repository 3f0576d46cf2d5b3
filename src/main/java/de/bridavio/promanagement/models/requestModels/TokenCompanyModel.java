/*
 * Immutable pair holding a TokenModel and a CompanyModel, both set once by the constructor and
 * exposed as final fields.
 */
package de.bridavio.promanagement.models.requestModels;

public class TokenCompanyModel {

    public final TokenModel tokenModel;

    public final CompanyModel companyModel;

    public TokenCompanyModel(final TokenModel tokenModel, final CompanyModel companyModel) {
        this.tokenModel = tokenModel;
        this.companyModel = companyModel;
    }
}
