// Stand-in for the backend's activity-template and poster calls: an activity made from one of the platform's
// templates (or a copy of the shop's own), its content, its settings and dates, the tab its dates put it in, its
// figures; and the posters the shop opened to edit (its recent list).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.ShopBackend.byId;

final class Templates {

    /** The months each end-time choice of the settings screen lasts (一个月, 三个月, 六个月); 3 is long-term, 4 a date. */
    private static final int[] MONTHS = {1, 3, 6};
    /** EditDraftBean's fields kept as sent ("" when not yet set); date_type, show_type and show_text are worked out. */
    private static final String[] DRAFT_FIELDS = {"name", "img", "show_banner", "show_special", "date_start", "date_end",
        "template_id", "category_id", "img_text"};
    private static final String[] NOTES = {"进行中", "未开始", "已结束"};
    /** What a row offers, by tab: show/hide while running, share before it starts, delete once it ended. */
    private static final String[] NOTES_TYPES = {"0", "1", "2"};

    private Templates() {
    }

    /**
     * The content of an activity for the editor. create_type 1 edits the shop's own activity; 0 starts a new one,
     * a draft copied from a platform template or from one of the shop's activities.
     */
    static JsonObject activityEdit(ShopBackend.Call call) {
        String id = call.param("id");
        JsonObject own = byId(call.collection("activities"), id);
        JsonObject activity = own;
        if (!"1".equals(call.param("create_type"))) {
            JsonObject source = own != null ? own : template(call, id);
            if (source == null) {
                throw new ShopBackend.Refusal("模板不存在");
            }
            activity = newDraft(call);
            activity.addProperty("name", ShopBackend.text(source, "name"));
            activity.addProperty("img", ShopBackend.text(source, "img"));
            activity.addProperty("category_id", ShopBackend.text(source, "category_id"));
            activity.add("html", source.has("html") ? source.get("html").deepCopy() : new JsonArray());
        } else if (activity == null) {
            throw new ShopBackend.Refusal("活动不存在");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("activity", ShopBackend.text(activity, "id"));
        bean.add("html", activity.has("html") ? activity.get("html") : new JsonArray());
        return call.ok(bean);
    }

    /** The editor's content, sent as the JSON text of SaveActivityBean under "info". */
    static JsonObject saveActivity(ShopBackend.Call call) {
        JsonObject info = JsonParser.parseString(call.param("info")).getAsJsonObject();
        JsonObject activity = byId(call.collection("activities"), ShopBackend.text(info, "activity"), "活动不存在");
        activity.add("html", info.has("html") ? info.get("html") : new JsonArray());
        return call.ok(new JsonObject());
    }

    /**
     * The settings screen's name, picture, position and dates. Sent with the activity's id, it ends the making of
     * an activity whose content is done (from a template or a copy); sent without, it starts a draft whose content
     * follows. The end date is the start plus the chosen months, or the date sent; one not yet given a start has not
     * started.
     */
    static JsonObject addActivity(ShopBackend.Call call) {
        JsonObject activity = byId(call.collection("activities"), call.param("activity_id"));
        if (activity == null) {
            activity = newDraft(call);
        } else {
            activity.addProperty("is_draft", "0");
        }
        call.merge(activity);
        activity.addProperty("activity_id", ShopBackend.text(activity, "id"));
        int type = ShopBackend.decimal(call.param("date_type")).intValue();
        if (type < MONTHS.length && !call.param("date_start").isEmpty()) {
            Calendar end = Calendar.getInstance();
            end.setTime(day(call.param("date_start")));
            end.add(Calendar.MONTH, MONTHS[type]);
            activity.addProperty("date_end", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
        } else if (type == MONTHS.length) {
            activity.addProperty("date_end", "");
        }
        return call.ok(activity.get("id"));
    }

    /** The settings of an activity as the settings screen reads them back. */
    static JsonObject draft(ShopBackend.Call call) {
        JsonObject activity = found(call, call.param("activity_id"));
        JsonObject draft = new JsonObject();
        for (String field : DRAFT_FIELDS) {
            draft.addProperty(field, ShopBackend.text(activity, field));
        }
        String dateType = ShopBackend.text(activity, "date_type");
        draft.addProperty("date_type", dateType.isEmpty() ? "0" : dateType);
        draft.addProperty("show_type", ShopBackend.text(activity, "show"));
        String position = "";
        for (JsonObject shown : call.collection("show_positions")) {
            if (ShopBackend.text(shown, "id").equals(ShopBackend.text(activity, "show"))) {
                position = ShopBackend.text(shown, "name");
            }
        }
        draft.addProperty("show_text", position);
        return call.ok(draft);
    }

    /**
     * The activities of one tab (type 0 running, 1 not started, 2 ended, by their dates), shown or hidden (status
     * 1, 2; 0 all), in a position (show: its index in the positions, 0 being all of them), a page of ten.
     */
    static JsonObject lists(ShopBackend.Call call) {
        String show = call.param("show");
        int status = ShopBackend.decimal(call.param("status")).intValue();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject activity : call.collection("activities")) {
            String place = ShopBackend.text(activity, "show");
            boolean inPlace = show.isEmpty() || "0".equals(show) || show.equals(place) || "0".equals(place);
            boolean shown = "0".equals(ShopBackend.text(activity, "show_status"));
            if (String.valueOf(tab(activity)).equals(call.param("type")) && inPlace
                    && (status == 0 || shown == (status == 1))) {
                hits.add(activity);
            }
        }
        return call.ok(rows(call, hits));
    }

    /** 我的创作: every activity the shop made, newest first, a page of ten. */
    static JsonObject myTemplists(ShopBackend.Call call) {
        return call.ok(rows(call, call.collection("activities")));
    }

    /** The activity's figures, counted from the lookers and orders kept for it. */
    static JsonObject activityCount(ShopBackend.Call call) {
        JsonObject activity = found(call, call.param("id"));
        String id = ShopBackend.text(activity, "id");
        List<JsonObject> lookers = of(call.collection("lookers"), id);
        Set<String> visitors = new HashSet<>();
        for (JsonObject looker : lookers) {
            visitors.add(ShopBackend.text(looker, "telephone"));
        }
        int orders = 0;
        int paid = 0;
        int checked = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : of(call.collection("orders"), id)) {
            orders++;
            if ("1".equals(ShopBackend.text(order, "pay_status"))) {
                paid++;
                total = total.add(ShopBackend.decimal(ShopBackend.text(order, "total")));
            }
            if ("1".equals(ShopBackend.text(order, "verify_status"))) {
                checked++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("section", section(activity));
        count.addProperty("look", lookers.size());
        count.addProperty("click", lookers.size());
        count.addProperty("order_num", orders);
        count.addProperty("volume_num", paid);
        count.addProperty("check_num", checked);
        count.addProperty("visitor", visitors.size());
        count.addProperty("new_customer", of(call.collection("customers"), id).size());
        count.addProperty("rate", lookers.isEmpty() ? 0 : orders * 100f / lookers.size());
        count.addProperty("volume_rate", orders == 0 ? 0 : paid * 100f / orders);
        count.addProperty("total", total);
        count.addProperty("average_price",
                paid == 0 ? BigDecimal.ZERO : total.divide(BigDecimal.valueOf(paid), 2, RoundingMode.HALF_UP));
        return call.ok(count);
    }

    /** Who looked at the activity (id), a page of ten. */
    static JsonObject getLooker(ShopBackend.Call call) {
        return call.ok(call.page(of(call.collection("lookers"), call.param("id"))));
    }

    /** The styles of one kind (id) the preview offers for an activity. */
    static JsonObject style(ShopBackend.Call call) {
        List<JsonObject> styles = new ArrayList<>();
        for (JsonObject style : call.collection("image_templates")) {
            if (ShopBackend.text(style, "category_id").equals(call.param("id"))) {
                styles.add(style);
            }
        }
        return call.ok(call.page(styles));
    }

    /** A poster template as its editor opens it; the shop's recent list keeps it first. */
    static JsonObject posterInfo(ShopBackend.Call call) {
        JsonObject poster = null;
        for (JsonObject one : call.collection("poster_templates")) {
            if (ShopBackend.text(one, "id").equals(call.param("id"))) {
                poster = one;
            }
        }
        if (poster == null) {
            throw new ShopBackend.Refusal("海报不存在");
        }
        List<JsonObject> recent = call.collection("poster_recent");
        recent.removeIf(seen -> ShopBackend.text(seen, "id").equals(call.param("id")));
        JsonObject seen = poster.deepCopy();
        seen.addProperty("browse_time", ShopBackend.now());
        recent.add(0, seen);
        return call.ok(poster);
    }

    // ---- helpers ----

    /** A new activity of the shop, first of its list: a draft until its making ends, shown once published. */
    private static JsonObject newDraft(ShopBackend.Call call) {
        JsonObject activity = new JsonObject();
        String id = call.newId();
        activity.addProperty("id", id);
        activity.addProperty("activity_id", id);
        activity.addProperty("shop_id", ShopBackend.text(call.account, "id"));
        activity.addProperty("is_draft", "1");
        activity.addProperty("show_status", "0");
        activity.addProperty("create_time", ShopBackend.now());
        call.collection("activities").add(0, activity);
        return activity;
    }

    private static JsonArray rows(ShopBackend.Call call, List<JsonObject> activities) {
        JsonArray rows = new JsonArray();
        for (JsonElement kept : call.page(activities)) {
            JsonObject activity = kept.getAsJsonObject();
            JsonObject row = new JsonObject();
            boolean draft = "1".equals(ShopBackend.text(activity, "is_draft"));
            String banner = ShopBackend.text(activity, "show_banner");
            row.addProperty("id", ShopBackend.text(activity, "id"));
            row.addProperty("name", ShopBackend.text(activity, "name"));
            row.addProperty("img", banner.isEmpty() ? ShopBackend.text(activity, "img") : banner);
            row.addProperty("section", section(activity));
            row.addProperty("create_time", ShopBackend.text(activity, "create_time"));
            row.addProperty("notes", draft ? "草稿" : NOTES[tab(activity)]);
            row.addProperty("notes_type", draft ? "3" : NOTES_TYPES[tab(activity)]);
            row.addProperty("show_status", ShopBackend.text(activity, "show_status"));
            row.addProperty("status_info", "");
            rows.add(row);
        }
        return rows;
    }

    /** 0 running, 1 not started (or not yet given its dates), 2 ended, by today's date. */
    private static int tab(JsonObject activity) {
        String today = ShopBackend.now().substring(0, 10);
        String start = ShopBackend.text(activity, "date_start");
        String end = ShopBackend.text(activity, "date_end");
        if (start.isEmpty() || start.compareTo(today) > 0) {
            return 1;
        }
        return !end.isEmpty() && end.compareTo(today) < 0 ? 2 : 0;
    }

    private static String section(JsonObject activity) {
        String start = ShopBackend.text(activity, "date_start");
        String end = ShopBackend.text(activity, "date_end");
        if (start.isEmpty()) {
            return "";
        }
        return end.isEmpty() ? start + " 起长期有效" : start + " 至 " + end;
    }

    private static JsonObject found(ShopBackend.Call call, String id) {
        JsonObject activity = byId(call.collection("activities"), id, "活动不存在");
        return activity;
    }

    /** A platform template's activity (the entries each template group lists). */
    private static JsonObject template(ShopBackend.Call call, String id) {
        for (JsonObject group : call.collection("templates")) {
            for (JsonElement activity : group.getAsJsonArray("activity")) {
                if (id.equals(ShopBackend.text(activity.getAsJsonObject(), "id"))) {
                    return activity.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The records that belong to this activity. */
    private static List<JsonObject> of(List<JsonObject> records, String activityId) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject record : records) {
            if (activityId.equals(ShopBackend.text(record, "activity_id"))) {
                hits.add(record);
            }
        }
        return hits;
    }

    private static Date day(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text);
        } catch (java.text.ParseException e) {
            throw new ShopBackend.Refusal("上线时间格式不对");
        }
    }
}
