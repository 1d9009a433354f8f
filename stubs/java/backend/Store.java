// Stand-in for the shop's backend (fn routes of Routes.TABLE): the store as 店铺管理 shows it, gathered from what the
// shop's screens keep (the shop record, its tags, its opening hours), the map position kept apart from the address
// typed in, and the album types with the pictures kept in each.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.ShopBackend.text;

/**
 * Builds the store-management answers from the "shop", "schedule", "shop_tags", "albums" and
 * "pics" collections, each treated as holding at most one settings record read through first.
 * first returns the stored object itself, so writes made in position land in the collection, which
 * gets the record added when it had none. index turns comma lists into arrays and day numbers 0 to
 * 6 into names. It also splits the intro text at each picture tag into alternating text and img
 * parts, dropping empty ones. albums takes, for each type, the pictures of the last matching pics
 * record.
 */
final class Store {

    /** The days of the week as BusinessHoursActivity numbers them (0 Monday). */
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** A picture in the intro the app sends: <img src="..."/>. */
    private static final Pattern PICTURE = Pattern.compile("<img src=\"([^\"]*)\"/>");

    /**
     * shop_manager/index (StoreManagerBean): the shop's name (the account's until one is registered), cover, main
     * businesses, opening hours, service phone, map position, address, tags, album pictures and intro.
     */
    static JsonObject index(ShopBackend.Call call) {
        JsonObject shop = first(call, "shop");
        JsonObject store = new JsonObject();
        String name = text(shop, "shop_name");
        store.addProperty("nickname", name.isEmpty() ? text(call.account, "nickname") : name);
        store.addProperty("cover", text(shop, "cover"));
        store.add("major_business", businesses(call, text(shop, "major_business")));
        store.addProperty("open_times", hours(first(call, "schedule")));
        store.addProperty("service_phone", text(shop, "service_phone"));
        store.addProperty("position_name", text(shop, "position_name"));
        store.addProperty("address", text(shop, "address"));
        store.add("tags", split(text(first(call, "shop_tags"), "tags")));
        store.addProperty("img_srcs", text(shop, "img_srcs"));
        store.add("intro", intro(text(shop, "contents")));
        return call.ok(store);
    }

    /**
     * shop/saveAddr: the position picked on the map (latitude, longitude, its address shown as the store's position);
     * the store's own address, typed on the address screen, stays.
     */
    static JsonObject position(ShopBackend.Call call) {
        JsonObject shop = first(call, "shop");
        if (call.collection("shop").isEmpty()) {
            call.collection("shop").add(shop);
        }
        shop.addProperty("latitude", call.param("latitude"));
        shop.addProperty("longitude", call.param("longitude"));
        shop.addProperty("position_name", call.param("address"));
        return call.ok(new JsonObject());
    }

    /**
     * shop/picFigure (AlbumBean rows): the platform's album types, each with how many pictures the shop keeps in it
     * and its cover (the one set, else its first picture).
     */
    static JsonObject albums(ShopBackend.Call call) {
        JsonArray albums = new JsonArray();
        for (JsonObject type : call.collection("albums")) {
            JsonArray pictures = new JsonArray();
            for (JsonObject pics : call.collection("pics")) {
                if (text(pics, "type_id").equals(text(type, "id"))) {
                    pictures = split(text(pics, "img_srcs"));
                }
            }
            JsonObject album = type.deepCopy();
            album.addProperty("pic_count", String.valueOf(pictures.size()));
            if (text(type, "cover").isEmpty() && pictures.size() > 0) {
                album.add("cover", pictures.get(0));
            }
            albums.add(album);
        }
        return call.ok(albums);
    }

    /** The names of the main-business categories whose ids the registration sent (comma-separated). */
    static JsonArray businesses(ShopBackend.Call call, String ids) {
        JsonArray names = new JsonArray();
        for (String id : ids.split(",")) {
            for (JsonObject category : call.collection("categories")) {
                if (!id.trim().isEmpty() && id.trim().equals(text(category, "id"))) {
                    names.add(text(category, "title"));
                }
            }
        }
        return names;
    }

    /** The hours set on BusinessHoursActivity, as "周一、周三 09:00-18:00" (days as sent: "0, 2"). */
    private static String hours(JsonObject schedule) {
        List<String> days = new ArrayList<>();
        for (String day : text(schedule, "days").split(",")) {
            if (day.trim().matches("[0-6]")) {
                days.add(DAYS[Integer.parseInt(day.trim())]);
            }
        }
        String times = text(schedule, "start_time").isEmpty() ? "" : text(schedule, "start_time") + "-" + text(schedule, "end_time");
        return (String.join("、", days) + " " + times).trim();
    }

    /** The intro StoreIntroducedActivity sent (text with <img src="..."/> pictures) as IntroBeans, in order. */
    private static JsonArray intro(String contents) {
        JsonArray parts = new JsonArray();
        Matcher picture = PICTURE.matcher(contents);
        int from = 0;
        while (picture.find()) {
            part(parts, "text", contents.substring(from, picture.start()));
            part(parts, "img", picture.group(1));
            from = picture.end();
        }
        part(parts, "text", contents.substring(from));
        return parts;
    }

    private static void part(JsonArray parts, String type, String content) {
        if (!content.isEmpty()) {
            JsonObject part = new JsonObject();
            part.addProperty("type", type);
            part.addProperty("content", content);
            parts.add(part);
        }
    }

    /** A list sent as one text ("a, b": tags, pictures), as a list. */
    private static JsonArray split(String tags) {
        JsonArray list = new JsonArray();
        for (String tag : tags.split(",")) {
            if (!tag.trim().isEmpty()) {
                list.add(tag.trim());
            }
        }
        return list;
    }

    /** The collection's single record (the shop's settings), or an empty one while it has none. */
    static JsonObject first(ShopBackend.Call call, String collection) {
        List<JsonObject> records = call.collection(collection);
        return records.isEmpty() ? new JsonObject() : records.get(0);
    }

    private Store() {
    }
}
