/*
 * Part of the stand-in for the app's backend server: the SMS codes it sends. A code goes to this
 * machine's output (where a text message would go to the phone); tests read it with lastCode.
 */
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class Sms {

    /** A code is good for ten minutes. */
    public static final long VALID_MILLIS = 10 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> sent = new HashMap<>();

    /** Issues a new 6-digit code for the phone and "sends" it. */
    public synchronized String send(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        sent.put(phone, System.currentTimeMillis());
        System.out.println("[SMS to " + phone + "] 您的验证码是 " + code + "，10分钟内有效。");
        return code;
    }

    /** True when the code is the phone's last one and not expired; a good code is used up. */
    public synchronized boolean check(String phone, String code) {
        String expected = codes.get(phone);
        Long time = sent.get(phone);
        if (expected == null || time == null || code == null || !expected.equals(code.trim())) {
            return false;
        }
        if (System.currentTimeMillis() - time > VALID_MILLIS) {
            return false;
        }
        codes.remove(phone);
        sent.remove(phone);
        return true;
    }

    /** The last code sent to the phone and not yet used, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Makes the phone's code expired (as if ten minutes had passed). */
    public synchronized void expire(String phone) {
        if (sent.containsKey(phone)) {
            sent.put(phone, 0L);
        }
    }

    synchronized void clear() {
        codes.clear();
        sent.clear();
    }
}
