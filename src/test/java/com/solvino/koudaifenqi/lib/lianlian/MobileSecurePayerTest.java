package com.solvino.koudaifenqi.lib.lianlian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvino.koudaifenqi.AppTestBase;

import org.junit.Test;

public class MobileSecurePayerTest extends AppTestBase {

    private String pay() {
        final String[] result = new String[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    result[0] = (String) msg.obj;
                }
            }
        };
        assertTrue(new MobileSecurePayer().pay("{\"no_order\":\"A1\",\"money_order\":\"100.00\"}", handler, 1, null, false));
        idleUntil(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void answersUnpaidUnlessATestSetsPaid() {
        String unpaid = pay();
        assertNotEquals("0000", BaseHelper.string2JSON(unpaid).optString("ret_code"));
        assertNotEquals(2, new ResultChecker(unpaid).checkSign());

        MobileSecurePayer.setPaidForTest(true);
        try {
            String paid = pay();
            assertEquals("0000", BaseHelper.string2JSON(paid).optString("ret_code"));
            assertEquals(2, new ResultChecker(paid).checkSign());
            assertEquals(1, new ResultChecker(paid.replace("100.00", "1.00")).checkSign());
        } finally {
            MobileSecurePayer.setPaidForTest(false);
        }
    }
}
