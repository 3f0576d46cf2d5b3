/*
 * Bundles two responses, the user's program list and the user info, each wrapped in a
 * ResponseModel, together with an overall success flag; every field is final and set once in the
 * constructor.
 */
package de.bridavio.promanagement.models.requestModels;

import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;

import java.util.List;

public class UserInfoProgramModel {

    public final ResponseModel<List<UserProgramModel>> userProgramModels;

    public final ResponseModel<UserInfoModel> userInfoModel;

    /**
     * Passed in by the caller as its own value; it is not derived here from the two responses.
     */
    public final boolean isSuccess;

    public UserInfoProgramModel(final ResponseModel<List<UserProgramModel>> userProgramModels,
            final ResponseModel<UserInfoModel> userInfoModel,
            final boolean isSuccess) {
        this.userProgramModels = userProgramModels;
        this.userInfoModel = userInfoModel;
        this.isSuccess = isSuccess;
    }
}
