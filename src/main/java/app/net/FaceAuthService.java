package app.net;

import com.obdenor.gzcamssdk.face.bean.RealAuthByIMGModel;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The face authentication server's calls.
 */
public interface FaceAuthService {
    /** Compares the live picture with the identity card photo; answers {code, msg}, code "100" = match. */
    @POST("face/realAuthByImg")
    Observable<ResponseBody> realAuthByImg(@Body RealAuthByIMGModel model);
}
