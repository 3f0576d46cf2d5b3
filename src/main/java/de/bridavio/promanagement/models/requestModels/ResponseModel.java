package de.bridavio.promanagement.models.requestModels;

import com.google.gson.annotations.SerializedName;

import de.bridavio.promanagement.constants.Keys;

/**
 * The envelope of every back-end answer: a status code and its payload.
 */
public class ResponseModel<T> {

    @SerializedName("code")
    public int code;

    @SerializedName("data")
    public T data;

    public ResponseModel(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == Keys.SUCCESS_CODE;
    }
}
