/*
 * Stand-in for the shop's PHP backend: the scripts under /api/ that the app's
 * CallingRetrofitApi/ApiUrlInterfaces calls (banners, categories, products, accounts, cart, coupons,
 * checkout, orders, wishlist, wallet, reviews, force update). A small in-memory server on 127.0.0.1
 * built on the JDK's com.sun.net.httpserver and Gson; its catalogue comes from /shop-catalogue.json,
 * and accounts, OTPs, carts, applied coupons, wishlists, orders, reviews and wallets are kept as the
 * calls make them. It also answers every /images/ path with one small placeholder PNG.
 * Tests and the start command run it in-process: ShopBackend.start(), baseUrl(), stop().
 */
package shopbackend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the shop's /api/ scripts from memory. The constructor loads the catalogue, indexes
 * products by id, registers the routes and starts the server. Each request then goes through
 * api(), which decodes the query and form fields, finds the script's Route and runs its handler
 * while holding this object's lock. A Refusal thrown by a handler becomes a status/message reply.
 * Account, cart, coupon, order and wallet state sits in the plain maps and counters below, and
 * only code that holds that same lock touches them.
 */
public final class ShopBackend {

    /**
     * LOWER_CASE_WITH_UNDERSCORES lets camelCase fields such as minOrderAmount read snake_case
     * keys such as min_order_amount, so the catalogue classes need no per-field annotations.
     */
    private static final Gson CATALOGUE_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    /**
     * Locale.ENGLISH keeps day and month names in English whatever the machine's default locale.
     * DAY is used for delivery days and delivered_by, DATE and TIME for orders, and STAMP for
     * wallet history lines.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
    /**
     * Written into an order's status on cancellation, and compared against it to refuse a second
     * cancellation of the same order.
     */
    private static final String CANCELLED = "Cancel by User";

    private final Catalogue cat;
    /**
     * The same Product objects as cat.products, so a review added through one is seen through the
     * other. Iteration follows catalogue order, and a later duplicate id replaces the earlier one
     * here only.
     */
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final byte[] placeholderPng;
    /**
     * Keyed by the script name that follows "/api/" in the request path, for example
     * "get-banner.php".
     */
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    /**
     * Holds at most one pending OTP per mobile number. A second request for the same mobile
     * overwrites the OTP, and registration step 2 removes it.
     */
    private final Map<String, String> pendingOtps = new HashMap<>();
    /**
     * Keyed by coupon_table_id. applyCoupon keeps at most one entry per user.
     */
    private final Map<String, AppliedCoupon> appliedCoupons = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /**
     * Each counter is turned into a decimal string id and read and bumped only while the instance
     * lock is held. Order ids start at 1001, so the first order is "1001".
     */
    private int nextUserId = 1;
    private int nextCartId = 1;
    private int nextCouponTableId = 1;
    private int nextOrderId = 1001;
    /**
     * Starts from the catalogue's force_update value, which counts as on only when it equals "yes"
     * in any letter case.
     */
    private boolean forceUpdate;

    private ShopBackend() throws IOException {
        // The leading slash looks the file up from the classpath root rather than beside this
        // class's package.
        InputStream in = ShopBackend.class.getResourceAsStream("/shop-catalogue.json");
        if (in == null) {
            throw new IOException("shop-catalogue.json is not on the classpath");
        }
        try (Reader reader = new InputStreamReader(in, UTF_8)) {
            cat = CATALOGUE_GSON.fromJson(reader, Catalogue.class);
        }
        for (Product p : cat.products) {
            products.put(p.id, p);
        }
        forceUpdate = "yes".equalsIgnoreCase(cat.forceUpdate);
        placeholderPng = placeholder();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/api/", this::api);
        // Any path under /images/ gets the same PNG bytes whatever file name it asks for, so every
        // image URL built by Req.image resolves.
        http.createContext("/images/", ex -> send(ex, 200, "image/png", placeholderPng));
        // Daemon threads let the JVM exit even if stop() is never called.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a backend with a fresh state on a free loopback port. */
    public static ShopBackend start() throws IOException {
        return new ShopBackend();
    }

    /** The base URL the app's Retrofit client takes: http://127.0.0.1:port/api/ */
    public String baseUrl() {
        // The port is read from the bound address, so this gives the port the system actually
        // chose.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        // Delay 0 closes the listener at once without waiting for open exchanges. shutdownNow then
        // interrupts the worker threads.
        http.stop(0);
        executor.shutdownNow();
    }

    /** Turns the force-update flag that forceUpdate.php reports on or off. */
    public synchronized void setForceUpdate(boolean on) {
        forceUpdate = on;
    }

    /** Adds money to a user's wallet (a recharge), with a history line. */
    public synchronized void creditWallet(String userId, int amount) {
        // The id is the string that registration returned, such as "1". It is called from outside
        // the request path, so the synchronized modifier takes the same lock that api() holds.
        User u = users.get(userId);
        if (u == null) {
            throw new IllegalArgumentException("No user with id " + userId);
        }
        u.wallet += amount;
        // A recharge belongs to no order, so the history line carries "-" as its order id.
        u.history.add(walletLine("-", "Credit", amount, "Wallet recharge"));
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private interface Handler {
        /**
         * Returns the JSON reply, or throws Refusal to answer with a status and message instead.
         */
        JsonObject answer(Req q);
    }

    /** A script's handler and the list keys its replies always carry (empty on a refusal). */
    private record Route(Handler handler, String[] lists) {
    }

    /** One request: its query and form fields, and the address images are served from. */
    private record Req(Map<String, String> fields, String images) {
        /**
         * A missing field reads as "" and every value is trimmed, so handlers test isEmpty() and
         * never see null.
         */
        String get(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        String image(String name) {
            return images + name + ".png";
        }
    }

    /** A refused request: becomes a reply with this status and message. */
    private static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            // No cause, suppression off and no stack trace: the exception only carries a reply, so
            // building a trace would be wasted work.
            super(message, null, false, false);
            this.code = code;
        }
    }

    private void route(String script, Handler handler, String... lists) {
        routes.put(script, new Route(handler, lists));
    }

    private void api(HttpExchange ex) throws IOException {
        // A script that is not registered gives null here and is answered below with a 404 reply.
        Route route = routes.get(ex.getRequestURI().getPath().substring("/api/".length()));
        Map<String, String> fields = new HashMap<>();
        // Query fields are read first, and form fields in the body are read after, so a body field
        // overwrites a query field with the same key.
        decode(ex.getRequestURI().getRawQuery(), fields);
        // The body is read in full even when it is not form data, so the exchange's input is
        // consumed before the reply is sent.
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, UTF_8), fields);
        }
        JsonObject reply;
        if (route == null) {
            reply = result("404", "No such script: " + ex.getRequestURI().getPath());
        } else {
            // The images address is built from the live port, so image URLs point back at this
            // same server.
            Req q = new Req(fields, "http://127.0.0.1:" + http.getAddress().getPort() + "/images/");
            // Only one handler runs at a time on this instance. The cached pool can take several
            // exchanges at once, but they queue here, so the maps and counters never see
            // concurrent changes.
            synchronized (this) {
                try {
                    reply = route.handler().answer(q);
                } catch (Refusal r) {
                    reply = result(r.code, r.getMessage());
                    // The route's list keys are added as empty arrays so that a client expecting a
                    // list still finds one under each key on a refusal.
                    for (String key : route.lists()) {
                        reply.add(key, new JsonArray());
                    }
                } catch (RuntimeException e) {
                    // Any other RuntimeException, such as an unknown catalogue sort key, becomes
                    // status "500" with the exception's text and no list keys.
                    reply = result("500", "Server error: " + e);
                }
            }
        }
        // The HTTP code is 404 only for an unknown script. Every handled reply, refusals included,
        // goes out as HTTP 200 with the outcome in its JSON "status".
        send(ex, route == null ? 404 : 200, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
    }

    /**
     * Splits the text on '&'. A pair without '=' gets the value "", URLDecoder turns '+' into a
     * space, and a repeated key keeps its last value. For example, "a=1&b&a=x+y" gives a="x y" and
     * b="".
     */
    private static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The length is given up front, so the reply is sent with a fixed Content-Length rather
        // than chunked.
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] placeholder() throws IOException {
        // Fills all 64 pixels of the 8x8 image one row after another: i % 8 is the column and i /
        // 8 is the row.
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) {
            img.setRGB(i % 8, i / 8, 0x8BC34A);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ reply helpers

    private static JsonObject ok(String message) {
        return result("200", message);
    }

    /**
     * Status codes are JSON strings, such as "200", not numbers.
     */
    private static JsonObject result(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("message", message);
        return o;
    }

    /** A list reply: 200 with the rows, or 404 with the message and an empty list when none. */
    private static JsonObject rows(String key, JsonArray rows, String noneMessage) {
        // With three rows the reply carries status "200" and message "3 found". An empty array
        // gives "404" with noneMessage, and the key is present in both cases.
        JsonObject o = rows.size() == 0 ? result("404", noneMessage) : ok(rows.size() + " found");
        o.add(key, rows);
        return o;
    }

    /**
     * Takes key, value, key, value and so on, so it must get an even number of strings. Each value
     * is stored as a JSON string.
     */
    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    private static String str(int n) {
        return String.valueOf(n);
    }

    /**
     * The value is trimmed before parsing. Text that is not an integer becomes a 400 refusal that
     * names the field, so "" gives "banner_type must be a whole number".
     */
    private static int num(String value, String what) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Refusal("400", what + " must be a whole number");
        }
    }

    /**
     * A missing user_id reads as "", which matches no user, so it is refused the same way as an
     * unknown id.
     */
    private User user(Req q) {
        User u = users.get(q.get("user_id"));
        if (u == null) {
            throw new Refusal("404", "User not found");
        }
        return u;
    }

    private Product product(String id) {
        Product p = products.get(id);
        if (p == null) {
            throw new Refusal("404", "Product not found");
        }
        return p;
    }

    private static boolean contains(String text, String part) {
        // Compares both strings lower-cased in Locale.ROOT. An empty part matches any text, which
        // is how market-list.php lists every market.
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    // ------------------------------------------------------------------ routes

    private void registerRoutes() {
        // The names after each handler are the list keys a refusal fills with empty arrays. Routes
        // given none, such as the account scripts, answer a refusal with status and message only.
        route("get-banner.php", this::banners, "data");
        route("get-category.php", this::categories, "data");
        route("get-topsaver-bestoffer-products.php", this::deals, "data");
        route("user_register.php", this::register);
        route("user_login.php", this::login);
        route("user_forgot.php", this::forgotOrChangePassword);
        route("get_user_data.php", this::userData);
        route("user_update_profile.php", this::updateProfile);
        route("add-to-cart.php", this::addToCart);
        route("remove-to-cart.php", this::removeFromCart);
        // Both market scripts share one handler. The list passes "", which matches every market
        // name.
        route("market-list.php", q -> markets(q, ""), "data");
        route("market_search.php", q -> markets(q, q.get("search")), "data");
        route("get-subcategory.php", this::subcategories, "data");
        route("get-products-list.php", this::productList, "data");
        route("get-filter.php", this::sortOptions, "filter");
        route("color-size.php", this::sizesAndColors, "size", "color");
        route("get-single-product.php", this::singleProduct, "gallery", "review", "size", "color");
        route("product-search.php", this::search, "data");
        route("min-order-amount.php", q -> minOrder());
        route("get-timeslot.php", q -> deliveryDays(), "data");
        route("check-pincode.php", this::checkPincode);
        route("coupon-apply.php", this::coupon);
        route("checkout.php", this::checkout);
        route("add-to-wishlist.php", this::addToWishlist);
        route("user-wishlist-products.php", this::wishlist, "data");
        route("user_order_get.php", this::orders);
        route("user-order-cancel.php", this::cancelOrder);
        route("wallet.php", this::wallet);
        route("review.php", this::review);
        route("forceUpdate.php", q -> {
            JsonObject o = ok(forceUpdate ? "A newer version is required" : "App is up to date");
            o.addProperty("update", forceUpdate ? "yes" : "no");
            return o;
        });
    }

    // ------------------------------------------------------------------ catalogue

    private JsonObject banners(Req q) {
        // banner_type must parse as an integer. A banner is listed only if its type equals that
        // number.
        int type = num(q.get("banner_type"), "banner_type");
        JsonArray a = new JsonArray();
        for (Banner b : cat.banners) {
            if (b.type == type) {
                a.add(obj("id", b.id, "banner_type", str(b.type), "img", q.image(b.image)));
            }
        }
        return rows("data", a, "No banners of type " + type);
    }

    private JsonObject categories(Req q) {
        // An empty or "0" market_id lists the categories of all markets. Any other id must name a
        // catalogue market, or the request is refused.
        String market = q.get("market_id").isEmpty() ? "0" : q.get("market_id");
        boolean all = "0".equals(market);
        if (!all && cat.markets.stream().noneMatch(m -> m.id.equals(market))) {
            throw new Refusal("404", "Market not found");
        }
        JsonArray a = new JsonArray();
        for (Category c : cat.categories) {
            if (all || c.marketId.equals(market)) {
                a.add(obj("id", c.id, "title", c.title, "img", q.image(c.image), "market_id", c.marketId));
            }
        }
        return rows("data", a, "No categories in this market");
    }

    private JsonObject deals(Req q) {
        String type = q.get("type");
        // Only the exact strings "1" and "2" are accepted. The ternary below then chooses the
        // topSaver or the bestOffer flag.
        if (!type.equals("1") && !type.equals("2")) {
            throw new Refusal("400", "type must be 1 (top savers) or 2 (best offers)");
        }
        JsonArray a = new JsonArray();
        for (Product p : cat.products) {
            if (type.equals("1") ? p.topSaver : p.bestOffer) {
                a.add(summary(p, q));
            }
        }
        return rows("data", a, "No products on offer");
    }

    /**
     * Matches on the market name only, ignoring case. The address is not searched.
     */
    private JsonObject markets(Req q, String search) {
        JsonArray a = new JsonArray();
        for (Market m : cat.markets) {
            if (contains(m.name, search)) {
                a.add(obj("id", m.id, "market_name", m.name, "market_address", m.address, "img", q.image(m.image)));
            }
        }
        return rows("data", a, "No market matches \"" + search + "\"");
    }

    /**
     * The category must exist. An existing category with no subcategories gives a 404 list reply
     * rather than a refusal.
     */
    private JsonObject subcategories(Req q) {
        String category = q.get("cat_id");
        if (cat.categories.stream().noneMatch(c -> c.id.equals(category))) {
            throw new Refusal("404", "Category not found");
        }
        JsonArray a = new JsonArray();
        for (Subcategory s : cat.subcategories) {
            if (s.categoryId.equals(category)) {
                a.add(obj("id", s.id, "title", s.title, "img", q.image(s.image), "category_id", s.categoryId));
            }
        }
        return rows("data", a, "No subcategories in this category");
    }

    /**
     * sub_cat must name a catalogue subcategory, even one that has no products.
     */
    private JsonObject productList(Req q) {
        String sub = q.get("sub_cat");
        if (cat.subcategories.stream().noneMatch(s -> s.id.equals(sub))) {
            throw new Refusal("404", "Subcategory not found");
        }
        String color = q.get("color");
        String size = q.get("size");
        List<Product> list = cat.products.stream()
                .filter(p -> p.subcategoryId.equals(sub))
                .filter(p -> color.isEmpty() || p.colors.contains(color))
                .filter(p -> size.isEmpty() || p.sizes.contains(size))
                .collect(Collectors.toCollection(ArrayList::new));
        // sort holds an option id, and that option's key picks the comparator. List.sort is
        // stable, so products with equal prices keep catalogue order.
        if (!q.get("sort").isEmpty()) {
            Option sort = cat.sortOptions.stream().filter(o -> o.id.equals(q.get("sort"))).findFirst()
                    .orElseThrow(() -> new Refusal("400", "Unknown sort option " + q.get("sort")));
            list.sort(switch (sort.key) {
                case "price_asc" -> Comparator.comparingInt(p -> p.offerPrice);
                case "price_desc" -> Comparator.<Product>comparingInt(p -> p.offerPrice).reversed();
                case "name_asc" -> Comparator.comparing(p -> p.name.toLowerCase(Locale.ROOT));
                case "discount_desc" -> Comparator.<Product>comparingInt(Product::discount).reversed();
                // A sort key that the catalogue defines but this switch does not know throws here,
                // and api() turns it into a "500" reply.
                default -> throw new IllegalStateException("Catalogue sort key " + sort.key);
            });
        }
        JsonArray a = new JsonArray();
        list.forEach(p -> a.add(summary(p, q)));
        return rows("data", a, "No products found");
    }

    private JsonObject sortOptions(Req q) {
        JsonArray a = new JsonArray();
        cat.sortOptions.forEach(o -> a.add(obj("filter_id", o.id, "filter_type", o.name)));
        return rows("filter", a, "No sort options");
    }

    private JsonObject sizesAndColors(Req q) {
        JsonObject o = ok("Sizes and colours");
        // Passes every size and colour id, so the full catalogue lists come back.
        o.add("size", sizeRows(cat.sizes.stream().map(s -> s.id).collect(Collectors.toList())));
        o.add("color", colorRows(cat.colors.stream().map(c -> c.id).collect(Collectors.toList())));
        return o;
    }

    /**
     * Rows follow catalogue order, not the order of ids. An id with no catalogue size is dropped,
     * and one given twice still yields one row.
     */
    private JsonArray sizeRows(List<String> ids) {
        JsonArray a = new JsonArray();
        cat.sizes.stream().filter(s -> ids.contains(s.id)).forEach(s -> a.add(obj("size_id", s.id, "size", s.name)));
        return a;
    }

    private JsonArray colorRows(List<String> ids) {
        JsonArray a = new JsonArray();
        cat.colors.stream().filter(c -> ids.contains(c.id))
                .forEach(c -> a.add(obj("color_id", c.id, "color", c.name, "color_code", c.code)));
        return a;
    }

    /** The product fields every list shows (deals, product lists, wishlist, search). */
    private JsonObject summary(Product p, Req q) {
        // Stock shows as "Yes"/"No" here, while get-single-product.php sends "1"/"0". discount is
        // the rounded percentage from Product.discount().
        return obj("id", p.id, "name", p.name, "img", q.image(p.image), "available_in", p.pack,
                "offer_price", str(p.offerPrice), "regular_price", str(p.regularPrice),
                "discount", str(p.discount()), "rating", p.rating(), "stock_status", p.inStock ? "Yes" : "No");
    }

    private JsonObject singleProduct(Req q) {
        // An unknown or missing product_id is refused with 404 before anything is built.
        Product p = product(q.get("product_id"));
        JsonObject o = ok(p.name);
        o.addProperty("rating", p.rating());
        o.add("product_detail", obj("id", p.id, "name", p.name, "available_in", p.pack,
                "sell_price", str(p.offerPrice), "cost_price", str(p.regularPrice), "discount", str(p.discount()),
                "description", p.description, "stock_status", p.inStock ? "1" : "0"));
        JsonArray gallery = new JsonArray();
        // The main image comes first, then the gallery images in catalogue order.
        gallery.add(obj("image", q.image(p.image)));
        p.gallery.forEach(name -> gallery.add(obj("image", q.image(name))));
        o.add("gallery", gallery);
        JsonArray reviews = new JsonArray();
        for (Review r : p.reviews) {
            // Stars are formatted to one decimal in Locale.ROOT, so 4 becomes "4.0" and 3.5 stays
            // "3.5", with '.' as the separator.
            reviews.add(obj("name", r.name, "rating_in_star", String.format(Locale.ROOT, "%.1f", r.stars),
                    "review_comment", r.comment));
        }
        o.add("review", reviews);
        o.add("size", sizeRows(p.sizes));
        o.add("color", colorRows(p.colors));
        return o;
    }

    /**
     * Empty search text is refused rather than matching every product, unlike market-list.php.
     */
    private JsonObject search(Req q) {
        String text = q.get("search");
        if (text.isEmpty()) {
            throw new Refusal("400", "Type a product name to search");
        }
        JsonArray a = new JsonArray();
        cat.products.stream().filter(p -> contains(p.name, text)).forEach(p -> a.add(summary(p, q)));
        return rows("data", a, "No product matches \"" + text + "\"");
    }

    /**
     * No input is read. The amount comes from the catalogue as a string.
     */
    private JsonObject minOrder() {
        JsonObject o = ok("Minimum order amount");
        o.add("data", obj("min_order_amount", str(cat.minOrderAmount)));
        return o;
    }

    /**
     * Lists the days after today, not today itself. With deliveryDays 3 it gives tomorrow and the
     * two days after, each formatted with DAY, and 0 gives a 404 list reply.
     */
    private JsonObject deliveryDays() {
        JsonArray a = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 1; i <= cat.deliveryDays; i++) {
            a.add(obj("day_date", today.plusDays(i).format(DAY)));
        }
        return rows("data", a, "No delivery days");
    }

    private JsonObject checkPincode(Req q) {
        String pin = q.get("pincode");
        // An exact string match against the catalogue list, so an empty or padded pincode is not
        // served (fields are trimmed first).
        boolean served = cat.pincodes.contains(pin);
        String text = served ? "Delivery available at " + pin : "Sorry, we do not deliver to " + pin + " yet";
        // result repeats the message, so the text appears under both "message" and "result".
        JsonObject o = served ? ok(text) : result("404", text);
        o.addProperty("result", text);
        return o;
    }

    // ------------------------------------------------------------------ accounts

    private User byMobileOrEmail(String login) {
        // The mobile number must match exactly and the email ignoring case. The first match in
        // registration order wins.
        return users.values().stream()
                .filter(u -> u.mobile.equals(login) || u.email.equalsIgnoreCase(login))
                .findFirst().orElse(null);
    }

    /**
     * The duplicate checks run on both steps. Each of mobile and email is compared against both
     * stored fields, so a mobile equal to someone's email is refused too.
     */
    private JsonObject register(Req q) {
        String mobile = q.get("user_mobile");
        String email = q.get("user_email");
        String password = q.get("user_password");
        if (mobile.isEmpty() || email.isEmpty() || password.isEmpty()) {
            throw new Refusal("400", "Mobile, email and password are required");
        }
        if (byMobileOrEmail(mobile) != null || byMobileOrEmail(email) != null) {
            throw new Refusal("409", "This mobile number or email is already registered");
        }
        JsonObject o;
        // Registration takes two calls. Step "1" stores and returns a four-digit OTP under "data".
        // Step "2" needs a pending OTP for the same mobile, removes it and creates the account.
        switch (q.get("otp_status")) {
            case "1" -> {
                // random.nextInt(10000) gives 0 to 9999, and %04d zero-pads it, so 42 becomes
                // "0042".
                String otp = String.format("%04d", random.nextInt(10000));
                pendingOtps.put(mobile, otp);
                o = ok("OTP sent to " + mobile);
                o.addProperty("data", otp);
            }
            case "2" -> {
                if (pendingOtps.remove(mobile) == null) {
                    throw new Refusal("400", "Ask for an OTP for " + mobile + " first");
                }
                User u = new User(str(nextUserId++), mobile, email, password);
                users.put(u.id, u);
                o = ok("Registration successful, please log in");
                o.addProperty("data", u.id);
            }
            default -> throw new Refusal("400", "otp_status must be 1 or 2");
        }
        return o;
    }

    /**
     * log_user_email may hold the mobile number or the email. An unknown login and a wrong
     * password get the same 401 message.
     */
    private JsonObject login(Req q) {
        User u = byMobileOrEmail(q.get("log_user_email"));
        if (u == null || !u.password.equals(q.get("log_user_password"))) {
            throw new Refusal("401", "Wrong email/mobile or password");
        }
        JsonObject o = ok("Login successful");
        o.addProperty("data", u.id);
        return o;
    }

    /**
     * A non-empty change_user_mobile selects change mode. Otherwise the call is in forgot mode,
     * which only confirms that the mobile is registered and changes no state.
     */
    private JsonObject forgotOrChangePassword(Req q) {
        boolean change = !q.get("change_user_mobile").isEmpty();
        String mobile = change ? q.get("change_user_mobile") : q.get("forgot_user_mobile");
        User u = users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst()
                .orElseThrow(() -> new Refusal("404", "Mobile number " + mobile + " is not registered"));
        if (!change) {
            return ok("Password reset details sent to " + mobile);
        }
        String password = q.get("new_password");
        // The new password must be non-empty and equal to confirm_password, both trimmed, before
        // it replaces the stored one.
        if (password.isEmpty() || !password.equals(q.get("confirm_password"))) {
            throw new Refusal("400", "New and confirm password do not match");
        }
        u.password = password;
        return ok("Password changed successfully");
    }

    /**
     * Type "3" answers with the cart. An unknown user there still gets the cart fields, with
     * zeros, under a 404 reply instead of a refusal.
     */
    private JsonObject userData(Req q) {
        if (q.get("type").equals("3")) {
            User u = users.get(q.get("user_id"));
            return u == null ? emptyCart(result("404", "User not found")) : cart(u, q);
        }
        if (!q.get("type").equals("1")) {
            throw new Refusal("400", "type must be 1 (profile) or 3 (cart)");
        }
        User u = user(q);
        JsonObject o = ok("Profile");
        o.add("data", obj("user_id", u.id, "first_name", u.firstName, "last_name", u.lastName, "email", u.email,
                "mobile", u.mobile, "address", u.address, "state", u.state, "city", u.city, "postcode", u.postcode));
        return o;
    }

    private JsonObject updateProfile(Req q) {
        // The user is looked up by user_id, so changing mobile or email does not change the id
        // that later calls use.
        User u = user(q);
        // Fields sent empty keep their stored value (the profile screen sends no state).
        u.firstName = keep(q.get("first_name"), u.firstName);
        u.lastName = keep(q.get("last_name"), u.lastName);
        u.mobile = keep(q.get("mobile"), u.mobile);
        u.email = keep(q.get("email"), u.email);
        u.state = keep(q.get("state"), u.state);
        u.city = keep(q.get("city"), u.city);
        u.postcode = keep(q.get("postcode"), u.postcode);
        u.address = keep(q.get("address"), u.address);
        JsonObject o = ok("Profile updated");
        o.addProperty("data", u.id);
        return o;
    }

    /**
     * Returns the sent value when it is non-empty and the stored value otherwise.
     */
    private static String keep(String sent, String stored) {
        return sent.isEmpty() ? stored : sent;
    }

    // ------------------------------------------------------------------ cart

    private int cartTotal(User u) {
        // Uses each product's current offer price times the row's quantity. For example, qty 2 at
        // 30 plus qty 1 at 50 gives 110, with no delivery charge.
        return u.cart.values().stream().mapToInt(r -> products.get(r.productId).offerPrice * r.qty).sum();
    }

    /**
     * Adds the same cart keys a full cart has, with "0" values and an empty data array.
     */
    private JsonObject emptyCart(JsonObject o) {
        o.addProperty("total_items", "0");
        o.addProperty("total_amt", "0");
        o.addProperty("delivery_charge", "0");
        o.add("data", new JsonArray());
        return o;
    }

    /**
     * An empty cart answers 404 with the zeroed cart fields, not a refusal.
     */
    private JsonObject cart(User u, Req q) {
        if (u.cart.isEmpty()) {
            return emptyCart(result("404", "Your cart is empty"));
        }
        JsonArray a = new JsonArray();
        int items = 0;
        for (CartRow r : u.cart.values()) {
            Product p = products.get(r.productId);
            // total_items sums the quantities, while the message counts distinct products. Rows
            // with qty 2 and 3 give total_items "5" and "2 products in your cart".
            items += r.qty;
            a.add(obj("cart_id", r.cartId, "product_id", p.id, "product_name", p.name,
                    "product_image", q.image(p.image), "available_in", r.describe(p),
                    "product_regular_price", str(p.regularPrice), "product_offer_price", str(p.offerPrice),
                    "product_quantity", str(r.qty)));
        }
        JsonObject o = ok(u.cart.size() + " products in your cart");
        o.addProperty("total_items", str(items));
        o.addProperty("total_amt", str(cartTotal(u)));
        // The delivery charge is reported beside total_amt and is not included in it.
        o.addProperty("delivery_charge", str(cat.deliveryCharge));
        o.add("data", a);
        return o;
    }

    /**
     * product_quantity sets the row's quantity rather than adding to it, and 0 removes the row.
     * Stock is checked only when setting a positive quantity.
     */
    private JsonObject addToCart(Req q) {
        User u = user(q);
        Product p = product(q.get("product_id"));
        int qty = num(q.get("product_quantity"), "product_quantity");
        if (qty < 0) {
            throw new Refusal("400", "product_quantity cannot be negative");
        }
        // The cart is keyed by product id, so one product has one row. Sending another colour or
        // size replaces the row's values, and an empty one keeps the old value.
        CartRow row = u.cart.get(p.id);
        String message;
        if (qty == 0) {
            if (row == null) {
                throw new Refusal("404", p.name + " is not in your cart");
            }
            u.cart.remove(p.id);
            message = p.name + " removed from your cart";
        } else {
            if (!p.inStock) {
                throw new Refusal("400", p.name + " is out of stock");
            }
            message = row == null ? p.name + " added to your cart" : p.name + " quantity set to " + qty;
            if (row == null) {
                // Cart ids come from one counter shared by all users, so remove-to-cart.php can
                // find a row by cart_id alone.
                row = new CartRow(str(nextCartId++), p.id);
                u.cart.put(p.id, row);
            }
            row.color = keep(q.get("p_color"), row.color);
            row.size = keep(q.get("p_size"), row.size);
        }
        // On removal the row is already out of the cart, and setting qty 0 here only affects the
        // reply built from it.
        row.qty = qty;
        JsonObject o = ok(message);
        o.add("data", obj("cart_id", row.cartId, "user_id", u.id, "p_id", p.id, "p_name", p.name,
                "p_o_p", str(p.offerPrice), "p_r_p", str(p.regularPrice), "gst", "0",
                "temp_pic", q.image(p.image), "p_quantity", str(qty)));
        return o;
    }

    /**
     * Searches every user's cart for the cart_id, so no user_id is read. It returns right after
     * the removal, so iteration never continues over the changed map.
     */
    private JsonObject removeFromCart(Req q) {
        String cartId = q.get("cart_id");
        for (User u : users.values()) {
            for (CartRow r : u.cart.values()) {
                if (r.cartId.equals(cartId)) {
                    u.cart.remove(r.productId);
                    JsonObject o = ok(products.get(r.productId).name + " removed from your cart");
                    o.addProperty("data", cartId);
                    return o;
                }
            }
        }
        throw new Refusal("404", "Cart item not found");
    }

    // ------------------------------------------------------------------ coupons and checkout

    private Coupon findCoupon(String code) {
        // The first catalogue coupon whose code matches ignoring case, or null.
        return cat.coupons.stream().filter(c -> c.code.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    /** The coupon's discount on an amount, or -1 when the amount is below its minimum. */
    private static int discount(Coupon c, int amount) {
        // Example: amount 750 with percent 10, maxDiscount 50 and minAmount 200 gives 75, capped
        // to 50. Integer division truncates, percent 0 falls back to flat, maxDiscount 0 means no
        // cap, and the discount never goes above the amount.
        if (amount < c.minAmount) {
            return -1;
        }
        int off = c.percent > 0 ? amount * c.percent / 100 : c.flat;
        if (c.maxDiscount > 0) {
            off = Math.min(off, c.maxDiscount);
        }
        return Math.min(off, amount);
    }

    /**
     * With try_other_coupon "1", removes the user's applied coupon. The reply's total is the
     * amount that coupon was applied to.
     */
    private JsonObject coupon(Req q) {
        if (q.get("try_other_coupon").equals("1")) {
            User u = user(q);
            AppliedCoupon ac = appliedCoupons.get(q.get("coupon_table_id"));
            if (ac == null || !ac.userId().equals(u.id)) {
                throw new Refusal("404", "No applied coupon to remove");
            }
            appliedCoupons.remove(ac.id());
            JsonObject o = ok("Coupon " + ac.coupon().code + " removed");
            o.add("data", obj("total", str(ac.amount())));
            return o;
        }
        // applyCoupon answers its failures with plain results rather than Refusal, so "data" is
        // added as an empty array here when it is missing.
        JsonObject reply = applyCoupon(q);
        if (!reply.has("data")) {
            reply.add("data", new JsonArray());
        }
        return reply;
    }

    private JsonObject applyCoupon(Req q) {
        User u = users.get(q.get("user_id"));
        if (u == null) {
            return result("404", "User not found");
        }
        Coupon c = findCoupon(q.get("coupon_code"));
        if (c == null) {
            return result("404", "Coupon code " + q.get("coupon_code") + " is not valid");
        }
        String sent = q.get("cart_sub_total_amount");
        // Without cart_sub_total_amount, the amount is the cart total plus delivery, so 110 + 40
        // gives 150.
        int amount = sent.isEmpty() ? cartTotal(u) + cat.deliveryCharge : num(sent, "cart_sub_total_amount");
        int off = discount(c, amount);
        if (off < 0) {
            return result("400", "Coupon " + c.code + " needs an order of at least Rs " + c.minAmount);
        }
        // A user keeps at most one applied coupon: any earlier one is dropped before the new one
        // is stored.
        appliedCoupons.values().removeIf(a -> a.userId().equals(u.id));
        AppliedCoupon ac = new AppliedCoupon(str(nextCouponTableId++), u.id, c, amount);
        appliedCoupons.put(ac.id(), ac);
        JsonArray a = new JsonArray();
        a.add(obj("coupon_table_id", ac.id(), "coupon_code", c.code, "coupon_name", c.name,
                "coupon_amount", str(off), "total_amt", str(amount - off)));
        JsonObject o = ok("Coupon " + c.code + " applied: you save Rs " + off);
        o.add("data", a);
        return o;
    }

    /**
     * Every refusal check runs before any state changes, so a refused checkout leaves the cart,
     * wallet, applied coupon and order counter as they were.
     */
    private JsonObject checkout(Req q) {
        User u = user(q);
        if (u.cart.isEmpty()) {
            throw new Refusal("400", "Your cart is empty");
        }
        // Matches Cod, Online or Wallet ignoring case and keeps the spelling from this list, so
        // the later "Wallet" comparisons also hold for "wallet".
        String pay = List.of("Cod", "Online", "Wallet").stream()
                .filter(t -> t.equalsIgnoreCase(q.get("payment_type"))).findFirst()
                .orElseThrow(() -> new Refusal("400", "payment_type must be Cod, Online or Wallet"));
        // The shipping pincode is used if sent, otherwise the billing one. If both are empty, no
        // delivery check is made.
        String pin = q.get("shipping_pincode").isEmpty() ? q.get("billing_pincode") : q.get("shipping_pincode");
        if (!pin.isEmpty() && !cat.pincodes.contains(pin)) {
            throw new Refusal("400", "Sorry, we do not deliver to " + pin + " yet");
        }
        Order o = new Order();
        o.subTotal = cartTotal(u);
        o.delivery = cat.deliveryCharge;
        // The minimum applies to subtotal plus delivery, before any coupon discount.
        if (o.subTotal + o.delivery < cat.minOrderAmount) {
            throw new Refusal("400", "Minimum order amount is Rs " + cat.minOrderAmount);
        }
        // A coupon id that is no longer applied (e.g. removed) is ignored.
        AppliedCoupon ac = appliedCoupons.get(q.get("coupon_table_id"));
        // A coupon id that is unknown or belongs to another user does not apply a coupon.
        boolean withCoupon = ac != null && ac.userId().equals(u.id);
        if (withCoupon) {
            // The discount is worked out again on the current subtotal plus delivery, not on the
            // amount stored when the coupon was applied. Math.max turns -1, meaning below the
            // coupon's minimum, into no discount.
            o.discount = Math.max(0, discount(ac.coupon(), o.subTotal + o.delivery));
        }
        o.total = o.subTotal + o.delivery - o.discount;
        if (pay.equals("Wallet") && u.wallet < o.total) {
            throw new Refusal("400", "Wallet balance Rs " + u.wallet + " is less than the order amount Rs " + o.total);
        }
        LocalDateTime now = LocalDateTime.now();
        o.id = str(nextOrderId++);
        o.userId = u.id;
        o.payType = pay;
        o.txnId = q.get("txn_id");
        o.slot = q.get("get_timeslot");
        o.date = now.format(DATE);
        o.time = now.format(TIME);
        // delivered_by is the day after the order, whatever time slot was sent.
        o.deliveredBy = now.toLocalDate().plusDays(1).format(DAY);
        o.status = "Order Placed";
        o.billing = obj("first_name", q.get("billing_first_name"), "last_name", q.get("billing_last_name"),
                "address", q.get("billing_address"), "city", q.get("billing_city"),
                "state", q.get("billing_state"), "pincode", q.get("billing_pincode"),
                "email", q.get("billing_email"), "mobile", q.get("billing_mobile"));
        // Each OrderItem copies the product's name, image and prices now, so later catalogue reads
        // do not change past orders.
        for (CartRow r : u.cart.values()) {
            o.items.add(new OrderItem(products.get(r.productId), r));
        }
        if (pay.equals("Wallet")) {
            u.wallet -= o.total;
            u.history.add(walletLine(o.id, "Debit", o.total, "Paid for order #" + o.id));
        }
        u.cart.clear();
        if (withCoupon) {
            appliedCoupons.remove(ac.id());
        }
        orders.put(o.id, o);
        JsonObject reply = ok("Order #" + o.id + " placed successfully");
        reply.add("data", obj("order_id", o.id, "total", str(o.total)));
        return reply;
    }

    // ------------------------------------------------------------------ wishlist, orders, wallet, reviews

    private JsonObject addToWishlist(Req q) {
        // Set.add returns false for a product already listed, which only changes the message.
        // LinkedHashSet keeps the order in which products were added.
        User u = user(q);
        Product p = product(q.get("product_id"));
        boolean added = u.wishlist.add(p.id);
        JsonObject o = ok(p.name + (added ? " added to your wishlist" : " is already in your wishlist"));
        o.addProperty("data", p.id);
        return o;
    }

    private JsonObject wishlist(Req q) {
        User u = user(q);
        JsonArray a = new JsonArray();
        u.wishlist.forEach(id -> a.add(summary(products.get(id), q)));
        return rows("data", a, "Your wishlist is empty");
    }

    /**
     * An order owned by another user is reported as not found, the same as an unknown id.
     */
    private Order ownOrder(Req q, User u) {
        Order o = orders.get(q.get("order_id"));
        if (o == null || !o.userId.equals(u.id)) {
            throw new Refusal("404", "Order not found");
        }
        return o;
    }

    /**
     * In list mode an unknown user gets an empty list under a 404 "User not found" instead of a
     * refusal. Details mode refuses.
     */
    private JsonObject orders(Req q) {
        User u = users.get(q.get("user_id"));
        if (q.get("data_type").equals("1")) {
            JsonArray a = new JsonArray();
            List<Order> mine = orders.values().stream().filter(o -> u != null && o.userId.equals(u.id))
                    .collect(Collectors.toCollection(ArrayList::new));
            // Orders are stored in the order they were placed, so reversing lists the newest
            // first.
            Collections.reverse(mine);
            for (Order o : mine) {
                JsonObject row = obj("order_id", o.id, "total", str(o.total), "order_status", o.status,
                        "delivered_by", o.deliveredBy, "order_date", o.date);
                row.add("payment_type", obj("pay_type", o.payType, "txn_id", o.txnId));
                a.add(row);
            }
            return rows("data", a, u == null ? "User not found" : "You have no orders yet");
        }
        if (!q.get("data_type").equals("2")) {
            throw new Refusal("400", "data_type must be 1 (list) or 2 (details)");
        }
        if (u == null) {
            throw new Refusal("404", "User not found");
        }
        Order o = ownOrder(q, u);
        JsonObject data = new JsonObject();
        data.add("order_payment_details", obj("order_id", o.id, "payment_type", o.payType,
                "sub_total", str(o.subTotal), "coupon_discount", str(o.discount),
                "shipping_charges", str(o.delivery), "final_payment", str(o.total), "order_date", o.date,
                "order_time", o.time, "time_slot", o.slot, "delivered_by", o.deliveredBy, "order_status", o.status));
        data.add("order_billing_address", o.billing);
        JsonArray items = new JsonArray();
        for (OrderItem i : o.items) {
            items.add(obj("product_id", i.productId(), "product_name", i.name(), "product_image", q.image(i.image()),
                    "product_price", str(i.price()), "regular_price", str(i.regular()),
                    "product_quantity", str(i.qty())));
        }
        data.add("order_items", items);
        JsonObject reply = ok("Order #" + o.id);
        reply.add("data", data);
        return reply;
    }

    /**
     * Any status other than the cancelled one can be cancelled. Only wallet payments are refunded,
     * and the refund goes back to the wallet.
     */
    private JsonObject cancelOrder(Req q) {
        User u = user(q);
        Order o = ownOrder(q, u);
        if (o.status.equals(CANCELLED)) {
            throw new Refusal("400", "Order #" + o.id + " is already cancelled");
        }
        o.status = CANCELLED;
        String message = "Order #" + o.id + " cancelled";
        if (o.payType.equals("Wallet")) {
            u.wallet += o.total;
            u.history.add(walletLine(o.id, "Credit", o.total, "Refund for cancelled order #" + o.id));
            message += ", Rs " + o.total + " refunded to your wallet";
        }
        JsonObject reply = ok(message);
        reply.addProperty("data", o.id);
        return reply;
    }

    /**
     * Stamped with the current time when the line is created. History keeps the built JSON object
     * as it is.
     */
    private static JsonObject walletLine(String orderId, String type, int amount, String description) {
        return obj("order_id", orderId, "type", type, "amount", str(amount),
                "add_date_time", LocalDateTime.now().format(STAMP), "description", description);
    }

    private JsonObject wallet(Req q) {
        User u = user(q);
        if (q.get("data_type").equals("1")) {
            JsonObject o = ok("Wallet balance");
            JsonObject data = new JsonObject();
            // wallet_balance is a JSON number, unlike most values here, which are strings.
            data.addProperty("wallet_balance", u.wallet);
            o.add("data", data);
            return o;
        }
        if (!q.get("data_type").equals("2")) {
            throw new Refusal("400", "data_type must be 1 (balance) or 2 (history)");
        }
        JsonArray a = new JsonArray();
        // Walks the history backwards, so the newest line comes first.
        for (int i = u.history.size() - 1; i >= 0; i--) {
            a.add(u.history.get(i));
        }
        return rows("data", a, "No wallet history yet");
    }

    private JsonObject review(Req q) {
        User u = user(q);
        Product p = product(q.get("product_id"));
        float stars;
        try {
            // Text that does not parse becomes -1, so it falls into the same 0 to 5 range refusal
            // below.
            stars = Float.parseFloat(q.get("rating"));
        } catch (NumberFormatException e) {
            stars = -1;
        }
        if (stars < 0 || stars > 5) {
            throw new Refusal("400", "rating must be a number from 0 to 5");
        }
        if (q.get("comment").isEmpty()) {
            throw new Refusal("400", "Please write a comment");
        }
        // The reviewer shows as first and last name joined and trimmed. When both are empty, the
        // email is used.
        String name = (u.firstName + " " + u.lastName).trim();
        p.reviews.add(new Review(name.isEmpty() ? u.email : name, stars, q.get("comment")));
        JsonObject o = ok("Thanks for reviewing " + p.name);
        // Replies with the product's new average rating, which now includes this review.
        o.addProperty("data", p.rating());
        return o;
    }

    // ------------------------------------------------------------------ catalogue and state types

    /** The shape of shop-catalogue.json (snake_case keys). */
    private static final class Catalogue {
        /**
         * Gson creates this through its no-argument constructor, so a key missing from the JSON
         * keeps the default given here.
         */
        List<Market> markets = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Subcategory> subcategories = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Option> sizes = new ArrayList<>();
        List<Option> colors = new ArrayList<>();
        List<Option> sortOptions = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<String> pincodes = new ArrayList<>();
        int minOrderAmount;
        int deliveryCharge;
        int deliveryDays;
        String forceUpdate = "no";
    }

    private static final class Market {
        String id, name, address, image;
    }

    private static final class Category {
        String id, marketId, title, image;
    }

    private static final class Subcategory {
        String id, categoryId, title, image;
    }

    private static final class Banner {
        String id, image;
        int type;
    }

    /** A size, a colour (with its #RRGGBB code) or a sort option (with the order it names). */
    private static final class Option {
        /**
         * code is filled for colours and key for sort options. Sizes use only id and name.
         */
        String id, name, code, key;
    }

    private static final class Coupon {
        /**
         * percent above 0 wins over flat, maxDiscount 0 means no cap, and minAmount is the
         * smallest amount the coupon accepts.
         */
        String code, name;
        int percent, flat, maxDiscount, minAmount;
    }

    private static final class Review {
        String name, comment;
        float stars;

        Review(String name, float stars, String comment) {
            this.name = name;
            this.stars = stars;
            this.comment = comment;
        }
    }

    private static final class Product {
        String id, subcategoryId, name, pack, description, image;
        int regularPrice, offerPrice;
        boolean inStock, topSaver, bestOffer;
        List<String> gallery = new ArrayList<>();
        List<String> sizes = new ArrayList<>();
        List<String> colors = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();

        /**
         * The percentage off the regular price, rounded. Regular 120 and offer 90 give 30 * 100.0
         * / 120 = 25.0, so 25.
         */
        int discount() {
            return (int) Math.round((regularPrice - offerPrice) * 100.0 / regularPrice);
        }

        /** The average of the reviews' stars, one decimal ("0.0" with none). */
        String rating() {
            // Reviews of 4 and 5 stars give "4.5". With no reviews, average() is empty, orElse
            // gives 0 and the result is "0.0".
            double avg = reviews.stream().mapToDouble(r -> r.stars).average().orElse(0);
            return String.format(Locale.ROOT, "%.1f", avg);
        }
    }

    private static final class User {
        /**
         * The id never changes once assigned. wallet is a whole-rupee balance. cart maps a product
         * id to its row, and history holds wallet lines in the order they were added.
         */
        final String id;
        String mobile, email, password;
        String firstName = "", lastName = "", address = "", state = "", city = "", postcode = "";
        int wallet;
        final Map<String, CartRow> cart = new LinkedHashMap<>();
        final Set<String> wishlist = new LinkedHashSet<>();
        final List<JsonObject> history = new ArrayList<>();

        User(String id, String mobile, String email, String password) {
            this.id = id;
            this.mobile = mobile;
            this.email = email;
            this.password = password;
        }
    }

    private static final class CartRow {
        /**
         * color and size start as "", so describe() leaves them out until a value is sent.
         */
        final String cartId, productId;
        int qty;
        String color = "", size = "";

        CartRow(String cartId, String productId) {
            this.cartId = cartId;
            this.productId = productId;
        }

        /**
         * With pack "1 kg", size "L" and colour "Red" it gives "1 kg / L / Red". Empty parts are
         * skipped.
         */
        String describe(Product p) {
            StringBuilder s = new StringBuilder(p.pack);
            if (!size.isEmpty()) {
                s.append(" / ").append(size);
            }
            if (!color.isEmpty()) {
                s.append(" / ").append(color);
            }
            return s.toString();
        }
    }

    /** A coupon a user applied to a cart amount; coupon_table_id is its id. */
    private record AppliedCoupon(String id, String userId, Coupon coupon, int amount) {
    }

    /** An order line: the product as it was when the order was placed. */
    private record OrderItem(String productId, String name, String image, int price, int regular, int qty) {
        /**
         * Copies the product's values at order time and the row's quantity.
         */
        OrderItem(Product p, CartRow r) {
            this(p.id, p.name, p.image, p.offerPrice, p.regularPrice, r.qty);
        }
    }

    private static final class Order {
        /**
         * discount stays 0 when no coupon applies, and total is subtotal plus delivery minus
         * discount.
         */
        String id, userId, payType, txnId, slot, date, time, deliveredBy, status;
        int subTotal, delivery, discount, total;
        JsonObject billing;
        final List<OrderItem> items = new ArrayList<>();
    }
}
