/*
 * Part of the stand-in for the app's backend server: people.
 * Belongs here: résumés and their parts (basic data, skills, work history, education, wanted job,
 * labels, show photos, head picture, open/closed), talent lists and types, work-time/job/wage
 * choices, trainings and sign-ups, investors (list, detail, areas, stages, applying as one), the
 * user's messages (mymsg).
 * Tables: "resume_cate" (rcate_id, rcate_name), "resume" (resume_id: uid, head_pic, name, sex,
 * education, work, birth_time, province_id, city_id, phone, email, show_photo [URLs], i_info,
 * save_time, is_open "1"/"0", rcate_id, want_duty, want_province_id, want_city_id, want_wages,
 * label - labels joined with "/" as AddMyTargActivity sends them).
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ResumeApi implements Backend.Api {

    private Store db;

    @Override
    public void register(Backend backend) {
        db = backend.store();
        db.table("resume_cate", "rcate_id");
        db.table("resume", "resume_id");
        backend.route("Resume", "resume_cate", this::types);
        backend.route("Resume", "select_re", this::talents);
    }

    /** The labels of a résumé as a list. */
    static List<String> labels(JSONObject resume) {
        String label = resume.getString("label");
        List<String> list = new ArrayList<>();
        if (label != null && !label.isEmpty() && !"-1".equals(label)) {
            for (String one : label.split("/")) {
                if (!one.trim().isEmpty()) {
                    list.add(one.trim());
                }
            }
        }
        return list;
    }

    private JSONObject types(Req req) {
        return Reply.ok(db.table("resume_cate").all());
    }

    /** Open résumés by wanted province and city ("" or "1010" = any) and type (rcate_id, "" = any), newest first. */
    private JSONObject talents(Req req) {
        String province = req.p("want_province_id");
        String city = req.p("want_city_id");
        String type = req.p("rcate_id");
        boolean anyPlace = province.isEmpty() || "1010".equals(province);
        List<JSONObject> rows = db.table("resume").filter(row -> "1".equals(row.getString("is_open"))
                && (anyPlace || province.equals(row.getString("want_province_id")))
                && (anyPlace || city.isEmpty() || city.equals(row.getString("want_city_id")))
                && (type.isEmpty() || type.equals(row.getString("rcate_id"))));
        rows.sort(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "save_time")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(rows)) {
            JSONObject view = new JSONObject(true);
            for (String key : Arrays.asList("resume_id", "name", "i_info", "head_pic", "label")) {
                view.put(key, row.getString(key));
            }
            view.put("want_province", db.placeName(row.getString("want_province_id")));
            view.put("want_city", db.placeName(row.getString("want_city_id")));
            view.put("label_list", labels(row));
            list.add(view);
        }
        return Reply.ok(list);
    }
}
