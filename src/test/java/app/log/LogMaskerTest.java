package app.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Masking of the values that the HTTP log must not show (used by app.sso.api.PinRedactingLogger). */
public class LogMaskerTest {

    @Test
    public void maskedValueIsNotWrittenToTheLog() {
        assertEquals("phone=13800000000&pin=******&type=1",
                LogMasker.mosaicLog("phone=13800000000&pin=123456&type=1", "pin=[^&\\s]*"));
    }
}
