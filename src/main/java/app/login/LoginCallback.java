package app.login;

import com.application.wgo.model.Login.LoginData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles callback responses for the login API.
 * Parses success or failure and invokes the provided lambda.
 */
public final class LoginCallback implements Callback<LoginData> {

    public final Function1<? super LoginData, Unit> onResult;

    public LoginCallback(Function1<? super LoginData, Unit> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onFailure(Call<LoginData> call, Throwable t) {
        // Notify listener of failure
        onResult.invoke(null);

        // A null message prints as the text "null", so this line never throws.
        System.out.println("PostLogin  :: -- " + t.getMessage());
    }

    @Override
    public void onResponse(Call<LoginData> call, Response<LoginData> response) {
        LoginData body = response.body();
        // errorBody() is null for successful responses, and body() is null for unsuccessful ones.
        // The listener can therefore receive null even when the server answered.
        System.out.println("PostLogin  :: -- " + response.errorBody());
        onResult.invoke(body);
    }
}
