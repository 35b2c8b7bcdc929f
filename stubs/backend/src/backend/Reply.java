/*
 * Part of the stand-in for the app's backend server: the answers, in the shape that the app's
 * HttpCallBack reads: {"code": "...", "message": "...", "data": ...}.
 *   "200" ok(data) -> isSucceed       "204" noMore() -> isNoMoreData
 *   "400"/"412" fail(code, message) -> isFail
 *   "401" needLogin() -> isLogingPast  "202" bind(message) -> isLogingPast (bind an account)
 * A handler returns one of them, or throws refuse(...) from any depth.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

public final class Reply {

    private Reply() {
    }

    /** Thrown to answer at once with its reply. */
    public static final class Refusal extends RuntimeException {
        final JSONObject reply;

        public Refusal(JSONObject reply) {
            super(reply.getString("code") + " " + reply.getString("message"), null, false, false);
            this.reply = reply;
        }
    }

    private static JSONObject answer(String code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("message", message);
        return reply;
    }

    /** "200" with data (a JSONObject, a list, a string ...). */
    public static JSONObject ok(Object data) {
        JSONObject reply = answer("200", "成功");
        reply.put("data", data);
        return reply;
    }

    /** "200" without data. */
    public static JSONObject ok() {
        return answer("200", "成功");
    }

    /** "204": the list page is past the end (or the list is empty). */
    public static JSONObject noMore() {
        return answer("204", "没有更多数据了");
    }

    /** "400" or "412": the input is refused, with the message the app shows. */
    public static JSONObject fail(String code, String message) {
        return answer(code, message);
    }

    /** "401": uid + token don't match (log-in expired). */
    public static JSONObject needLogin() {
        return answer("401", "登录过期，请重新登录");
    }

    /** "202": no account is bound to this third-party sign-in yet. */
    public static JSONObject bind(String message) {
        return answer("202", message);
    }

    /** A refusal to throw: throw Reply.refuse("400", "..."). */
    public static Refusal refuse(String code, String message) {
        return new Refusal(fail(code, message));
    }
}
