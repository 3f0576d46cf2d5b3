package de.bridavio.promanagement.dataSources.network;

import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.models.requestModels.CompanyModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.models.requestModels.TokenModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface EndpointApi {
    //<editor-fold desc="Application Startup">

    /**
     * Application Startup
     *
     * @return CompanyModel
     */
    @GET("company_info")
    Observable<ResponseModel<CompanyModel>> companyInfo();

    /**
     * check if user email already exists
     *
     * @param email - email phrase
     * @return String
     */
    @FormUrlEncoded
    @POST("check_email")
    Observable<ResponseModel<String>> checkEmail(@Field("email") String email);

    //</editor-fold>

    //<editor-fold desc="User Basic Actions">

    /**
     * login User
     *
     * @param email    - email addresse
     * @param password - password
     * @return token model
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ResponseModel<TokenModel>> login(@Field("email") String email, @Field("password") String password);

    /**
     * Register Post Call
     *
     * @param email           - email phrase
     * @param password        - password phrase
     * @param firstName       - first name phrase
     * @param lastName        - last name phrase
     * @param telephoneNumber - telephone number phrase
     * @param company         - company name phrase
     * @param position        - company position phrase
     * @param gender          - gender
     * @return Boolean
     */
    @FormUrlEncoded
    @POST("register")
    Observable<ResponseModel<Boolean>> register(@Field("email") String email, @Field("password") String password,
                                                @Field("first_name") String firstName, @Field("last_name") String lastName,
                                                @Field("telephone_number") String telephoneNumber, @Field("company") String company, @Field("position") String position, @Field("gender") int gender);


    /**
     * set push token
     *
     * @param auth  - auth token
     * @param type  - device type
     * @param token - push token
     * @return response model
     */
    @FormUrlEncoded
    @POST("push")
    Observable<ResponseModel> registerToken(@Header("Auth") String auth, @Field("device_type") int type, @Field("push_token") String token);

    /**
     * send reset password
     *
     * @param email - email phrase
     * @return String
     */
    @FormUrlEncoded
    @POST("reset_password")
    Observable<ResponseModel<String>> resetPassword(@Field("email") String email);

    /**
     * change password
     *
     * @param auth            - auth token
     * @param new_password    - The new password
     * @return token model
     */
    @FormUrlEncoded
    @POST("change_password")
    Observable<ResponseModel<TokenModel>> changePassword(@Header("Auth") String auth, @Field("new_password") String new_password);

    //</editor-fold>

    //<editor-fold desc="Program Data Actions">

    /**
     * gets all programs
     *
     * @return programs list
     */
    @GET("programs")
    Observable<ResponseModel<List<ProgramModel>>> getPrograms();


    /**
     * get all my events
     *
     * @param auth - auth token
     * @return user programs list
     */
    @GET("my_events")
    Observable<ResponseModel<List<UserProgramModel>>> getUserPrograms(@Header("Auth") String auth);


    /**
     * Book program
     *
     * @param firstName      - first name phrase
     * @param lastName       - last name phrase
     * @param email          - email phrase
     * @param telNumber      - telephone number phrase
     * @param company        - company name phrase
     * @param text           - booking text
     * @param programId      - program id
     * @return String
     */
    @FormUrlEncoded
    @POST("book")
    Observable<ResponseModel<String>> booking(@Field("first_name") String firstName, @Field("last_name") String lastName,
                                              @Field("email") String email, @Field("telephone_number") String telNumber, @Field("company") String company,
                                              @Field("text") String text, @Field("training_id") int programId);
    //</editor-fold>

    //<editor-fold desc="User Profile Actions">

    /**
     * get user inforamtion
     *
     * @param auth - auth token
     * @return UserInfoModel
     */
    @GET("user_info")
    Observable<ResponseModel<UserInfoModel>> getUserInfo(@Header("Auth") String auth);

    /**
     * update users information
     *
     * @param auth            - auth token
     * @param email           - email phrase
     * @param first_name      - first name phrase
     * @param last_name       - last name phrase
     * @param telephoneNumber - telephone number phrase
     * @param company         - company name phrase
     * @param position        - company position phrase
     * @param gender          - gender
     * @param locale          - locale
     * @return String
     */
    @FormUrlEncoded
    @POST("user_info")
    Observable<ResponseModel<String>> updateUserInfo(@Header("Auth") String auth, @Field("email") String email, @Field("first_name") String first_name,
                                                     @Field("last_name") String last_name, @Field("telephone_number") String telephoneNumber,
                                                     @Field("company") String company, @Field("position") String position, @Field("gender") int gender,
                                                     @Field("locale") String locale);

    /**
     * Change the userPrivacy
     *
     * @param auth   - auth token
     * @param accept - true or false
     * @return Observable<ResponseModel>
     */
    @FormUrlEncoded
    @POST("user_accept_data_privacy")
    Observable<ResponseModel<Float>> changeUserPrivacyState(@Header("Auth") String auth, @Field("accept") boolean accept);

    //</editor-fold>

    //<editor-fold desc="Program page actions">

    /**
     * set shareinfo
     *
     * @param auth  - auth token
     * @param share - true or false
     * @return String
     */
    @FormUrlEncoded
    @POST("share_contact_info")
    Observable<ResponseModel<String>> setShareInfo(@Header("Auth") String auth, @Field("share") boolean share);

    //</editor-fold>

    //<editor-fold desc="Generic calls">

    /**
     * Global contact call
     *
     * @param firstName       - first name phrase
     * @param lastName        - last name phrase
     * @param email           - email phrase
     * @param telephoneNumber - telephone number phrase
     * @param company         - company name phrase
     * @param text            - contact text
     * @return String
     */
    @FormUrlEncoded
    @POST("contact")
    Observable<ResponseModel<String>> contact(@Field("first_name") String firstName, @Field("last_name") String lastName,
                                              @Field("email") String email, @Field("telephone_number") String telephoneNumber,
                                              @Field("company") String company,
                                              @Field("text") String text);


    //</editor-fold>

    //<editor-fold desc="GenericFile download">

    /**
     * generic url to download a file
     *
     * @param fileUrl - file url
     * @return http response
     */
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    //</editor-fold>

}
