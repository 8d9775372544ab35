/*
 * Stand-in for the game's server (not rebuilt): a plain HTTP server that answers the app's
 * GET <interface>?<params> requests (com.meldevo.tools.MyAsyncHttpClientGet) on 127.0.0.1.
 * Replies are plain JSON files, replies/<interface>.json, read on every request; a ${name}
 * in them is filled from the account the request concerns, else from the request's params.
 * It keeps only the accounts (register, log in, role, nickname, password, the equipment worn)
 * and records each request. No game rules.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameServer {
	/** The account that exists from the start, with a complete profile. */
	public static final String READY_PHONE = "13800000000";
	public static final String READY_PASSWORD = "123456";
	public static final String READY_USER_ID = "10001";
	public static final String READY_NICKNAME = "李逍遥";

	/** Reply folder: system property gameserver.replies, else this path under the working directory. */
	public static final String REPLIES = System.getProperty("gameserver.replies", "stubs/gameserver/replies");

	// status codes the app's screens know
	static final int UNKNOWN_PHONE = 138001;
	static final int PHONE_TAKEN = 138006;
	static final int WRONG_PASSWORD = 138007;
	static final int NAME_TAKEN = 138009;
	static final int NO_EQUIP = 1001;

	private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(\\w+)\\}");
	/** One flat JSON object, such as an item of getgamerole's equiplist. */
	private static final Pattern OBJECT = Pattern.compile("\\{[^{}]*\\}");

	private final HttpServer http;
	private final Path replies = Paths.get(REPLIES);
	/**
	 * phone -> account fields (user_id, user_phone, user_password, user_nc, user_sex, user_role_url, is_novice,
	 * and worn_<equip_type>: the user_equip_id worn in that slot)
	 */
	private final Map<String, Map<String, String>> accounts = new LinkedHashMap<String, Map<String, String>>();
	private final List<String> requestIfaces = new ArrayList<String>();
	private final List<Map<String, String>> requestParams = new ArrayList<Map<String, String>>();
	/** interface -> reply body set by setReply, answered instead of the rules and the reply file */
	private final Map<String, String> setReplies = new LinkedHashMap<String, String>();
	private int nextUserId;

	private GameServer(int port) throws IOException {
		reset();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	/** Starts on a free port. */
	public static GameServer start() {
		return start(0);
	}

	public static GameServer start(int port) {
		try {
			return new GameServer(port);
		} catch (IOException e) {
			throw new IllegalStateException("cannot listen on port " + port, e);
		}
	}

	/** Runs it alone: java gameserver.GameServer [port], port 8080 by default (the manifest's WEB_NAME). */
	public static void main(String[] args) {
		GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("game server stand-in at " + server.baseUrl() + ", replies from "
				+ server.replies.toAbsolutePath() + ", account " + READY_PHONE + " / " + READY_PASSWORD);
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public void stop() {
		http.stop(0);
	}

	/** Back to the ready account alone and no recorded requests. */
	public synchronized void reset() {
		accounts.clear();
		requestIfaces.clear();
		requestParams.clear();
		setReplies.clear();
		nextUserId = Integer.parseInt(READY_USER_ID);
		Map<String, String> ready = newAccount(READY_PHONE, READY_PASSWORD);
		ready.put("user_nc", READY_NICKNAME);
		ready.put("user_sex", "1");
		ready.put("user_role_url", "1");
		ready.put("is_novice", "0,1,2");
	}

	/**
	 * Until reset, answers iface with this JSON body: for the server's states that no account
	 * rule gives, e.g. season maintenance (status 300000) or logged in elsewhere (310000).
	 */
	public synchronized void setReply(String iface, String json) {
		setReplies.put(iface, json);
	}

	/** The params of each request made to iface, oldest first. */
	public synchronized List<Map<String, String>> requests(String iface) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (int i = 0; i < requestIfaces.size(); i++) {
			if (requestIfaces.get(i).equals(iface)) {
				found.add(requestParams.get(i));
			}
		}
		return found;
	}

	/** The params of the latest request made to iface, or null. */
	public synchronized Map<String, String> lastRequest(String iface) {
		List<Map<String, String>> found = requests(iface);
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	private Map<String, String> newAccount(String phone, String password) {
		Map<String, String> a = new LinkedHashMap<String, String>();
		a.put("user_id", String.valueOf(nextUserId++));
		a.put("user_phone", phone);
		a.put("user_password", password);
		a.put("user_nc", "");
		a.put("user_sex", "");
		a.put("user_role_url", "");
		a.put("is_novice", "0");
		accounts.put(phone, a);
		return a;
	}

	private Map<String, String> byId(String userId) {
		for (Map<String, String> a : accounts.values()) {
			if (a.get("user_id").equals(userId)) {
				return a;
			}
		}
		return null;
	}

	private void handle(HttpExchange ex) throws IOException {
		String iface = ex.getRequestURI().getPath().substring(1);
		Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
		Object reply;
		String fixed;
		synchronized (this) {
			requestIfaces.add(iface);
			requestParams.add(params);
			fixed = setReplies.get(iface);
			reply = fixed != null ? null : answer(iface, params);
		}
		byte[] body = null;
		if (fixed != null) {
			body = fixed.getBytes(StandardCharsets.UTF_8);
		} else if (reply instanceof Integer) {
			body = ("{\"status\":" + reply + "}").getBytes(StandardCharsets.UTF_8);
		} else {
			Path file = replies.resolve(iface + ".json");
			if (Files.isRegularFile(file)) {
				String text = fill(Files.readString(file, StandardCharsets.UTF_8), (Map<?, ?>) reply, params);
				body = (iface.equals("getgamerole") ? wear(text, (Map<?, ?>) reply) : text).getBytes(StandardCharsets.UTF_8);
			}
		}
		if (body == null) {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/**
	 * The account rules. Returns an error status (Integer), or the account the reply file is
	 * filled from (an empty map when the request concerns none).
	 */
	private Object answer(String iface, Map<String, String> p) {
		Map<String, String> a;
		switch (iface) {
		case "userregistered":
			if (accounts.containsKey(p.get("user_phone"))) {
				return PHONE_TAKEN;
			}
			return newAccount(p.get("user_phone"), p.get("user_password"));
		case "login":
			a = accounts.get(p.get("user_phone"));
			if (a == null) {
				return UNKNOWN_PHONE;
			}
			return a.get("user_password").equals(p.get("user_password")) ? a : WRONG_PASSWORD;
		case "getpassword":
			return accounts.containsKey(p.get("user_phone")) ? new LinkedHashMap<String, String>() : UNKNOWN_PHONE;
		case "hasrolename":
			for (Map<String, String> other : accounts.values()) {
				if (other.get("user_nc").equals(nickname(p.get("user_nc")))
						&& !other.get("user_id").equals(p.get("user_id"))) {
					return NAME_TAKEN;
				}
			}
			return new LinkedHashMap<String, String>();
		case "createrole":
			a = byId(p.get("user_id"));
			if (a == null) {
				return UNKNOWN_PHONE;
			}
			a.put("user_nc", nickname(p.get("user_nc")));
			a.put("user_sex", p.get("user_sex"));
			a.put("user_role_url", p.get("user_role_url"));
			return a;
		case "confirmmodifyusernc":
		case "olduserconfirmmodifyusernc":
			a = byId(p.get("user_id"));
			if (a == null) {
				return UNKNOWN_PHONE;
			}
			a.put("user_nc", nickname(p.get("new_user_nc")));
			return a;
		case "resetpassword":
			a = byId(p.get("user_id"));
			if (a == null) {
				return UNKNOWN_PHONE;
			}
			if (!a.get("user_password").equals(p.get("raw_password"))) {
				return WRONG_PASSWORD;
			}
			a.put("user_password", p.get("user_password"));
			return a;
		case "getgameuserinfo":
		case "myinfo":
			a = byId(p.get("user_id"));
			return a == null ? UNKNOWN_PHONE : a;
		case "getgamerole":
			a = byId(p.get("user_id"));
			return a == null ? new LinkedHashMap<String, String>() : a;
		case "setequip":
			a = byId(p.get("user_id"));
			String item = a == null ? null : roleItem(p.get("user_equip_id"));
			if (item == null) {
				return NO_EQUIP;
			}
			a.put("worn_" + field(item, "equip_type"), p.get("user_equip_id"));
			return a;
		default:
			return new LinkedHashMap<String, String>();
		}
	}

	/** The item of getgamerole's reply file with this user_equip_id, or null. */
	private String roleItem(String userEquipId) {
		try {
			Matcher m = OBJECT.matcher(Files.readString(replies.resolve("getgamerole.json"), StandardCharsets.UTF_8));
			while (m.find()) {
				if (m.group().contains("\"user_equip_id\":\"" + userEquipId + "\"")) {
					return m.group();
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return null;
	}

	private static String field(String object, String name) {
		Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(object);
		return m.find() ? m.group(1) : "";
	}

	/**
	 * getgamerole's reply as the account wears it: each bag item (equiplist) that the account wears
	 * moves to equipsetlist, its equip_status set to its slot, the equip_type.
	 */
	private static String wear(String reply, Map<?, ?> account) {
		Matcher lists = Pattern.compile("\"equiplist\":\\[(.*?)\\],\\s*\"equipsetlist\":\\[(.*?)\\]", Pattern.DOTALL).matcher(reply);
		if (!lists.find()) {
			return reply;
		}
		List<String> bag = new ArrayList<String>();
		List<String> worn = new ArrayList<String>();
		if (!lists.group(2).isBlank()) {
			worn.add(lists.group(2));
		}
		Matcher item = OBJECT.matcher(lists.group(1));
		while (item.find()) {
			String type = field(item.group(), "equip_type");
			if (field(item.group(), "user_equip_id").equals(account.get("worn_" + type))) {
				worn.add(item.group().replaceFirst("\"equip_status\":\"[^\"]*\"", "\"equip_status\":\"" + type + "\""));
			} else {
				bag.add(item.group());
			}
		}
		return reply.substring(0, lists.start()) + "\"equiplist\":[" + String.join(",", bag) + "],\"equipsetlist\":["
				+ String.join(",", worn) + "]" + reply.substring(lists.end());
	}

	/** The app URL-encodes nicknames itself before the client encodes the query, so they come encoded twice. */
	private static String nickname(String value) {
		return value == null ? "" : URLDecoder.decode(value, StandardCharsets.UTF_8);
	}

	private static Map<String, String> parseQuery(String raw) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		if (raw == null || raw.isEmpty()) {
			return params;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return params;
	}

	/**
	 * Puts the values into the ${name} places (inside JSON strings) and writes every non-ASCII
	 * character as a \\uXXXX escape, so the reply reads the same whatever charset the app decodes it with.
	 */
	private static String fill(String template, Map<?, ?> account, Map<String, String> params) {
		Matcher m = PLACEHOLDER.matcher(template);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			Object value = account.containsKey(m.group(1)) ? account.get(m.group(1)) : params.get(m.group(1));
			m.appendReplacement(sb, Matcher.quoteReplacement(jsonEscape(value == null ? "" : value.toString())));
		}
		m.appendTail(sb);
		StringBuilder out = new StringBuilder();
		for (char c : sb.toString().toCharArray()) {
			out.append(c < 0x80 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
		}
		return out.toString();
	}

	private static String jsonEscape(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
