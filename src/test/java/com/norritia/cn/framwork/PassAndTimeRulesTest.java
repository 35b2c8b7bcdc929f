/*
 * Checks the shape and limits of PassUtils02.encryptByPublic and how TimeNumUtils.TimeNumText
 * turns the gap between two millisecond times into one unit.
 */
package com.norritia.cn.framwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.framwork.utils.TimeNumUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The password encryption that log-in, register and payment screens send, and the time-left rule. */
@RunWith(RobolectricTestRunner.class)
public class PassAndTimeRulesTest {

    @Test
    public void passwordIsOneRsaBlockAndRandomized() {
        String first = PassUtils02.encryptByPublic("secret123");
        String second = PassUtils02.encryptByPublic("secret123");
        // 128 decoded bytes is one block of a 1024-bit RSA key. Two encryptions of the same text
        // must differ, so the padding is random.
        assertEquals(128, Base64.decode(first, Base64.DEFAULT).length);
        assertNotEquals(first, second);
    }

    @Test
    public void passwordTooLongForOneBlockGivesNull() {
        StringBuilder longPass = new StringBuilder();
        // 118 single-byte characters are more than one block takes, and that input gives null
        // instead of throwing, as null input does.
        for (int i = 0; i < 118; i++) {
            longPass.append('a');
        }
        assertNull(PassUtils02.encryptByPublic(longPass.toString()));
        assertNull(PassUtils02.encryptByPublic(null));
    }

    @Test
    public void timeLeftShowsLargestUnit() {
        long day = 24L * 3600 * 1000;
        assertEquals("", TimeNumUtils.TimeNumText(0, 5));
        // For example, three days against one day gives "2天", and 5 hours against 2 hours gives
        // "3小时".
        assertEquals("2天", TimeNumUtils.TimeNumText(3 * day, day));
        assertEquals("3小时", TimeNumUtils.TimeNumText(5 * 3600_000L, 2 * 3600_000L));
        assertEquals("10分钟", TimeNumUtils.TimeNumText(15 * 60_000L, 5 * 60_000L));
        // Only the gap counts, not calendar days: one day plus 5 minutes against one day minus 5
        // minutes is still 10 minutes.
        assertEquals("ten minutes across midnight", "10分钟", TimeNumUtils.TimeNumText(day + 5 * 60_000L, day - 5 * 60_000L));
    }
}
