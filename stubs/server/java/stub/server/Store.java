// Stand-in for the app's backend (a local test server, not part of the app): the data it serves.
// Loaded from seed.json, changed by the writes; everything a user does is kept under his phone number.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final long MIN = 60_000L;

    final JSONObject seed;
    final String media;
    /** Server start, on a whole minute: lesson and class times are counted from it. */
    final long t0 = System.currentTimeMillis() / MIN * MIN;
    final Map<String, JSONObject> lessons = new LinkedHashMap<>(), modules = new HashMap<>(), questions = new HashMap<>(),
            talks = new LinkedHashMap<>(), series = new LinkedHashMap<>(), books = new LinkedHashMap<>(),
            sentences = new LinkedHashMap<>(), spoken = new LinkedHashMap<>(), fm = new LinkedHashMap<>();
    final Map<String, List<JSONObject>> episodes = new HashMap<>();
    final JSONObject users;
    final Map<String, String> sms = new HashMap<>();
    final JSONArray attendance = new JSONArray();
    int nextUserId = 20001;

    Store(String seedText, String media) {
        this.media = media;
        seed = JSON.parseObject(seedText.replace("{media}", media), Feature.OrderedField);
        users = seed.getJSONObject("users");
        JSONObject mods = seed.getJSONObject("modules");
        for (JSONObject l : list("lessons", "lesson_base")) {
            timed(l);
            l.putIfAbsent("whiteboard_id", "wb" + l.getString("id"));
            JSONArray names = l.getJSONArray("modules"), ids = new JSONArray();
            for (int k = 0; k < names.size(); k++) {
                JSONObject m = copy(mods.getJSONObject(names.getString(k)));
                String mid = l.getString("id") + (k + 1);
                m.put("id", mid);
                m.put("_lesson", l.getString("id"));
                ids.add(mid);
                JSONArray q = (JSONArray) m.remove("q");
                List<String> qids = new ArrayList<>();
                for (int j = 0; q != null && j < q.size(); j++) {
                    JSONObject o = copy(q.getJSONObject(j));
                    String qid = mid + String.format("%02d", j + 1);
                    o.put("id", qid);
                    o.put("_module", mid);
                    questions.put(qid, o);
                    qids.add(qid);
                }
                m.put("_q", qids);
                modules.put(mid, m);
            }
            l.put("_modules", ids);
            lessons.put(l.getString("id"), l);
        }
        for (JSONObject t : list("talks", "talk_base")) {
            timed(t);
            t.putIfAbsent("whiteboard_id", "wb" + t.getString("id"));
            talks.put(t.getString("id"), t);
        }
        for (Object a : seed.getJSONArray("tv")) {
            for (Object o : ((JSONObject) a).getJSONArray("list")) {
                JSONObject s = (JSONObject) o;
                series.put(s.getString("id"), s);
                List<JSONObject> eps = new ArrayList<>();
                for (int i = 1, n = s.getIntValue("eps"); i <= n; i++)
                    eps.add(Api.J("id", s.getString("id") + String.format("%02d", i), "image", s.getString("image"),
                            "is_news", i == n ? s.getString("is_new") : "0", "title_en", s.getString("title") + " Ep " + i,
                            "title_ch", "第" + i + "集", "video", media + "/video.mp4"));
                episodes.put(s.getString("id"), eps);
            }
        }
        JSONArray pages = seed.getJSONArray("book_pages");
        for (JSONObject b : list("books", null)) {
            books.put(b.getString("id"), b);
            for (int j = 0; j < pages.size(); j++) {
                JSONObject s = copy(pages.getJSONObject(j));
                s.put("id", b.getString("id") + String.format("%02d", j + 1));
                s.put("sort", j + 1);
                s.put("_book", b.getString("id"));
                sentences.put(s.getString("id"), s);
            }
        }
        for (JSONObject s : list("spoken", null)) {
            s.put("app_date", fmt(t0 - s.getLongValue("day") * 1440 * MIN, "yyyy-MM-dd"));
            s.putIfAbsent("view_image", s.getString("list_image"));
            s.putIfAbsent("audio", media + "/tone.mp3");
            spoken.put(s.getString("id"), s);
        }
        for (JSONObject f : list("fm", null)) {
            f.putIfAbsent("audio", media + "/tone.mp3?fm=" + f.getString("id")); // one URL per programme: the player tells them apart by URL
            fm.put(f.getString("id"), f);
        }
    }

    /** Items of a seed array over defaults; an item with "repeat": n gives n copies (ids id..id+n-1, titles numbered). */
    List<JSONObject> list(String key, String baseKey) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : seed.getJSONArray(key)) {
            JSONObject item = (JSONObject) o;
            int n = Math.max(1, item.getIntValue("repeat"));
            for (int i = 0; i < n; i++) {
                JSONObject c = baseKey == null ? new JSONObject(true) : copy(seed.getJSONObject(baseKey));
                c.putAll(copy(item));
                c.remove("repeat");
                if (n > 1) {
                    c.put("id", String.valueOf(Integer.parseInt(item.getString("id")) + i));
                    c.put("title", item.getString("title") + " " + (i + 1));
                }
                out.add(c);
            }
        }
        return out;
    }

    /** Turns "at"/"len" (minutes from server start) into the date fields the app reads. */
    void timed(JSONObject o) {
        long s = t0 + o.getLongValue("at") * MIN, e = s + o.getLongValue("len") * MIN;
        o.put("_s", s);
        o.put("_e", e);
        o.put("year", fmt(s, "yyyy"));
        o.put("month", fmt(s, "MM"));
        o.put("day", fmt(s, "dd"));
        o.put("week", WEEK[date(s).getDayOfWeek().getValue() - 1]);
        o.put("start", fmt(s, "HH:mm"));
        o.put("end", fmt(e, "HH:mm"));
        o.put("class_date", fmt(s, "M月d日"));
        o.put("class_week", o.getString("week"));
        o.put("class_time", o.getString("start") + "-" + o.getString("end"));
        o.put("course_time", fmt(s, "yyyy/M/d HH:mm:ss"));
    }

    static LocalDateTime date(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault());
    }

    static String fmt(long ms, String pattern) {
        return date(ms).format(DateTimeFormatter.ofPattern(pattern));
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static boolean started(JSONObject o) {
        return now() >= o.getLongValue("_s");
    }

    static boolean ended(JSONObject o) {
        return now() >= o.getLongValue("_e");
    }

    static JSONObject copy(JSONObject o) {
        return JSON.parseObject(o.toJSONString(), Feature.OrderedField);
    }

    static JSONObject obj(JSONObject o, String k) {
        JSONObject r = o.getJSONObject(k);
        if (r == null) o.put(k, r = new JSONObject(true));
        return r;
    }

    static JSONArray arr(JSONObject o, String k) {
        JSONArray r = o.getJSONArray(k);
        if (r == null) o.put(k, r = new JSONArray());
        return r;
    }

    /** The user of a phone, made on first sight (the app sends nothing else); null for "" (logged out). */
    JSONObject user(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        JSONObject u = users.getJSONObject(phone);
        if (u == null) {
            u = copy(seed.getJSONObject("new_user"));
            u.put("user_id", String.valueOf(nextUserId++));
            if (u.getString("name").isEmpty()) u.put("name", phone);
            users.put(phone, u);
        }
        return u;
    }

    boolean dropped(JSONObject u, JSONObject lesson) {
        String id = lesson.getString("id");
        return u != null && (arr(u, "left").contains(id) || arr(u, "cancelled").contains(id));
    }

    /** Lessons not yet over (soonest first) or over (latest first), without those left or cancelled. */
    List<JSONObject> lessons(JSONObject u, boolean past) {
        List<JSONObject> out = new ArrayList<>();
        if (u == null) return out;
        for (JSONObject l : lessons.values()) if (ended(l) == past && !dropped(u, l)) out.add(l);
        out.sort((a, b) -> Long.compare(a.getLongValue("_s"), b.getLongValue("_s")) * (past ? -1 : 1));
        return out;
    }

    /** {answered, total, average score} of the given questions for a user. */
    int[] progress(JSONObject u, List<?> qids) {
        int n = 0, sum = 0;
        for (Object q : qids) {
            JSONObject a = u == null ? null : obj(u, "answers").getJSONObject((String) q);
            if (a != null) {
                n++;
                sum += a.getIntValue("score");
            }
        }
        return new int[]{n, qids.size(), n == 0 ? 0 : sum / n};
    }

    /** "1" locked (training before the lesson starts), "2" not begun, "4" begun, "3" done. */
    String status(JSONObject u, JSONObject m) {
        if (m.getIntValue("sort") >= 100 && !started(lessons.get(m.getString("_lesson")))) return "1";
        if ("3".equals(m.getString("types"))) {
            JSONObject h = u == null ? null : obj(u, "h5").getJSONObject(m.getString("id"));
            return h == null ? "2" : h.getString("status");
        }
        int[] p = progress(u, m.getJSONArray("_q"));
        return p[0] == 0 ? "2" : p[0] < p[1] ? "4" : "3";
    }

    String source(JSONObject u, JSONObject m) {
        if ("3".equals(m.getString("types"))) {
            JSONObject h = u == null ? null : obj(u, "h5").getJSONObject(m.getString("id"));
            return h == null ? "0" : h.getString("source");
        }
        return String.valueOf(progress(u, m.getJSONArray("_q"))[2]);
    }

    int taken(JSONObject t) {
        int n = t.getIntValue("taken");
        for (Object u : users.values()) if (arr((JSONObject) u, "booked").contains(t.getString("id"))) n++;
        return n;
    }

    boolean booked(JSONObject u, JSONObject t) {
        return u != null && arr(u, "booked").contains(t.getString("id"));
    }

    /** Talk class button: 1 full, 2 bookable, 3 booked (count down), 4 go to class, 5 replay, 6 none. */
    String button(JSONObject u, JSONObject t) {
        boolean b = booked(u, t);
        if (ended(t)) return b ? "5" : "6";
        if (b) return now() < t.getLongValue("_s") - 10 * MIN ? "3" : "4";
        if (started(t)) return "6";
        return taken(t) >= t.getIntValue("cap") ? "1" : "2";
    }

    /** Picture book of a user: is_learning "0" new, "1" begun, "2" every page recorded; score = average. */
    JSONObject book(JSONObject u, JSONObject b) {
        int n = 0, done = 0, sum = 0;
        for (JSONObject s : sentences.values()) {
            if (!s.getString("_book").equals(b.getString("id"))) continue;
            n++;
            JSONObject r = u == null ? null : obj(u, "book").getJSONObject(s.getString("id"));
            if (r != null) {
                done++;
                sum += r.getIntValue("score");
            }
        }
        JSONObject o = Api.pick(b, "id,title,content,type,image");
        o.put("is_learning", done == 0 ? "0" : done < n ? "1" : "2");
        o.put("score", String.valueOf(done == 0 ? 0 : sum / done));
        return o;
    }
}
