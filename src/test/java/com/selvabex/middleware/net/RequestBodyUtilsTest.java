package com.selvabex.middleware.net;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON request body made from a request object: one member per field, named as the field. */
@RunWith(RobolectricTestRunner.class)
public class RequestBodyUtilsTest {

    static class Login {
        String phone = "13912345678";
        String password = "abc12345";
    }

    @Test
    public void theFieldsOfTheRequestBecomeTheBody() throws Exception {
        JSONObject body = RequestBodyUtils.getRequestBody(new Login());
        assertEquals("13912345678", body.getString("phone"));
        assertEquals("abc12345", body.getString("password"));
    }
}
