// Stand-in for the app's backend (a local test server, not part of the app): the actions of app.php.
// Every answer has "code" (0 done, -1 refused with "msg"); shapes follow what the app's callers read.
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stub.server.Store.arr;
import static stub.server.Store.ended;
import static stub.server.Store.fmt;
import static stub.server.Store.now;
import static stub.server.Store.obj;
import static stub.server.Store.started;

final class Api {
    static final String[] PRACTICE = {"", "单词跟读", "情景问答", "听音选图", "阅读选择", "单词拼写", "句子选择", "连词成句"};
    static final Map<String, String> GRADE = Map.of("primary", "小学", "middle", "初中", "high", "高中");
    final Store s;
    final Random random = new Random();

    Api(Store s) {
        this.s = s;
    }

    static JSONObject J(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject pick(JSONObject src, String keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys.split(",")) o.put(k, src.get(k));
        return o;
    }

    static JSONObject ok(String msg) {
        return J("code", 0, "msg", msg);
    }

    static JSONObject ok(String key, Object value) {
        return J("code", 0, "msg", "success", key, value);
    }

    static JSONObject fail(String msg) {
        return J("code", -1, "msg", msg);
    }

    static String str(JSONObject o, String k) {
        return o == null || o.get(k) == null ? "" : o.getString(k);
    }

    static int num(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Adds "page" (total pages, int) and one page of items under key; page/page_size from the request. */
    static JSONObject paged(String key, List<?> all, Map<String, String> p, int size) {
        size = Math.max(1, num(p.getOrDefault("page_size", ""), size));
        int page = Math.max(1, num(p.getOrDefault("page", ""), 1));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return J("code", 0, "msg", "success", "page", Math.max(1, (all.size() + size - 1) / size),
                key, new JSONArray(new ArrayList<>(all.subList(from, to))));
    }

    JSONObject handle(String action, Map<String, String> p) {
        String phone = p.getOrDefault("phone", ""), id = p.getOrDefault("id", "");
        JSONObject u = action.equals("send_sms") || action.equals("login") ? null : s.user(phone);
        switch (action) {
            // ---- account / app ----
            case "send_sms": {
                if (phone.isEmpty()) return fail("请输入手机号");
                if ("1".equals(p.get("send")) && !phone.matches("1\\d{10}")) return fail("手机号格式不正确");
                // The code is drawn at random, kept only in memory and printed to the console.
                // Unlike a live backend's SMS action, no text message is sent, so a test reads the
                // code from the log or from BackendStub.smsCode.
                String code = String.format("%04d", random.nextInt(10000));
                s.sms.put(phone, code);
                System.out.println("[BackendStub] SMS code for +" + p.getOrDefault("country", "86") + " " + phone + ": " + code);
                return ok("验证码已发送");
            }
            case "login": {
                String sent = s.sms.get(phone);
                if (sent == null) return fail("请先获取验证码");
                if (!sent.equals(p.get("code"))) return fail("验证码错误");
                s.sms.remove(phone);
                u = s.user(phone);
                return J("code", 0, "msg", "登录成功", "data", J("user_id", u.getString("user_id"), "user_phone", phone));
            }
            case "my_info":
                return u == null ? fail("请先登录") : ok("data", pick(u, "user_id,name,sex,birthday,course_num,integral"));
            case "my_info_change": {
                if (u == null) return fail("请先登录");
                String name = p.getOrDefault("e_name", "").trim();
                if (!name.isEmpty() && !name.matches("[A-Za-z ]+")) return fail("英文名只能包含字母");
                if (!name.isEmpty()) u.put("name", name);
                if (p.containsKey("sex")) u.put("sex", p.get("sex"));
                if (p.containsKey("birthday")) u.put("birthday", p.get("birthday"));
                return ok("修改成功");
            }
            case "system_version":
                return ok("data", s.seed.getJSONObject("version"));
            case "system_app_conf":
                return ok("data", s.seed.getJSONObject("conf"));
            case "index": {
                JSONObject d = new JSONObject(true);
                List<JSONObject> next = s.lessons(u, false);
                if (!next.isEmpty()) {
                    JSONObject l = next.get(0);
                    d.put("course", J("id", l.getString("id"), "type_id", l.getString("type_id"), "whiteboard_id", l.getString("whiteboard_id"),
                            "name", l.getString("name"), "ipad_image", l.getString("ipad_image"),
                            "time", l.getString("month") + "-" + l.getString("day") + " " + l.getString("week") + " " + l.getString("class_time")));
                }
                JSONObject sp = s.spoken.values().iterator().next();
                d.put("spoken", pick(sp, "id,list_image,title_en,title_ch"));
                d.put("about", s.seed.getJSONArray("about"));
                d.put("images", s.seed.getJSONObject("conf"));
                return ok("data", d);
            }
            // ---- lessons ----
            case "my_lesson": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject l : s.lessons(u, "1".equals(p.get("type"))))
                    out.add(pick(l, "id,type_id,type_name,name,unname,cname,lession_name,ipad_image,year,month,day,week,start,end,whiteboard_id,is_online,room_type,lesson_url"));
                return paged("list", out, p, 4);
            }
            case "schedule_detail": {
                JSONObject l = s.lessons.get(id);
                if (l == null) return fail("课程不存在");
                JSONObject info = pick(l, "id,type_id,room_type,name,unname,cname,lession_name,year,month,day,week,start,end,ipad_image,is_online,lesson_url,is_url,whiteboard_id,target,word,sentence");
                JSONArray ex = new JSONArray();
                for (Object mid : l.getJSONArray("_modules")) {
                    JSONObject m = s.modules.get((String) mid), e = pick(m, "id,title,bg_img,sort,types,url");
                    e.put("status", s.status(u, m));
                    e.put("source", s.source(u, m));
                    ex.add(e);
                }
                info.put("expand_list", ex);
                info.put("state", s.dropped(u, l) ? (arr(u, "left").contains(id) ? "leave" : "cancel") : ended(l) ? "finished" : "normal");
                return J("code", 0, "msg", "success", "info", info);
            }
            case "cancel_classroom":
            case "schedule_leave": {
                boolean leave = action.equals("schedule_leave");
                JSONObject l = s.lessons.get(id);
                if (u == null) return fail("请先登录");
                if (l == null) return fail("课程不存在");
                if (!l.getString("type_id").equals(leave ? "1" : "2")) return fail(leave ? "该课程不能请假" : "该课程不能取消");
                if (s.dropped(u, l)) return fail(leave ? "已请假" : "已取消");
                if (started(l)) return fail(leave ? "课程已开始，无法请假" : "课程已开始，无法取消");
                arr(u, leave ? "left" : "cancelled").add(id);
                if (leave)
                    arr(u, "leaves").add(0, J("lesson", l.getString("name"), "ymd", fmt(l.getLongValue("_s"), "yyyy-MM-dd"),
                            "start", l.getString("start"), "created_at", fmt(now(), "yyyy-MM-dd HH:mm:ss")));
                return ok(leave ? "请假成功" : "取消成功");
            }
            // ---- practice ----
            case "my_expand": {
                JSONObject m = s.modules.get(p.getOrDefault("expand_id", ""));
                if (m == null || "3".equals(m.getString("types"))) return fail("练习不存在");
                Map<Integer, List<String>> byType = new LinkedHashMap<>();
                for (Object q : m.getJSONArray("_q"))
                    byType.computeIfAbsent(s.questions.get((String) q).getIntValue("type"), k -> new ArrayList<>()).add((String) q);
                JSONArray list = new JSONArray();
                for (Map.Entry<Integer, List<String>> e : byType.entrySet()) {
                    int[] pr = s.progress(u, e.getValue());
                    list.add(J("type", e.getKey(), "practice_title", PRACTICE[e.getKey()], "topic_title", "共" + pr[1] + "题",
                            "source", pr[2], "is_complete", pr[0] == pr[1] ? 1 : 0, "is_topic", pr[1], "sort", String.valueOf(list.size() + 1)));
                }
                return J("code", 0, "msg", "success", "title", m.getString("title"), "list", list);
            }
            case "my_expand_topic": {
                JSONObject m = s.modules.get(p.getOrDefault("expand_id", ""));
                if (m == null) return fail("练习不存在");
                int types = num(p.getOrDefault("types", ""), 0);
                JSONArray list = new JSONArray();
                for (Object qid : m.getJSONArray("_q")) {
                    JSONObject q = Store.copy(s.questions.get((String) qid));
                    if (q.getIntValue("type") != types) continue;
                    q.remove("_module");
                    JSONObject a = u == null ? null : obj(u, "answers").getJSONObject((String) qid);
                    if (types <= 2) {
                        q.put("score", str(a, "score"));
                        q.put("my_audio", str(a, "my_audio"));
                    }
                    list.add(q);
                }
                return J("code", 0, "msg", "success", "list", list);
            }
            case "commit_topic": {
                JSONObject q = s.questions.get(id);
                if (q == null) return fail("题目不存在");
                if (u == null) return fail("请先登录");
                int score = Math.max(0, Math.min(100, num(p.getOrDefault("score", ""), 0)));
                String given = p.get("account_answer"), want = q.getString(q.getIntValue("type") == 5 ? "title" : "answer");
                if (given != null && q.getIntValue("type") >= 3) // marked here; read-aloud (1, 2) keeps the app's score
                    score = given.trim().replaceAll("\\s+", " ").equals(want) ? 100 : 0;
                JSONObject old = obj(u, "answers").getJSONObject(id);
                String audio = p.getOrDefault("audio", str(old, "my_audio"));
                obj(u, "answers").put(id, J("score", score, "answer", p.getOrDefault("account_answer", ""), "my_audio", audio));
                JSONObject m = s.modules.get(q.getString("_module"));
                return J("code", 0, "msg", "提交成功", "data", J("id", id, "score", String.valueOf(score), "my_audio", audio,
                        "status", s.status(u, m), "source", s.source(u, m)));
            }
            case "create_expand": {
                JSONObject m = s.modules.get(p.getOrDefault("expand_id", ""));
                if (m == null || !"3".equals(m.getString("types"))) return fail("课件不存在");
                if (u == null) return fail("请先登录");
                String status = "4".equals(p.get("status")) ? "4" : "3";
                JSONObject h = obj(u, "h5").getJSONObject(m.getString("id"));
                if (h != null && "3".equals(h.getString("status"))) status = "3";
                int score = Math.max(0, Math.min(100, num(p.getOrDefault("score", ""), 100)));
                if (h != null) score = Math.max(score, h.getIntValue("source"));
                obj(u, "h5").put(m.getString("id"), J("status", status, "source", String.valueOf(score)));
                return J("code", 0, "msg", "提交成功", "url", m.getString("url"),
                        "data", J("id", m.getString("id"), "status", status, "source", String.valueOf(score)));
            }
            // ---- live classroom ----
            case "agora_login":
                s.attendance.add(J("course", p.get("course"), "sid", p.get("sid"), "type", p.get("type"), "time", fmt(now(), "yyyy-MM-dd HH:mm:ss")));
                return ok("success");
            case "roomToken":
            case "manyPeopleToken": {
                if (u == null) return fail("请先登录");
                String course = p.getOrDefault("course", "");
                JSONObject c = s.lessons.containsKey(course) ? s.lessons.get(course) : s.talks.get(course);
                String uid = u.getString("user_id");
                JSONObject d = J("rtm_token", "rtm-" + uid);
                if (c != null) {
                    JSONArray students = new JSONArray();
                    students.add(J("aid", Integer.parseInt(uid), "username", u.getString("name")));
                    students.addAll(s.seed.getJSONArray("classmates"));
                    d.putAll(J("rtc_token", "rtc-" + course + "-" + uid, "roomToken_writer", "wb-" + course + "-" + uid,
                            "uuid", c.getString("whiteboard_id"), "student_id", uid, "student_name", u.getString("name"), "student_array", students,
                            "due_date", Math.max(0, (c.getLongValue("_e") - now()) / 1000)));
                    d.putAll(s.seed.getJSONObject("teacher"));
                } else if (!course.isEmpty()) return fail("课程不存在");
                return ok("data", d);
            }
            // ---- talk classes ----
            case "classroom": {
                JSONArray list = new JSONArray();
                for (JSONObject t : s.talks.values()) {
                    if (!t.getString("grade").equals(p.getOrDefault("grade", "primary"))) continue;
                    JSONObject o = pick(t, "id,lesson_image,lesson_name,topic_cn,class_date,class_week,class_time,course_type,course_time");
                    o.put("left_tag", s.booked(u, t) ? "已预约" : s.taken(t) >= t.getIntValue("cap") ? "已满员" : "");
                    list.add(o);
                }
                return ok("data", list);
            }
            case "classroom_detail": {
                JSONObject t = s.talks.get(id);
                if (t == null) return fail("课程不存在");
                JSONObject o = pick(t, "id,lesson_image,lesson_name,topic_cn,class_date,class_week,class_time,course_type,integral,short_desc,course_time,room_type,whiteboard_id,lesson_url");
                o.put("button", s.button(u, t));
                return ok("data", o);
            }
            case "buy_classroom": {
                JSONObject t = s.talks.get(id);
                if (t == null) return fail("课程不存在");
                if (u == null) return fail("请先登录");
                if (s.booked(u, t)) return fail("您已预约该课程");
                if (started(t)) return fail("课程已开始，无法预约");
                if (t.getLongValue("_s") - now() <= 10 * Store.MIN) return fail("开课前10分钟内不能预约");
                if (s.taken(t) >= t.getIntValue("cap")) return fail("该课程已满员");
                int cost = t.getIntValue("integral"), have = u.getIntValue("integral");
                if (have < cost) return fail("积分不足");
                u.put("integral", String.valueOf(have - cost));
                arr(u, "booked").add(id);
                return ok("预约成功");
            }
            // ---- resources ----
            case "resources_video": {
                JSONArray list = new JSONArray();
                for (Object a : s.seed.getJSONArray("tv")) {
                    JSONArray sub = new JSONArray();
                    for (Object o : ((JSONObject) a).getJSONArray("list")) sub.add(pick((JSONObject) o, "id,title,image,is_show,is_new"));
                    list.add(J("id", ((JSONObject) a).getString("id"), "title", ((JSONObject) a).getString("title"), "list", sub));
                }
                return ok("list", list);
            }
            case "resources_video_more": {
                for (Object a : s.seed.getJSONArray("tv")) {
                    JSONObject area = (JSONObject) a;
                    if (!area.getString("id").equals(id)) continue;
                    JSONArray sub = new JSONArray();
                    for (Object o : area.getJSONArray("list"))
                        if ("1".equals(((JSONObject) o).getString("is_show"))) sub.add(pick((JSONObject) o, "id,title,image,is_show,is_new"));
                    return ok("list", J("id", id, "title", area.getString("title"), "list", sub));
                }
                return fail("栏目不存在");
            }
            case "resources_video_list":
                return s.episodes.containsKey(id) ? paged("list", s.episodes.get(id), p, 9) : fail("剧集不存在");
            case "resources_describe": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject b : s.books.values())
                    if (b.getString("type").equals(p.getOrDefault("type", "1")) || p.getOrDefault("type", "").isEmpty()) out.add(s.book(u, b));
                return paged("list", out, p, 9);
            }
            case "resources_describe_detail":
                return s.books.containsKey(id) ? ok("data", s.book(u, s.books.get(id))) : fail("绘本不存在");
            case "resources_describe_audio": { // type "1" record, "2" read along: every page; "3" play back: recorded pages
                if (!s.books.containsKey(id)) return fail("绘本不存在");
                JSONArray list = new JSONArray();
                for (JSONObject x : s.sentences.values()) {
                    if (!x.getString("_book").equals(id)) continue;
                    JSONObject r = u == null ? null : obj(u, "book").getJSONObject(x.getString("id"));
                    if (r == null && "3".equals(p.get("type"))) continue;
                    JSONObject o = pick(x, "id,sort,content,image,audio");
                    o.put("score", str(r, "score"));
                    o.put("my_audio", str(r, "my_audio"));
                    list.add(o);
                }
                return ok("data", list);
            }
            case "commit_describe": {
                JSONObject x = s.sentences.get(id);
                if (x == null) return fail("句子不存在");
                if (u == null) return fail("请先登录");
                if (p.getOrDefault("audio", "").isEmpty()) return fail("缺少录音文件");
                String score = String.valueOf(Math.max(0, Math.min(100, num(p.getOrDefault("score", ""), 0))));
                obj(u, "book").put(id, J("score", score, "my_audio", p.get("audio")));
                JSONObject b = s.book(u, s.books.get(x.getString("_book")));
                return ok("data", J("id", id, "score", score, "my_audio", p.get("audio"), "is_learning", b.getString("is_learning"), "book_score", b.getString("score")));
            }
            case "resources_spoken":
            case "resources_spoken_detail": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject x : s.spoken.values()) {
                    JSONObject r = u == null ? null : obj(u, "spoken").getJSONObject(x.getString("id"));
                    JSONObject o = pick(x, "id,title_en,title_ch,list_image,view_image,app_date,audio,is_news");
                    o.put("is_spoken", r == null ? "" : "1");
                    o.put("my_audio", str(r, "my_audio"));
                    o.put("score", str(r, "score"));
                    if (action.endsWith("_detail") && o.getString("id").equals(id)) return ok("data", o);
                    out.add(o);
                }
                return action.endsWith("_detail") ? fail("内容不存在") : paged("list", out, p, 10);
            }
            case "commit_spoken": {
                if (!s.spoken.containsKey(id)) return fail("内容不存在");
                if (u == null) return fail("请先登录");
                if (p.getOrDefault("audio", "").isEmpty()) return fail("缺少录音文件");
                String score = String.valueOf(Math.max(0, Math.min(100, num(p.getOrDefault("score", ""), 0))));
                obj(u, "spoken").put(id, J("score", score, "my_audio", p.get("audio")));
                return ok("提交成功");
            }
            case "resources_fm":
            case "my_fm": {
                List<JSONObject> out = new ArrayList<>();
                JSONArray fav = u == null ? new JSONArray() : arr(u, "fav");
                List<JSONObject> items = new ArrayList<>();
                if (action.equals("my_fm")) for (Object f : fav) items.add(s.fm.get((String) f));
                else items.addAll(s.fm.values());
                String type = p.getOrDefault("type", "");
                for (JSONObject f : items) {
                    if (f == null || (action.equals("resources_fm") && !type.isEmpty() && !type.equals(f.getString("type")))) continue;
                    JSONObject o = pick(f, "id,title,content,type,image,audio,time");
                    o.put("is_collection", fav.contains(f.getString("id")) ? "1" : "0");
                    out.add(o);
                }
                return paged("list", out, p, 20);
            }
            case "join_fm": {
                if (!s.fm.containsKey(id)) return fail("节目不存在");
                if (u == null) return fail("请先登录");
                JSONArray fav = arr(u, "fav");
                boolean add = p.containsKey("type") ? "1".equals(p.get("type")) : !fav.contains(id);
                fav.remove(id);
                if (add) fav.add(0, id);
                return ok(add ? "收藏成功" : "已取消收藏");
            }
            // ---- mine / records / mall / posters ----
            case "schedule_leave_record":
                return ok("data", u == null ? new JSONArray() : arr(u, "leaves"));
            case "finished_major_record": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject l : s.lessons(u, true))
                    out.add(J("tag_name", l.getString("type_name"), "lesson_image", l.getString("ipad_image"), "lesson_name", l.getString("name"),
                            "unit_name", l.getString("unname"), "chapter_name", l.getString("cname"), "course_time", fmt(l.getLongValue("_s"), "yyyy-MM-dd HH:mm")));
                return paged("data", out, p, 4);
            }
            case "finished_elective_record": {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject t : s.talks.values())
                    if (s.booked(u, t) && ended(t))
                        out.add(J("tag_name", t.getString("course_type"), "lesson_image", t.getString("lesson_image"), "lesson_name", t.getString("lesson_name"),
                                "unit_name", t.getString("topic_cn"), "chapter_name", GRADE.get(t.getString("grade")), "course_time", fmt(t.getLongValue("_s"), "yyyy-MM-dd HH:mm")));
                return paged("data", out, p, 4);
            }
            case "my_bean_shopping": {
                if (u == null) return fail("请先登录");
                int[] n = new int[3];
                for (Object r : arr(u, "referrals")) n[List.of("reg", "expend", "buy").indexOf(((JSONObject) r).getString("kind"))]++;
                return ok("data", J("bean", u.getString("bean"), "register", String.valueOf(n[0]), "course_end", String.valueOf(n[1]),
                        "buy", String.valueOf(n[2]), "shopping_img", s.media + "/poster.png"));
            }
            case "my_bean_shopping_reg":
            case "my_bean_shopping_expend":
            case "my_bean_shopping_buy": {
                List<JSONObject> out = new ArrayList<>();
                String kind = action.substring(action.lastIndexOf('_') + 1);
                if (u != null) for (Object r : arr(u, "referrals"))
                    if (kind.equals(((JSONObject) r).getString("kind"))) out.add(pick((JSONObject) r, "username,phone,date_time"));
                return paged("data", out, p, 10);
            }
            case "my_bean_record": {
                List<JSONObject> out = new ArrayList<>();
                if (u != null) for (Object r : arr(u, "bean_records")) out.add((JSONObject) r);
                return paged("data", out, p, 10);
            }
            case "activity_poster":
                return J("code", 0, "msg", "success", "rules", s.seed.getString("rules"), "data", s.seed.getJSONArray("posters"));
            case "activity_fixed_poster": {
                for (Object o : s.seed.getJSONArray("posters"))
                    if (((JSONObject) o).getString("id").equals(id))
                        return ok("data", ((JSONObject) o).getString("poster_img") + (phone.isEmpty() ? "" : "?phone=" + phone));
                return fail("海报不存在");
            }
            default:
                return fail("unknown action: " + action);
        }
    }
}
